/*
 * Lists sixteen dimension identifiers, numbered consecutively from 0x7f050000 to 0x7f05000f in
 * declaration order, with no gaps. Each value only names a dimension, and code reads the actual
 * size through the app resources at run time.
 */
package com.ym.mobileburglarexperts;

public final class R$dimen {
    /**
     * Each field is a compile-time constant, so the compiler copies its value into every class
     * that uses it.
     */
    public static final int activity_horizontal_margin=0x7f050000;
    public static final int activity_vertical_margin=0x7f050001;
    public static final int button_height=0x7f050002;
    public static final int bottom_tab_font_size=0x7f050003;
    public static final int bottom_tab_padding_up=0x7f050004;
    public static final int bottom_tab_padding_drawable=0x7f050005;
    public static final int switch_logo_bottom_padding=0x7f050006;
    public static final int widget_height=0x7f050007;
    public static final int sta_height=0x7f050008;
    public static final int widget_write_margin_top=0x7f050009;
    public static final int widget_write_margin_left=0x7f05000a;
    public static final int widget_content_margin_top=0x7f05000b;
    public static final int widget_content_margin_left=0x7f05000c;
    public static final int widget_logo_size=0x7f05000d;
    public static final int title_height=0x7f05000e;
    public static final int new_blog_size=0x7f05000f;
}
