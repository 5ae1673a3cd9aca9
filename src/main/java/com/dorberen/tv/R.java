package com.dorberen.tv;

public final class R {

	public static final class mipmap {
		public static final int ic_launcher = 0x7f030000;
	}

	public static final class menu {
		public static final int menu_main = 0x7f0c0000;
	}

	public static final class styleable {
		public static final int[] CircleProgressBar = {
				0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
				0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
				0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d };

		public static final int[] StaggeredGridView = { 0x7f01000e, 0x7f01000f,
				0x7f010010 };

		public static final int[] hlayout = { 0x7f010011 };

		public static final int CircleProgressBar_mlpb_inner_radius = 0;

		public static final int CircleProgressBar_mlpb_background_color = 1;

		public static final int CircleProgressBar_mlpb_progress_color = 2;

		public static final int CircleProgressBar_mlpb_progress_stoke_width = 3;

		public static final int CircleProgressBar_mlpb_show_arrow = 4;

		public static final int CircleProgressBar_mlpb_enable_circle_background = 5;

		public static final int CircleProgressBar_mlpb_arrow_width = 6;

		public static final int CircleProgressBar_mlpb_arrow_height = 7;

		public static final int CircleProgressBar_mlpb_progress = 8;

		public static final int CircleProgressBar_mlpb_max = 9;

		public static final int CircleProgressBar_mlpb_progress_text_size = 10;

		public static final int CircleProgressBar_mlpb_progress_text_color = 11;

		public static final int CircleProgressBar_mlpb_progress_text_offset = 12;

		public static final int CircleProgressBar_mlpb_progress_text_visibility = 13;

		public static final int StaggeredGridView_drawSelectorOnTop = 0;

		public static final int StaggeredGridView_numColumns = 1;

		public static final int StaggeredGridView_itemMargin = 2;

		public static final int hlayout_layout_type = 0x00000000;

	}

	public static final class style {
		public static final int AlbumButtonCheck = 0x7f0b0000;

		public static final int AlbumButtonFocus = 0x7f0b0001;

		public static final int AppBaseTheme = 0x7f0b0002;

		public static final int AppTheme = 0x7f0b0003;

		public static final int CommonButton = 0x7f0b0004;

		public static final int CommonTextView_15 = 0x7f0b0005;

		public static final int CommonTextView_16 = 0x7f0b0006;

		public static final int CommonTextView_18 = 0x7f0b0007;

		public static final int CommonTextView_20 = 0x7f0b0008;

		public static final int CommonTextView_24 = 0x7f0b0009;

		public static final int CommonTextView_30 = 0x7f0b000a;

		public static final int CommonTextView_32 = 0x7f0b000b;

		public static final int CommonTextView_36 = 0x7f0b000c;

		public static final int NewThemeDialog = 0x7f0b000d;

		public static final int OverlayActionBarTheme = 0x7f0b000e;

		public static final int RatingBar = 0x7f0b000f;

		public static final int Theme_CustomDialog = 0x7f0b0010;

		public static final int ThemeDialog = 0x7f0b0011;

		public static final int dialog_no_bg = 0x7f0b0012;

		public static final int popwin_anim_style = 0x7f0b0013;

		public static final int transcutestyle = 0x7f0b0014;

		public static final int update_dialog = 0x7f0b0015;

	}

	public static final class string {
		public static final int about_server_mail = 0x7f070000;

		public static final int about_server_mail_content = 0x7f070001;

		public static final int about_server_telepone = 0x7f070002;

		public static final int about_server_telepone_content = 0x7f070003;

		public static final int about_thank = 0x7f070004;

		public static final int about_version = 0x7f070005;

		public static final int action_settings = 0x7f070006;

		public static final int album_detail_ageBracket = 0x7f070007;

		public static final int album_detail_ageBracket1 = 0x7f070008;

		public static final int album_detail_area = 0x7f070009;

		public static final int album_detail_area1 = 0x7f07000a;

		public static final int album_detail_destination = 0x7f07000b;

		public static final int album_detail_destination1 = 0x7f07000c;

		public static final int album_detail_director = 0x7f07000d;

		public static final int album_detail_focus = 0x7f07000e;

		public static final int album_detail_focus1 = 0x7f07000f;

