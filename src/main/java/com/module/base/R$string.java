/*
 * Maps each string name to a fixed int identifier, with one public static final int field per
 * name, all inside the single final class below. Callers pass a field such as R$string.cancel to
 * the platform's string lookup, for example Context.getString(int), instead of holding the text.
 * The class has no state and no methods, and every member is a read-only constant. The fields are
 * sorted by name, and their values rise strictly from one line to the next. Every value shares the
 * upper half 0x7f11 and differs only in the low 16 bits.
 */
package com.module.base;

/**
 * The class is final and has only static fields, so nothing needs an instance or a subclass;
 * callers only read its constants. Because every value is strictly larger than the one above it,
 * no two names share an identifier. This lets any switch over these constants use them as distinct
 * case labels.
 */
public final class R$string {
  /**
   * The field is static final and set from a constant expression, so javac copies the literal
   * 0x7f110000 into each class that reads it. A class compiled against an older value keeps that
   * value after this file changes, so readers must be rebuilt together with it. The same applies
   * to every field below. In decimal the value is 127*16777216 + 17*65536 = 2131820544, which is
   * how it appears when printed as an int. It stays positive because the top byte 0x7f is below
   * 0x80.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  /**
   * The low 16 bits start at 0x0000 on the field above and climb as the names advance. Here
   * abc_action_bar_up_description is one step higher, at 0x7f110001.
   */
  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  /**
   * The nine abc_menu_*_shortcut_label fields run from 0x7f110008 to 0x7f110010 without a gap. The
   * prefix abc_prepend_shortcut_label then follows at 0x7f110011 because 'p' sorts after 'm'.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

  public static final int abc_menu_function_shortcut_label = 0x7f11000c;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

  public static final int abc_menu_space_shortcut_label = 0x7f11000f;

  public static final int abc_menu_sym_shortcut_label = 0x7f110010;

  public static final int abc_prepend_shortcut_label = 0x7f110011;

  public static final int abc_search_hint = 0x7f110012;

  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  /**
   * A new prefix does not start a new block of values: about_check_up is simply 0x7f11001a + 1,
   * right after the last abc_ field. Only a name's alphabetical position decides its value, not
   * its prefix.
   */
  public static final int about_check_up = 0x7f11001b;

  public static final int account_cancellation = 0x7f11001c;

  public static final int activate_and_view = 0x7f11001d;

  public static final int activate_immediately = 0x7f11001e;

  public static final int activate_now = 0x7f11001f;

  public static final int activity_rules = 0x7f110020;

  public static final int add_block_list = 0x7f110021;

  public static final int add_concern_list = 0x7f110022;

  public static final int add_money = 0x7f110023;

  public static final int add_string = 0x7f110024;

  /**
   * The adwall_ fields form one unbroken run of 82 values, from 0x7f110025 here to adwall_yuan at
   * 0x7f110076. This count comes from 0x76 - 0x25 + 1 = 0x52.
   */
  public static final int adwall_ad_record = 0x7f110025;

  public static final int adwall_answer_error_message = 0x7f110026;

  public static final int adwall_answer_error_tip = 0x7f110027;

  public static final int adwall_answer_error_title = 0x7f110028;

  public static final int adwall_award_step_notice_title = 0x7f110029;

  public static final int adwall_award_tip = 0x7f11002a;

  public static final int adwall_cancel = 0x7f11002b;

  public static final int adwall_chinese_price = 0x7f11002c;

  public static final int adwall_close = 0x7f11002d;

  public static final int adwall_copy_success = 0x7f11002e;

  /**
   * The adwall_cpa_ names sit inside the adwall_ run, after adwall_copy_success. They take 35
   * consecutive values, 0x7f11002f through adwall_cpa_tomorrow at 0x7f110051. The shorter
   * adwall_c* names come first because 'a', 'h', 'l' and 'o' all sort before 'p'.
   */
  public static final int adwall_cpa_alert_permission = 0x7f11002f;

  public static final int adwall_cpa_auth_fail = 0x7f110030;

  public static final int adwall_cpa_award_notice_recommend_title = 0x7f110031;

  public static final int adwall_cpa_back = 0x7f110032;

  public static final int adwall_cpa_choose_avatar_error = 0x7f110033;

  public static final int adwall_cpa_click_upload_screenshot = 0x7f110034;

  public static final int adwall_cpa_collapse = 0x7f110035;

  public static final int adwall_cpa_copy_info_tip = 0x7f110036;

  public static final int adwall_cpa_earn_right_now = 0x7f110037;

  public static final int adwall_cpa_fill_hint = 0x7f110038;

  public static final int adwall_cpa_flow_arrow = 0x7f110039;

  public static final int adwall_cpa_name_status = 0x7f11003a;

  public static final int adwall_cpa_not_download_task_get_success = 0x7f11003b;

  public static final int adwall_cpa_notice_award_text = 0x7f11003c;

  public static final int adwall_cpa_permission_alert_text = 0x7f11003d;

  public static final int adwall_cpa_permission_grant_tip = 0x7f11003e;

  public static final int adwall_cpa_permission_ustats_text = 0x7f11003f;

  public static final int adwall_cpa_play_days_text = 0x7f110040;

  public static final int adwall_cpa_please_choose_answer = 0x7f110041;

  public static final int adwall_cpa_please_input_answer = 0x7f110042;

  public static final int adwall_cpa_please_upload_submit = 0x7f110043;

  public static final int adwall_cpa_recommend_title = 0x7f110044;

  public static final int adwall_cpa_stats_permission = 0x7f110045;

  public static final int adwall_cpa_step_num_text = 0x7f110046;

  public static final int adwall_cpa_submit = 0x7f110047;

  public static final int adwall_cpa_submit_answer = 0x7f110048;

  public static final int adwall_cpa_submit_text = 0x7f110049;

  public static final int adwall_cpa_task_detail = 0x7f11004a;

  public static final int adwall_cpa_task_finished = 0x7f11004b;

  public static final int adwall_cpa_task_list = 0x7f11004c;

  public static final int adwall_cpa_task_not_finished = 0x7f11004d;

  public static final int adwall_cpa_today = 0x7f11004e;

