/*
 * Maps 48 string names to int identifiers, not to the text itself; the text is fetched through the
 * resources at run time. The lines are not in value order, but the values fill 0x7f060000 to
 * 0x7f06002f with each number used once. The SetActivity toasts use literal text rather than any
 * of these entries.
 */
package com.ym.mobileburglarexperts;

/**
 * Every field is a compile-time constant, so the classes that read these fields keep the value
 * they were compiled against.
 */
public final class R$string {
    /**  APP名字 */
    public static final int app_name=0x7f060000;
    /**
     * action_settings here is 0x7f060001, a string id; the view id with the same name is a
     * different number in the id table.
     */
    public static final int action_settings=0x7f060001;
    public static final int title_activity_instructionsforuse=0x7f060002;
    public static final int title_activity_opinion_feedback=0x7f060003;
    public static final int title_activity_about_app=0x7f060004;
    /**
     * The UM-prefixed names occupy 0x7f060022 to 0x7f06002f. They are declared in alphabetical
     * rather than numeric order, so UMAppUpdate at 0x7f06002a comes first.
     */
    public static final int UMAppUpdate=0x7f06002a;
    public static final int UMBreak_Network=0x7f060022;
    public static final int UMDialog_InstallAPK=0x7f06002e;
    public static final int UMGprsCondition=0x7f060028;
    public static final int UMIgnore=0x7f06002c;
    public static final int UMNewVersion=0x7f060024;
    public static final int UMNotNow=0x7f06002b;
    public static final int UMTargetSize=0x7f060027;
    public static final int UMToast_IsUpdating=0x7f06002d;
    public static final int UMUpdateCheck=0x7f06002f;
    public static final int UMUpdateContent=0x7f060025;
    public static final int UMUpdateNow=0x7f060029;
    public static final int UMUpdateSize=0x7f060026;
    public static final int UMUpdateTitle=0x7f060023;
    /**
     * umeng_common_ entries fill 0x7f060005 to 0x7f060013, and umeng_fb_ entries fill 0x7f060014
     * to 0x7f060021. Within each group the lines are sorted by name, not by value.
     */
    public static final int umeng_common_action_cancel=0x7f060009;
    public static final int umeng_common_action_continue=0x7f060008;
    public static final int umeng_common_action_info_exist=0x7f060005;
    public static final int umeng_common_action_pause=0x7f060007;
    public static final int umeng_common_download_failed=0x7f06000f;
    public static final int umeng_common_download_finish=0x7f060010;
    public static final int umeng_common_download_notification_prefix=0x7f06000a;
    public static final int umeng_common_icon=0x7f060013;
    public static final int umeng_common_info_interrupt=0x7f060006;
    public static final int umeng_common_network_break_alert=0x7f06000e;
    public static final int umeng_common_patch_finish=0x7f060011;
    public static final int umeng_common_pause_notification_prefix=0x7f06000b;
    public static final int umeng_common_silent_download_finish=0x7f060012;
    public static final int umeng_common_start_download_notification=0x7f06000c;
    public static final int umeng_common_start_patch_notification=0x7f06000d;
    public static final int umeng_fb_back=0x7f060016;
    public static final int umeng_fb_contact_info=0x7f060019;
    public static final int umeng_fb_contact_info_hint=0x7f060014;
    public static final int umeng_fb_contact_title=0x7f060018;
    public static final int umeng_fb_contact_update_at=0x7f060015;
    public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f060021;
    public static final int umeng_fb_notification_content_formatter_single_msg=0x7f060020;
    public static final int umeng_fb_notification_ticker_text=0x7f06001f;
    public static final int umeng_fb_powered_by=0x7f06001e;
    public static final int umeng_fb_reply_content_default=0x7f06001c;
    public static final int umeng_fb_reply_content_hint=0x7f06001a;
    public static final int umeng_fb_reply_date_default=0x7f06001d;
    public static final int umeng_fb_send=0x7f06001b;
    public static final int umeng_fb_title=0x7f060017;
}