		public static final int album_detail_guest = 0x7f070010;

		public static final int album_detail_guests = 0x7f070011;

		public static final int album_detail_host = 0x7f070012;

		public static final int album_detail_host1 = 0x7f070013;

		public static final int album_detail_mightlike = 0x7f070014;

		public static final int album_detail_release_date = 0x7f070015;

		public static final int album_detail_starring = 0x7f070016;

		public static final int album_detail_tv_station = 0x7f070017;

		public static final int album_detail_tv_station1 = 0x7f0700c5;

		public static final int album_detail_type = 0x7f070018;

		public static final int album_detail_type1 = 0x7f070019;

		public static final int album_detail_year = 0x7f07001a;

		public static final int app_name = 0x7f07001b;

		public static final int button__update = 0x7f07001c;

		public static final int button__update_try = 0x7f07001d;

		public static final int button_back = 0x7f07001e;

		public static final int button_cancel = 0x7f07001f;

		public static final int button_cancel_update = 0x7f070020;

		public static final int button_clear = 0x7f070021;

		public static final int button_complete = 0x7f070022;

		public static final int button_dialog_cancel = 0x7f070023;

		public static final int button_dialog_confirm = 0x7f070024;

		public static final int button_download_youtube = 0x7f070025;

		public static final int button_edit = 0x7f070026;

		public static final int button_exit = 0x7f070027;

		public static final int button_favorites = 0x7f070028;

		public static final int button_has_favorites = 0x7f070029;

		public static final int button_introduction = 0x7f07002a;

		public static final int button_no = 0x7f07002b;

		public static final int button_ok = 0x7f07002c;

		public static final int button_out = 0x7f07002d;

		public static final int button_play = 0x7f07002e;

		public static final int button_retry = 0x7f07002f;

		public static final int button_yes = 0x7f070030;

		public static final int click_album_list = 0x7f070031;

		public static final int click_menu_id = 0x7f070032;

		public static final int click_submenu_id = 0x7f070033;

		public static final int click_video_album_id = 0x7f070034;

		public static final int click_video_album_name = 0x7f070035;

		public static final int click_video_name = 0x7f070036;

		public static final int click_video_newVideoInstallments = 0x7f070037;

		public static final int click_video_videoId = 0x7f070038;

		public static final int day = 0x7f070039;

		public static final int defaultYoutubeVideoId = 0x7f0700c9;

		public static final int detail_local_ip = 0x7f07003a;

		public static final int detail_video_ablumName = 0x7f07003b;

		public static final int detail_video_albumId = 0x7f07003c;

		public static final int detail_video_name = 0x7f07003d;

		public static final int detail_video_newVideoInstallments = 0x7f07003e;

		public static final int detail_video_videoId = 0x7f07003f;

		public static final int episode_data_error = 0x7f070040;

		public static final int error_player = 0x7f070041;

		public static final int hello = 0x7f0700ca;

		public static final int hello_world = 0x7f070042;

		public static final int history_earlier = 0x7f070043;

		public static final int history_today = 0x7f070044;

		public static final int history_yesterday = 0x7f070045;

		public static final int menu_about = 0x7f070046;

		public static final int menu_help = 0x7f070047;

		public static final int menu_my_favorites = 0x7f070048;

		public static final int menu_play_record = 0x7f0700c6;

		public static final int month = 0x7f070049;

		public static final int my_favorites_none = 0x7f07004a;

		public static final int pay_fail = 0x7f07004b;

		public static final int pay_from = 0x7f07004c;

		public static final int pay_order_id = 0x7f07004d;

		public static final int pay_price = 0x7f07004e;

		public static final int pay_product = 0x7f07004f;

		public static final int pay_sao = 0x7f070050;

		public static final int pay_success = 0x7f070051;

		public static final int pay_to = 0x7f070052;

		public static final int play_record_article1 = 0x7f070053;

		public static final int play_record_article2 = 0x7f070054;

		public static final int play_record_last_saw = 0x7f070055;

		public static final int play_record_none = 0x7f070056;

		public static final int play_record_today = 0x7f070057;

		public static final int play_record_yesterday = 0x7f070058;

		public static final int rb_focus_favorites = 0x7f070059;