  public static final int adwall_cpa_today_task = 0x7f11004f;

  public static final int adwall_cpa_today_task_timeout_text = 0x7f110050;

  public static final int adwall_cpa_tomorrow = 0x7f110051;

  public static final int adwall_data_error = 0x7f110052;

  public static final int adwall_download_fail = 0x7f110053;

  public static final int adwall_download_fail_title = 0x7f110054;

  public static final int adwall_download_goto_official = 0x7f110055;

  public static final int adwall_download_progress_text = 0x7f110056;

  /**
   * adwall_earn_right_now (0x7f110057) and adwall_cpa_earn_right_now (0x7f110037) are separate
   * identifiers. A lookup with one never returns the string registered under the other.
   */
  public static final int adwall_earn_right_now = 0x7f110057;

  public static final int adwall_empty = 0x7f110058;

  public static final int adwall_goto_watch_video = 0x7f110059;

  public static final int adwall_has_not_download_url = 0x7f11005a;

  public static final int adwall_i_know = 0x7f11005b;

  public static final int adwall_identify_qrcode_img = 0x7f11005c;

  public static final int adwall_image = 0x7f11005d;

  public static final int adwall_know = 0x7f11005e;

  public static final int adwall_load_end_app = 0x7f11005f;

  public static final int adwall_load_failed = 0x7f110060;

  public static final int adwall_loading = 0x7f110061;

  public static final int adwall_not_tip = 0x7f110062;

  public static final int adwall_notice_install_message = 0x7f110063;

  public static final int adwall_notice_title = 0x7f110064;

  public static final int adwall_page_error = 0x7f110065;

  public static final int adwall_position_value = 0x7f110066;

  public static final int adwall_price = 0x7f110067;

  public static final int adwall_progress_text = 0x7f110068;

  public static final int adwall_raider = 0x7f110069;

  public static final int adwall_recommend_ad_tip = 0x7f11006a;

  public static final int adwall_reload = 0x7f11006b;

  public static final int adwall_save_image_success_text = 0x7f11006c;

  public static final int adwall_save_img_to_path = 0x7f11006d;

  public static final int adwall_start_task = 0x7f11006e;

  public static final int adwall_support = 0x7f11006f;

  public static final int adwall_tips = 0x7f110070;

  public static final int adwall_update_download_failure = 0x7f110071;

  public static final int adwall_update_goto_official = 0x7f110072;

  public static final int adwall_update_install = 0x7f110073;

  public static final int adwall_update_right_now = 0x7f110074;

  public static final int adwall_update_update_content = 0x7f110075;

  public static final int adwall_yuan = 0x7f110076;

  /**
   * agree, permission_agree and txt_agree are three separate identifiers: 0x7f110077, 0x7f1101b5
   * and 0x7f11023d. Code must pass the one whose name it means.
   */
  public static final int agree = 0x7f110077;

  public static final int ali_account = 0x7f110078;

  public static final int ali_auth_sms_code_success_hint = 0x7f110079;

  public static final int ali_auth_sms_veri_title = 0x7f11007a;

  public static final int ali_auth_verification_reGetCode = 0x7f11007b;

  /**
   * Each numeric code in the alisdk_message_ names has fields in the order _action, _message,
   * _name, _type on four consecutive values. For 10008 these are 0x7f11007c to 0x7f11007f. The
   * codes sort as text, not as numbers, so 10008 and 10009 come before 14, 17 and 801.
   */
  public static final int alisdk_message_10008_action = 0x7f11007c;

  public static final int alisdk_message_10008_message = 0x7f11007d;

  public static final int alisdk_message_10008_name = 0x7f11007e;

  public static final int alisdk_message_10008_type = 0x7f11007f;

  public static final int alisdk_message_10009_action = 0x7f110080;

  public static final int alisdk_message_10009_message = 0x7f110081;

  public static final int alisdk_message_10009_name = 0x7f110082;

  public static final int alisdk_message_10009_type = 0x7f110083;

  /**
   * Code 14 has only a _message field, and so does 809 further down. A caller that wants _action,
   * _name or _type for either code has no constant for it here.
   */
  public static final int alisdk_message_14_message = 0x7f110084;

  public static final int alisdk_message_17_action = 0x7f110085;

  public static final int alisdk_message_17_message = 0x7f110086;

  public static final int alisdk_message_17_name = 0x7f110087;

  public static final int alisdk_message_17_type = 0x7f110088;

  /**
   * Codes 801 through 808 each have the full group of four fields, so they occupy 32 consecutive
   * values from 0x7f110089 to 0x7f1100a8. The single 809 field follows at 0x7f1100a9.
   */
  public static final int alisdk_message_801_action = 0x7f110089;

  public static final int alisdk_message_801_message = 0x7f11008a;

  public static final int alisdk_message_801_name = 0x7f11008b;

  public static final int alisdk_message_801_type = 0x7f11008c;

  public static final int alisdk_message_802_action = 0x7f11008d;

  public static final int alisdk_message_802_message = 0x7f11008e;

  public static final int alisdk_message_802_name = 0x7f11008f;

  public static final int alisdk_message_802_type = 0x7f110090;

  public static final int alisdk_message_803_action = 0x7f110091;

  public static final int alisdk_message_803_message = 0x7f110092;

  public static final int alisdk_message_803_name = 0x7f110093;

  public static final int alisdk_message_803_type = 0x7f110094;

  public static final int alisdk_message_804_action = 0x7f110095;

  public static final int alisdk_message_804_message = 0x7f110096;

  public static final int alisdk_message_804_name = 0x7f110097;

  public static final int alisdk_message_804_type = 0x7f110098;

  public static final int alisdk_message_805_action = 0x7f110099;

  public static final int alisdk_message_805_message = 0x7f11009a;

  public static final int alisdk_message_805_name = 0x7f11009b;

  public static final int alisdk_message_805_type = 0x7f11009c;

  public static final int alisdk_message_806_action = 0x7f11009d;

  public static final int alisdk_message_806_message = 0x7f11009e;

  public static final int alisdk_message_806_name = 0x7f11009f;

  public static final int alisdk_message_806_type = 0x7f1100a0;

