/*
 * Lists 22 layout identifiers, consecutive in declaration order from 0x7f030000 (about) to
 * 0x7f030015 (umeng_update_dialog). The names set_alarm through set_sensitivity, 0x7f030008 to
 * 0x7f03000d, share the prefix of the set layout.
 */
package com.ym.mobileburglarexperts;

public final class R$layout {
    public static final int about=0x7f030000;
    public static final int activity_about_app=0x7f030001;
    public static final int activity_instructionsforuse=0x7f030002;
    public static final int home=0x7f030003;
    public static final int home2=0x7f030004;
    public static final int lockscreen=0x7f030005;
    public static final int maintabs=0x7f030006;
    /**
     * set is the layout whose rows SetActivity looks up by id, so a rename must match its
     * setContentView call.
     */
    public static final int set=0x7f030007;
    public static final int set_alarm=0x7f030008;
    public static final int set_boot=0x7f030009;
    public static final int set_buffertime=0x7f03000a;
    public static final int set_password=0x7f03000b;
    public static final int set_safemode=0x7f03000c;
    public static final int set_sensitivity=0x7f03000d;
    public static final int title_bar_main=0x7f03000e;
    public static final int umeng_common_download_notification=0x7f03000f;
    public static final int umeng_fb_activity_contact=0x7f030010;
    public static final int umeng_fb_activity_conversation=0x7f030011;
    public static final int umeng_fb_list_header=0x7f030012;
    public static final int umeng_fb_list_item=0x7f030013;
    public static final int umeng_fb_new_reply_alert_dialog=0x7f030014;
    public static final int umeng_update_dialog=0x7f030015;
}