		public static final int rb_focus_history = 0x7f07005a;

		public static final int string_album_faile = 0x7f07005b;

		public static final int string_channel_empty = 0x7f07005c;

		public static final int string_clear_collect = 0x7f07005d;

		public static final int string_clear_history = 0x7f07005e;

		public static final int string_connect_net = 0x7f07005f;

		public static final int string_data_faile = 0x7f070060;

		public static final int string_download_faile = 0x7f070061;

		public static final int string_download_youtube = 0x7f070062;

		public static final int string_downloading = 0x7f070063;

		public static final int string_exit_live = 0x7f070064;

		public static final int string_have_ver = 0x7f070065;

		public static final int string_install_youtube_success = 0x7f070066;

		public static final int string_net_faile = 0x7f070067;

		public static final int string_no_code = 0x7f070068;

		public static final int string_no_collect = 0x7f070069;

		public static final int string_no_history = 0x7f07006a;

		public static final int string_no_live = 0x7f07006b;

		public static final int string_no_password = 0x7f07006c;

		public static final int string_no_phone = 0x7f07006d;

		public static final int string_no_search = 0x7f07006e;

		public static final int string_no_update = 0x7f07006f;

		public static final int string_no_user_info = 0x7f070070;

		public static final int string_no_video = 0x7f070071;

		public static final int string_pay_faile = 0x7f070072;

		public static final int string_phone_error = 0x7f070073;

		public static final int string_player_error = 0x7f070074;

		public static final int string_press_ok = 0x7f070075;

		public static final int string_start_download_youtube = 0x7f070076;

		public static final int string_tv_prevue = 0x7f070077;

		public static final int string_tv_single = 0x7f070078;

		public static final int string_two_faile = 0x7f070079;

		public static final int string_updata_faile = 0x7f07007a;

		public static final int string_user_faile = 0x7f07007b;

		public static final int string_ver_latest = 0x7f07007c;

		public static final int string_video_faile = 0x7f07007d;

		public static final int string_video_remove = 0x7f07007e;

		public static final int tip_countdown = 0x7f07007f;

		public static final int tip_download_failed_mightlike = 0x7f070080;

		public static final int tip_download_failed_videolist = 0x7f070081;

		public static final int tip_empty_history = 0x7f070082;

		public static final int tip_exit = 0x7f070083;

		public static final int tip_home_protocol_failed = 0x7f070084;

		public static final int tip_loading = 0x7f070085;

		public static final int tip_network_failed = 0x7f070086;

		public static final int tip_network_protocol_failed = 0x7f070087;

		public static final int tip_protocol_detail_data_failed = 0x7f070088;

		public static final int tip_protocol_failed = 0x7f070089;

		public static final int tip_protocol_list_data_failed = 0x7f07008a;

		public static final int tip_sorry_failed_to_load = 0x7f07008b;

		public static final int tip_toast_boot_image_error = 0x7f07008c;

		public static final int tip_toast_openpage_error = 0x7f07008d;

		public static final int title_about = 0x7f07008e;

		public static final int title_activity_china_victoty = 0x7f0700cb;

		public static final int title_activity_full_screen_live = 0x7f0700cc;

		public static final int title_activity_login = 0x7f0700cd;

		public static final int title_activity_reset = 0x7f0700ce;

		public static final int title_activity_test_carousel = 0x7f0700cf;

		public static final int title_dialog_is_update = 0x7f0700c8;

		public static final int title_help = 0x7f07008f;

		public static final int title_my_favorites = 0x7f070090;

		public static final int title_play_record = 0x7f070091;

		public static final int title_synopsis = 0x7f070092;

		public static final int topic = 0x7f070093;

		public static final int tv_actor = 0x7f070094;

		public static final int tv_ageBracket = 0x7f070095;

		public static final int tv_album_detail_eposides = 0x7f070096;

		public static final int tv_album_detail_recomment_list_title = 0x7f070097;

		public static final int tv_album_detail_show_detail = 0x7f070098;

		public static final int tv_areaName = 0x7f070099;

		public static final int tv_categoryName = 0x7f07009a;

		public static final int tv_contact_us = 0x7f07009b;

		public static final int tv_destination = 0x7f07009c;

		public static final int tv_director = 0x7f07009d;