  public static final int alisdk_message_807_action = 0x7f1100a1;

  public static final int alisdk_message_807_message = 0x7f1100a2;

  public static final int alisdk_message_807_name = 0x7f1100a3;

  public static final int alisdk_message_807_type = 0x7f1100a4;

  public static final int alisdk_message_808_action = 0x7f1100a5;

  public static final int alisdk_message_808_message = 0x7f1100a6;

  public static final int alisdk_message_808_name = 0x7f1100a7;

  public static final int alisdk_message_808_type = 0x7f1100a8;

  public static final int alisdk_message_809_message = 0x7f1100a9;

  /**
   * The aliuser_ fields sort before the aliusersdk_ fields because '_' (0x5F) is lower than 's'
   * (0x73) in character order. This is why aliuser_ssl_error_title (0x7f1100af) comes right before
   * aliusersdk_api_unauthorized (0x7f1100b0).
   */
  public static final int aliuser_cancel = 0x7f1100aa;

  public static final int aliuser_common_ok = 0x7f1100ab;

  public static final int aliuser_network_error = 0x7f1100ac;

  public static final int aliuser_param_invalid = 0x7f1100ad;

  public static final int aliuser_ssl_error_info = 0x7f1100ae;

  public static final int aliuser_ssl_error_title = 0x7f1100af;

  public static final int aliusersdk_api_unauthorized = 0x7f1100b0;

  public static final int aliusersdk_network_error = 0x7f1100b1;

  public static final int aliusersdk_session_error = 0x7f1100b2;

  /**
   * When a name is a prefix of other names it sorts first and gets the smaller value. Here all is
   * 0x7f1100b3, and all_draw_cash, all_reward_string and all_with_draw follow at 0x7f1100b4 to
   * 0x7f1100b6.
   */
  public static final int all = 0x7f1100b3;

  public static final int all_draw_cash = 0x7f1100b4;

  public static final int all_reward_string = 0x7f1100b5;

  public static final int all_with_draw = 0x7f1100b6;

  public static final int already_sign = 0x7f1100b7;

  public static final int already_sign_day = 0x7f1100b8;

  public static final int android_setting_tip = 0x7f1100b9;

  public static final int app_name = 0x7f1100ba;

  public static final int appbar_scrolling_view_behavior = 0x7f1100bb;

  public static final int arouter_host = 0x7f1100bc;

  public static final int arouter_scheme = 0x7f1100bd;

  /**
   * The auth_sdk_message_ codes 10003, 10004, 10005, 10010, 10015 and 10101 each have the same
   * four-field pattern as the alisdk_message_ group. Together they take 24 consecutive values,
   * 0x7f1100be through 0x7f1100d5.
   */
  public static final int auth_sdk_message_10003_action = 0x7f1100be;

  public static final int auth_sdk_message_10003_message = 0x7f1100bf;

  public static final int auth_sdk_message_10003_name = 0x7f1100c0;

  public static final int auth_sdk_message_10003_type = 0x7f1100c1;

  public static final int auth_sdk_message_10004_action = 0x7f1100c2;

  public static final int auth_sdk_message_10004_message = 0x7f1100c3;

  public static final int auth_sdk_message_10004_name = 0x7f1100c4;

  public static final int auth_sdk_message_10004_type = 0x7f1100c5;

  public static final int auth_sdk_message_10005_action = 0x7f1100c6;

  public static final int auth_sdk_message_10005_message = 0x7f1100c7;

  public static final int auth_sdk_message_10005_name = 0x7f1100c8;

  public static final int auth_sdk_message_10005_type = 0x7f1100c9;

  public static final int auth_sdk_message_10010_action = 0x7f1100ca;

  public static final int auth_sdk_message_10010_message = 0x7f1100cb;

  public static final int auth_sdk_message_10010_name = 0x7f1100cc;

  public static final int auth_sdk_message_10010_type = 0x7f1100cd;

  public static final int auth_sdk_message_10015_action = 0x7f1100ce;

  public static final int auth_sdk_message_10015_message = 0x7f1100cf;

  public static final int auth_sdk_message_10015_name = 0x7f1100d0;

  public static final int auth_sdk_message_10015_type = 0x7f1100d1;

  public static final int auth_sdk_message_10101_action = 0x7f1100d2;

  public static final int auth_sdk_message_10101_message = 0x7f1100d3;

  public static final int auth_sdk_message_10101_name = 0x7f1100d4;

  public static final int auth_sdk_message_10101_type = 0x7f1100d5;

  /**
   * The auth_sdk_message_qr_ names come after all the numeric codes because 'q' sorts after every
   * digit. They continue the run without a gap, from 0x7f1100d6 to 0x7f1100db.
   */
  public static final int auth_sdk_message_qr_expired = 0x7f1100d6;

  public static final int auth_sdk_message_qr_expired_sub = 0x7f1100d7;

  public static final int auth_sdk_message_qr_login_success = 0x7f1100d8;

  public static final int auth_sdk_message_qr_refresh = 0x7f1100d9;

  public static final int auth_sdk_message_qr_scaned = 0x7f1100da;

  public static final int auth_sdk_message_qr_scaned_sub = 0x7f1100db;

  public static final int automatic_activation_of_income_card = 0x7f1100dc;

  public static final int balance_recharge_charge = 0x7f1100dd;

  public static final int bell_rank = 0x7f1100de;

  public static final int bell_shop = 0x7f1100df;

  public static final int bind_inviter_confirm = 0x7f1100e0;

  public static final int bind_now = 0x7f1100e1;

  public static final int bind_phone = 0x7f1100e2;

  public static final int bind_phone_ed = 0x7f1100e3;

  public static final int bind_wx = 0x7f1100e4;

  public static final int bind_zfb_info = 0x7f1100e5;

  public static final int bind_zfb_modify_tips = 0x7f1100e6;

  public static final int bind_zfb_num = 0x7f1100e7;

  public static final int bottom_sheet_behavior = 0x7f1100e8;

  public static final int bottomsheet_action_expand_halfway = 0x7f1100e9;

