/*
 * Six style identifiers, consecutive from 0x7f070000 to 0x7f070005; AppBaseTheme and AppTheme take
 * the first two.
 */
package com.ym.mobileburglarexperts;

public final class R$style {
    public static final int AppBaseTheme=0x7f070000;
    public static final int AppTheme=0x7f070001;
    public static final int main_tab_bottom=0x7f070002;
    public static final int text_view=0x7f070003;
    public static final int TitleBar=0x7f070004;
    public static final int TitleBackgroundColor=0x7f070005;
}