		public static final int tv_expect = 0x7f07009e;

		public static final int tv_focus = 0x7f07009f;

		public static final int tv_gather = 0x7f0700a0;

		public static final int tv_guest = 0x7f0700a1;

		public static final int tv_happienuts = 0x7f0700a2;

		public static final int tv_host = 0x7f0700a3;

		public static final int tv_muen_delete = 0x7f0700a4;

		public static final int tv_my_order = 0x7f0700a5;

		public static final int tv_no_collect = 0x7f0700a6;

		public static final int tv_no_history = 0x7f0700a7;

		public static final int tv_order_combo = 0x7f0700a8;

		public static final int tv_order_half_year = 0x7f0700a9;

		public static final int tv_order_half_year_package = 0x7f0700aa;

		public static final int tv_order_half_year_price = 0x7f0700ab;

		public static final int tv_order_introduce = 0x7f0700ac;

		public static final int tv_order_list = 0x7f0700ad;

		public static final int tv_order_month = 0x7f0700ae;

		public static final int tv_order_month_package = 0x7f0700af;

		public static final int tv_order_month_price = 0x7f0700b0;

		public static final int tv_order_month_price1 = 0x7f0700b1;

		public static final int tv_order_no = 0x7f0700b2;

		public static final int tv_order_order = 0x7f0700b3;

		public static final int tv_order_year = 0x7f0700b4;

		public static final int tv_order_year_package = 0x7f0700b5;

		public static final int tv_order_year_price = 0x7f0700b6;

		public static final int tv_person_id = 0x7f0700b7;

		public static final int tv_search = 0x7f0700c7;

		public static final int tv_search_hint = 0x7f0700b8;

		public static final int tv_showtimes = 0x7f0700b9;

		public static final int tv_television = 0x7f0700ba;

		public static final int tv_total = 0x7f0700bb;

		public static final int tv_update_no = 0x7f0700bc;

		public static final int tv_update_title = 0x7f0700bd;

		public static final int tv_update_title_must = 0x7f0700be;

		public static final int tv_vintage = 0x7f0700bf;

		public static final int tv_vip_file = 0x7f0700c0;

		public static final int video_error_runing = 0x7f0700c1;

		public static final int video_exit_msg = 0x7f0700c2;

		public static final int video_playlist_empty_msg = 0x7f0700c3;

		public static final int viewVideoButton = 0x7f0700d0;

		public static final int year = 0x7f0700c4;

		public static final int youtubevideoid = 0x7f0700d1;

	}

	public static final class layout {
		public static final int acivity_update = 0x7f040000;

		public static final int activity_album_detail = 0x7f040001;

		public static final int activity_china_victoty = 0x7f040002;

		public static final int activity_collect_r = 0x7f040003;

		public static final int activity_history_r = 0x7f040004;

		public static final int activity_home = 0x7f040005;

		public static final int activity_live = 0x7f040006;

		public static final int activity_live_carousel = 0x7f040007;

		public static final int activity_live_new = 0x7f040008;

		public static final int activity_live_recycler = 0x7f040009;

		public static final int activity_live_topic_itme = 0x7f04000a;

		public static final int activity_loading = 0x7f04000b;

		public static final int activity_login = 0x7f04000c;

		public static final int activity_main = 0x7f04000d;

		public static final int activity_main1 = 0x7f04000e;

		public static final int activity_order = 0x7f04000f;

		public static final int activity_order_list = 0x7f040010;

		public static final int activity_play_prevus = 0x7f040011;

		public static final int activity_point_play_for_yl = 0x7f040012;

		public static final int activity_regist = 0x7f040013;

		public static final int activity_reset = 0x7f040014;

		public static final int activity_search = 0x7f040015;

		public static final int activity_search_result = 0x7f040016;

		public static final int activity_test = 0x7f040017;

		public static final int activity_topic = 0x7f040018;

		public static final int activity_topic_detail = 0x7f040019;

		public static final int activity_video_play = 0x7f04001a;

		public static final int activity_web_ad = 0x7f04001b;

		public static final int activity_webyoutube_play = 0x7f04001c;

		public static final int activity_youtube_api = 0x7f04001d;

		public static final int collect_history_itme = 0x7f04001e;

