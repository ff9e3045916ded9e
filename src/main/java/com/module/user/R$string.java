/*
 * Maps string resource names of the user module to the integer ids under which the platform's
 * resource table stores each string. There are no methods and no mutable state: a caller reads one
 * field and hands its value to a string lookup such as getString(int) on a Context or Resources,
 * which returns the text for the current configuration. The values climb from 2131820544 in the
 * same order as the names, mostly one apart, so each name keys its own table entry. Every field is
 * a static final int with a literal value, which makes each one a compile-time constant that is
 * copied into the classes that use it.
 */
package com.module.user;

/**
 * Declares no constructor, so Java supplies a public no-argument one, yet an instance holds
 * nothing; the fields are meant to be read statically. The '$' is an ordinary identifier character
 * here, so references spell the class as R$string. Each value must match an entry in the resource
 * table shipped with the app, because the platform lookup throws Resources.NotFoundException for
 * an id the table does not hold instead of returning null.
 */
public final class R$string {
    /**
     * Lowest id in the class: 2131820544 is 0x7F110000, which under the platform's id layout means
     * package byte 0x7F, type byte 0x11 and entry index 0 in the low 16 bits. Each later field
     * raises the entry index, e.g. abc_action_mode_done at 2131820547 is entry 3. All fields are
     * plain int, so nothing in the type stops one of these ids from being passed where a layout,
     * drawable or colour id is expected.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    /**
     * Because these are constant variables, a class compiled against this field holds the number
     * 2131820545 itself rather than a reference to the field; editing the value here changes such
     * a class only after it is recompiled.
     */
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    /**
     * abc_capital_off at 2131820550 and abc_capital_on at 2131820551 are adjacent only through
     * alphabetical placement; picking one of the pair should name the field directly, since adding
     * an offset to an id would land on another entry if the numbering shifted.
     */
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    /**
     * The nine key label names from abc_menu_alt_shortcut_label to abc_menu_sym_shortcut_label
     * take the unbroken run 2131820552 to 2131820560, and abc_prepend_shortcut_label follows at
     * 2131820561; each label is a separate entry with no relation encoded beyond its position.
     */
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    /**
     * Five abc_searchview_description_ ids, 2131820563 to 2131820567, sit next to abc_search_hint
     * at 2131820562; the hint and the descriptions are distinct entries, so changing one resource
     * leaves the others untouched.
     */
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * First name outside the abc_ prefix; its id 2131820571 is entry 27 (2131820571 minus
     * 2131820544), which shows that prefixed and unprefixed names share one numbering ordered by
     * name, not a separate range per prefix.
     */
    public static final int about_check_up = 2131820571;
    public static final int account_cancellation = 2131820572;
    public static final int activate_and_view = 2131820573;
    public static final int activate_immediately = 2131820574;
    public static final int activate_now = 2131820575;
    public static final int activity_rules = 2131820576;
    /**
     * add_block_list (2131820577) and remove_block_list (2131821024) are separate entries far
     * apart in the numbering, so switching between them means choosing a field, not deriving one
     * id from the other; add_concern_list and remove_concern_list behave the same way.
     */
    public static final int add_block_list = 2131820577;
    public static final int add_concern_list = 2131820578;
    public static final int add_money = 2131820579;
    /**
     * add_string and txt_add_string (2131821116) carry different ids despite the shared stem, so a
     * resource edited under one name is not seen through the other.
     */
    public static final int add_string = 2131820580;
    /**
     * Start of the adwall_ names, which fill 82 consecutive ids from 2131820581 to 2131820662
     * without a skipped value, from adwall_ad_record through adwall_yuan.
     */
    public static final int adwall_ad_record = 2131820581;
    public static final int adwall_answer_error_message = 2131820582;
    public static final int adwall_answer_error_tip = 2131820583;
    public static final int adwall_answer_error_title = 2131820584;
    public static final int adwall_award_step_notice_title = 2131820585;
    public static final int adwall_award_tip = 2131820586;
    public static final int adwall_cancel = 2131820587;
    /**
     * adwall_chinese_price (2131820588) and adwall_price (2131820647) are separate entries 59 ids
     * apart, so neither stands in for the other.
     */
    public static final int adwall_chinese_price = 2131820588;
    public static final int adwall_close = 2131820589;
    public static final int adwall_copy_success = 2131820590;
    /**
     * The adwall_cpa_ sub-group spans 35 ids, 2131820591 to 2131820625, and sits inside the
     * adwall_ run because adwall_cpa sorts between adwall_copy_success and adwall_data_error.
     */
    public static final int adwall_cpa_alert_permission = 2131820591;
    public static final int adwall_cpa_auth_fail = 2131820592;
    public static final int adwall_cpa_award_notice_recommend_title = 2131820593;
    public static final int adwall_cpa_back = 2131820594;
    public static final int adwall_cpa_choose_avatar_error = 2131820595;
    public static final int adwall_cpa_click_upload_screenshot = 2131820596;
    public static final int adwall_cpa_collapse = 2131820597;
    public static final int adwall_cpa_copy_info_tip = 2131820598;
    /**
     * adwall_cpa_earn_right_now here and adwall_earn_right_now at 2131820631 share wording in
     * their names yet are two entries; each caller gets only the text stored under the id it
     * passes.
     */
    public static final int adwall_cpa_earn_right_now = 2131820599;
    public static final int adwall_cpa_fill_hint = 2131820600;
    public static final int adwall_cpa_flow_arrow = 2131820601;
    public static final int adwall_cpa_name_status = 2131820602;
    public static final int adwall_cpa_not_download_task_get_success = 2131820603;
    public static final int adwall_cpa_notice_award_text = 2131820604;
    public static final int adwall_cpa_permission_alert_text = 2131820605;
    public static final int adwall_cpa_permission_grant_tip = 2131820606;
    public static final int adwall_cpa_permission_ustats_text = 2131820607;
    public static final int adwall_cpa_play_days_text = 2131820608;
    public static final int adwall_cpa_please_choose_answer = 2131820609;
    public static final int adwall_cpa_please_input_answer = 2131820610;
    public static final int adwall_cpa_please_upload_submit = 2131820611;
    public static final int adwall_cpa_recommend_title = 2131820612;
    public static final int adwall_cpa_stats_permission = 2131820613;
    public static final int adwall_cpa_step_num_text = 2131820614;
    public static final int adwall_cpa_submit = 2131820615;
    public static final int adwall_cpa_submit_answer = 2131820616;
    public static final int adwall_cpa_submit_text = 2131820617;
    public static final int adwall_cpa_task_detail = 2131820618;
    public static final int adwall_cpa_task_finished = 2131820619;
    public static final int adwall_cpa_task_list = 2131820620;
    public static final int adwall_cpa_task_not_finished = 2131820621;
    /**
     * adwall_cpa_today (2131820622) and adwall_cpa_tomorrow (2131820625) are distinct from the
     * unprefixed today (2131821063) and yesterday (2131821228); each is resolved on its own.
     */
    public static final int adwall_cpa_today = 2131820622;
    public static final int adwall_cpa_today_task = 2131820623;
    public static final int adwall_cpa_today_task_timeout_text = 2131820624;
    public static final int adwall_cpa_tomorrow = 2131820625;
    public static final int adwall_data_error = 2131820626;
    public static final int adwall_download_fail = 2131820627;
    public static final int adwall_download_fail_title = 2131820628;
    public static final int adwall_download_goto_official = 2131820629;
    public static final int adwall_download_progress_text = 2131820630;
    public static final int adwall_earn_right_now = 2131820631;
    public static final int adwall_empty = 2131820632;
    public static final int adwall_goto_watch_video = 2131820633;
    public static final int adwall_has_not_download_url = 2131820634;
    /**
     * adwall_i_know (2131820635), adwall_know (2131820638) and txt_i_know (2131821151) are three
     * separate ids; replacing one in a layout or call does not redirect the others.
     */
    public static final int adwall_i_know = 2131820635;
    public static final int adwall_identify_qrcode_img = 2131820636;
    public static final int adwall_image = 2131820637;
    public static final int adwall_know = 2131820638;
    public static final int adwall_load_end_app = 2131820639;
    public static final int adwall_load_failed = 2131820640;
    public static final int adwall_loading = 2131820641;
    public static final int adwall_not_tip = 2131820642;
    public static final int adwall_notice_install_message = 2131820643;
    public static final int adwall_notice_title = 2131820644;
    public static final int adwall_page_error = 2131820645;
    public static final int adwall_position_value = 2131820646;
    public static final int adwall_price = 2131820647;
    public static final int adwall_progress_text = 2131820648;
    public static final int adwall_raider = 2131820649;
    public static final int adwall_recommend_ad_tip = 2131820650;
    /**
     * adwall_reload (2131820651) and the unprefixed reload (2131821020) differ, as do
     * adwall_page_error (2131820645) and page_error (2131820975).
     */
    public static final int adwall_reload = 2131820651;
    public static final int adwall_save_image_success_text = 2131820652;
    public static final int adwall_save_img_to_path = 2131820653;
    public static final int adwall_start_task = 2131820654;
    public static final int adwall_support = 2131820655;
    public static final int adwall_tips = 2131820656;
    public static final int adwall_update_download_failure = 2131820657;
    public static final int adwall_update_goto_official = 2131820658;
    public static final int adwall_update_install = 2131820659;
    public static final int adwall_update_right_now = 2131820660;
    public static final int adwall_update_update_content = 2131820661;
    /**
     * Last adwall_ entry at 2131820662; adwall_yuan, txt_yuan (2131821202), remain_yuan
     * (2131821022), rmb_unit (2131821026) and txt_rmb (2131821178) are five separate ids, so a
     * currency label changed under one name keeps its old text under the rest.
     */
    public static final int adwall_yuan = 2131820662;
    /**
     * agree sits at 2131820663, apart from txt_agree (2131821117) and permission_agree
     * (2131820981); each of the three is its own entry.
     */
    public static final int agree = 2131820663;
    public static final int ali_account = 2131820664;
    /**
     * The ali_auth_ names include ali_auth_verification_reGetCode with an uppercase G and C; Java
     * names are case-sensitive, so a reference must match that spelling exactly.
     */
    public static final int ali_auth_sms_code_success_hint = 2131820665;
    public static final int ali_auth_sms_veri_title = 2131820666;
    public static final int ali_auth_verification_reGetCode = 2131820667;
    /**
     * alisdk_message_ entries come in groups of four per numeric code, suffixed _action, _message,
     * _name and _type and numbered consecutively; for code 10008 they are 2131820668 to
     * 2131820671. Within a group the suffix order follows the alphabet, so _action is lowest and
     * _type highest.
     */
    public static final int alisdk_message_10008_action = 2131820668;
    public static final int alisdk_message_10008_message = 2131820669;
    public static final int alisdk_message_10008_name = 2131820670;
    public static final int alisdk_message_10008_type = 2131820671;
    /**
     * The codes sort as text rather than as numbers, so 10008 and 10009 precede 14 and 17, which
     * precede 801; an id cannot be computed from the numeric code.
     */
    public static final int alisdk_message_10009_action = 2131820672;
    public static final int alisdk_message_10009_message = 2131820673;
    public static final int alisdk_message_10009_name = 2131820674;
    public static final int alisdk_message_10009_type = 2131820675;
    /**
     * Code 14 has only a _message entry, so unlike 10008 or 801 there is no _action, _name or
     * _type field for it; the same holds for 809 further down.
     */
    public static final int alisdk_message_14_message = 2131820676;
    public static final int alisdk_message_17_action = 2131820677;
    public static final int alisdk_message_17_message = 2131820678;
    public static final int alisdk_message_17_name = 2131820679;
    public static final int alisdk_message_17_type = 2131820680;
    /**
     * Codes 801 to 808 each have the full set of four, giving 32 ids from 2131820681 to
     * 2131820712; code 808's _type is 2131820681 + 8 × 4 − 1 = 2131820712.
     */
    public static final int alisdk_message_801_action = 2131820681;
    public static final int alisdk_message_801_message = 2131820682;
    public static final int alisdk_message_801_name = 2131820683;
    public static final int alisdk_message_801_type = 2131820684;
    public static final int alisdk_message_802_action = 2131820685;
    public static final int alisdk_message_802_message = 2131820686;
    public static final int alisdk_message_802_name = 2131820687;
    public static final int alisdk_message_802_type = 2131820688;
    public static final int alisdk_message_803_action = 2131820689;
    public static final int alisdk_message_803_message = 2131820690;
    public static final int alisdk_message_803_name = 2131820691;
    public static final int alisdk_message_803_type = 2131820692;
    public static final int alisdk_message_804_action = 2131820693;
    public static final int alisdk_message_804_message = 2131820694;
    public static final int alisdk_message_804_name = 2131820695;
    public static final int alisdk_message_804_type = 2131820696;
    public static final int alisdk_message_805_action = 2131820697;
    public static final int alisdk_message_805_message = 2131820698;
    public static final int alisdk_message_805_name = 2131820699;
    public static final int alisdk_message_805_type = 2131820700;
    public static final int alisdk_message_806_action = 2131820701;
    public static final int alisdk_message_806_message = 2131820702;
    public static final int alisdk_message_806_name = 2131820703;
    public static final int alisdk_message_806_type = 2131820704;
    public static final int alisdk_message_807_action = 2131820705;
    public static final int alisdk_message_807_message = 2131820706;
    public static final int alisdk_message_807_name = 2131820707;
    public static final int alisdk_message_807_type = 2131820708;
    public static final int alisdk_message_808_action = 2131820709;
    public static final int alisdk_message_808_message = 2131820710;
    public static final int alisdk_message_808_name = 2131820711;
    public static final int alisdk_message_808_type = 2131820712;
    /**
     * Only _message exists for code 809, at 2131820713, ending the alisdk_ run.
     */
    public static final int alisdk_message_809_message = 2131820713;
    public static final int aliuser_cancel = 2131820714;
    public static final int aliuser_common_ok = 2131820715;
    public static final int aliuser_network_error = 2131820716;
    public static final int aliuser_param_invalid = 2131820717;
    public static final int aliuser_ssl_error_info = 2131820718;
    public static final int aliuser_ssl_error_title = 2131820719;
    public static final int aliusersdk_api_unauthorized = 2131820720;
    public static final int aliusersdk_network_error = 2131820721;
    public static final int aliusersdk_session_error = 2131820722;
    public static final int all = 2131820723;
    /**
     * all_draw_cash (2131820724), all_with_draw (2131820726) and normal_draw_cash (2131820969) are
     * three separate entries; which text appears depends only on the field a caller passes.
     */
    public static final int all_draw_cash = 2131820724;
    public static final int all_reward_string = 2131820725;
    public static final int all_with_draw = 2131820726;
    /**
     * already_sign and already_sign_day are adjacent (2131820727, 2131820728), while
     * txt_have_signed (2131821147) and txt_signed (2131821183) hold other entries altogether.
     */
    public static final int already_sign = 2131820727;
    public static final int already_sign_day = 2131820728;
    public static final int android_setting_tip = 2131820729;
    public static final int app_name = 2131820730;
    public static final int appbar_scrolling_view_behavior = 2131820731;
    /**
     * arouter_host and arouter_scheme take 2131820732 and 2131820733; like every field here they
     * are string ids, so whatever reads them gets text from the resource table at run time, not a
     * value fixed in code.
     */
    public static final int arouter_host = 2131820732;
    public static final int arouter_scheme = 2131820733;
    /**
     * auth_sdk_message_ uses the same four-suffix grouping as alisdk_message_, for six codes
     * 10003, 10004, 10005, 10010, 10015 and 10101, which fill 24 ids from 2131820734 to
     * 2131820757.
     */
    public static final int auth_sdk_message_10003_action = 2131820734;
    public static final int auth_sdk_message_10003_message = 2131820735;
    public static final int auth_sdk_message_10003_name = 2131820736;
    public static final int auth_sdk_message_10003_type = 2131820737;
    public static final int auth_sdk_message_10004_action = 2131820738;
    public static final int auth_sdk_message_10004_message = 2131820739;
    public static final int auth_sdk_message_10004_name = 2131820740;
    public static final int auth_sdk_message_10004_type = 2131820741;
    public static final int auth_sdk_message_10005_action = 2131820742;
    public static final int auth_sdk_message_10005_message = 2131820743;
    public static final int auth_sdk_message_10005_name = 2131820744;
    public static final int auth_sdk_message_10005_type = 2131820745;
    public static final int auth_sdk_message_10010_action = 2131820746;
    public static final int auth_sdk_message_10010_message = 2131820747;
    public static final int auth_sdk_message_10010_name = 2131820748;
    public static final int auth_sdk_message_10010_type = 2131820749;
    public static final int auth_sdk_message_10015_action = 2131820750;
    public static final int auth_sdk_message_10015_message = 2131820751;
    public static final int auth_sdk_message_10015_name = 2131820752;
    public static final int auth_sdk_message_10015_type = 2131820753;
    public static final int auth_sdk_message_10101_action = 2131820754;
    public static final int auth_sdk_message_10101_message = 2131820755;
    public static final int auth_sdk_message_10101_name = 2131820756;
    public static final int auth_sdk_message_10101_type = 2131820757;
    /**
     * The six auth_sdk_message_qr_ names (2131820758 to 2131820763) sort after the numbered codes
     * because letters follow digits in text order.
     */
    public static final int auth_sdk_message_qr_expired = 2131820758;
    public static final int auth_sdk_message_qr_expired_sub = 2131820759;
    public static final int auth_sdk_message_qr_login_success = 2131820760;
    public static final int auth_sdk_message_qr_refresh = 2131820761;
    public static final int auth_sdk_message_qr_scaned = 2131820762;
    public static final int auth_sdk_message_qr_scaned_sub = 2131820763;
    public static final int automatic_activation_of_income_card = 2131820764;
    public static final int balance_recharge_charge = 2131820765;
    public static final int bell_rank = 2131820766;
    public static final int bell_shop = 2131820767;
    public static final int bind_inviter_confirm = 2131820768;
    public static final int bind_now = 2131820769;
    public static final int bind_phone = 2131820770;
    public static final int bind_phone_ed = 2131820771;
    public static final int bind_wx = 2131820772;
    /**
     * The bind_zfb_ names (2131820773 to 2131820775) are separate from unbind_zfb (2131821203),
     * which sorts near the end because it starts with u.
     */
    public static final int bind_zfb_info = 2131820773;
    public static final int bind_zfb_modify_tips = 2131820774;
    public static final int bind_zfb_num = 2131820775;
    public static final int bottom_sheet_behavior = 2131820776;
    public static final int bottomsheet_action_expand_halfway = 2131820777;
    /**
     * The four brvah_ load-state names take 2131820778 to 2131820781; txt_adapter_load_end
     * (2131821115) and adwall_load_end_app (2131820639) are further independent entries.
     */
    public static final int brvah_load_complete = 2131820778;
    public static final int brvah_load_end = 2131820779;
    public static final int brvah_load_failed = 2131820780;
    public static final int brvah_loading = 2131820781;
    public static final int can_received_income = 2131820782;
    /**
     * cancel (2131820783) is one of several cancel-named ids: text_cancel 2131821051, txt_cancel
     * 2131821121, adwall_cancel 2131820587, permission_cancel 2131820987 and mtrl_picker_cancel
     * 2131820931 among them. Code comparing an id to decide whether a button cancels must list
     * each one it accepts.
     */
    public static final int cancel = 2131820783;
    public static final int card_cant_active_tips = 2131820784;
    public static final int card_come_into_force = 2131820785;
    public static final int card_has_higher_card_actived = 2131820786;
    public static final int card_period_of_validity = 2131820787;
    public static final int character_counter_content_description = 2131820788;
    public static final int character_counter_overflowed_content_description = 2131820789;
    public static final int character_counter_pattern = 2131820790;
    public static final int check_withdrawal_records = 2131820791;
    public static final int chip_text = 2131820792;
    public static final int clear_app_cache = 2131820793;
    public static final int clear_text_end_icon_content_description = 2131820794;
    public static final int colored_shells = 2131820795;
    public static final int com_alibc_auth_actiivty_auth_ok = 2131820796;
    public static final int com_alibc_auth_actiivty_cancel = 2131820797;
    public static final int com_alibc_auth_actiivty_get = 2131820798;
    public static final int com_taobao_nb_sdk_loading_progress_message = 2131820799;
    public static final int com_taobao_tae_sdk_alert_message = 2131820800;
    public static final int com_taobao_tae_sdk_authorize_title = 2131820801;
    public static final int com_taobao_tae_sdk_bind_title = 2131820802;
    public static final int com_taobao_tae_sdk_confirm = 2131820803;
    public static final int com_taobao_tae_sdk_confirm_cancel = 2131820804;
    public static final int com_taobao_tae_sdk_loading_progress_message = 2131820805;
    public static final int com_taobao_tae_sdk_logout_fail_message = 2131820806;
    public static final int com_taobao_tae_sdk_network_not_available_message = 2131820807;
    public static final int com_taobao_tae_sdk_ssl_error_info = 2131820808;
    public static final int com_taobao_tae_sdk_ssl_error_title = 2131820809;
    public static final int com_taobao_tae_sdk_system_exception = 2131820810;
    public static final int complete = 2131820811;
    /**
     * confirm (2131820812), text_confirm (2131821053), txt_confirm (2131821126) and
     * mtrl_picker_confirm (2131820932) are distinct entries; confirm_bind (2131820813) follows
     * confirm directly because its name extends confirm.
     */
    public static final int confirm = 2131820812;
    public static final int confirm_bind = 2131820813;
    public static final int copy_wx_and_add = 2131820814;
    public static final int current_level = 2131820815;
    public static final int current_received_reward_string = 2131820816;
    public static final int current_version_info = 2131820817;
    public static final int daily_reward_challenge_tips = 2131820818;
    public static final int daily_sign = 2131820819;
    public static final int daily_task = 2131820820;
    public static final int day = 2131820821;
    public static final int day_active_remain_time = 2131820822;
    public static final int day_num = 2131820823;
    /**
     * The two default_filedownloader_notification_ names are adjacent, with _content at 2131820824
     * before _title at 2131820825 by alphabetical order.
     */
    public static final int default_filedownloader_notification_content = 2131820824;
    public static final int default_filedownloader_notification_title = 2131820825;
    public static final int developers = 2131820826;
    public static final int draw_cash_des = 2131820827;
    public static final int effective = 2131820828;
    /**
     * error_icon_content_description is 2131820829 and the next field, exchange_bell, is
     * 2131820831, so 2131820830 belongs to no field in this class; ids here are not contiguous,
     * and stepping from one id to the next can reach a value no name here covers.
     */
    public static final int error_icon_content_description = 2131820829;
    public static final int exchange_bell = 2131820831;
    public static final int exchange_shell = 2131820832;
    public static final int experience_game_bonus = 2131820833;
    public static final int exposed_dropdown_menu_content_description = 2131820834;
    public static final int fab_transformation_scrim_behavior = 2131820835;
    public static final int fab_transformation_sheet_behavior = 2131820836;
    public static final int full_address = 2131820837;
    public static final int game = 2131820838;
    public static final int game_rank_tips = 2131820839;
    public static final int game_reward_receipt_notice = 2131820840;
    /**
     * Another skipped value: game_reward_receipt_notice is 2131820840 and get_sms_code is
     * 2131820842, so 2131820841 has no field here. get_sms_code, send_sms (2131821029) and
     * send_sms_code (2131821030) are three separate entries.
     */
    public static final int get_sms_code = 2131820842;
    public static final int go_bind = 2131820843;
    public static final int go_change = 2131820844;
    public static final int go_register = 2131820845;
    public static final int go_to_check = 2131820846;
    /**
     * gravity_center, gravity_left and gravity_right (2131820847 to 2131820849) are string ids,
     * not layout gravity flags; since both are int, passing one where a gravity value is expected
     * compiles but supplies an unrelated number.
     */
    public static final int gravity_center = 2131820847;
    public static final int gravity_left = 2131820848;
    public static final int gravity_right = 2131820849;
    public static final int have_received = 2131820850;
    public static final int hello_blank_fragment = 2131820851;
    public static final int hide = 2131820852;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820853;
    public static final int hide_game = 2131820854;
    public static final int hierarchical_privilege = 2131820855;
    /**
     * hint_address (2131820856) and please_input_address (2131821002) are separate entries, as are
     * hint_address_detail and please_input_address_detail; the text shown depends on which of each
     * pair a caller sets.
     */
    public static final int hint_address = 2131820856;
    public static final int hint_address_detail = 2131820857;
    public static final int hint_input_name = 2131820858;
    public static final int hint_input_your_card_id = 2131820859;
    public static final int hms_apk_not_installed_hints = 2131820860;
    public static final int hms_bindfaildlg_message = 2131820861;
    public static final int hms_bindfaildlg_title = 2131820862;
    public static final int hms_confirm = 2131820863;
    public static final int hms_is_spoof = 2131820864;
    public static final int hms_push_channel = 2131820865;
    public static final int hms_spoof_hints = 2131820866;
    public static final int home = 2131820867;
    /**
     * i_received (2131820868) and txt_i_received (2131821152) are separate ids.
     */
    public static final int i_received = 2131820868;
    public static final int icon_content_description = 2131820869;
    public static final int identifier_hiad_str_2 = 2131820870;
    public static final int identifier_hiad_str_3 = 2131820871;
    public static final int init_success = 2131820872;
    public static final int input_your_invite_code_or_inviter = 2131820873;
    public static final int invite = 2131820874;
    public static final int invite_code_colon = 2131820875;
    public static final int item_view_role_description = 2131820876;
    public static final int live_in_loading = 2131820877;
    public static final int live_in_loading_failed = 2131820878;
    /**
     * load_error (2131820879) and loading_error_text (2131820880) are adjacent yet independent
     * entries, neither tied to adwall_load_failed or brvah_load_failed.
     */
    public static final int load_error = 2131820879;
    public static final int loading_error_text = 2131820880;
    public static final int location = 2131820881;
    public static final int login = 2131820882;
    /**
     * login is 2131820882 and make_money_immediately is 2131820884, skipping 2131820883, the third
     * skipped value in this class.
     */
    public static final int make_money_immediately = 2131820884;
    public static final int manager = 2131820885;
    /**
     * material_ names fill 20 ids, 2131820886 to 2131820905, and sort before the me_ names because
     * a precedes e after the shared m.
     */
    public static final int material_clock_display_divider = 2131820886;
    public static final int material_clock_toggle_content_description = 2131820887;
    public static final int material_hour_selection = 2131820888;
    public static final int material_hour_suffix = 2131820889;
    public static final int material_minute_selection = 2131820890;
    public static final int material_minute_suffix = 2131820891;
    public static final int material_motion_easing_accelerated = 2131820892;
    public static final int material_motion_easing_decelerated = 2131820893;
    public static final int material_motion_easing_emphasized = 2131820894;
    public static final int material_motion_easing_linear = 2131820895;
    public static final int material_motion_easing_standard = 2131820896;
    public static final int material_slider_range_end = 2131820897;
    public static final int material_slider_range_start = 2131820898;
    public static final int material_timepicker_am = 2131820899;
    public static final int material_timepicker_clock_mode_description = 2131820900;
    public static final int material_timepicker_hour = 2131820901;
    public static final int material_timepicker_minute = 2131820902;
    public static final int material_timepicker_pm = 2131820903;
    public static final int material_timepicker_select_time = 2131820904;
    public static final int material_timepicker_text_input_mode_description = 2131820905;
    /**
     * The twelve me_ names take 2131820906 to 2131820917; me_message_center and the unprefixed
     * message (2131820918) are different entries, and me_more differs from more (2131820923),
     * txt_more and user_more.
     */
    public static final int me_about = 2131820906;
    public static final int me_balance = 2131820907;
    public static final int me_check_updata = 2131820908;
    public static final int me_edit_data = 2131820909;
    public static final int me_exclusive_houset = 2131820910;
    public static final int me_help_center = 2131820911;
    public static final int me_income_breakdown = 2131820912;
    public static final int me_income_card = 2131820913;
    public static final int me_message_center = 2131820914;
    public static final int me_more = 2131820915;
    public static final int me_rank_list = 2131820916;
    public static final int me_withdraw = 2131820917;
    public static final int message = 2131820918;
    public static final int mine = 2131820919;
    public static final int mine_shell = 2131820920;
    public static final int mini_game = 2131820921;
    public static final int money_sign_reward = 2131820922;
    public static final int more = 2131820923;
    /**
     * mtrl_ names run from 2131820924 to 2131820958; the mtrl_picker_ part alone is 31 ids
     * starting at 2131820928.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820924;
    public static final int mtrl_chip_close_icon_content_description = 2131820925;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820926;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820927;
    public static final int mtrl_picker_a11y_next_month = 2131820928;
    public static final int mtrl_picker_a11y_prev_month = 2131820929;
    public static final int mtrl_picker_announce_current_selection = 2131820930;
    public static final int mtrl_picker_cancel = 2131820931;
    public static final int mtrl_picker_confirm = 2131820932;
    public static final int mtrl_picker_date_header_selected = 2131820933;
    public static final int mtrl_picker_date_header_title = 2131820934;
    public static final int mtrl_picker_date_header_unselected = 2131820935;
    public static final int mtrl_picker_day_of_week_column_header = 2131820936;
    public static final int mtrl_picker_invalid_format = 2131820937;
    public static final int mtrl_picker_invalid_format_example = 2131820938;
    public static final int mtrl_picker_invalid_format_use = 2131820939;
    public static final int mtrl_picker_invalid_range = 2131820940;
    public static final int mtrl_picker_navigate_to_year_description = 2131820941;
    public static final int mtrl_picker_out_of_range = 2131820942;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820943;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820944;
    public static final int mtrl_picker_range_header_selected = 2131820945;
    public static final int mtrl_picker_range_header_title = 2131820946;
    public static final int mtrl_picker_range_header_unselected = 2131820947;
    public static final int mtrl_picker_save = 2131820948;
    public static final int mtrl_picker_text_input_date_hint = 2131820949;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820950;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820951;
    public static final int mtrl_picker_text_input_day_abbr = 2131820952;
    public static final int mtrl_picker_text_input_month_abbr = 2131820953;
    public static final int mtrl_picker_text_input_year_abbr = 2131820954;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820955;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820956;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820957;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820958;
    /**
     * The my_ names (2131820959 to 2131820965) include my_invitee_user_id, which is separate from
     * user_id (2131821206), user_id_colon and user_id_number.
     */
    public static final int my_address = 2131820959;
    public static final int my_income_card = 2131820960;
    public static final int my_invite_code = 2131820961;
    public static final int my_invitee = 2131820962;
    public static final int my_invitee_tips = 2131820963;
    public static final int my_invitee_user_id = 2131820964;
    public static final int my_modify_it_now = 2131820965;
    public static final int name = 2131820966;
    public static final int new_user_register_reward = 2131820967;
    public static final int nick_name = 2131820968;
    public static final int normal_draw_cash = 2131820969;
    public static final int not_hide_game = 2131820970;
    public static final int not_yet_registered = 2131820971;
    public static final int num_rank = 2131820972;
    /**
     * oaid_setting_tips (2131820973) and the three txt_oaid_info names (2131821163 to 2131821165)
     * are independent entries.
     */
    public static final int oaid_setting_tips = 2131820973;
    public static final int one_to_one_service = 2131820974;
    public static final int page_error = 2131820975;
    public static final int password_toggle_content_description = 2131820976;
    /**
     * The four path_password_ names (2131820977 to 2131820980) are string-table entries like the
     * rest of this class, whatever their names suggest.
     */
    public static final int path_password_eye = 2131820977;
    public static final int path_password_eye_mask_strike_through = 2131820978;
    public static final int path_password_eye_mask_visible = 2131820979;
    public static final int path_password_strike_through = 2131820980;
    /**
     * permission_ names hold 14 ids from 2131820981 to 2131820994, followed by five permissionx_
     * names up to 2131820999; the x makes those sort after every permission_ name because x comes
     * after the underscore character.
     */
    public static final int permission_agree = 2131820981;
    public static final int permission_ask_camera = 2131820982;
    public static final int permission_ask_intro = 2131820983;
    public static final int permission_ask_phone = 2131820984;
    public static final int permission_ask_photo = 2131820985;
    public static final int permission_ask_read_write = 2131820986;
    public static final int permission_cancel = 2131820987;
    public static final int permission_fun_camera = 2131820988;
    public static final int permission_fun_phone = 2131820989;
    public static final int permission_fun_photo = 2131820990;
    public static final int permission_fun_save = 2131820991;
    public static final int permission_intro_title = 2131820992;
    public static final int permission_setting_go = 2131820993;
    public static final int permission_setting_intro = 2131820994;
    public static final int permissionx_access_background_location = 2131820995;
    public static final int permissionx_manage_external_storage = 2131820996;
    public static final int permissionx_request_install_packages = 2131820997;
    public static final int permissionx_system_alert_window = 2131820998;
    public static final int permissionx_write_settings = 2131820999;
    public static final int phone_number = 2131821000;
    public static final int please_check_game_what_need_hide = 2131821001;
    public static final int please_input_address = 2131821002;
    public static final int please_input_address_detail = 2131821003;
    public static final int please_input_integer_money = 2131821004;
    public static final int please_input_nick_name = 2131821005;
    public static final int please_input_phone_num = 2131821006;
    public static final int please_input_verification_code = 2131821007;
    /**
     * privacy_agreement (2131821008) and txt_privacy_agreements (2131821169) are separate; so are
     * user_agreement (2131821205) and txt_user_agreement (2131821195).
     */
    public static final int privacy_agreement = 2131821008;
    public static final int push_cat_body = 2131821009;
    public static final int push_cat_head = 2131821010;
    public static final int quit = 2131821011;
    /**
     * received_already_money, received_extra_reward_immediately, received_income and received_now
     * take 2131821012 to 2131821015; have_received (2131820850) and can_received_income
     * (2131820782) are further separate entries.
     */
    public static final int received_already_money = 2131821012;
    public static final int received_extra_reward_immediately = 2131821013;
    public static final int received_income = 2131821014;
    public static final int received_now = 2131821015;
    /**
     * recent_paly (2131821016) and recently_play (2131821017) are adjacent but distinct entries.
     */
    public static final int recent_paly = 2131821016;
    public static final int recently_play = 2131821017;
    public static final int recommend_game = 2131821018;
    public static final int relief_chests = 2131821019;
    public static final int reload = 2131821020;
    public static final int remain_day = 2131821021;
    public static final int remain_yuan = 2131821022;
    public static final int remaining_period_of_validity = 2131821023;
    public static final int remove_block_list = 2131821024;
    public static final int remove_concern_list = 2131821025;
    /**
     * rmb_unit is 2131821026 and search_menu_title is 2131821028; 2131821027 has no field here.
     */
    public static final int rmb_unit = 2131821026;
    public static final int search_menu_title = 2131821028;
    public static final int send_sms = 2131821029;
    public static final int send_sms_code = 2131821030;
    /**
     * server_qq, server_wechat_string and server_wx are three ids in a row (2131821031 to
     * 2131821033), each resolved separately.
     */
    public static final int server_qq = 2131821031;
    public static final int server_wechat_string = 2131821032;
    public static final int server_wx = 2131821033;
    public static final int setting = 2131821034;
    public static final int setting_tips_or = 2131821035;
    public static final int sg_app_store_not_exist = 2131821036;
    public static final int sg_app_store_select = 2131821037;
    public static final int sg_dialog_ok = 2131821038;
    public static final int sg_permission_failed = 2131821039;
    /**
     * sign_day_pre and sign_day_suf (2131821040, 2131821041) are two separate entries, so a text
     * built from both fetches each part by its own id.
     */
    public static final int sign_day_pre = 2131821040;
    public static final int sign_day_suf = 2131821041;
    public static final int status_bar_notification_info_overflow = 2131821042;
    /**
     * task (2131821043) and task_rules (2131821044) are adjacent; activity_rules (2131820576) and
     * txt_rule (2131821179) are further separate entries.
     */
    public static final int task = 2131821043;
    public static final int task_rules = 2131821044;
    /**
     * task_sea_world_grade is 2131821046, with 2131821045 skipped before it and 2131821047 skipped
     * after it, so neither neighbouring value belongs to a field here.
     */
    public static final int task_sea_world_grade = 2131821046;
    public static final int ten_thousand = 2131821048;
    /**
     * The text_ names (2131821049 to 2131821059) form their own run ahead of the txt_ names;
     * text_back, text_cancel and text_confirm do not share ids with any txt_ counterpart.
     */
    public static final int text_and = 2131821049;
    public static final int text_back = 2131821050;
    public static final int text_cancel = 2131821051;
    public static final int text_clean = 2131821052;
    public static final int text_confirm = 2131821053;
    public static final int text_cpl_game_rank = 2131821054;
    public static final int text_cpl_game_vip = 2131821055;
    public static final int text_draw_cash_description = 2131821056;
    public static final int text_exclusive_top = 2131821057;
    public static final int text_head = 2131821058;
    public static final int text_read_and_agree = 2131821059;
    public static final int three_minutes_earned = 2131821060;
    public static final int tips = 2131821061;
    public static final int to_received_award = 2131821062;
    /**
     * today is 2131821063 and the tt_appdownloader_ run starts at 2131821065, leaving 2131821064
     * without a field.
     */
    public static final int today = 2131821063;
    /**
     * tt_appdownloader_ names fill 49 consecutive ids, 2131821065 to 2131821113;
     * tt_appdownloader_label_cancel within it is separate from cancel and txt_cancel.
     */
    public static final int tt_appdownloader_button_cancel_download = 2131821065;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131821066;
    public static final int tt_appdownloader_button_start_now = 2131821067;
    public static final int tt_appdownloader_download_percent = 2131821068;
    public static final int tt_appdownloader_download_remaining = 2131821069;
    public static final int tt_appdownloader_download_unknown_title = 2131821070;
    /**
     * The duration_hours, _minutes and _seconds names (2131821071 to 2131821073) are three
     * separate entries, each read by its own id.
     */
    public static final int tt_appdownloader_duration_hours = 2131821071;
    public static final int tt_appdownloader_duration_minutes = 2131821072;
    public static final int tt_appdownloader_duration_seconds = 2131821073;
    public static final int tt_appdownloader_jump_unknown_source = 2131821074;
    public static final int tt_appdownloader_label_cancel = 2131821075;
    public static final int tt_appdownloader_label_cancel_directly = 2131821076;
    public static final int tt_appdownloader_label_ok = 2131821077;
    public static final int tt_appdownloader_label_reserve_wifi = 2131821078;
    public static final int tt_appdownloader_notification_download = 2131821079;
    public static final int tt_appdownloader_notification_download_complete_open = 2131821080;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131821081;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131821082;
    public static final int tt_appdownloader_notification_download_continue = 2131821083;
    public static final int tt_appdownloader_notification_download_delete = 2131821084;
    public static final int tt_appdownloader_notification_download_failed = 2131821085;
    public static final int tt_appdownloader_notification_download_install = 2131821086;
    public static final int tt_appdownloader_notification_download_open = 2131821087;
    public static final int tt_appdownloader_notification_download_pause = 2131821088;
    public static final int tt_appdownloader_notification_download_restart = 2131821089;
    public static final int tt_appdownloader_notification_download_resume = 2131821090;
    public static final int tt_appdownloader_notification_download_space_failed = 2131821091;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131821092;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131821093;
    public static final int tt_appdownloader_notification_downloading = 2131821094;
    public static final int tt_appdownloader_notification_install_finished_open = 2131821095;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131821096;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131821097;
    public static final int tt_appdownloader_notification_no_internet_error = 2131821098;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131821099;
    public static final int tt_appdownloader_notification_paused_in_background = 2131821100;
    public static final int tt_appdownloader_notification_pausing = 2131821101;
    public static final int tt_appdownloader_notification_prepare = 2131821102;
    public static final int tt_appdownloader_notification_request_btn_no = 2131821103;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131821104;
    public static final int tt_appdownloader_notification_request_message = 2131821105;
    public static final int tt_appdownloader_notification_request_title = 2131821106;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131821107;
    public static final int tt_appdownloader_resume_in_wifi = 2131821108;
    public static final int tt_appdownloader_tip = 2131821109;
    public static final int tt_appdownloader_wifi_recommended_body = 2131821110;
    public static final int tt_appdownloader_wifi_recommended_title = 2131821111;
    public static final int tt_appdownloader_wifi_required_body = 2131821112;
    public static final int tt_appdownloader_wifi_required_title = 2131821113;
    /**
     * The txt_ names are the largest run here: 89 ids from 2131821114 (txt_accept) to 2131821202
     * (txt_yuan), with no skipped value.
     */
    public static final int txt_accept = 2131821114;
    public static final int txt_adapter_load_end = 2131821115;
    public static final int txt_add_string = 2131821116;
    public static final int txt_agree = 2131821117;
    public static final int txt_all_reward_money = 2131821118;
    public static final int txt_android_version = 2131821119;
    public static final int txt_app_version = 2131821120;
    public static final int txt_cancel = 2131821121;
    public static final int txt_change = 2131821122;
    public static final int txt_close = 2131821123;
    public static final int txt_close_time = 2131821124;
    public static final int txt_collapse = 2131821125;
    public static final int txt_confirm = 2131821126;
    public static final int txt_copy = 2131821127;
    public static final int txt_cpu_abi = 2131821128;
    public static final int txt_customer_service = 2131821129;
    public static final int txt_cut_money = 2131821130;
    public static final int txt_cut_string = 2131821131;
    public static final int txt_daily_bonus = 2131821132;
    public static final int txt_day = 2131821133;
    public static final int txt_device_id = 2131821134;
    public static final int txt_expected_tomorrow = 2131821135;
    /**
     * txt_game_search_empty comes with _pre and _suf variants and two _result_ variants, five ids
     * from 2131821136 to 2131821140; the order is alphabetical, so _pre and _result_pre come
     * before _suf.
     */
    public static final int txt_game_search_empty = 2131821136;
    public static final int txt_game_search_empty_pre = 2131821137;
    public static final int txt_game_search_empty_result_pre = 2131821138;
    public static final int txt_game_search_empty_result_suf = 2131821139;
    public static final int txt_game_search_empty_suf = 2131821140;
    public static final int txt_game_search_hint = 2131821141;
    public static final int txt_game_search_result = 2131821142;
    public static final int txt_game_search_result_suf = 2131821143;
    public static final int txt_go_sign = 2131821144;
    public static final int txt_have_a_look = 2131821145;
    public static final int txt_have_earned = 2131821146;
    public static final int txt_have_signed = 2131821147;
    public static final int txt_high_reward = 2131821148;
    public static final int txt_hot_recommend = 2131821149;
    public static final int txt_i_have_account = 2131821150;
    public static final int txt_i_know = 2131821151;
    public static final int txt_i_received = 2131821152;
    public static final int txt_install_now = 2131821153;
    public static final int txt_ljlq = 2131821154;
    public static final int txt_manual_activation = 2131821155;
    public static final int txt_more = 2131821156;
    public static final int txt_much_yuan = 2131821157;
    public static final int txt_necessary = 2131821158;
    public static final int txt_next = 2131821159;
    public static final int txt_not_agree = 2131821160;
    /**
     * txt_not_support_android_q (2131821161) and txt_support_android_q (2131821186) are separate
     * ids 25 apart, so choosing between them means naming the field, not negating a flag on one
     * id.
     */
    public static final int txt_not_support_android_q = 2131821161;
    public static final int txt_now_play = 2131821162;
    public static final int txt_oaid_info = 2131821163;
    public static final int txt_oaid_info_cn = 2131821164;
    public static final int txt_oaid_info_um = 2131821165;
    public static final int txt_ok = 2131821166;
    public static final int txt_permission_tips = 2131821167;
    public static final int txt_phone_model = 2131821168;
    public static final int txt_privacy_agreements = 2131821169;
    public static final int txt_prize = 2131821170;
    public static final int txt_profit_per_capita = 2131821171;
    public static final int txt_rank = 2131821172;
    public static final int txt_recharge_overrun = 2131821173;
    public static final int txt_refresh = 2131821174;
    public static final int txt_refresh_device_info = 2131821175;
    public static final int txt_retract = 2131821176;
    public static final int txt_reward = 2131821177;
    public static final int txt_rmb = 2131821178;
    public static final int txt_rule = 2131821179;
    public static final int txt_search = 2131821180;
    public static final int txt_sign = 2131821181;
    public static final int txt_sign_tomorrow = 2131821182;
    public static final int txt_signed = 2131821183;
    public static final int txt_strategy = 2131821184;
    public static final int txt_submit = 2131821185;
    public static final int txt_support_android_q = 2131821186;
    public static final int txt_surplus = 2131821187;
    public static final int txt_tips = 2131821188;
    /**
     * txt_tips_os_version_blow_android_M ends in an uppercase M; the name is case-sensitive and
     * sorts directly after txt_tips (2131821188) because txt_tips is its prefix.
     */
    public static final int txt_tips_os_version_blow_android_M = 2131821189;
    public static final int txt_title = 2131821190;
    public static final int txt_today_earn = 2131821191;
    public static final int txt_took_it = 2131821192;
    public static final int txt_update_now = 2131821193;
    public static final int txt_use_browser_to_down = 2131821194;
    public static final int txt_user_agreement = 2131821195;
    public static final int txt_wait_sign = 2131821196;
    public static final int txt_welfare_activities = 2131821197;
    public static final int txt_welfare_activities_tips = 2131821198;
    public static final int txt_with_draw_request_des = 2131821199;
    public static final int txt_yesterday_earn = 2131821200;
    public static final int txt_ylq = 2131821201;
    public static final int txt_yuan = 2131821202;
    public static final int unbind_zfb = 2131821203;
    public static final int update_version_new = 2131821204;
    public static final int user_agreement = 2131821205;
    /**
     * user_id, user_id_colon and user_id_number take 2131821206 to 2131821208; the plain name
     * sorts first because it is a prefix of the other two.
     */
    public static final int user_id = 2131821206;
    public static final int user_id_colon = 2131821207;
    public static final int user_id_number = 2131821208;
    public static final int user_login_out = 2131821209;
    public static final int user_more = 2131821210;
    public static final int user_my_colored_shellfish = 2131821211;
    public static final int user_phone_un = 2131821212;
    public static final int user_redemption = 2131821213;
    /**
     * vip (2131821214) precedes the vip_ names (2131821215 to 2131821218) by the same prefix rule;
     * text_cpl_game_vip (2131821055) is a separate entry.
     */
    public static final int vip = 2131821214;
    public static final int vip_advert_free_tips = 2131821215;
    public static final int vip_card_received_tips = 2131821216;
    public static final int vip_exp_expired = 2131821217;
    public static final int vip_max_task = 2131821218;
    public static final int welcome_add_your_wx_butler = 2131821219;
    public static final int will_expiring = 2131821220;
    public static final int with_draw_result_tips = 2131821221;
    /**
     * The three withdrawal_check_ names (2131821222 to 2131821224) are distinct from
     * check_withdrawal_records (2131820791), which sorts under c.
     */
    public static final int withdrawal_check_bind_ali_tips = 2131821222;
    public static final int withdrawal_check_bind_phone_tips = 2131821223;
    public static final int withdrawal_check_real_name_tips = 2131821224;
    public static final int withdrawal_detail = 2131821225;
    public static final int wx_account = 2131821226;
    public static final int wx_draw_limit_tips = 2131821227;
    /**
     * yesterday (2131821228) sorts after the w names and before the you_ names; it is separate
     * from today and from adwall_cpa_today.
     */
    public static final int yesterday = 2131821228;
    public static final int you_have_registered = 2131821229;
    public static final int you_will_bind = 2131821230;
    /**
     * Highest id here: 2131821231 is entry 687 (2131821231 minus 2131820544), so the class spans
     * 688 values with 681 fields, and the seven values without a field are the skips noted above.
     */
    public static final int yuan_income_card = 2131821231;
}