  /**
   * The four brvah_ fields are consecutive, 0x7f1100ea to 0x7f1100ed. Their order is
   * load_complete, load_end, load_failed, loading, because '_' sorts before 'i'.
   */
  public static final int brvah_load_complete = 0x7f1100ea;

  public static final int brvah_load_end = 0x7f1100eb;

  public static final int brvah_load_failed = 0x7f1100ec;

  public static final int brvah_loading = 0x7f1100ed;

  public static final int can_received_income = 0x7f1100ee;

  /**
   * cancel is 0x7f1100ef. It is not the same identifier as adwall_cancel (0x7f11002b),
   * aliuser_cancel (0x7f1100aa), mtrl_picker_cancel (0x7f110183), permission_cancel (0x7f1101bb),
   * text_cancel (0x7f1101fb) or txt_cancel (0x7f110241). Each one resolves only to its own entry.
   */
  public static final int cancel = 0x7f1100ef;

  public static final int card_cant_active_tips = 0x7f1100f0;

  public static final int card_come_into_force = 0x7f1100f1;

  public static final int card_has_higher_card_actived = 0x7f1100f2;

  public static final int card_period_of_validity = 0x7f1100f3;

  /**
   * The three character_counter_ fields run consecutively from 0x7f1100f4 to 0x7f1100f6.
   */
  public static final int character_counter_content_description = 0x7f1100f4;

  public static final int character_counter_overflowed_content_description = 0x7f1100f5;

  public static final int character_counter_pattern = 0x7f1100f6;

  public static final int check_withdrawal_records = 0x7f1100f7;

  public static final int chip_text = 0x7f1100f8;

  public static final int clear_app_cache = 0x7f1100f9;

  public static final int clear_text_end_icon_content_description = 0x7f1100fa;

  public static final int colored_shells = 0x7f1100fb;

  /**
   * The com_ names sort after colored_shells because 'm' comes after 'l'. They run without a gap
   * from 0x7f1100fc to 0x7f11010a, and then complete follows at 0x7f11010b.
   */
  public static final int com_alibc_auth_actiivty_auth_ok = 0x7f1100fc;

  public static final int com_alibc_auth_actiivty_cancel = 0x7f1100fd;

  public static final int com_alibc_auth_actiivty_get = 0x7f1100fe;

  public static final int com_taobao_nb_sdk_loading_progress_message = 0x7f1100ff;

  public static final int com_taobao_tae_sdk_alert_message = 0x7f110100;

  public static final int com_taobao_tae_sdk_authorize_title = 0x7f110101;

  public static final int com_taobao_tae_sdk_bind_title = 0x7f110102;

  public static final int com_taobao_tae_sdk_confirm = 0x7f110103;

  public static final int com_taobao_tae_sdk_confirm_cancel = 0x7f110104;

  public static final int com_taobao_tae_sdk_loading_progress_message = 0x7f110105;

  public static final int com_taobao_tae_sdk_logout_fail_message = 0x7f110106;

  public static final int com_taobao_tae_sdk_network_not_available_message = 0x7f110107;

  public static final int com_taobao_tae_sdk_ssl_error_info = 0x7f110108;

  public static final int com_taobao_tae_sdk_ssl_error_title = 0x7f110109;

  public static final int com_taobao_tae_sdk_system_exception = 0x7f11010a;

  public static final int complete = 0x7f11010b;

  /**
   * confirm (0x7f11010c), text_confirm (0x7f1101fd), txt_confirm (0x7f110246), hms_confirm
   * (0x7f11013f) and mtrl_picker_confirm (0x7f110184) are distinct constants, the same as the
   * cancel variants.
   */
  public static final int confirm = 0x7f11010c;

  public static final int confirm_bind = 0x7f11010d;

  public static final int copy_wx_and_add = 0x7f11010e;

  public static final int current_level = 0x7f11010f;

  public static final int current_received_reward_string = 0x7f110110;

  public static final int current_version_info = 0x7f110111;

  public static final int daily_reward_challenge_tips = 0x7f110112;

  public static final int daily_sign = 0x7f110113;

  public static final int daily_task = 0x7f110114;

  /**
   * day is 0x7f110115 and txt_day is 0x7f11024d. Two names that differ only by a prefix still get
   * values far apart, because placement follows the whole name.
   */
  public static final int day = 0x7f110115;

  public static final int day_active_remain_time = 0x7f110116;

  public static final int day_num = 0x7f110117;

  public static final int default_filedownloader_notification_content = 0x7f110118;

  public static final int default_filedownloader_notification_title = 0x7f110119;

  public static final int developers = 0x7f11011a;

  public static final int draw_cash_des = 0x7f11011b;

  public static final int effective = 0x7f11011c;

  public static final int error_icon_content_description = 0x7f11011d;

  /**
   * Values are not always one apart: exchange_bell is 0x7f11011f, which is two above
   * error_icon_content_description at 0x7f11011d. Code must never derive an identifier by adding
   * an offset to another field, and must use each name directly.
   */
  public static final int exchange_bell = 0x7f11011f;

  public static final int exchange_shell = 0x7f110120;

  public static final int experience_game_bonus = 0x7f110121;

  public static final int exposed_dropdown_menu_content_description = 0x7f110122;

  public static final int fab_transformation_scrim_behavior = 0x7f110123;

  public static final int fab_transformation_sheet_behavior = 0x7f110124;

  public static final int full_address = 0x7f110125;

  public static final int game = 0x7f110126;

  public static final int game_rank_tips = 0x7f110127;

  public static final int game_reward_receipt_notice = 0x7f110128;

  /**
   * There is another step of two here: game_reward_receipt_notice is 0x7f110128 and get_sms_code
   * is 0x7f11012a.
   */
  public static final int get_sms_code = 0x7f11012a;

  public static final int go_bind = 0x7f11012b;

  public static final int go_change = 0x7f11012c;

  public static final int go_register = 0x7f11012d;

  public static final int go_to_check = 0x7f11012e;

  public static final int gravity_center = 0x7f11012f;

  public static final int gravity_left = 0x7f110130;

  public static final int gravity_right = 0x7f110131;

  public static final int have_received = 0x7f110132;

  public static final int hello_blank_fragment = 0x7f110133;

  public static final int hide = 0x7f110134;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110135;

