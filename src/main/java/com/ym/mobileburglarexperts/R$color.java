/*
 * Two color identifiers; the pressed one has the lower value.
 */
package com.ym.mobileburglarexperts;

public final class R$color {
    public static final int umeng_fb_color_btn_normal = 0x7f080001;
    public static final int umeng_fb_color_btn_pressed = 0x7f080000;
}
