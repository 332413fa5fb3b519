package com.drarorex.multiple.clone.yourself;

public final class R {
    public static final class anim {
        public static final int disappear=0x7f040000;
        public static final int grow_from_bottom=0x7f040001;
        public static final int grow_from_bottomleft_to_topright=0x7f040002;
        public static final int grow_from_bottomright_to_topleft=0x7f040003;
        public static final int grow_from_top=0x7f040004;
        public static final int grow_from_topleft_to_bottomright=0x7f040005;
        public static final int grow_from_topright_to_bottomleft=0x7f040006;
        public static final int pump_bottom=0x7f040007;
        public static final int pump_top=0x7f040008;
        public static final int rail=0x7f040009;
        public static final int rotate=0x7f04000a;
        public static final int shrink_from_bottom=0x7f04000b;
        public static final int shrink_from_bottomleft_to_topright=0x7f04000c;
        public static final int shrink_from_bottomright_to_topleft=0x7f04000d;
        public static final int shrink_from_top=0x7f04000e;
        public static final int shrink_from_topleft_to_bottomright=0x7f04000f;
        public static final int shrink_from_topright_to_bottomleft=0x7f040010;
        public static final int slide_down_dialog=0x7f040011;
        public static final int slide_up_dialog=0x7f040012;
    }
    public static final class animator {
        public static final int indicator_animator=0x7f050000;
        public static final int indicator_animator_reverse=0x7f050001;
        public static final int indicator_no_animator=0x7f050002;
        public static final int scale_with_alpha=0x7f050003;
    }
    public static final class array {
        public static final int effect=0x7f080000;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int buttonSize=0x7f01000d;
        public static final int ci_animator=0x7f010006;
        public static final int ci_animator_reverse=0x7f010007;
        public static final int ci_drawable=0x7f010008;
        public static final int ci_drawable_unselected=0x7f010009;
        /** <p>Height stands for both selected and unselected indicator's height</p>
         */
        public static final int ci_height=0x7f010004;
        /** <p>Margin between indicators</p>
         */
        public static final int ci_margin=0x7f010005;
        /** <p>Width stands for both selected and unselected indicator's width</p>
         */
        public static final int ci_width=0x7f010003;
        public static final int circleCrop=0x7f01000c;
        public static final int colorScheme=0x7f01000e;
        public static final int imageAspectRatio=0x7f01000b;
        public static final int imageAspectRatioAdjust=0x7f01000a;
        public static final int scopeUris=0x7f01000f;
    }
    public static final class color {
        public static final int black=0x7f090000;
        public static final int cl_blue_bg=0x7f090001;
        public static final int cl_orange=0x7f090002;
        public static final int cl_red=0x7f090003;
        public static final int common_google_signin_btn_text_dark=0x7f09000e;
        public static final int common_google_signin_btn_text_dark_default=0x7f090004;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f090005;
        public static final int common_google_signin_btn_text_dark_focused=0x7f090006;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f090007;
        public static final int common_google_signin_btn_text_light=0x7f09000f;
        public static final int common_google_signin_btn_text_light_default=0x7f090008;
        public static final int common_google_signin_btn_text_light_disabled=0x7f090009;
        public static final int common_google_signin_btn_text_light_focused=0x7f09000a;
        public static final int common_google_signin_btn_text_light_pressed=0x7f09000b;
        public static final int dark_black=0x7f09000c;
        public static final int white=0x7f09000d;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070001;
        public static final int activity_vertical_margin=0x7f070002;
        public static final int dp10=0x7f070003;
        public static final int dp20=0x7f070004;
        public static final int dp5=0x7f070005;
        public static final int dp50=0x7f070006;
        public static final int dp55=0x7f070007;
        public static final int sp17=0x7f070008;
        public static final int sp20=0x7f070000;
        public static final int sp25=0x7f070009;
    }
    public static final class drawable {
        public static final int a04222015_042759=0x7f020000;
        public static final int a04222015_042823=0x7f020001;
        public static final int a04222015_042845=0x7f020002;
        public static final int a04222015_042906=0x7f020003;
        public static final int a04222015_042926=0x7f020004;
        public static final int a04222015_042946=0x7f020005;
        public static final int a04222015_043005=0x7f020006;
        public static final int a04222015_043026=0x7f020007;
        public static final int a04222015_043048=0x7f020008;
        public static final int b04222015_043110=0x7f020009;
        public static final int b04222015_043128=0x7f02000a;
        public static final int b04222015_043147=0x7f02000b;
        public static final int background=0x7f02000c;
        public static final int bg=0x7f02000d;
        public static final int black_radius=0x7f02000e;
        public static final int black_radius_square=0x7f02000f;
        public static final int btn_bg=0x7f020010;
        public static final int btn_bg_press=0x7f020011;
        public static final int common_full_open_on_phone=0x7f020012;
        public static final int common_google_signin_btn_icon_dark=0x7f020013;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f020014;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f020015;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f020016;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f020017;
        public static final int common_google_signin_btn_icon_light=0x7f020018;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f020019;
        public static final int common_google_signin_btn_icon_light_focused=0x7f02001a;
        public static final int common_google_signin_btn_icon_light_normal=0x7f02001b;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f02001c;
        public static final int common_google_signin_btn_text_dark=0x7f02001d;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f02001e;
        public static final int common_google_signin_btn_text_dark_focused=0x7f02001f;
        public static final int common_google_signin_btn_text_dark_normal=0x7f020020;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f020021;
        public static final int common_google_signin_btn_text_light=0x7f020022;
        public static final int common_google_signin_btn_text_light_disabled=0x7f020023;
        public static final int common_google_signin_btn_text_light_focused=0x7f020024;
        public static final int common_google_signin_btn_text_light_normal=0x7f020025;
        public static final int common_google_signin_btn_text_light_pressed=0x7f020026;
        public static final int dialog_bg=0x7f020027;
        public static final int dialog_popup_bg=0x7f020028;
        public static final int ic_four_mode=0x7f020029;
        public static final int ic_three_mode=0x7f02002a;
        public static final int ic_two_mode=0x7f02002b;
        public static final int icon_app_clone=0x7f02002c;
        public static final int icon_balance_white=0x7f02002d;
        public static final int icon_balance_white_nomal=0x7f02002e;
        public static final int icon_balance_white_press=0x7f02002f;
        public static final int icon_camera=0x7f020030;
        public static final int icon_camera_nomal=0x7f020031;
        public static final int icon_camera_press=0x7f020032;
        public static final int icon_camera_switch=0x7f020033;
        public static final int icon_delete_nomal=0x7f020034;
        public static final int icon_delete_press=0x7f020035;
        public static final int icon_effect=0x7f020036;
        public static final int icon_effect_nomal=0x7f020037;
        public static final int icon_effect_press=0x7f020038;
        public static final int icon_flash=0x7f020039;
        public static final int icon_flashlight_nomal=0x7f02003a;
        public static final int icon_flashlight_press=0x7f02003b;
        public static final int icon_gallery=0x7f02003c;
        public static final int icon_gallery_nomal=0x7f02003d;
        public static final int icon_gallery_press=0x7f02003e;
        public static final int icon_help_nomal=0x7f02003f;
        public static final int icon_help_press=0x7f020040;
        public static final int icon_mode_nomal=0x7f020041;
        public static final int icon_mode_press=0x7f020042;
        public static final int icon_recycle_nomal=0x7f020043;
        public static final int icon_recycle_press=0x7f020044;
        public static final int icon_refresh_camera=0x7f020045;
        public static final int icon_save=0x7f020046;
        public static final int icon_save_nomal=0x7f020047;
        public static final int icon_save_press=0x7f020048;
        public static final int icon_select_mode=0x7f020049;
        public static final int icon_setting=0x7f02004a;
        public static final int icon_setting_nomal=0x7f02004b;
        public static final int icon_setting_press=0x7f02004c;
        public static final int icon_switch_cam_nomal=0x7f02004d;
        public static final int icon_switch_cam_press=0x7f02004e;
        public static final int icon_switch_camera=0x7f02004f;
        public static final int icon_timer=0x7f020050;
        public static final int icon_timmer_normal=0x7f020051;
        public static final int icon_timmer_press=0x7f020052;
        public static final int img_tut1=0x7f020053;
        public static final int img_tut2=0x7f020054;
        public static final int img_tut3=0x7f020055;
        public static final int myshape=0x7f020056;
        public static final int myshapedark=0x7f020057;
        public static final int mystate=0x7f020058;
        public static final int select_balace_white=0x7f020059;
        public static final int select_camera=0x7f02005a;
        public static final int select_delete=0x7f02005b;
        public static final int select_effect=0x7f02005c;
        public static final int select_flashlight=0x7f02005d;
        public static final int select_gallery=0x7f02005e;
        public static final int select_help=0x7f02005f;
        public static final int select_mode=0x7f020060;
        public static final int select_save=0x7f020061;
        public static final int select_switch_cam=0x7f020062;
        public static final int select_timer=0x7f020063;
        public static final int selector_btn_bg=0x7f020064;
        public static final int selector_textcolor_btn=0x7f020065;
        public static final int white_radius=0x7f020066;
    }
    public static final class id {
        public static final int adjust_height=0x7f0c0000;
        public static final int adjust_width=0x7f0c0001;
        public static final int auto=0x7f0c0006;
        public static final int dark=0x7f0c0007;
        public static final int icon_only=0x7f0c0003;
        public static final int none=0x7f0c0002;
        public static final int standard=0x7f0c0004;
        public static final int wide=0x7f0c0005;
        public static final int id_countdown_time=0x7f0c000b;
        public static final int id_effect=0x7f0c001b;
        public static final int id_exit_cancel=0x7f0c0020;
        public static final int id_exit_ok=0x7f0c001f;
        public static final int id_flash=0x7f0c0019;
        public static final int id_framelayout=0x7f0c0009;
        public static final int id_gallery=0x7f0c001d;
        public static final int id_help=0x7f0c001e;
        public static final int id_horizontal_tv_item=0x7f0c0013;
        public static final int id_itemlist_icon=0x7f0c0015;
        public static final int id_itemlist_title=0x7f0c0016;
        public static final int id_linearlayout=0x7f0c000a;
        public static final int id_mode=0x7f0c0017;
        public static final int id_mode1=0x7f0c002d;
        public static final int id_mode2=0x7f0c002e;
        public static final int id_mode3=0x7f0c002f;
        public static final int id_open_album=0x7f0c0024;
        public static final int id_rate_app=0x7f0c0027;
        public static final int id_save=0x7f0c001c;
        public static final int id_splash_help=0x7f0c0025;
        public static final int id_splash_privacy=0x7f0c0026;
        public static final int id_start_app=0x7f0c0023;
        public static final int id_switch_camera=0x7f0c0018;
        public static final int id_take_photo=0x7f0c000c;
        public static final int id_timer=0x7f0c001a;
        public static final int id_timer_dialog_title=0x7f0c0028;
        public static final int id_timer_listview=0x7f0c0029;
        public static final int id_tut_group=0x7f0c002a;
        public static final int id_tut_msg=0x7f0c002c;
        public static final int id_tut_scrollview=0x7f0c002b;
        public static final int id_tutorial_continue=0x7f0c0010;
        public static final int id_tutorial_skip=0x7f0c000f;
        public static final int id_tutorial_skip_ll=0x7f0c000e;
        public static final int img_horizontal_listview_item=0x7f0c0012;
        public static final int indicator=0x7f0c0011;
        public static final int listview=0x7f0c0014;
        public static final int layout_bottom=0x7f0c0022;
        public static final int light=0x7f0c0008;
        public static final int viewpager=0x7f0c000d;
        public static final int adView=0x7f0c0021;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0a0000;
    }
    public static final class layout {
        public static final int activity_main_clone=0x7f030000;
        public static final int dialog_tutorial=0x7f030001;
        public static final int horizontal_listview_item=0x7f030002;
        public static final int horizontal_listview_popup=0x7f030003;
        public static final int item_listview=0x7f030004;
        public static final int layout_element_setting=0x7f030005;
        public static final int layout_exit=0x7f030006;
        public static final int layout_first_screen=0x7f030007;
        public static final int layout_timer_dialog=0x7f030008;
        public static final int layout_tutorial=0x7f030009;
        public static final int select_mode=0x7f03000a;
    }
    public static final class string {
        public static final int accept=0x7f060000;
        public static final int action_settings=0x7f06001b;
        public static final int app_name=0x7f06001c;
        public static final int balance=0x7f06001d;
        public static final int balance_des=0x7f06001e;
        public static final int banner_ad_unit_id=0x7f06001f;
        public static final int capturing=0x7f060020;
        public static final int capturing_timer=0x7f060021;
        public static final int common_google_play_services_enable_button=0x7f060001;
        public static final int common_google_play_services_enable_text=0x7f060002;
        public static final int common_google_play_services_enable_title=0x7f060003;
        public static final int common_google_play_services_install_button=0x7f060004;
        public static final int common_google_play_services_install_text=0x7f060005;
        public static final int common_google_play_services_install_title=0x7f060006;
        public static final int common_google_play_services_notification_ticker=0x7f060007;
        public static final int common_google_play_services_unknown_issue=0x7f060008;
        public static final int common_google_play_services_unsupported_text=0x7f060009;
        public static final int common_google_play_services_update_button=0x7f06000a;
        public static final int common_google_play_services_update_text=0x7f06000b;
        public static final int common_google_play_services_update_title=0x7f06000c;
        public static final int common_google_play_services_updating_text=0x7f06000d;
        public static final int common_google_play_services_wear_update_text=0x7f06000e;
        public static final int common_open_on_phone=0x7f06000f;
        public static final int common_signin_button_text=0x7f060010;
        public static final int common_signin_button_text_long=0x7f060011;
        public static final int create_calendar_message=0x7f060012;
        public static final int create_calendar_title=0x7f060013;
        public static final int debug_menu_ad_information=0x7f060014;
        public static final int debug_menu_creative_preview=0x7f060015;
        public static final int debug_menu_title=0x7f060016;
        public static final int debug_menu_troubleshooting=0x7f060017;
        public static final int decline=0x7f060018;
        public static final int delete_des=0x7f060022;
        public static final int effect=0x7f060023;
        public static final int effect_des=0x7f060024;
        public static final int flash=0x7f060025;
        public static final int flash_des=0x7f060026;
        public static final int gallery=0x7f060027;
        public static final int gallery_des=0x7f060028;
        public static final int go_app=0x7f060029;
        public static final int hello_world=0x7f06002a;
        public static final int help=0x7f06002b;
        public static final int help_des=0x7f06002c;
        public static final int interstitial_ad_unit_id=0x7f06002d;
        public static final int mode=0x7f06002e;
        public static final int mode_des=0x7f06002f;
        public static final int my_album=0x7f060030;
        public static final int privacy=0x7f060031;
        public static final int rate=0x7f060032;
        public static final int save=0x7f060033;
        public static final int save_des=0x7f060034;
        public static final int skip=0x7f060035;
        public static final int store_picture_message=0x7f060019;
        public static final int store_picture_title=0x7f06001a;
        public static final int switch_cam=0x7f060036;
        public static final int switch_cam_des=0x7f060037;
        public static final int takephoto=0x7f060038;
        public static final int takephoto_con=0x7f060039;
        public static final int takephoto_con_des=0x7f06003a;
        public static final int takephoto_des=0x7f06003b;
        public static final int timer=0x7f06003c;
        public static final int timer_des=0x7f06003d;
        public static final int toast_balance_lock=0x7f06003e;
        public static final int toast_balance_lock_fail=0x7f06003f;
        public static final int toast_balance_unlock=0x7f060040;
        public static final int toast_flash_light_fail=0x7f060041;
        public static final int toast_four_frame=0x7f060042;
        public static final int toast_gallery_empty=0x7f060043;
        public static final int toast_switch_camera_cancer=0x7f060044;
        public static final int toast_switch_camera_fail=0x7f060045;
        public static final int toast_three_frame=0x7f060046;
        public static final int toast_two_frame=0x7f060047;
        public static final int txt_continue=0x7f060048;
        public static final int txt_exit=0x7f060049;
        public static final int txt_tut1=0x7f06004a;
        public static final int txt_tut2=0x7f06004b;
        public static final int txt_tut3=0x7f06004c;
    }
    public static final class style {
        public static final int Animations=0x7f0b0000;
        public static final int Animations_PopDownMenu=0x7f0b0001;
        public static final int Animations_PopDownMenu_Center=0x7f0b0002;
        public static final int Animations_PopDownMenu_Left=0x7f0b0003;
        public static final int Animations_PopDownMenu_Reflect=0x7f0b0004;
        public static final int Animations_PopDownMenu_Right=0x7f0b0005;
        public static final int Animations_PopUpMenu=0x7f0b0006;
        public static final int Animations_PopUpMenu_Center=0x7f0b0007;
        public static final int Animations_PopUpMenu_Left=0x7f0b0008;
        public static final int Animations_PopUpMenu_Reflect=0x7f0b0009;
        public static final int Animations_PopUpMenu_Right=0x7f0b000a;
        public static final int DialogAnimation=0x7f0b000b;
        public static final int Theme_IAPTheme=0x7f0b000c;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={ 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] CircleIndicator={ 0x7f010003, 0x7f010004,
         0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
         0x7f010009 };
        public static final int CircleIndicator_ci_animator=3;
        public static final int CircleIndicator_ci_animator_reverse=4;
        public static final int CircleIndicator_ci_drawable=5;
        public static final int CircleIndicator_ci_drawable_unselected=6;
        public static final int CircleIndicator_ci_height=1;
        public static final int CircleIndicator_ci_margin=2;
        public static final int CircleIndicator_ci_width=0;
        public static final int[] LoadingImageView={ 0x7f01000a, 0x7f01000b, 0x7f01000c };
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        public static final int[] SignInButton={ 0x7f01000d, 0x7f01000e, 0x7f01000f };
        public static final int SignInButton_buttonSize=0;
        public static final int SignInButton_colorScheme=1;
        public static final int SignInButton_scopeUris=2;
    }
}