		public static final int dialog_common = 0x7f04001f;

		public static final int dialog_detail = 0x7f040020;

		public static final int dialog_progres = 0x7f040021;

		public static final int dialog_youtube_api_loading = 0x7f040022;

		public static final int dialog_youtube_download = 0x7f040023;

		public static final int episode_gallery_item = 0x7f040024;

		public static final int fragment_category = 0x7f040025;

		public static final int fragment_episode = 0x7f040026;

		public static final int fragment_episode_item = 0x7f040027;

		public static final int fragment_file_television_detail = 0x7f040028;

		public static final int fragment_person_info = 0x7f040029;

		public static final int fragment_recommend = 0x7f04002a;

		public static final int fragment_recommend_list = 0x7f04002b;

		public static final int fragment_selections = 0x7f04002c;

		public static final int fragment_video_play = 0x7f04002d;

		public static final int fragment_web_play_control = 0x7f04002e;

		public static final int fragment_webyoutube = 0x7f04002f;

		public static final int fragment_yl_video = 0x7f040030;

		public static final int fragment_youtube_api = 0x7f040031;

		public static final int fragment_youtube_control = 0x7f040032;

		public static final int gallery_item = 0x7f040033;

		public static final int item_episodes_button = 0x7f040034;

		public static final int item_home_category = 0x7f040035;

		public static final int item_home_categoty_btn = 0x7f040036;

		public static final int item_home_focus = 0x7f040037;

		public static final int item_home_focus_list = 0x7f040038;

		public static final int item_live_channels = 0x7f040039;

		public static final int item_live_recyclerview = 0x7f04003a;

		public static final int item_recommend_list = 0x7f04003b;

		public static final int item_recyleview = 0x7f04003c;

		public static final int item_submenu_radiobutton = 0x7f04003d;

		public static final int item_update_log = 0x7f04003e;

		public static final int itme_order_list = 0x7f04003f;

		public static final int itme_topic = 0x7f040040;

		public static final int popup_window_pay = 0x7f040041;

		public static final int sample = 0x7f040042;

		public static final int stub_video_player = 0x7f040043;

		public static final int tiem_topic_detail = 0x7f040044;

		public static final int tvui_view_dialog = 0x7f040045;

		public static final int tvui_view_item = 0x7f040046;

		public static final int tvui_view_poster = 0x7f040047;

		public static final int view_episode_list = 0x7f040048;

		public static final int view_live_carousel = 0x7f040049;

		public static final int view_product_list = 0x7f04004a;

		public static final int view_toast = 0x7f04004b;

		public static final int view_video_pb = 0x7f04004c;

		public static final int view_video_play = 0x7f04004d;

	}

	public static final class integer {
		public static final int i_1 = 0x7f090000;

		public static final int i_10 = 0x7f090001;

		public static final int i_100 = 0x7f090002;

		public static final int i_1000 = 0x7f090003;

		public static final int i_1001 = 0x7f090004;

		public static final int i_1002 = 0x7f090005;

		public static final int i_1003 = 0x7f090006;

		public static final int i_1004 = 0x7f090007;

		public static final int i_1005 = 0x7f090008;

		public static final int i_1006 = 0x7f090009;

		public static final int i_1007 = 0x7f09000a;

		public static final int i_1008 = 0x7f09000b;

		public static final int i_1009 = 0x7f09000c;

		public static final int i_101 = 0x7f09000d;

		public static final int i_1010 = 0x7f09000e;

		public static final int i_1011 = 0x7f09000f;

		public static final int i_1012 = 0x7f090010;

		public static final int i_1013 = 0x7f090011;

		public static final int i_1014 = 0x7f090012;

		public static final int i_1015 = 0x7f090013;

		public static final int i_1016 = 0x7f090014;

		public static final int i_1017 = 0x7f090015;

		public static final int i_1018 = 0x7f090016;

		public static final int i_1019 = 0x7f090017;

		public static final int i_102 = 0x7f090018;

		public static final int i_1020 = 0x7f090019;

		public static final int i_1021 = 0x7f09001a;

		public static final int i_1022 = 0x7f09001b;

		public static final int i_1023 = 0x7f09001c;

		public static final int i_1024 = 0x7f09001d;