  public static final int hide_game = 0x7f110136;

  public static final int hierarchical_privilege = 0x7f110137;

  public static final int hint_address = 0x7f110138;

  public static final int hint_address_detail = 0x7f110139;

  public static final int hint_input_name = 0x7f11013a;

  public static final int hint_input_your_card_id = 0x7f11013b;

  /**
   * The seven hms_ fields run consecutively from 0x7f11013c to 0x7f110142, and home follows at
   * 0x7f110143.
   */
  public static final int hms_apk_not_installed_hints = 0x7f11013c;

  public static final int hms_bindfaildlg_message = 0x7f11013d;

  public static final int hms_bindfaildlg_title = 0x7f11013e;

  public static final int hms_confirm = 0x7f11013f;

  public static final int hms_is_spoof = 0x7f110140;

  public static final int hms_push_channel = 0x7f110141;

  public static final int hms_spoof_hints = 0x7f110142;

  public static final int home = 0x7f110143;

  public static final int i_received = 0x7f110144;

  public static final int icon_content_description = 0x7f110145;

  public static final int identifier_hiad_str_2 = 0x7f110146;

  public static final int identifier_hiad_str_3 = 0x7f110147;

  public static final int init_success = 0x7f110148;

  public static final int input_your_invite_code_or_inviter = 0x7f110149;

  public static final int invite = 0x7f11014a;

  public static final int invite_code_colon = 0x7f11014b;

  public static final int item_view_role_description = 0x7f11014c;

  public static final int live_in_loading = 0x7f11014d;

  public static final int live_in_loading_failed = 0x7f11014e;

  public static final int load_error = 0x7f11014f;

  public static final int loading_error_text = 0x7f110150;

  public static final int location = 0x7f110151;

  public static final int login = 0x7f110152;

  /**
   * make_money_immediately is 0x7f110154, two above login at 0x7f110152. This is one more place
   * where neighbouring values are not adjacent.
   */
  public static final int make_money_immediately = 0x7f110154;

  public static final int manager = 0x7f110155;

  /**
   * The material_ fields form an unbroken run of 20 values, 0x7f110156 through
   * material_timepicker_text_input_mode_description at 0x7f110169 (0x169 - 0x156 + 1 = 0x14).
   */
  public static final int material_clock_display_divider = 0x7f110156;

  public static final int material_clock_toggle_content_description = 0x7f110157;

  public static final int material_hour_selection = 0x7f110158;

  public static final int material_hour_suffix = 0x7f110159;

  public static final int material_minute_selection = 0x7f11015a;

  public static final int material_minute_suffix = 0x7f11015b;

  public static final int material_motion_easing_accelerated = 0x7f11015c;

  public static final int material_motion_easing_decelerated = 0x7f11015d;

  public static final int material_motion_easing_emphasized = 0x7f11015e;

  public static final int material_motion_easing_linear = 0x7f11015f;

  public static final int material_motion_easing_standard = 0x7f110160;

  public static final int material_slider_range_end = 0x7f110161;

  public static final int material_slider_range_start = 0x7f110162;

  public static final int material_timepicker_am = 0x7f110163;

  public static final int material_timepicker_clock_mode_description = 0x7f110164;

  public static final int material_timepicker_hour = 0x7f110165;

  public static final int material_timepicker_minute = 0x7f110166;

  public static final int material_timepicker_pm = 0x7f110167;

  public static final int material_timepicker_select_time = 0x7f110168;

  public static final int material_timepicker_text_input_mode_description = 0x7f110169;

  public static final int me_about = 0x7f11016a;

  public static final int me_balance = 0x7f11016b;

  public static final int me_check_updata = 0x7f11016c;

  public static final int me_edit_data = 0x7f11016d;

  public static final int me_exclusive_houset = 0x7f11016e;

  public static final int me_help_center = 0x7f11016f;

  public static final int me_income_breakdown = 0x7f110170;

  public static final int me_income_card = 0x7f110171;

  public static final int me_message_center = 0x7f110172;

  public static final int me_more = 0x7f110173;

  public static final int me_rank_list = 0x7f110174;

  public static final int me_withdraw = 0x7f110175;

  public static final int message = 0x7f110176;

  public static final int mine = 0x7f110177;

  public static final int mine_shell = 0x7f110178;

  public static final int mini_game = 0x7f110179;

  public static final int money_sign_reward = 0x7f11017a;

  public static final int more = 0x7f11017b;

  /**
   * The mtrl_ fields take 35 consecutive values, 0x7f11017c to 0x7f11019e. The mtrl_picker_
   * subgroup covers the last 31 of them, starting at 0x7f110180.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f11017c;

  public static final int mtrl_chip_close_icon_content_description = 0x7f11017d;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11017e;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11017f;

  public static final int mtrl_picker_a11y_next_month = 0x7f110180;

  public static final int mtrl_picker_a11y_prev_month = 0x7f110181;

  public static final int mtrl_picker_announce_current_selection = 0x7f110182;

  public static final int mtrl_picker_cancel = 0x7f110183;

  public static final int mtrl_picker_confirm = 0x7f110184;

  public static final int mtrl_picker_date_header_selected = 0x7f110185;

  public static final int mtrl_picker_date_header_title = 0x7f110186;

  public static final int mtrl_picker_date_header_unselected = 0x7f110187;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f110188;

  public static final int mtrl_picker_invalid_format = 0x7f110189;

  public static final int mtrl_picker_invalid_format_example = 0x7f11018a;

  public static final int mtrl_picker_invalid_format_use = 0x7f11018b;

  public static final int mtrl_picker_invalid_range = 0x7f11018c;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f11018d;

  public static final int mtrl_picker_out_of_range = 0x7f11018e;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f11018f;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f110190;

  public static final int mtrl_picker_range_header_selected = 0x7f110191;

  public static final int mtrl_picker_range_header_title = 0x7f110192;

  public static final int mtrl_picker_range_header_unselected = 0x7f110193;

  public static final int mtrl_picker_save = 0x7f110194;

  public static final int mtrl_picker_text_input_date_hint = 0x7f110195;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110196;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110197;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f110198;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f110199;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f11019a;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11019b;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f11019c;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11019d;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f11019e;

  public static final int my_address = 0x7f11019f;

  public static final int my_income_card = 0x7f1101a0;

  public static final int my_invite_code = 0x7f1101a1;

  public static final int my_invitee = 0x7f1101a2;

  public static final int my_invitee_tips = 0x7f1101a3;

  public static final int my_invitee_user_id = 0x7f1101a4;

  public static final int my_modify_it_now = 0x7f1101a5;

  public static final int name = 0x7f1101a6;

  public static final int new_user_register_reward = 0x7f1101a7;

  public static final int nick_name = 0x7f1101a8;

  public static final int normal_draw_cash = 0x7f1101a9;

  public static final int not_hide_game = 0x7f1101aa;

  public static final int not_yet_registered = 0x7f1101ab;

  public static final int num_rank = 0x7f1101ac;

  public static final int oaid_setting_tips = 0x7f1101ad;

  public static final int one_to_one_service = 0x7f1101ae;

  public static final int page_error = 0x7f1101af;

  public static final int password_toggle_content_description = 0x7f1101b0;

  /**
   * The four path_password_ fields are consecutive, 0x7f1101b1 to 0x7f1101b4. The two eye_mask
   * names come after path_password_eye because a shorter name that is a prefix sorts first.
   */
  public static final int path_password_eye = 0x7f1101b1;

