/*
 * Holds Android string resource ids as plain int constants for getString calls in this package;
 * BaseGameUtils reads three of them.
 */
package com.google.example.games.basegameutils;

/**
 * Resource ids read through getString; each value must match the id generated for that string, or
 * the wrong text appears or lookup throws.
 */
public final class Strings
{
    /**
     * These are static final ints set to literals, so they are compile-time constants that javac
     * copies into every class that reads them; a changed value reaches such a class only after
     * that class is recompiled.
     */
    public static final int abc_action_bar_home_description = 0x7f070000;
    public static final int abc_action_bar_up_description = 0x7f070001;
    public static final int abc_action_menu_overflow_description = 0x7f070002;
    public static final int abc_action_mode_done = 0x7f070003;
    public static final int abc_activity_chooser_view_see_all = 0x7f070004;
    public static final int abc_activitychooserview_choose_application = 0x7f070005;
    public static final int abc_searchview_description_clear = 0x7f070006;
    public static final int abc_searchview_description_query = 0x7f070007;
    public static final int abc_searchview_description_search = 0x7f070008;
    public static final int abc_searchview_description_submit = 0x7f070009;
    public static final int abc_searchview_description_voice = 0x7f07000a;
    public static final int abc_shareactionprovider_share_with = 0x7f07000b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f07000c;
    /**
     * The constants are ordered by name, not by value; the order carries no meaning, and no entry
     * depends on another.
     */
    public static final int accept = 2131165240;
    /**
     * app_misconfigured, license_failed and sign_in_failed are the messages BaseGameUtils shows for response
     * codes 10004, 10003 and 10002.
     */
    public static final int app_misconfigured = 2131165248;
    /**
     * Any of these ids can be passed as errorDescription to showActivityResultError, which turns
     * it into text with getString.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131165197;
    public static final int common_android_wear_update_text = 2131165198;
    public static final int common_android_wear_update_title = 2131165199;
    public static final int common_google_play_services_enable_button = 2131165201;
    public static final int common_google_play_services_enable_text = 2131165202;
    public static final int common_google_play_services_enable_title = 2131165203;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131165204;
    public static final int common_google_play_services_install_button = 2131165205;
    public static final int common_google_play_services_install_text_phone = 2131165206;
    public static final int common_google_play_services_install_text_tablet = 2131165207;
    public static final int common_google_play_services_install_title = 2131165208;
    public static final int common_google_play_services_invalid_account_text = 2131165209;
    public static final int common_google_play_services_invalid_account_title = 2131165210;
    public static final int common_google_play_services_needs_enabling_title = 2131165211;
    public static final int common_google_play_services_network_error_text = 2131165212;
    public static final int common_google_play_services_network_error_title = 2131165213;
    public static final int common_google_play_services_notification_needs_update_title = 2131165214;
    public static final int common_google_play_services_notification_ticker = 2131165215;
    public static final int common_google_play_services_unknown_issue = 2131165218;
    public static final int common_google_play_services_unsupported_text = 2131165219;
    public static final int common_google_play_services_unsupported_title = 2131165220;
    public static final int common_google_play_services_update_button = 2131165221;
    public static final int common_google_play_services_update_text = 2131165222;
    public static final int common_google_play_services_update_title = 2131165223;
    /**
     * Hex and decimal literals are both plain ints; the mixed notation does not change any value.
     */
    public static final int common_open_on_phone = 0x7f07002a;
    public static final int common_signin_button_text = 0x7f07002b;
    public static final int common_signin_button_text_long = 0x7f07002c;
    public static final int create_calendar_message = 2131165255;
    public static final int create_calendar_title = 2131165256;
    public static final int decline = 2131165257;
    /**
     * The gamehelper_ ids are separate constants from the plain app_misconfigured, license_failed
     * and sign_in_failed ids; BaseGameUtils reads only the plain ones.
     */
    public static final int gamehelper_app_misconfigured = 2131165258;
    public static final int gamehelper_license_failed = 2131165259;
    public static final int gamehelper_sign_in_failed = 2131165260;
    public static final int gamehelper_unknown_error = 2131165261;
    public static final int license_failed = 2131165263;
    public static final int sign_in_failed = 2131165268;
    public static final int store_picture_message = 2131165272;
    public static final int store_picture_title = 2131165273;
    public static final int unknown_error = 2131165274;
    /**
     * No code runs here; every member is a constant.
     */
    public static final int wallet_buy_button_place_holder = 2131165235;
}