		public static final int i_1025 = 0x7f09001e;

		public static final int i_1026 = 0x7f09001f;

		public static final int i_1027 = 0x7f090020;

		public static final int i_1028 = 0x7f090021;

		public static final int i_1029 = 0x7f090022;

		public static final int i_103 = 0x7f090023;

		public static final int i_1030 = 0x7f090024;

		public static final int i_1031 = 0x7f090025;

		public static final int i_1032 = 0x7f090026;

		public static final int i_1033 = 0x7f090027;

		public static final int i_1034 = 0x7f090028;

		public static final int i_1035 = 0x7f090029;

		public static final int i_1036 = 0x7f09002a;

		public static final int i_1037 = 0x7f09002b;

		public static final int i_1038 = 0x7f09002c;

		public static final int i_1039 = 0x7f09002d;

		public static final int i_104 = 0x7f09002e;

		public static final int i_1040 = 0x7f09002f;

		public static final int i_1041 = 0x7f090030;

		public static final int i_1042 = 0x7f090031;

		public static final int i_1043 = 0x7f090032;

		public static final int i_1044 = 0x7f090033;

		public static final int i_1045 = 0x7f090034;

		public static final int i_1046 = 0x7f090035;

		public static final int i_1047 = 0x7f090036;

		public static final int i_1048 = 0x7f090037;

		public static final int i_1049 = 0x7f090038;

		public static final int i_105 = 0x7f090039;

		public static final int i_1050 = 0x7f09003a;

		public static final int i_1051 = 0x7f09003b;

		public static final int i_1052 = 0x7f09003c;

		public static final int i_1053 = 0x7f09003d;

		public static final int i_1054 = 0x7f09003e;

		public static final int i_1055 = 0x7f09003f;

		public static final int i_1056 = 0x7f090040;

		public static final int i_1057 = 0x7f090041;

		public static final int i_1058 = 0x7f090042;

		public static final int i_1059 = 0x7f090043;

		public static final int i_106 = 0x7f090044;

		public static final int i_1060 = 0x7f090045;

		public static final int i_1061 = 0x7f090046;

		public static final int i_1062 = 0x7f090047;

		public static final int i_1063 = 0x7f090048;

		public static final int i_1064 = 0x7f090049;

		public static final int i_1065 = 0x7f09004a;

		public static final int i_1066 = 0x7f09004b;

		public static final int i_1067 = 0x7f09004c;

		public static final int i_1068 = 0x7f09004d;

		public static final int i_1069 = 0x7f09004e;

		public static final int i_107 = 0x7f09004f;

		public static final int i_1070 = 0x7f090050;

		public static final int i_1071 = 0x7f090051;

		public static final int i_1072 = 0x7f090052;

		public static final int i_1073 = 0x7f090053;

		public static final int i_1074 = 0x7f090054;

		public static final int i_1075 = 0x7f090055;

		public static final int i_1076 = 0x7f090056;

		public static final int i_1077 = 0x7f090057;

		public static final int i_1078 = 0x7f090058;

		public static final int i_1079 = 0x7f090059;

		public static final int i_108 = 0x7f09005a;

		public static final int i_1080 = 0x7f09005b;

		public static final int i_1081 = 0x7f09005c;

		public static final int i_1082 = 0x7f09005d;

		public static final int i_1083 = 0x7f09005e;

		public static final int i_1084 = 0x7f09005f;

		public static final int i_1085 = 0x7f090060;

		public static final int i_1086 = 0x7f090061;

		public static final int i_1087 = 0x7f090062;

		public static final int i_1088 = 0x7f090063;

		public static final int i_1089 = 0x7f090064;

		public static final int i_109 = 0x7f090065;

		public static final int i_1090 = 0x7f090066;

		public static final int i_1091 = 0x7f090067;

		public static final int i_1092 = 0x7f090068;

		public static final int i_1093 = 0x7f090069;

		public static final int i_1094 = 0x7f09006a;

		public static final int i_1095 = 0x7f09006b;

		public static final int i_1096 = 0x7f09006c;

		public static final int i_1097 = 0x7f09006d;

		public static final int i_1098 = 0x7f09006e;

		public static final int i_1099 = 0x7f09006f;

	}

}