  public static final int path_password_eye_mask_strike_through = 0x7f1101b2;

  public static final int path_password_eye_mask_visible = 0x7f1101b3;

  public static final int path_password_strike_through = 0x7f1101b4;

  /**
   * The permission_ names all come before the permissionx_ names because '_' sorts below 'x'. This
   * is why permission_setting_intro (0x7f1101c2) is followed directly by
   * permissionx_access_background_location (0x7f1101c3).
   */
  public static final int permission_agree = 0x7f1101b5;

  public static final int permission_ask_camera = 0x7f1101b6;

  public static final int permission_ask_intro = 0x7f1101b7;

  public static final int permission_ask_phone = 0x7f1101b8;

  public static final int permission_ask_photo = 0x7f1101b9;

  public static final int permission_ask_read_write = 0x7f1101ba;

  public static final int permission_cancel = 0x7f1101bb;

  public static final int permission_fun_camera = 0x7f1101bc;

  public static final int permission_fun_phone = 0x7f1101bd;

  public static final int permission_fun_photo = 0x7f1101be;

  public static final int permission_fun_save = 0x7f1101bf;

  public static final int permission_intro_title = 0x7f1101c0;

  public static final int permission_setting_go = 0x7f1101c1;

  public static final int permission_setting_intro = 0x7f1101c2;

  public static final int permissionx_access_background_location = 0x7f1101c3;

  public static final int permissionx_manage_external_storage = 0x7f1101c4;

  public static final int permissionx_request_install_packages = 0x7f1101c5;

  public static final int permissionx_system_alert_window = 0x7f1101c6;

  public static final int permissionx_write_settings = 0x7f1101c7;

  public static final int phone_number = 0x7f1101c8;

  public static final int please_check_game_what_need_hide = 0x7f1101c9;

  public static final int please_input_address = 0x7f1101ca;

  public static final int please_input_address_detail = 0x7f1101cb;

  public static final int please_input_integer_money = 0x7f1101cc;

  public static final int please_input_nick_name = 0x7f1101cd;

  public static final int please_input_phone_num = 0x7f1101ce;

  public static final int please_input_verification_code = 0x7f1101cf;

  public static final int privacy_agreement = 0x7f1101d0;

  public static final int push_cat_body = 0x7f1101d1;

  public static final int push_cat_head = 0x7f1101d2;

  public static final int quit = 0x7f1101d3;

  public static final int received_already_money = 0x7f1101d4;

  public static final int received_extra_reward_immediately = 0x7f1101d5;

  public static final int received_income = 0x7f1101d6;

  public static final int received_now = 0x7f1101d7;

  public static final int recent_paly = 0x7f1101d8;

  public static final int recently_play = 0x7f1101d9;

  public static final int recommend_game = 0x7f1101da;

  public static final int relief_chests = 0x7f1101db;

  public static final int reload = 0x7f1101dc;

  public static final int remain_day = 0x7f1101dd;

  public static final int remain_yuan = 0x7f1101de;

  public static final int remaining_period_of_validity = 0x7f1101df;

  public static final int remove_block_list = 0x7f1101e0;

  public static final int remove_concern_list = 0x7f1101e1;

  public static final int rmb_unit = 0x7f1101e2;

  /**
   * search_menu_title is 0x7f1101e4, two above rmb_unit at 0x7f1101e2, so this is another
   * non-adjacent pair.
   */
  public static final int search_menu_title = 0x7f1101e4;

  public static final int send_sms = 0x7f1101e5;

  public static final int send_sms_code = 0x7f1101e6;

  public static final int server_qq = 0x7f1101e7;

  public static final int server_wechat_string = 0x7f1101e8;

  public static final int server_wx = 0x7f1101e9;

  public static final int setting = 0x7f1101ea;

  public static final int setting_tips_or = 0x7f1101eb;

  public static final int sg_app_store_not_exist = 0x7f1101ec;

  public static final int sg_app_store_select = 0x7f1101ed;

  public static final int sg_dialog_ok = 0x7f1101ee;

  public static final int sg_permission_failed = 0x7f1101ef;

  public static final int sign_day_pre = 0x7f1101f0;

  public static final int sign_day_suf = 0x7f1101f1;

  public static final int status_bar_notification_info_overflow = 0x7f1101f2;

  public static final int task = 0x7f1101f3;

  public static final int task_rules = 0x7f1101f4;

  /**
   * The widest step in the class is here: ten_thousand is 0x7f1101f8, four above task_rules at
   * 0x7f1101f4.
   */
  public static final int ten_thousand = 0x7f1101f8;

  /**
   * The text_ names come before the three_ and tips names because '_' sorts below 'h' and 'i'. The
   * run continues from 0x7f1101f9 to text_read_and_agree at 0x7f110203.
   */
  public static final int text_and = 0x7f1101f9;

