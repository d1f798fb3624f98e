/*
 * Maps 103 view names to int identifiers used to find widgets in layouts. Unlike the other tables,
 * the lines are not in value order, but checked one by one the values cover every number from
 * 0x7f0a0000 to 0x7f0a0066 exactly once. SetActivity finds its six clickable rows through names
 * that appear here: lin_AlarmSet, set_buffert_time, set_safe_mode, set_password, set_bootset and
 * set_sensitivity.
 */
package com.ym.mobileburglarexperts;

/**
 * The identifiers are compile-time constants, so code that compares them, such as in a switch,
 * uses the numbers fixed at its own compile time.
 */
public final class R$id {
    /**
     * The sensor rows come in label and button pairs, with the label one lower. textview_Proximity
     * is 0x7f0a0011 and ProximityToggleButton is 0x7f0a0012, then Light, Power and Move follow up
     * to 0x7f0a0018.
     */
    public static final int ProximityToggleButton=0x7f0a0012;
    public static final int textview_Proximity=0x7f0a0011;
    public static final int earphoneguard=0x7f0a000f;
    public static final int start=0x7f0a000e;
    public static final int earphonetoggleButton=0x7f0a0010;
    public static final int txtview1=0x7f0a000d;
    public static final int textview_instructions2=0x7f0a000c;
    public static final int adLayout=0x7f0a0019;
    public static final int textview_Light=0x7f0a0013;
    public static final int LightToggleButton=0x7f0a0014;
    public static final int textview_Power=0x7f0a0015;
    public static final int powerToggleButton=0x7f0a0016;
    public static final int textview_Move=0x7f0a0017;
    public static final int moveToggleButton=0x7f0a0018;
    /**
     * button_ok (0x7f0a001b) and password1edittext (0x7f0a001a) are separate ids from
     * button_cancel and password1_edittext further down. The password names differ only by an
     * underscore, so pick the right one when wiring a view.
     */
    public static final int button_ok=0x7f0a001b;
    public static final int password1edittext=0x7f0a001a;
    public static final int lin1=0x7f0a001c;
    public static final int main_radio=0x7f0a001d;
    public static final int radio_button1=0x7f0a001e;
    public static final int radio_button2=0x7f0a001f;
    public static final int radio_button3=0x7f0a0020;
    public static final int lin_instructions=0x7f0a0001;
    public static final int lin_opinion_feedback=0x7f0a0002;
    public static final int lin_updatee=0x7f0a0003;
    public static final int lin_aboutapp=0x7f0a0004;
    public static final int lin_Share=0x7f0a0005;
    public static final int lin_freeappdownload=0x7f0a0006;
    public static final int lin_AlarmSet=0x7f0a0007;
    public static final int set_buffert_time=0x7f0a0008;
    public static final int set_safe_mode=0x7f0a0009;
    public static final int linSet1=0x7f0a000a;
    /**
     * set_password, set_bootset and set_sensitivity also exist in the layout table with other
     * values. The classes are separate namespaces, so an id here cannot stand in for a layout.
     */
    public static final int set_password=0x7f0a0021;
    public static final int set_bootset=0x7f0a0022;
    public static final int set_sensitivity=0x7f0a0023;
    public static final int SetTV1=0x7f0a0024;
    /**
     * The six linsetN rows alternate with radiobuttonN: linset1 is 0x7f0a0025 and radiobutton1 is
     * 0x7f0a0026. The run ends with linset6 at 0x7f0a002f and radiobutton6 at 0x7f0a0030.
     */
    public static final int linset1=0x7f0a0025;
    public static final int radiobutton1=0x7f0a0026;
    public static final int linset2=0x7f0a0027;
    public static final int radiobutton2=0x7f0a0028;
    public static final int linset3=0x7f0a0029;
    public static final int radiobutton3=0x7f0a002a;
    public static final int linset4=0x7f0a002b;
    public static final int radiobutton4=0x7f0a002c;
    public static final int linset5=0x7f0a002d;
    public static final int radiobutton5=0x7f0a002e;
    public static final int linset6=0x7f0a002f;
    public static final int radiobutton6=0x7f0a0030;
    public static final int cheeckbox_isVibrator=0x7f0a0031;
    public static final int button_play=0x7f0a0032;
    public static final int radio_button_boot1=0x7f0a0033;
    public static final int radio_button_boot2=0x7f0a0034;
    public static final int checkbox_insert_earphone=0x7f0a0035;
    public static final int buffertime_seekbar=0x7f0a0036;
    public static final int textview_showbuffertime=0x7f0a0037;
    public static final int button_cancel=0x7f0a0038;
    public static final int password1_edittext=0x7f0a0039;
    public static final int password2_edittext=0x7f0a003a;
    public static final int safemode_radio_button1=0x7f0a003b;
    public static final int safemode_radio_button2=0x7f0a003c;
    /**
     * textview1 and textview2 each sit one above the seekbar listed with them: 0x7f0a003e follows
     * lightsensitivity at 0x7f0a003d, and 0x7f0a0040 follows gravity at 0x7f0a003f.
     */
    public static final int textview1=0x7f0a003e;
    public static final int lightsensitivity_seekbar=0x7f0a003d;
    public static final int textview2=0x7f0a0040;
    public static final int gravitysensitivity_seekbar=0x7f0a003f;
    /**
     * action_settings has the largest id, 0x7f0a0066. A string constant with the same name has a
     * different value, so the two must not be swapped.
     */
    public static final int action_settings=0x7f0a0066;
    public static final int scrollView=0x7f0a0000;
    public static final int scrollview_instructions=0x7f0a000b;
    public static final int title_bar=0x7f0a0041;
    public static final int bar_title=0x7f0a0042;
    public static final int bar_title_right_container=0x7f0a0043;
    public static final int bar_back_button=0x7f0a0044;
    public static final int bar_right_layout=0x7f0a0045;
    public static final int bar_right_image=0x7f0a0046;
    public static final int bar_right_button=0x7f0a0047;
    /**
     * The umeng_ entries run without gaps from 0x7f0a0048 to 0x7f0a0065. The update ids are out of
     * line order: umeng_update_id_close at 0x7f0a0060 sits below umeng_update_content at
     * 0x7f0a0061.
     */
    public static final int umeng_common_icon_view=0x7f0a0048;
    public static final int umeng_common_notification_controller=0x7f0a0049;
    public static final int umeng_common_rich_notification_continue=0x7f0a004a;
    public static final int umeng_common_rich_notification_cancel=0x7f0a004b;
    public static final int umeng_common_notification=0x7f0a004c;
    public static final int umeng_common_title=0x7f0a004d;
    public static final int umeng_common_progress_text=0x7f0a004e;
    public static final int umeng_common_progress_bar=0x7f0a004f;
    public static final int umeng_fb_contact_header=0x7f0a0050;
    public static final int umeng_fb_back=0x7f0a0051;
    public static final int umeng_fb_save=0x7f0a0052;
    public static final int umeng_fb_contact_info=0x7f0a0053;
    public static final int umeng_fb_contact_update_at=0x7f0a0054;
    public static final int umeng_fb_conversation_header=0x7f0a0055;
    public static final int umeng_fb_conversation_contact_entry=0x7f0a0056;
    public static final int umeng_fb_conversation_list_wrapper=0x7f0a0057;
    public static final int umeng_fb_reply_list=0x7f0a0058;
    public static final int umeng_fb_reply_content_wrapper=0x7f0a0059;
    public static final int umeng_fb_send=0x7f0a005a;
    public static final int umeng_fb_reply_content=0x7f0a005b;
    public static final int umeng_fb_conversation_umeng_logo=0x7f0a005c;
    public static final int umeng_fb_list_reply_header=0x7f0a005d;
    public static final int umeng_fb_reply_date=0x7f0a005e;
    public static final int umeng_update_wifi_indicator=0x7f0a005f;
    public static final int umeng_update_content=0x7f0a0061;
    public static final int umeng_update_id_close=0x7f0a0060;
    public static final int umeng_update_id_check=0x7f0a0062;
    public static final int umeng_update_id_ok=0x7f0a0063;
    public static final int umeng_update_id_cancel=0x7f0a0064;
    public static final int umeng_update_id_ignore=0x7f0a0065;
}