  public static final int text_back = 0x7f1101fa;

  public static final int text_cancel = 0x7f1101fb;

  public static final int text_clean = 0x7f1101fc;

  public static final int text_confirm = 0x7f1101fd;

  public static final int text_cpl_game_rank = 0x7f1101fe;

  public static final int text_cpl_game_vip = 0x7f1101ff;

  public static final int text_draw_cash_description = 0x7f110200;

  public static final int text_exclusive_top = 0x7f110201;

  public static final int text_head = 0x7f110202;

  public static final int text_read_and_agree = 0x7f110203;

  public static final int three_minutes_earned = 0x7f110204;

  public static final int tips = 0x7f110205;

  public static final int to_received_award = 0x7f110206;

  public static final int today = 0x7f110207;

  /**
   * tt_appdownloader_button_cancel_download is 0x7f110209, two above today at 0x7f110207. From
   * here the tt_appdownloader_ fields take 49 consecutive values, up to 0x7f110239 (0x239 - 0x209
   * + 1 = 0x31).
   */
  public static final int tt_appdownloader_button_cancel_download = 0x7f110209;

  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f11020a;

  public static final int tt_appdownloader_button_start_now = 0x7f11020b;

  public static final int tt_appdownloader_download_percent = 0x7f11020c;

  public static final int tt_appdownloader_download_remaining = 0x7f11020d;

  public static final int tt_appdownloader_download_unknown_title = 0x7f11020e;

  public static final int tt_appdownloader_duration_hours = 0x7f11020f;

  public static final int tt_appdownloader_duration_minutes = 0x7f110210;

  public static final int tt_appdownloader_duration_seconds = 0x7f110211;

  public static final int tt_appdownloader_jump_unknown_source = 0x7f110212;

  public static final int tt_appdownloader_label_cancel = 0x7f110213;

  public static final int tt_appdownloader_label_cancel_directly = 0x7f110214;

  public static final int tt_appdownloader_label_ok = 0x7f110215;

  public static final int tt_appdownloader_label_reserve_wifi = 0x7f110216;

  /**
   * The tt_appdownloader_notification_ names sit between label_reserve_wifi and resume_in_wifi
   * because "n" falls between "l" and "r". They run unbroken from 0x7f110217 to 0x7f110233.
   */
  public static final int tt_appdownloader_notification_download = 0x7f110217;

  public static final int tt_appdownloader_notification_download_complete_open = 0x7f110218;

  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f110219;

  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f11021a;

  public static final int tt_appdownloader_notification_download_continue = 0x7f11021b;

  public static final int tt_appdownloader_notification_download_delete = 0x7f11021c;

  public static final int tt_appdownloader_notification_download_failed = 0x7f11021d;

  public static final int tt_appdownloader_notification_download_install = 0x7f11021e;

  public static final int tt_appdownloader_notification_download_open = 0x7f11021f;

  public static final int tt_appdownloader_notification_download_pause = 0x7f110220;

  public static final int tt_appdownloader_notification_download_restart = 0x7f110221;

  public static final int tt_appdownloader_notification_download_resume = 0x7f110222;

  public static final int tt_appdownloader_notification_download_space_failed = 0x7f110223;

  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f110224;

  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f110225;

  public static final int tt_appdownloader_notification_downloading = 0x7f110226;

  public static final int tt_appdownloader_notification_install_finished_open = 0x7f110227;

  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f110228;

  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f110229;

  public static final int tt_appdownloader_notification_no_internet_error = 0x7f11022a;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f11022b;

  public static final int tt_appdownloader_notification_paused_in_background = 0x7f11022c;

  public static final int tt_appdownloader_notification_pausing = 0x7f11022d;

  public static final int tt_appdownloader_notification_prepare = 0x7f11022e;

  public static final int tt_appdownloader_notification_request_btn_no = 0x7f11022f;

  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f110230;

  public static final int tt_appdownloader_notification_request_message = 0x7f110231;

  public static final int tt_appdownloader_notification_request_title = 0x7f110232;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f110233;

  public static final int tt_appdownloader_resume_in_wifi = 0x7f110234;

  public static final int tt_appdownloader_tip = 0x7f110235;

  public static final int tt_appdownloader_wifi_recommended_body = 0x7f110236;

  public static final int tt_appdownloader_wifi_recommended_title = 0x7f110237;

  public static final int tt_appdownloader_wifi_required_body = 0x7f110238;

  public static final int tt_appdownloader_wifi_required_title = 0x7f110239;

  /**
   * The txt_ fields form the longest unbroken run, 89 values from 0x7f11023a to txt_yuan at
   * 0x7f110292 (0x292 - 0x23a + 1 = 0x59).
   */
  public static final int txt_accept = 0x7f11023a;

  public static final int txt_adapter_load_end = 0x7f11023b;

  public static final int txt_add_string = 0x7f11023c;

  public static final int txt_agree = 0x7f11023d;

  public static final int txt_all_reward_money = 0x7f11023e;

  public static final int txt_android_version = 0x7f11023f;

  public static final int txt_app_version = 0x7f110240;

  public static final int txt_cancel = 0x7f110241;

  public static final int txt_change = 0x7f110242;

  public static final int txt_close = 0x7f110243;

  public static final int txt_close_time = 0x7f110244;

  public static final int txt_collapse = 0x7f110245;

  public static final int txt_confirm = 0x7f110246;

  public static final int txt_copy = 0x7f110247;

  public static final int txt_cpu_abi = 0x7f110248;

  public static final int txt_customer_service = 0x7f110249;

  public static final int txt_cut_money = 0x7f11024a;

  public static final int txt_cut_string = 0x7f11024b;

  public static final int txt_daily_bonus = 0x7f11024c;

  public static final int txt_day = 0x7f11024d;

  public static final int txt_device_id = 0x7f11024e;

  public static final int txt_expected_tomorrow = 0x7f11024f;

  /**
   * The five txt_game_search_empty names are ordered by their full spelling. Plain
   * txt_game_search_empty comes first, then _pre, _result_pre, _result_suf and _suf, at 0x7f110250
   * to 0x7f110254.
   */
  public static final int txt_game_search_empty = 0x7f110250;

  public static final int txt_game_search_empty_pre = 0x7f110251;

  public static final int txt_game_search_empty_result_pre = 0x7f110252;

  public static final int txt_game_search_empty_result_suf = 0x7f110253;

  public static final int txt_game_search_empty_suf = 0x7f110254;

  public static final int txt_game_search_hint = 0x7f110255;

  public static final int txt_game_search_result = 0x7f110256;

  public static final int txt_game_search_result_suf = 0x7f110257;

  public static final int txt_go_sign = 0x7f110258;

  public static final int txt_have_a_look = 0x7f110259;

  public static final int txt_have_earned = 0x7f11025a;

  public static final int txt_have_signed = 0x7f11025b;

  public static final int txt_high_reward = 0x7f11025c;

  public static final int txt_hot_recommend = 0x7f11025d;

  public static final int txt_i_have_account = 0x7f11025e;

  public static final int txt_i_know = 0x7f11025f;

  public static final int txt_i_received = 0x7f110260;

  public static final int txt_install_now = 0x7f110261;

  public static final int txt_ljlq = 0x7f110262;

  public static final int txt_manual_activation = 0x7f110263;

  public static final int txt_more = 0x7f110264;

  public static final int txt_much_yuan = 0x7f110265;

  public static final int txt_necessary = 0x7f110266;

  public static final int txt_next = 0x7f110267;

  public static final int txt_not_agree = 0x7f110268;

  public static final int txt_not_support_android_q = 0x7f110269;

  public static final int txt_now_play = 0x7f11026a;

  public static final int txt_oaid_info = 0x7f11026b;

  public static final int txt_oaid_info_cn = 0x7f11026c;

  public static final int txt_oaid_info_um = 0x7f11026d;

  public static final int txt_ok = 0x7f11026e;

  public static final int txt_permission_tips = 0x7f11026f;

  public static final int txt_phone_model = 0x7f110270;

  public static final int txt_privacy_agreements = 0x7f110271;

  public static final int txt_prize = 0x7f110272;

  public static final int txt_profit_per_capita = 0x7f110273;

  public static final int txt_rank = 0x7f110274;

  public static final int txt_recharge_overrun = 0x7f110275;

  public static final int txt_refresh = 0x7f110276;

  public static final int txt_refresh_device_info = 0x7f110277;

  public static final int txt_retract = 0x7f110278;

  public static final int txt_reward = 0x7f110279;

  public static final int txt_rmb = 0x7f11027a;

  public static final int txt_rule = 0x7f11027b;

  public static final int txt_search = 0x7f11027c;

  public static final int txt_sign = 0x7f11027d;

  public static final int txt_sign_tomorrow = 0x7f11027e;

  public static final int txt_signed = 0x7f11027f;

  public static final int txt_strategy = 0x7f110280;

  public static final int txt_submit = 0x7f110281;

  public static final int txt_support_android_q = 0x7f110282;

  public static final int txt_surplus = 0x7f110283;

  public static final int txt_tips = 0x7f110284;

  /**
   * This field goes between txt_tips and txt_title because, after the shared "txt_ti", 'p' sorts
   * before 't'. The uppercase M at the end does not affect its place.
   */
  public static final int txt_tips_os_version_blow_android_M = 0x7f110285;

  public static final int txt_title = 0x7f110286;

  public static final int txt_today_earn = 0x7f110287;

  public static final int txt_took_it = 0x7f110288;

  public static final int txt_update_now = 0x7f110289;

  public static final int txt_use_browser_to_down = 0x7f11028a;

  public static final int txt_user_agreement = 0x7f11028b;

  public static final int txt_wait_sign = 0x7f11028c;

  public static final int txt_welfare_activities = 0x7f11028d;

  public static final int txt_welfare_activities_tips = 0x7f11028e;

  public static final int txt_with_draw_request_des = 0x7f11028f;

  /**
   * txt_yesterday_earn (0x7f110290) and yesterday (0x7f1102ac) are unrelated constants, even
   * though one name contains the other.
   */
  public static final int txt_yesterday_earn = 0x7f110290;

  public static final int txt_ylq = 0x7f110291;

  public static final int txt_yuan = 0x7f110292;

  public static final int unbind_zfb = 0x7f110293;

  public static final int update_version_new = 0x7f110294;

  public static final int user_agreement = 0x7f110295;

  public static final int user_id = 0x7f110296;

  public static final int user_id_colon = 0x7f110297;

  /**
   * The steps widen near the end of the class: user_id_colon is 0x7f110297, user_login_out is
   * 0x7f110299 and user_phone_un is 0x7f11029c. Then vip follows at 0x7f11029e, giving gaps of 2,
   * 3 and 2.
   */
  public static final int user_login_out = 0x7f110299;

  public static final int user_phone_un = 0x7f11029c;

  public static final int vip = 0x7f11029e;

  public static final int vip_advert_free_tips = 0x7f11029f;

  public static final int vip_card_received_tips = 0x7f1102a0;

  public static final int vip_exp_expired = 0x7f1102a1;

  public static final int vip_max_task = 0x7f1102a2;

  public static final int welcome_add_your_wx_butler = 0x7f1102a3;

  public static final int will_expiring = 0x7f1102a4;

  public static final int with_draw_result_tips = 0x7f1102a5;

  public static final int withdrawal_check_bind_ali_tips = 0x7f1102a6;

  public static final int withdrawal_check_bind_phone_tips = 0x7f1102a7;

  public static final int withdrawal_check_real_name_tips = 0x7f1102a8;

  public static final int withdrawal_detail = 0x7f1102a9;

  public static final int wx_account = 0x7f1102aa;

  public static final int wx_draw_limit_tips = 0x7f1102ab;

  public static final int yesterday = 0x7f1102ac;

  public static final int you_have_registered = 0x7f1102ad;

  public static final int you_will_bind = 0x7f1102ae;

  /**
   * This is the highest value in the class, 0x7f1102af, which is 2131820544 + 687 = 2131821231 in
   * decimal. Every field therefore lies between 2131820544 and 2131821231.
   */
  public static final int yuan_income_card = 0x7f1102af;
}
