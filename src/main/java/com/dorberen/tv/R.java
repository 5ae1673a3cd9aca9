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

		public static final int fragment_setting = 0x7f040070;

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
        public static final int i_409 = 0x7f090271;
        public static final int i_41 = 0x7f090272;
        public static final int i_410 = 0x7f090273;
        public static final int i_411 = 0x7f090274;
        public static final int i_412 = 0x7f090275;
        public static final int i_413 = 0x7f090276;
        public static final int i_414 = 0x7f090277;
        public static final int i_415 = 0x7f090278;
        public static final int i_416 = 0x7f090279;
        public static final int i_417 = 0x7f09027a;
        public static final int i_418 = 0x7f09027b;
        public static final int i_419 = 0x7f09027c;
        public static final int i_42 = 0x7f09027d;
        public static final int i_420 = 0x7f09027e;
        public static final int i_421 = 0x7f09027f;
        public static final int i_422 = 0x7f090280;
        public static final int i_423 = 0x7f090281;
        public static final int i_424 = 0x7f090282;
        public static final int i_425 = 0x7f090283;
        public static final int i_426 = 0x7f090284;
        public static final int i_427 = 0x7f090285;
        public static final int i_428 = 0x7f090286;
        public static final int i_429 = 0x7f090287;
        public static final int i_43 = 0x7f090288;
        public static final int i_430 = 0x7f090289;
        public static final int i_431 = 0x7f09028a;
        public static final int i_432 = 0x7f09028b;
        public static final int i_433 = 0x7f09028c;
        public static final int i_434 = 0x7f09028d;
        public static final int i_435 = 0x7f09028e;
        public static final int i_436 = 0x7f09028f;
        public static final int i_437 = 0x7f090290;
        public static final int i_438 = 0x7f090291;
        public static final int i_439 = 0x7f090292;
        public static final int i_44 = 0x7f090293;
        public static final int i_440 = 0x7f090294;
        public static final int i_441 = 0x7f090295;
        public static final int i_442 = 0x7f090296;
        public static final int i_443 = 0x7f090297;
        public static final int i_444 = 0x7f090298;
        public static final int i_445 = 0x7f090299;
        public static final int i_446 = 0x7f09029a;
        public static final int i_447 = 0x7f09029b;
        public static final int i_448 = 0x7f09029c;
        public static final int i_449 = 0x7f09029d;
        public static final int i_45 = 0x7f09029e;
        public static final int i_450 = 0x7f09029f;
        public static final int i_451 = 0x7f0902a0;
        public static final int i_452 = 0x7f0902a1;
        public static final int i_453 = 0x7f0902a2;
        public static final int i_454 = 0x7f0902a3;
        public static final int i_455 = 0x7f0902a4;
        public static final int i_456 = 0x7f0902a5;
        public static final int i_457 = 0x7f0902a6;
        public static final int i_458 = 0x7f0902a7;
        public static final int i_459 = 0x7f0902a8;
        public static final int i_46 = 0x7f0902a9;
        public static final int i_460 = 0x7f0902aa;
        public static final int i_461 = 0x7f0902ab;
        public static final int i_462 = 0x7f0902ac;
        public static final int i_463 = 0x7f0902ad;
        public static final int i_464 = 0x7f0902ae;
        public static final int i_465 = 0x7f0902af;
        public static final int i_466 = 0x7f0902b0;
        public static final int i_467 = 0x7f0902b1;
        public static final int i_468 = 0x7f0902b2;
        public static final int i_469 = 0x7f0902b3;
        public static final int i_47 = 0x7f0902b4;
        public static final int i_470 = 0x7f0902b5;
        public static final int i_471 = 0x7f0902b6;
        public static final int i_472 = 0x7f0902b7;
        public static final int i_473 = 0x7f0902b8;
        public static final int i_474 = 0x7f0902b9;
        public static final int i_475 = 0x7f0902ba;
        public static final int i_476 = 0x7f0902bb;
        public static final int i_477 = 0x7f0902bc;
        public static final int i_478 = 0x7f0902bd;
        public static final int i_479 = 0x7f0902be;
        public static final int i_48 = 0x7f0902bf;
        public static final int i_480 = 0x7f0902c0;
        public static final int i_481 = 0x7f0902c1;
        public static final int i_482 = 0x7f0902c2;
        public static final int i_483 = 0x7f0902c3;
        public static final int i_484 = 0x7f0902c4;
        public static final int i_485 = 0x7f0902c5;
        public static final int i_486 = 0x7f0902c6;
        public static final int i_487 = 0x7f0902c7;
        public static final int i_488 = 0x7f0902c8;
        public static final int i_489 = 0x7f0902c9;
        public static final int i_49 = 0x7f0902ca;
        public static final int i_490 = 0x7f0902cb;
        public static final int i_491 = 0x7f0902cc;
        public static final int i_492 = 0x7f0902cd;
        public static final int i_493 = 0x7f0902ce;
        public static final int i_494 = 0x7f0902cf;
        public static final int i_495 = 0x7f0902d0;
        public static final int i_496 = 0x7f0902d1;
        public static final int i_497 = 0x7f0902d2;
        public static final int i_498 = 0x7f0902d3;
        public static final int i_499 = 0x7f0902d4;
        public static final int i_5 = 0x7f0902d5;
        public static final int i_50 = 0x7f0902d6;
        public static final int i_500 = 0x7f0902d7;
        public static final int i_501 = 0x7f0902d8;
        public static final int i_502 = 0x7f0902d9;
        public static final int i_503 = 0x7f0902da;
        public static final int i_504 = 0x7f0902db;
        public static final int i_505 = 0x7f0902dc;
        public static final int i_506 = 0x7f0902dd;
        public static final int i_507 = 0x7f0902de;
        public static final int i_508 = 0x7f0902df;
        public static final int i_509 = 0x7f0902e0;
        public static final int i_51 = 0x7f0902e1;
        public static final int i_510 = 0x7f0902e2;
        public static final int i_511 = 0x7f0902e3;
        public static final int i_512 = 0x7f0902e4;
        public static final int i_513 = 0x7f0902e5;
        public static final int i_514 = 0x7f0902e6;
        public static final int i_515 = 0x7f0902e7;
        public static final int i_516 = 0x7f0902e8;
        public static final int i_517 = 0x7f0902e9;
        public static final int i_518 = 0x7f0902ea;
        public static final int i_519 = 0x7f0902eb;
        public static final int i_52 = 0x7f0902ec;
        public static final int i_520 = 0x7f0902ed;
        public static final int i_521 = 0x7f0902ee;
        public static final int i_522 = 0x7f0902ef;
        public static final int i_523 = 0x7f0902f0;
        public static final int i_524 = 0x7f0902f1;
        public static final int i_525 = 0x7f0902f2;
        public static final int i_526 = 0x7f0902f3;
        public static final int i_527 = 0x7f0902f4;
        public static final int i_528 = 0x7f0902f5;
        public static final int i_529 = 0x7f0902f6;
        public static final int i_53 = 0x7f0902f7;
        public static final int i_530 = 0x7f0902f8;
        public static final int i_531 = 0x7f0902f9;
        public static final int i_532 = 0x7f0902fa;
        public static final int i_533 = 0x7f0902fb;
        public static final int i_534 = 0x7f0902fc;
        public static final int i_535 = 0x7f0902fd;
        public static final int i_536 = 0x7f0902fe;
        public static final int i_537 = 0x7f0902ff;
        public static final int i_538 = 0x7f090300;
        public static final int i_539 = 0x7f090301;
        public static final int i_54 = 0x7f090302;
        public static final int i_540 = 0x7f090303;
        public static final int i_541 = 0x7f090304;
        public static final int i_542 = 0x7f090305;
        public static final int i_543 = 0x7f090306;
        public static final int i_544 = 0x7f090307;
        public static final int i_545 = 0x7f090308;
        public static final int i_546 = 0x7f090309;
        public static final int i_547 = 0x7f09030a;
        public static final int i_548 = 0x7f09030b;
        public static final int i_549 = 0x7f09030c;
        public static final int i_55 = 0x7f09030d;
        public static final int i_550 = 0x7f09030e;
        public static final int i_551 = 0x7f09030f;
        public static final int i_552 = 0x7f090310;
        public static final int i_553 = 0x7f090311;
        public static final int i_554 = 0x7f090312;
        public static final int i_555 = 0x7f090313;
        public static final int i_556 = 0x7f090314;
        public static final int i_557 = 0x7f090315;
        public static final int i_558 = 0x7f090316;
        public static final int i_559 = 0x7f090317;
        public static final int i_56 = 0x7f090318;
        public static final int i_560 = 0x7f090319;
        public static final int i_561 = 0x7f09031a;
        public static final int i_562 = 0x7f09031b;
        public static final int i_563 = 0x7f09031c;
        public static final int i_564 = 0x7f09031d;
        public static final int i_565 = 0x7f09031e;
        public static final int i_566 = 0x7f09031f;
        public static final int i_567 = 0x7f090320;
        public static final int i_568 = 0x7f090321;
        public static final int i_569 = 0x7f090322;
        public static final int i_57 = 0x7f090323;
        public static final int i_570 = 0x7f090324;
        public static final int i_571 = 0x7f090325;
        public static final int i_572 = 0x7f090326;
        public static final int i_573 = 0x7f090327;
        public static final int i_574 = 0x7f090328;
        public static final int i_575 = 0x7f090329;
        public static final int i_576 = 0x7f09032a;
        public static final int i_577 = 0x7f09032b;
        public static final int i_578 = 0x7f09032c;
        public static final int i_579 = 0x7f09032d;
        public static final int i_58 = 0x7f09032e;
        public static final int i_580 = 0x7f09032f;
        public static final int i_581 = 0x7f090330;
        public static final int i_582 = 0x7f090331;
        public static final int i_583 = 0x7f090332;
        public static final int i_584 = 0x7f090333;
        public static final int i_585 = 0x7f090334;
        public static final int i_586 = 0x7f090335;
        public static final int i_587 = 0x7f090336;
        public static final int i_588 = 0x7f090337;
        public static final int i_589 = 0x7f090338;
        public static final int i_59 = 0x7f090339;
        public static final int i_590 = 0x7f09033a;
        public static final int i_591 = 0x7f09033b;
        public static final int i_592 = 0x7f09033c;
        public static final int i_593 = 0x7f09033d;
        public static final int i_594 = 0x7f09033e;
        public static final int i_595 = 0x7f09033f;
        public static final int i_596 = 0x7f090340;
        public static final int i_597 = 0x7f090341;
        public static final int i_598 = 0x7f090342;
        public static final int i_599 = 0x7f090343;
        public static final int i_6 = 0x7f090344;
        public static final int i_60 = 0x7f090345;
        public static final int i_600 = 0x7f090346;
        public static final int i_601 = 0x7f090347;
        public static final int i_602 = 0x7f090348;
        public static final int i_603 = 0x7f090349;
        public static final int i_604 = 0x7f09034a;
        public static final int i_605 = 0x7f09034b;
        public static final int i_606 = 0x7f09034c;
        public static final int i_607 = 0x7f09034d;
        public static final int i_608 = 0x7f09034e;
        public static final int i_609 = 0x7f09034f;
        public static final int i_61 = 0x7f090350;
        public static final int i_610 = 0x7f090351;
        public static final int i_611 = 0x7f090352;
        public static final int i_612 = 0x7f090353;
        public static final int i_613 = 0x7f090354;
        public static final int i_614 = 0x7f090355;
        public static final int i_615 = 0x7f090356;
        public static final int i_616 = 0x7f090357;
        public static final int i_617 = 0x7f090358;
        public static final int i_618 = 0x7f090359;
        public static final int i_619 = 0x7f09035a;
        public static final int i_62 = 0x7f09035b;
        public static final int i_620 = 0x7f09035c;
        public static final int i_621 = 0x7f09035d;
        public static final int i_622 = 0x7f09035e;
        public static final int i_623 = 0x7f09035f;
        public static final int i_624 = 0x7f090360;
        public static final int i_625 = 0x7f090361;
        public static final int i_626 = 0x7f090362;
        public static final int i_627 = 0x7f090363;
        public static final int i_628 = 0x7f090364;
        public static final int i_629 = 0x7f090365;
        public static final int i_63 = 0x7f090366;
        public static final int i_630 = 0x7f090367;
        public static final int i_631 = 0x7f090368;
        public static final int i_632 = 0x7f090369;
        public static final int i_633 = 0x7f09036a;
        public static final int i_634 = 0x7f09036b;
        public static final int i_635 = 0x7f09036c;
        public static final int i_636 = 0x7f09036d;
        public static final int i_637 = 0x7f09036e;
        public static final int i_638 = 0x7f09036f;
        public static final int i_639 = 0x7f090370;
        public static final int i_64 = 0x7f090371;
        public static final int i_640 = 0x7f090372;
        public static final int i_641 = 0x7f090373;
        public static final int i_642 = 0x7f090374;
        public static final int i_643 = 0x7f090375;
        public static final int i_644 = 0x7f090376;
        public static final int i_645 = 0x7f090377;
        public static final int i_646 = 0x7f090378;
        public static final int i_647 = 0x7f090379;
        public static final int i_648 = 0x7f09037a;
        public static final int i_649 = 0x7f09037b;
        public static final int i_65 = 0x7f09037c;
        public static final int i_650 = 0x7f09037d;
        public static final int i_651 = 0x7f09037e;
        public static final int i_652 = 0x7f09037f;
        public static final int i_653 = 0x7f090380;
        public static final int i_654 = 0x7f090381;
        public static final int i_655 = 0x7f090382;
        public static final int i_656 = 0x7f090383;
        public static final int i_657 = 0x7f090384;
        public static final int i_658 = 0x7f090385;
        public static final int i_659 = 0x7f090386;
        public static final int i_66 = 0x7f090387;
        public static final int i_660 = 0x7f090388;
        public static final int i_661 = 0x7f090389;
        public static final int i_662 = 0x7f09038a;
        public static final int i_663 = 0x7f09038b;
        public static final int i_664 = 0x7f09038c;
        public static final int i_665 = 0x7f09038d;
        public static final int i_666 = 0x7f09038e;
        public static final int i_667 = 0x7f09038f;
        public static final int i_668 = 0x7f090390;
        public static final int i_669 = 0x7f090391;
        public static final int i_67 = 0x7f090392;
        public static final int i_670 = 0x7f090393;
        public static final int i_671 = 0x7f090394;
        public static final int i_672 = 0x7f090395;
        public static final int i_673 = 0x7f090396;
        public static final int i_674 = 0x7f090397;
        public static final int i_675 = 0x7f090398;
        public static final int i_676 = 0x7f090399;
        public static final int i_677 = 0x7f09039a;
        public static final int i_678 = 0x7f09039b;
        public static final int i_679 = 0x7f09039c;
        public static final int i_68 = 0x7f09039d;
        public static final int i_680 = 0x7f09039e;
        public static final int i_681 = 0x7f09039f;
        public static final int i_682 = 0x7f0903a0;
        public static final int i_683 = 0x7f0903a1;
        public static final int i_684 = 0x7f0903a2;
        public static final int i_685 = 0x7f0903a3;
        public static final int i_686 = 0x7f0903a4;
        public static final int i_687 = 0x7f0903a5;
        public static final int i_688 = 0x7f0903a6;
        public static final int i_689 = 0x7f0903a7;
        public static final int i_69 = 0x7f0903a8;
        public static final int i_690 = 0x7f0903a9;
        public static final int i_691 = 0x7f0903aa;
        public static final int i_692 = 0x7f0903ab;
        public static final int i_693 = 0x7f0903ac;
        public static final int i_694 = 0x7f0903ad;
        public static final int i_695 = 0x7f0903ae;
        public static final int i_696 = 0x7f0903af;
        public static final int i_697 = 0x7f0903b0;
        public static final int i_698 = 0x7f0903b1;
        public static final int i_699 = 0x7f0903b2;
        public static final int i_7 = 0x7f0903b3;
        public static final int i_70 = 0x7f0903b4;
        public static final int i_700 = 0x7f0903b5;
        public static final int i_701 = 0x7f0903b6;
        public static final int i_702 = 0x7f0903b7;
        public static final int i_703 = 0x7f0903b8;
        public static final int i_704 = 0x7f0903b9;
        public static final int i_705 = 0x7f0903ba;
        public static final int i_706 = 0x7f0903bb;
        public static final int i_707 = 0x7f0903bc;
        public static final int i_708 = 0x7f0903bd;
        public static final int i_709 = 0x7f0903be;
        public static final int i_71 = 0x7f0903bf;
        public static final int i_710 = 0x7f0903c0;
        public static final int i_711 = 0x7f0903c1;
        public static final int i_712 = 0x7f0903c2;
        public static final int i_713 = 0x7f0903c3;
        public static final int i_714 = 0x7f0903c4;
        public static final int i_715 = 0x7f0903c5;
        public static final int i_716 = 0x7f0903c6;
        public static final int i_717 = 0x7f0903c7;
        public static final int i_718 = 0x7f0903c8;
        public static final int i_719 = 0x7f0903c9;
        public static final int i_72 = 0x7f0903ca;
        public static final int i_720 = 0x7f0903cb;
        public static final int i_721 = 0x7f0903cc;
        public static final int i_722 = 0x7f0903cd;
        public static final int i_723 = 0x7f0903ce;
        public static final int i_724 = 0x7f0903cf;
        public static final int i_725 = 0x7f0903d0;
        public static final int i_726 = 0x7f0903d1;
        public static final int i_727 = 0x7f0903d2;
        public static final int i_728 = 0x7f0903d3;
        public static final int i_729 = 0x7f0903d4;
        public static final int i_73 = 0x7f0903d5;
        public static final int i_730 = 0x7f0903d6;
        public static final int i_731 = 0x7f0903d7;
        public static final int i_732 = 0x7f0903d8;
        public static final int i_733 = 0x7f0903d9;
        public static final int i_734 = 0x7f0903da;
        public static final int i_735 = 0x7f0903db;
        public static final int i_736 = 0x7f0903dc;
        public static final int i_737 = 0x7f0903dd;
        public static final int i_738 = 0x7f0903de;
        public static final int i_739 = 0x7f0903df;
        public static final int i_74 = 0x7f0903e0;
        public static final int i_740 = 0x7f0903e1;
        public static final int i_741 = 0x7f0903e2;
        public static final int i_742 = 0x7f0903e3;
        public static final int i_743 = 0x7f0903e4;
        public static final int i_744 = 0x7f0903e5;
        public static final int i_745 = 0x7f0903e6;
        public static final int i_746 = 0x7f0903e7;
        public static final int i_747 = 0x7f0903e8;
        public static final int i_748 = 0x7f0903e9;
        public static final int i_749 = 0x7f0903ea;
        public static final int i_75 = 0x7f0903eb;
        public static final int i_750 = 0x7f0903ec;
        public static final int i_751 = 0x7f0903ed;
        public static final int i_752 = 0x7f0903ee;
        public static final int i_753 = 0x7f0903ef;
        public static final int i_754 = 0x7f0903f0;
        public static final int i_755 = 0x7f0903f1;
        public static final int i_756 = 0x7f0903f2;
        public static final int i_757 = 0x7f0903f3;
        public static final int i_758 = 0x7f0903f4;
        public static final int i_759 = 0x7f0903f5;
        public static final int i_76 = 0x7f0903f6;
        public static final int i_760 = 0x7f0903f7;
        public static final int i_761 = 0x7f0903f8;
        public static final int i_762 = 0x7f0903f9;
        public static final int i_763 = 0x7f0903fa;
        public static final int i_764 = 0x7f0903fb;
        public static final int i_765 = 0x7f0903fc;
        public static final int i_766 = 0x7f0903fd;
        public static final int i_767 = 0x7f0903fe;
        public static final int i_768 = 0x7f0903ff;
        public static final int i_769 = 0x7f090400;
        public static final int i_77 = 0x7f090401;
        public static final int i_770 = 0x7f090402;
        public static final int i_771 = 0x7f090403;
        public static final int i_772 = 0x7f090404;
        public static final int i_773 = 0x7f090405;
        public static final int i_774 = 0x7f090406;
        public static final int i_775 = 0x7f090407;
        public static final int i_776 = 0x7f090408;
        public static final int i_777 = 0x7f090409;
        public static final int i_778 = 0x7f09040a;
        public static final int i_779 = 0x7f09040b;
        public static final int i_78 = 0x7f09040c;
        public static final int i_780 = 0x7f09040d;
        public static final int i_781 = 0x7f09040e;
        public static final int i_782 = 0x7f09040f;
        public static final int i_783 = 0x7f090410;
        public static final int i_784 = 0x7f090411;
        public static final int i_785 = 0x7f090412;
        public static final int i_786 = 0x7f090413;
        public static final int i_787 = 0x7f090414;
        public static final int i_788 = 0x7f090415;
        public static final int i_789 = 0x7f090416;
        public static final int i_79 = 0x7f090417;
        public static final int i_790 = 0x7f090418;
        public static final int i_791 = 0x7f090419;
        public static final int i_792 = 0x7f09041a;
        public static final int i_793 = 0x7f09041b;
        public static final int i_794 = 0x7f09041c;
        public static final int i_795 = 0x7f09041d;
        public static final int i_796 = 0x7f09041e;
        public static final int i_797 = 0x7f09041f;
        public static final int i_798 = 0x7f090420;
        public static final int i_799 = 0x7f090421;
        public static final int i_8 = 0x7f090422;
        public static final int i_80 = 0x7f090423;
        public static final int i_800 = 0x7f090424;
        public static final int i_801 = 0x7f090425;
        public static final int i_802 = 0x7f090426;
        public static final int i_803 = 0x7f090427;
        public static final int i_804 = 0x7f090428;
        public static final int i_805 = 0x7f090429;
        public static final int i_806 = 0x7f09042a;
        public static final int i_807 = 0x7f09042b;
        public static final int i_808 = 0x7f09042c;
        public static final int i_809 = 0x7f09042d;
        public static final int i_81 = 0x7f09042e;
        public static final int i_810 = 0x7f09042f;
        public static final int i_811 = 0x7f090430;
        public static final int i_812 = 0x7f090431;
        public static final int i_813 = 0x7f090432;
        public static final int i_814 = 0x7f090433;
        public static final int i_815 = 0x7f090434;
        public static final int i_816 = 0x7f090435;
        public static final int i_817 = 0x7f090436;
        public static final int i_818 = 0x7f090437;
        public static final int i_819 = 0x7f090438;
        public static final int i_82 = 0x7f090439;
        public static final int i_820 = 0x7f09043a;
        public static final int i_821 = 0x7f09043b;
        public static final int i_822 = 0x7f09043c;
        public static final int i_823 = 0x7f09043d;
        public static final int i_824 = 0x7f09043e;
        public static final int i_825 = 0x7f09043f;
        public static final int i_826 = 0x7f090440;
        public static final int i_827 = 0x7f090441;
        public static final int i_828 = 0x7f090442;
        public static final int i_829 = 0x7f090443;
        public static final int i_83 = 0x7f090444;
        public static final int i_830 = 0x7f090445;
        public static final int i_831 = 0x7f090446;
        public static final int i_832 = 0x7f090447;
        public static final int i_833 = 0x7f090448;
        public static final int i_834 = 0x7f090449;
        public static final int i_835 = 0x7f09044a;
        public static final int i_836 = 0x7f09044b;
        public static final int i_837 = 0x7f09044c;
        public static final int i_838 = 0x7f09044d;
        public static final int i_839 = 0x7f09044e;
        public static final int i_84 = 0x7f09044f;
        public static final int i_840 = 0x7f090450;
        public static final int i_841 = 0x7f090451;
        public static final int i_842 = 0x7f090452;
        public static final int i_843 = 0x7f090453;
        public static final int i_844 = 0x7f090454;
        public static final int i_845 = 0x7f090455;
        public static final int i_846 = 0x7f090456;
        public static final int i_847 = 0x7f090457;
        public static final int i_848 = 0x7f090458;
        public static final int i_849 = 0x7f090459;
        public static final int i_85 = 0x7f09045a;
        public static final int i_850 = 0x7f09045b;
        public static final int i_851 = 0x7f09045c;
        public static final int i_852 = 0x7f09045d;
        public static final int i_853 = 0x7f09045e;
        public static final int i_854 = 0x7f09045f;
        public static final int i_855 = 0x7f090460;
        public static final int i_856 = 0x7f090461;
        public static final int i_857 = 0x7f090462;
        public static final int i_858 = 0x7f090463;
        public static final int i_859 = 0x7f090464;
        public static final int i_86 = 0x7f090465;
        public static final int i_860 = 0x7f090466;
        public static final int i_861 = 0x7f090467;
        public static final int i_862 = 0x7f090468;
        public static final int i_863 = 0x7f090469;
        public static final int i_864 = 0x7f09046a;
        public static final int i_865 = 0x7f09046b;
        public static final int i_866 = 0x7f09046c;
        public static final int i_867 = 0x7f09046d;
        public static final int i_868 = 0x7f09046e;
        public static final int i_869 = 0x7f09046f;
        public static final int i_87 = 0x7f090470;
        public static final int i_870 = 0x7f090471;
        public static final int i_871 = 0x7f090472;
        public static final int i_872 = 0x7f090473;
        public static final int i_873 = 0x7f090474;
        public static final int i_874 = 0x7f090475;
        public static final int i_875 = 0x7f090476;
        public static final int i_876 = 0x7f090477;
        public static final int i_877 = 0x7f090478;
        public static final int i_878 = 0x7f090479;
        public static final int i_879 = 0x7f09047a;
        public static final int i_88 = 0x7f09047b;
        public static final int i_880 = 0x7f09047c;
        public static final int i_89=0x7f090486;
        public static final int i_9=0x7f090491;
        public static final int i_90=0x7f090492;
        public static final int i_91=0x7f09049d;
        public static final int i_92=0x7f0904a8;
        public static final int i_93=0x7f0904b3;
        public static final int i_94=0x7f0904be;
        public static final int i_95=0x7f0904c9;
        public static final int i_96=0x7f0904d4;
        public static final int i_97=0x7f0904df;
        public static final int i_98=0x7f0904ea;
        public static final int i_99=0x7f0904f5;
        public static final int i_881=0x7f09047d;
        public static final int i_882=0x7f09047e;
        public static final int i_883=0x7f09047f;
        public static final int i_884=0x7f090480;
        public static final int i_885=0x7f090481;
        public static final int i_886=0x7f090482;
        public static final int i_887=0x7f090483;
        public static final int i_888=0x7f090484;
        public static final int i_889=0x7f090485;
        public static final int i_890=0x7f090487;
        public static final int i_891=0x7f090488;
        public static final int i_892=0x7f090489;
        public static final int i_893=0x7f09048a;
        public static final int i_894=0x7f09048b;
        public static final int i_895=0x7f09048c;
        public static final int i_896=0x7f09048d;
        public static final int i_897=0x7f09048e;
        public static final int i_898=0x7f09048f;
        public static final int i_899=0x7f090490;
        public static final int i_900=0x7f090493;
        public static final int i_901=0x7f090494;
        public static final int i_902=0x7f090495;
        public static final int i_903=0x7f090496;
        public static final int i_904=0x7f090497;
        public static final int i_905=0x7f090498;
        public static final int i_906=0x7f090499;
        public static final int i_907=0x7f09049a;
        public static final int i_908=0x7f09049b;
        public static final int i_909=0x7f09049c;
        public static final int i_910=0x7f09049e;
        public static final int i_911=0x7f09049f;
        public static final int i_912=0x7f0904a0;
        public static final int i_913=0x7f0904a1;
        public static final int i_914=0x7f0904a2;
        public static final int i_915=0x7f0904a3;
        public static final int i_916=0x7f0904a4;
        public static final int i_917=0x7f0904a5;
        public static final int i_918=0x7f0904a6;
        public static final int i_919=0x7f0904a7;
        public static final int i_920=0x7f0904a9;
        public static final int i_921=0x7f0904aa;
        public static final int i_922=0x7f0904ab;
        public static final int i_923=0x7f0904ac;
        public static final int i_924=0x7f0904ad;
        public static final int i_925=0x7f0904ae;
        public static final int i_926=0x7f0904af;
        public static final int i_927=0x7f0904b0;
        public static final int i_928=0x7f0904b1;
        public static final int i_929=0x7f0904b2;
        public static final int i_930=0x7f0904b4;
        public static final int i_931=0x7f0904b5;
        public static final int i_932=0x7f0904b6;
        public static final int i_933=0x7f0904b7;
        public static final int i_934=0x7f0904b8;
        public static final int i_935=0x7f0904b9;
        public static final int i_936=0x7f0904ba;
        public static final int i_937=0x7f0904bb;
        public static final int i_938=0x7f0904bc;
        public static final int i_939=0x7f0904bd;
        public static final int i_940=0x7f0904bf;
        public static final int i_941=0x7f0904c0;
        public static final int i_942=0x7f0904c1;
        public static final int i_943=0x7f0904c2;
        public static final int i_944=0x7f0904c3;
        public static final int i_945=0x7f0904c4;
        public static final int i_946=0x7f0904c5;
        public static final int i_947=0x7f0904c6;
        public static final int i_948=0x7f0904c7;
        public static final int i_949=0x7f0904c8;
        public static final int i_950=0x7f0904ca;
        public static final int i_951=0x7f0904cb;
        public static final int i_952=0x7f0904cc;
        public static final int i_953=0x7f0904cd;
        public static final int i_954=0x7f0904ce;
        public static final int i_955=0x7f0904cf;
        public static final int i_956=0x7f0904d0;
        public static final int i_957=0x7f0904d1;
        public static final int i_958=0x7f0904d2;
        public static final int i_959=0x7f0904d3;
        public static final int i_960=0x7f0904d5;
        public static final int i_961=0x7f0904d6;
        public static final int i_962=0x7f0904d7;
        public static final int i_963=0x7f0904d8;
        public static final int i_964=0x7f0904d9;
        public static final int i_965=0x7f0904da;
        public static final int i_966=0x7f0904db;
        public static final int i_967=0x7f0904dc;
        public static final int i_968=0x7f0904dd;
        public static final int i_969=0x7f0904de;
        public static final int i_970=0x7f0904e0;
        public static final int i_971=0x7f0904e1;
        public static final int i_972=0x7f0904e2;
        public static final int i_973=0x7f0904e3;
        public static final int i_974=0x7f0904e4;
        public static final int i_975=0x7f0904e5;
        public static final int i_976=0x7f0904e6;
        public static final int i_977=0x7f0904e7;
        public static final int i_978=0x7f0904e8;
        public static final int i_979=0x7f0904e9;
        public static final int i_980=0x7f0904eb;
        public static final int i_981=0x7f0904ec;
        public static final int i_982=0x7f0904ed;
        public static final int i_983=0x7f0904ee;
        public static final int i_984=0x7f0904ef;
        public static final int i_985=0x7f0904f0;
        public static final int i_986=0x7f0904f1;
        public static final int i_987=0x7f0904f2;
        public static final int i_988=0x7f0904f3;
        public static final int i_989=0x7f0904f4;
        public static final int i_990=0x7f0904f6;
        public static final int i_991=0x7f0904f7;
        public static final int i_992=0x7f0904f8;
        public static final int i_993=0x7f0904f9;
        public static final int i_994=0x7f0904fa;
        public static final int i_995=0x7f0904fb;
        public static final int i_996=0x7f0904fc;
        public static final int i_997=0x7f0904fd;
        public static final int i_998=0x7f0904fe;
        public static final int i_999=0x7f0904ff;
	}

	public static final class id {
        public static final int activity_search_root=0x7f0d006e;
        public static final int background=0x7f0d00f9;
        public static final int btn_album_eposides=0x7f0d00b4;
        public static final int btn_album_favorite=0x7f0d00b3;
        public static final int btn_album_order=0x7f0d00b2;
        public static final int btn_album_play=0x7f0d00b1;
        public static final int btn_cancel=0x7f0d000c;
        public static final int btn_confirm=0x7f0d0007;
        public static final int btn_download=0x7f0d0098;
        public static final int btn_live=0x7f0d0107;
        public static final int btn_try=0x7f0d00c1;
        public static final int buttons=0x7f0d00f7;
        public static final int category=0x7f0d0002;
        public static final int channel_info=0x7f0d0048;
        public static final int channel_name=0x7f0d004a;
        public static final int channel_num=0x7f0d0049;
        public static final int channel_title=0x7f0d00d8;
        public static final int channels_listView=0x7f0d0047;
        public static final int content=0x7f0d00f5;
        public static final int episode_lay=0x7f0d009d;
        public static final int episode_tab_lay=0x7f0d00d1;
        public static final int episode_tab_txt=0x7f0d009b;
        public static final int foreground=0x7f0d00fa;
        public static final int fragment_recommend=0x7f0d000f;
        public static final int frame=0x7f0d00f8;
        public static final int frame_pb=0x7f0d010f;
        public static final int frame_progress=0x7f0d000a;
        public static final int fullad_parent=0x7f0d0054;
        public static final int gridview_episodes=0x7f0d00c8;
        public static final int horizontalScrollView=0x7f0d009e;
        public static final int imageTitle=0x7f0d00f3;
        public static final int imgId_left_type=0x7f0d0044;
        public static final int imgId_right_type=0x7f0d0046;
        public static final int img_point_morelast=0x7f0d0031;
        public static final int img_point_today=0x7f0d002b;
        public static final int img_point_yesterday=0x7f0d002e;
        public static final int innerViewStub=0x7f0d00fb;
        public static final int invisible=0x7f0d0000;
        public static final int item=0x7f0d00d2;
        public static final int item_live_relativeLayout=0x7f0d00db;
        public static final int itme_order_end=0x7f0d00e3;
        public static final int itme_order_id=0x7f0d00df;
        public static final int itme_order_package=0x7f0d00e0;
        public static final int itme_order_price=0x7f0d00e1;
        public static final int itme_order_start=0x7f0d00e2;
        public static final int iv_about_wx=0x7f0d0052;
        public static final int iv_about_wx1=0x7f0d0014;
        public static final int iv_about_wx2=0x7f0d0017;
        public static final int iv_about_wx3=0x7f0d001a;
        public static final int iv_about_wx4=0x7f0d001d;
        public static final int iv_album=0x7f0d00a1;
        public static final int iv_down=0x7f0d0100;
        public static final int iv_download_progress=0x7f0d009a;
        public static final int iv_home_history_item=0x7f0d00d6;
        public static final int iv_home_item=0x7f0d00d4;
        public static final int iv_left=0x7f0d010b;
        public static final int iv_line=0x7f0d0009;
        public static final int iv_live_item_bg=0x7f0d00dc;
        public static final int iv_live_item_channel=0x7f0d00da;
        public static final int iv_live_left=0x7f0d0103;
        public static final int iv_live_right=0x7f0d0108;
        public static final int iv_live_year=0x7f0d004f;
        public static final int iv_live_yun=0x7f0d004e;
        public static final int iv_net_status=0x7f0d0058;
        public static final int iv_order_list=0x7f0d0062;
        public static final int iv_order_list1=0x7f0d00bd;
        public static final int iv_pb_video_pb=0x7f0d0110;
        public static final int iv_right=0x7f0d010c;
        public static final int iv_update=0x7f0d0067;
        public static final int iv_update_progress=0x7f0d000b;
        public static final int iv_video=0x7f0d0082;
        public static final int iv_video_center=0x7f0d0093;
        public static final int iv_web_center=0x7f0d00cf;
        public static final int lay_h_tab=0x7f0d009f;
        public static final int lay_id_detail=0x7f0d00a2;
        public static final int lay_left_timeBase=0x7f0d0027;
        public static final int lay_list_collect=0x7f0d0032;
        public static final int lay_more=0x7f0d002f;
        public static final int lay_today=0x7f0d0029;
        public static final int lay_yester=0x7f0d002c;
        public static final int layout_root=0x7f0d005b;
        public static final int lin_animContainer=0x7f0d0012;
        public static final int lin_live_time=0x7f0d001f;
        public static final int lin_wheel=0x7f0d006f;
        public static final int line_history=0x7f0d0028;
        public static final int linearLayout1=0x7f0d00ee;
        public static final int linearLayout2=0x7f0d00e9;
        public static final int linearLayout3=0x7f0d00ec;
        public static final int linear_about_content=0x7f0d005e;
        public static final int linear_album_content=0x7f0d000e;
        public static final int linear_album_time=0x7f0d00ab;
        public static final int linear_btn=0x7f0d0097;
        public static final int linear_category=0x7f0d0102;
        public static final int linear_contact=0x7f0d00bc;
        public static final int linear_detail_msg=0x7f0d0087;
        public static final int linear_home=0x7f0d003d;
        public static final int linear_list=0x7f0d00ba;
        public static final int linear_name=0x7f0d00a4;
        public static final int linear_order=0x7f0d0051;
        public static final int linear_order_6_month=0x7f0d0061;
        public static final int linear_order_month=0x7f0d005f;
        public static final int linear_order_year=0x7f0d0066;
        public static final int linear_tel=0x7f0d01a1;
        public static final int linear_topic_msg=0x7f0d00f1;
        public static final int linear_update=0x7f0d00bb;
        public static final int linear_wx=0x7f0d01a0;
        public static final int listView=0x7f0d0109;
        public static final int live_linearLayout=0x7f0d004d;
        public static final int live_recyclerview=0x7f0d0050;
        public static final int live_recyclerview_item_root=0x7f0d00d9;
        public static final int live_topic1=0x7f0d0013;
        public static final int live_topic2=0x7f0d0016;
        public static final int live_topic3=0x7f0d0019;
        public static final int live_topic4=0x7f0d001c;
        public static final int live_topic_img=0x7f0d0011;
        public static final int live_topic_video=0x7f0d0023;
        public static final int live_type=0x7f0d0043;
        public static final int live_type_txt=0x7f0d0045;
        public static final int livecontroller=0x7f0d004b;
        public static final int menu_lay=0x7f0d0042;
        public static final int message=0x7f0d00f6;
        public static final int no=0x7f0d008f;
        public static final int no_order_list=0x7f0d006c;
        public static final int order_img=0x7f0d005d;
        public static final int order_listView=0x7f0d006b;
        public static final int outerViewStub=0x7f0d00fc;
        public static final int pay_pic=0x7f0d00e7;
        public static final int pay_text=0x7f0d00e8;
        public static final int pb_live_video=0x7f0d0024;
        public static final int pb_loading=0x7f0d0095;
        public static final int person_error_rel=0x7f0d00bf;
        public static final int person_lin=0x7f0d005c;
        public static final int person_progress=0x7f0d00be;
        public static final int person_rel=0x7f0d00b5;
        public static final int press_menu=0x7f0d0033;
        public static final int progress=0x7f0d0090;
        public static final int ratingBar=0x7f0d00a6;
        public static final int recommend=0x7f0d0003;
        public static final int recommend_progress=0x7f0d00c3;
        public static final int recommentListprogress=0x7f0d00c6;
        public static final int recyclerView=0x7f0d010a;
        public static final int relative=0x7f0d00fe;
        public static final int relative_album_detail=0x7f0d000d;
        public static final int relative_album_focus=0x7f0d0086;
        public static final int relative_content=0x7f0d00a3;
        public static final int relative_control_top=0x7f0d00cc;
        public static final int relative_download=0x7f0d0099;
        public static final int relative_home=0x7f0d003b;
        public static final int relative_root=0x7f0d00cb;
        public static final int relative_score=0x7f0d008c;
        public static final int relative_synopsis=0x7f0d00ae;
        public static final int relative_video=0x7f0d007c;
        public static final int relative_video_content=0x7f0d003f;
        public static final int root=0x7f0d00d3;
        public static final int root_live_new=0x7f0d004c;
        public static final int root_live_topic=0x7f0d0010;
        public static final int scroll_log=0x7f0d0005;
        public static final int search_page_number=0x7f0d0074;
        public static final int search_video_list=0x7f0d0075;
        public static final int staggeredGridView1=0x7f0d00a0;
        public static final int staggeredGridView_more=0x7f0d0037;
        public static final int staggeredGridView_today=0x7f0d0035;
        public static final int staggeredGridView_yester=0x7f0d0036;
        public static final int stub_player=0x7f0d0081;
        public static final int textTip=0x7f0d008d;
        public static final int text_my_order=0x7f0d00b8;
        public static final int text_person_id=0x7f0d00b6;
        public static final int title=0x7f0d00f4;
        public static final int title_favorites=0x7f0d0026;
        public static final int title_history=0x7f0d0039;
        public static final int topic_detail_img=0x7f0d007a;
        public static final int topic_detail_lin=0x7f0d00f0;
        public static final int topic_detail_list=0x7f0d007b;
        public static final int topic_lin=0x7f0d00e4;
        public static final int topic_page_number=0x7f0d0078;
        public static final int topic_video_list=0x7f0d0079;
        public static final int tv=0x7f0d00dd;
        public static final int tvTtitle=0x7f0d0096;
        public static final int tv_ablum_synopsis_title=0x7f0d00af;
        public static final int tv_about_update=0x7f0d01a2;
        public static final int tv_about_update_versionname=0x7f0d01a3;
        public static final int tv_about_wx=0x7f0d0053;
        public static final int tv_about_wx1=0x7f0d0015;
        public static final int tv_about_wx2=0x7f0d0018;
        public static final int tv_about_wx3=0x7f0d001b;
        public static final int tv_about_wx4=0x7f0d001e;
        public static final int tv_album=0x7f0d0083;
        public static final int tv_album_director=0x7f0d00a8;
        public static final int tv_album_director_title=0x7f0d00a7;
        public static final int tv_album_name=0x7f0d00a5;
        public static final int tv_album_release=0x7f0d00ad;
        public static final int tv_album_release_title=0x7f0d00ac;
        public static final int tv_album_score=0x7f0d0084;
        public static final int tv_album_starring=0x7f0d00aa;
        public static final int tv_album_starring_title=0x7f0d00a9;
        public static final int tv_album_synopsis=0x7f0d00b0;
        public static final int tv_error_info=0x7f0d00c0;
        public static final int tv_framelayout=0x7f0d0008;
        public static final int tv_full_screen_tip=0x7f0d0025;
        public static final int tv_home_name=0x7f0d00d5;
        public static final int tv_live1=0x7f0d0105;
        public static final int tv_live2=0x7f0d0106;
        public static final int tv_live_topic_time=0x7f0d0021;
        public static final int tv_live_topic_tip=0x7f0d0020;
        public static final int tv_main_time=0x7f0d0057;
        public static final int tv_my_order=0x7f0d00b9;
        public static final int tv_no_collect=0x7f0d0038;
        public static final int tv_no_history=0x7f0d003a;
        public static final int tv_order_half_year=0x7f0d0063;
        public static final int tv_order_half_year_all=0x7f0d0065;
        public static final int tv_order_half_year_name=0x7f0d0064;
        public static final int tv_order_month=0x7f0d0060;
        public static final int tv_order_year=0x7f0d0068;
        public static final int tv_page_number=0x7f0d003c;
        public static final int tv_personal_id=0x7f0d00b7;
        public static final int tv_recommend_error=0x7f0d00c7;
        public static final int tv_recommend_title=0x7f0d00d7;
        public static final int tv_recomment_title=0x7f0d00c4;
        public static final int tv_search=0x7f0d0059;
        public static final int tv_toast=0x7f0d010d;
        public static final int tv_topic_title_n=0x7f0d00f2;
        public static final int tv_update=0x7f0d0069;
        public static final int tv_update_info=0x7f0d0006;
        public static final int tv_update_log=0x7f0d00de;
        public static final int tv_video=0x7f0d0085;
        public static final int tv_video_ins=0x7f0d0092;
        public static final int tv_video_name=0x7f0d0091;
        public static final int tv_video_staring=0x7f0d0089;
        public static final int tv_video_time=0x7f0d008b;
        public static final int tv_video_title=0x7f0d0088;
        public static final int tv_video_title_n=0x7f0d00e5;
        public static final int tv_video_title_p=0x7f0d00e6;
        public static final int tv_video_type=0x7f0d008a;
        public static final int tv_view_pb_cur_time=0x7f0d010e;
        public static final int tv_view_pb_total_time=0x7f0d0111;
        public static final int tv_vsersion=0x7f0d0004;
        public static final int tv_web_name=0x7f0d00cd;
        public static final int tv_web_time=0x7f0d00ce;
        public static final int txt_morelast=0x7f0d0030;
        public static final int txt_today=0x7f0d002a;
        public static final int txt_yesterday=0x7f0d002d;
        public static final int video=0x7f0d005a;
        public static final int videolist_recomment=0x7f0d00c5;
        public static final int viewFlipper=0x7f0d0104;
        public static final int viewStub=0x7f0d00fd;
        public static final int viewVideoButton=0x7f0d00ed;
        public static final int view_button_ad=0x7f0d00ca;
        public static final int view_foucused=0x7f0d0022;
        public static final int view_gridpagert=0x7f0d00ff;
        public static final int view_hlayout=0x7f0d00c2;
        public static final int view_hlayout_category=0x7f0d009c;
        public static final int view_live=0x7f0d0101;
        public static final int view_player=0x7f0d0076;
        public static final int view_prevus_play=0x7f0d006d;
        public static final int view_root=0x7f0d0080;
        public static final int view_status=0x7f0d0055;
        public static final int view_stub_player=0x7f0d00ef;
        public static final int view_submenu=0x7f0d003e;
        public static final int view_video_ad=0x7f0d0077;
        public static final int view_video_list=0x7f0d0040;
        public static final int view_video_play=0x7f0d00c9;
        public static final int view_video_progress=0x7f0d0094;
        public static final int viewpager=0x7f0d0056;
        public static final int vip_film=0x7f0d006a;
        public static final int visible=0x7f0d0001;
        public static final int vv=0x7f0d0041;
        public static final int webView=0x7f0d00d0;
        public static final int web_activity=0x7f0d007e;
        public static final int web_linear=0x7f0d007f;
        public static final int wheelview_age=0x7f0d0073;
        public static final int wheelview_area=0x7f0d0072;
        public static final int wheelview_channel=0x7f0d0070;
        public static final int wheelview_form=0x7f0d0071;
        public static final int yes=0x7f0d008e;
        public static final int youtubeIdLabel=0x7f0d00ea;
        public static final int youtubeIdText=0x7f0d00eb;
        public static final int youtube_view=0x7f0d007d;
        public static final int zfyScrollView=0x7f0d0034;
	}

	public static final class drawable {
		public static final int app_logo=0x7f020000;
		public static final int bg_ad_cancel=2130837505;
		public static final int bg_category_focused=0x7f020002;
		public static final int bg_control_comment=2130837507;
		public static final int bg_control_top=2130837508;
		public static final int bg_default=2130837509;
		public static final int bg_details=2130837510;
		public static final int bg_full=2130837511;
		public static final int bg_home=2130837512;
		public static final int bg_iv_progress_for=2130837513;
		public static final int bg_layer_albumn=2130837514;
		public static final int bg_live_bg_shade=2130837515;
		public static final int bg_live_countdown1=2130837516;
		public static final int bg_live_red_shade=2130837517;
		public static final int bg_live_video_focused=2130837518;
		public static final int bg_live_video_itme=2130837519;
		public static final int bg_live_video_normal=2130837520;
		public static final int bg_loading=2130837521;
		public static final int bg_main=2130837522;
		public static final int bg_progressbar_in=2130837523;
		public static final int bg_progressbar_out=2130837524;
		public static final int bg_search_flow=2130837525;
		public static final int bg_shadow_focus=2130837526;
		public static final int bg_video_default=2130837527;
		public static final int ce=2130837528;
		public static final int ce_zj=2130837529;
		public static final int dialog_style_xml_color=2130837530;
		public static final int episodes_tab_normal=2130837531;
		public static final int history_line=2130837532;
		public static final int history_point_earlier=2130837533;
		public static final int history_point_select=2130837534;
		public static final int history_point_today=2130837535;
		public static final int history_point_week=2130837536;
		public static final int hn=2130837537;
		public static final int ic_contact_us=2130837538;
		public static final int ic_contact_us_focus=2130837539;
		public static final int ic_down=2130837540;
		public static final int ic_ethernet=2130837541;
		public static final int ic_fast_back=2130837542;
		public static final int ic_fast_forward=2130837543;
		public static final int ic_home_history=2130837544;
		public static final int ic_home_recommend=2130837545;
		public static final int ic_left=2130837546;
		public static final int ic_no_net=2130837547;
		public static final int ic_order=2130837548;
		public static final int ic_order_focused=2130837549;
		public static final int ic_order_list=2130837550;
		public static final int ic_order_list_focused=2130837551;
		public static final int ic_pause=2130837552;
		public static final int ic_play=2130837553;
		public static final int ic_ratingbar=2130837554;
		public static final int ic_right=2130837555;
		public static final int ic_search_focused=2130837556;
		public static final int ic_search_normal=2130837557;
		public static final int ic_update=2130837558;
		public static final int ic_update_focused=2130837559;
		public static final int ic_wifi=2130837560;
		public static final int ic_wx_public=2130837561;
		public static final int icon=2130837562;
		public static final int iv_live_year=2130837563;
		public static final int iv_live_yun=2130837564;
		public static final int jiaodiank=2130837565;
		public static final int jiaodiank2=2130837566;
		public static final int layer_episode_selected=2130837567;
		public static final int layer_episode_tab=2130837568;
		public static final int layer_episode_tab_focused=2130837569;
		public static final int layer_live=2130837570;
		public static final int layer_live_focused=2130837571;
		public static final int live_item_focus=2130837572;
		public static final int live_item_normal=2130837573;
		public static final int live_item_select_=2130837574;
		public static final int live_left_normal=2130837575;
		public static final int live_left_press=2130837576;
		public static final int live_right_normal=2130837577;
		public static final int live_right_press=2130837578;
		public static final int order=2130837579;
		public static final int order_focused=2130837580;
		public static final int pay_btn=2130837581;
		public static final int pay_btn_select=2130837582;
		public static final int search_bg=2130837583;
		public static final int search_focus=2130837584;
		public static final int search_normal=2130837585;
		public static final int selector_about_text_color=2130837586;
		public static final int selector_amenu_text_color=2130837587;
		public static final int selector_bg_episode=2130837588;
		public static final int selector_bg_episode_focused=2130837589;
		public static final int selector_bg_episode_tab=2130837590;
		public static final int selector_bg_live_category=2130837591;
		public static final int selector_btn_album_check=2130837592;
		public static final int selector_btn_search=2130837593;
		public static final int selector_btn_update=2130837594;
		public static final int selector_btn_update_textcolor=2130837595;
		public static final int selector_contact_us=2130837596;
		public static final int selector_dialog_text_color=2130837597;
		public static final int selector_home_album=2130837598;
		public static final int selector_live_item=2130837599;
		public static final int selector_live_text_color=2130837600;
		public static final int selector_order=2130837601;
		public static final int selector_order_big_cplor=2130837602;
		public static final int selector_order_itme_bg=2130837603;
		public static final int selector_order_list=2130837604;
		public static final int selector_order_order=2130837605;
		public static final int selector_order_samll_color=2130837606;
		public static final int selector_pay_btn=2130837607;
		public static final int selector_sections_text_color=2130837608;
		public static final int selector_selections_item=2130837609;
		public static final int selector_update=2130837610;
		public static final int selector_update_log_text_color=2130837611;
		public static final int shape_bg_toast=2130837612;
		public static final int shape_dialog_content=2130837613;
		public static final int shape_order_itme=2130837614;
		public static final int shape_selections_item_focus=2130837615;
		public static final int shape_selections_item_normal=2130837616;
		public static final int slector_live_item_bg=2130837617;
		public static final int tvui_dialog_bg=2130837618;
		public static final int tvui_focus_highlight=2130837619;
		public static final int tvui_selector_transparent=2130837620;
		public static final int tvui_transparent_img=2130837621;
		public static final int vego_logo=2130837622;
		public static final int zfy_selector_amenu_text_color=2130837623;
	}

	public static final class dimen {
		public static final int d_30dp=0x7f080b60;
		public static final int d_5dp=0x7f080e60;
		public static final int d_230dp=0x7f080e61;
		public static final int d_270dp=0x7f080e62;
		public static final int d_30sp=0x7f080b61;
		public static final int d_260dp=0x7f080b62;
		public static final int d_326dp=0x7f080b63;
		public static final int d_350dp=0x7f080b64;
		public static final int d_480dp=0x7f080b65;
		public static final int _d_15dp=2131230720;
		public static final int activity_horizontal_margin=2131233281;
		public static final int activity_vertical_margin=2131233282;
		public static final int anim_live_duration=2131233283;
		public static final int anim_scrol_big_size=2131233284;
		public static final int anim_scrol_size=2131233285;
		public static final int d_1000dp=2131230721;
		public static final int d_1000sp=2131230722;
		public static final int d_1001dp=2131230723;
		public static final int d_1001sp=2131230724;
		public static final int d_1002dp=2131230725;
		public static final int d_1002sp=2131230726;
		public static final int d_1003dp=2131230727;
		public static final int d_1003sp=2131230728;
		public static final int d_1004dp=2131230729;
		public static final int d_1004sp=2131230730;
		public static final int d_1005dp=2131230731;
		public static final int d_1005sp=2131230732;
		public static final int d_1006dp=2131230733;
		public static final int d_1006sp=2131230734;
		public static final int d_1007dp=2131230735;
		public static final int d_1007sp=2131230736;
		public static final int d_1008dp=2131230737;
		public static final int d_1008sp=2131230738;
		public static final int d_1009dp=2131230739;
		public static final int d_1009sp=2131230740;
		public static final int d_100dp=2131230741;
		public static final int d_100sp=2131230742;
		public static final int d_1010dp=2131230743;
		public static final int d_1010sp=2131230744;
		public static final int d_1011dp=2131230745;
		public static final int d_1011sp=2131230746;
		public static final int d_1012dp=2131230747;
		public static final int d_1012sp=2131230748;
		public static final int d_1013dp=2131230749;
		public static final int d_1013sp=2131230750;
		public static final int d_1014dp=2131230751;
		public static final int d_1014sp=2131230752;
		public static final int d_1015dp=2131230753;
		public static final int d_1015sp=2131230754;
		public static final int d_1016dp=2131230755;
		public static final int d_1016sp=2131230756;
		public static final int d_1017dp=2131230757;
		public static final int d_1017sp=2131230758;
		public static final int d_1018dp=2131230759;
		public static final int d_1018sp=2131230760;
		public static final int d_1019dp=2131230761;
		public static final int d_1019sp=2131230762;
		public static final int d_101dp=2131230763;
		public static final int d_101sp=2131230764;
		public static final int d_1020dp=2131230765;
		public static final int d_1020sp=2131230766;
		public static final int d_1021dp=2131230767;
		public static final int d_1021sp=2131230768;
		public static final int d_1022dp=2131230769;
		public static final int d_1022sp=2131230770;
		public static final int d_1023dp=2131230771;
		public static final int d_1023sp=2131230772;
		public static final int d_1024dp=2131230773;
		public static final int d_1024sp=2131230774;
		public static final int d_1025dp=2131230775;
		public static final int d_1025sp=2131230776;
		public static final int d_1026dp=2131230777;
		public static final int d_1026sp=2131230778;
		public static final int d_1027dp=2131230779;
		public static final int d_1027sp=2131230780;
		public static final int d_1028dp=2131230781;
		public static final int d_1028sp=2131230782;
		public static final int d_1029dp=2131230783;
		public static final int d_1029sp=2131230784;
		public static final int d_102dp=2131230785;
		public static final int d_102sp=2131230786;
		public static final int d_1030dp=2131230787;
		public static final int d_1030sp=2131230788;
		public static final int d_1031dp=2131230789;
		public static final int d_1031sp=2131230790;
		public static final int d_1032dp=2131230791;
		public static final int d_1032sp=2131230792;
		public static final int d_1033dp=2131230793;
		public static final int d_1033sp=2131230794;
		public static final int d_1034dp=2131230795;
		public static final int d_1034sp=2131230796;
		public static final int d_1035dp=2131230797;
		public static final int d_1035sp=2131230798;
		public static final int d_1036dp=2131230799;
		public static final int d_1036sp=2131230800;
		public static final int d_1037dp=2131230801;
		public static final int d_1037sp=2131230802;
		public static final int d_1038dp=2131230803;
		public static final int d_1038sp=2131230804;
		public static final int d_1039dp=2131230805;
		public static final int d_1039sp=2131230806;
		public static final int d_103dp=2131230807;
		public static final int d_103sp=2131230808;
		public static final int d_1040dp=2131230809;
		public static final int d_1040sp=2131230810;
		public static final int d_1041dp=2131230811;
		public static final int d_1041sp=2131230812;
		public static final int d_1042dp=2131230813;
		public static final int d_1042sp=2131230814;
		public static final int d_1043dp=2131230815;
		public static final int d_1043sp=2131230816;
		public static final int d_1044dp=2131230817;
		public static final int d_1044sp=2131230818;
		public static final int d_1045dp=2131230819;
		public static final int d_1045sp=2131230820;
		public static final int d_1046dp=2131230821;
		public static final int d_1046sp=2131230822;
		public static final int d_1047dp=2131230823;
		public static final int d_1047sp=2131230824;
		public static final int d_1048dp=2131230825;
		public static final int d_1048sp=2131230826;
		public static final int d_1049dp=2131230827;
		public static final int d_1049sp=2131230828;
		public static final int d_104dp=2131230829;
		public static final int d_104sp=2131230830;
		public static final int d_1050dp=2131230831;
		public static final int d_1050sp=2131230832;
		public static final int d_1051dp=2131230833;
		public static final int d_1051sp=2131230834;
		public static final int d_1052dp=2131230835;
		public static final int d_1052sp=2131230836;
		public static final int d_1053dp=2131230837;
		public static final int d_1053sp=2131230838;
		public static final int d_1054dp=2131230839;
		public static final int d_1054sp=2131230840;
		public static final int d_1055dp=2131230841;
		public static final int d_1055sp=2131230842;
		public static final int d_1056dp=2131230843;
		public static final int d_1056sp=2131230844;
		public static final int d_1057dp=2131230845;
		public static final int d_1057sp=2131230846;
		public static final int d_1058dp=2131230847;
		public static final int d_1058sp=2131230848;
		public static final int d_1059dp=2131230849;
		public static final int d_1059sp=2131230850;
		public static final int d_105dp=2131230851;
		public static final int d_105sp=2131230852;
		public static final int d_1060dp=2131230853;
		public static final int d_1060sp=2131230854;
		public static final int d_1061dp=2131230855;
		public static final int d_1061sp=2131230856;
		public static final int d_1062dp=2131230857;
		public static final int d_1062sp=2131230858;
		public static final int d_1063dp=2131230859;
		public static final int d_1063sp=2131230860;
		public static final int d_1064dp=2131230861;
		public static final int d_1064sp=2131230862;
		public static final int d_1065dp=2131230863;
		public static final int d_1065sp=2131230864;
		public static final int d_1066dp=2131230865;
		public static final int d_1066sp=2131230866;
		public static final int d_1067dp=2131230867;
		public static final int d_1067sp=2131230868;
		public static final int d_1068dp=2131230869;
		public static final int d_1068sp=2131230870;
		public static final int d_1069dp=2131230871;
		public static final int d_1069sp=2131230872;
		public static final int d_106dp=2131230873;
		public static final int d_106sp=2131230874;
		public static final int d_1070dp=2131230875;
		public static final int d_1070sp=2131230876;
		public static final int d_1071dp=2131230877;
		public static final int d_1071sp=2131230878;
		public static final int d_1072dp=2131230879;
		public static final int d_1072sp=2131230880;
		public static final int d_1073dp=2131230881;
		public static final int d_1073sp=2131230882;
		public static final int d_1074dp=2131230883;
		public static final int d_1074sp=2131230884;
		public static final int d_1075dp=2131230885;
		public static final int d_1075sp=2131230886;
		public static final int d_1076dp=2131230887;
		public static final int d_1076sp=2131230888;
		public static final int d_1077dp=2131230889;
		public static final int d_1077sp=2131230890;
		public static final int d_1078dp=2131230891;
		public static final int d_1078sp=2131230892;
		public static final int d_1079dp=2131230893;
		public static final int d_1079sp=2131230894;
		public static final int d_107dp=2131230895;
		public static final int d_107sp=2131230896;
		public static final int d_1080dp=2131230897;
		public static final int d_1080sp=2131230898;
		public static final int d_1081dp=2131230899;
		public static final int d_1081sp=2131230900;
		public static final int d_1082dp=2131230901;
		public static final int d_1082sp=2131230902;
		public static final int d_1083dp=2131230903;
		public static final int d_1083sp=2131230904;
		public static final int d_1084dp=2131230905;
		public static final int d_1084sp=2131230906;
		public static final int d_1085dp=2131230907;
		public static final int d_1085sp=2131230908;
		public static final int d_1086dp=2131230909;
		public static final int d_1086sp=2131230910;
		public static final int d_1087dp=2131230911;
		public static final int d_1087sp=2131230912;
		public static final int d_1088dp=2131230913;
		public static final int d_1088sp=2131230914;
		public static final int d_1089dp=2131230915;
		public static final int d_1089sp=2131230916;
		public static final int d_108dp=2131230917;
		public static final int d_108sp=2131230918;
		public static final int d_1090dp=2131230919;
		public static final int d_1090sp=2131230920;
		public static final int d_1091dp=2131230921;
		public static final int d_1091sp=2131230922;
		public static final int d_1092dp=2131230923;
		public static final int d_1092sp=2131230924;
		public static final int d_1093dp=2131230925;
		public static final int d_1093sp=2131230926;
		public static final int d_1094dp=2131230927;
		public static final int d_1094sp=2131230928;
		public static final int d_1095dp=2131230929;
		public static final int d_1095sp=2131230930;
		public static final int d_1096dp=2131230931;
		public static final int d_1096sp=2131230932;
		public static final int d_1097dp=2131230933;
		public static final int d_1097sp=2131230934;
		public static final int d_1098dp=2131230935;
		public static final int d_1098sp=2131230936;
		public static final int d_1099dp=2131230937;
		public static final int d_1099sp=2131230938;
		public static final int d_109dp=2131230939;
		public static final int d_109sp=2131230940;
		public static final int d_10dp=2131230941;
		public static final int d_10sp=2131230942;
		public static final int d_1100dp=2131230943;
		public static final int d_1100sp=2131230944;
		public static final int d_1101dp=2131230945;
		public static final int d_1101sp=2131230946;
		public static final int d_1102dp=2131230947;
		public static final int d_1102sp=2131230948;
		public static final int d_1103dp=2131230949;
		public static final int d_1103sp=2131230950;
		public static final int d_1104dp=2131230951;
		public static final int d_1104sp=2131230952;
		public static final int d_1105dp=2131230953;
		public static final int d_1105sp=2131230954;
		public static final int d_1106dp=2131230955;
		public static final int d_1106sp=2131230956;
		public static final int d_1107dp=2131230957;
		public static final int d_1107sp=2131230958;
		public static final int d_1108dp=2131230959;
		public static final int d_1108sp=2131230960;
		public static final int d_1109dp=2131230961;
		public static final int d_1109sp=2131230962;
		public static final int d_110dp=2131230963;
		public static final int d_110sp=2131230964;
		public static final int d_1110dp=2131230965;
		public static final int d_1110sp=2131230966;
		public static final int d_1111dp=2131230967;
		public static final int d_1111sp=2131230968;
		public static final int d_1112dp=2131230969;
		public static final int d_1112sp=2131230970;
		public static final int d_1113dp=2131230971;
		public static final int d_1113sp=2131230972;
		public static final int d_1114dp=2131230973;
		public static final int d_1114sp=2131230974;
		public static final int d_1115dp=2131230975;
		public static final int d_1115sp=2131230976;
		public static final int d_1116dp=2131230977;
		public static final int d_1116sp=2131230978;
		public static final int d_1117dp=2131230979;
		public static final int d_1117sp=2131230980;
		public static final int d_1118dp=2131230981;
		public static final int d_1118sp=2131230982;
		public static final int d_1119dp=2131230983;
		public static final int d_1119sp=2131230984;
		public static final int d_111dp=2131230985;
		public static final int d_111sp=2131230986;
		public static final int d_1120dp=2131230987;
		public static final int d_1120sp=2131230988;
		public static final int d_1121dp=2131230989;
		public static final int d_1121sp=2131230990;
		public static final int d_1122dp=2131230991;
		public static final int d_1122sp=2131230992;
		public static final int d_1123dp=2131230993;
		public static final int d_1123sp=2131230994;
		public static final int d_1124dp=2131230995;
		public static final int d_1124sp=2131230996;
		public static final int d_1125dp=2131230997;
		public static final int d_1125sp=2131230998;
		public static final int d_1126dp=2131230999;
		public static final int d_1126sp=2131231000;
		public static final int d_1127dp=2131231001;
		public static final int d_1127sp=2131231002;
		public static final int d_1128dp=2131231003;
		public static final int d_1128sp=2131231004;
		public static final int d_1129dp=2131231005;
		public static final int d_1129sp=2131231006;
		public static final int d_112dp=2131231007;
		public static final int d_112sp=2131231008;
		public static final int d_1130dp=2131231009;
		public static final int d_1130sp=2131231010;
		public static final int d_1131dp=2131231011;
		public static final int d_1131sp=2131231012;
		public static final int d_1132dp=2131231013;
		public static final int d_1132sp=2131231014;
		public static final int d_1133dp=2131231015;
		public static final int d_1133sp=2131231016;
		public static final int d_1134dp=2131231017;
		public static final int d_1134sp=2131231018;
		public static final int d_1135dp=2131231019;
		public static final int d_1135sp=2131231020;
		public static final int d_1136dp=2131231021;
		public static final int d_1136sp=2131231022;
		public static final int d_1137dp=2131231023;
		public static final int d_1137sp=2131231024;
		public static final int d_1138dp=2131231025;
		public static final int d_1138sp=2131231026;
		public static final int d_1139dp=2131231027;
		public static final int d_1139sp=2131231028;
		public static final int d_113dp=2131231029;
		public static final int d_113sp=2131231030;
		public static final int d_1140dp=2131231031;
		public static final int d_1140sp=2131231032;
		public static final int d_1141dp=2131231033;
		public static final int d_1141sp=2131231034;
		public static final int d_1142dp=2131231035;
		public static final int d_1142sp=2131231036;
		public static final int d_1143dp=2131231037;
		public static final int d_1143sp=2131231038;
		public static final int d_1144dp=2131231039;
		public static final int d_1144sp=2131231040;
		public static final int d_1145dp=2131231041;
		public static final int d_1145sp=2131231042;
		public static final int d_1146dp=2131231043;
		public static final int d_1146sp=2131231044;
		public static final int d_1147dp=2131231045;
		public static final int d_1147sp=2131231046;
		public static final int d_1148dp=2131231047;
		public static final int d_1148sp=2131231048;
		public static final int d_1149dp=2131231049;
		public static final int d_1149sp=2131231050;
		public static final int d_114dp=2131231051;
		public static final int d_114sp=2131231052;
		public static final int d_1150dp=2131231053;
		public static final int d_1150sp=2131231054;
		public static final int d_1151dp=2131231055;
		public static final int d_1151sp=2131231056;
		public static final int d_1152dp=2131231057;
		public static final int d_1152sp = 0x7f080152;
		public static final int d_1153dp = 0x7f080153;
		public static final int d_1153sp = 0x7f080154;
		public static final int d_1154dp = 0x7f080155;
		public static final int d_1154sp = 0x7f080156;
		public static final int d_1155dp = 0x7f080157;
		public static final int d_1155sp = 0x7f080158;
		public static final int d_1156dp = 0x7f080159;
		public static final int d_1156sp = 0x7f08015a;
		public static final int d_1157dp = 0x7f08015b;
		public static final int d_1157sp = 0x7f08015c;
		public static final int d_1158dp = 0x7f08015d;
		public static final int d_1158sp = 0x7f08015e;
		public static final int d_1159dp = 0x7f08015f;
		public static final int d_1159sp = 0x7f080160;
		public static final int d_115dp = 0x7f080161;
		public static final int d_115sp = 0x7f080162;
		public static final int d_1160dp = 0x7f080163;
		public static final int d_1160sp = 0x7f080164;
		public static final int d_1161dp = 0x7f080165;
		public static final int d_1161sp = 0x7f080166;
		public static final int d_1162dp = 0x7f080167;
		public static final int d_1162sp = 0x7f080168;
		public static final int d_1163dp = 0x7f080169;
		public static final int d_1163sp = 0x7f08016a;
		public static final int d_1164dp = 0x7f08016b;
		public static final int d_1164sp = 0x7f08016c;
		public static final int d_1165dp = 0x7f08016d;
		public static final int d_1165sp = 0x7f08016e;
		public static final int d_1166dp = 0x7f08016f;
		public static final int d_1166sp = 0x7f080170;
		public static final int d_1167dp = 0x7f080171;
		public static final int d_1167sp = 0x7f080172;
		public static final int d_1168dp = 0x7f080173;
		public static final int d_1168sp = 0x7f080174;
		public static final int d_1169dp = 0x7f080175;
		public static final int d_1169sp = 0x7f080176;
		public static final int d_116dp = 0x7f080177;
		public static final int d_116sp = 0x7f080178;
		public static final int d_1170dp = 0x7f080179;
		public static final int d_1170sp = 0x7f08017a;
		public static final int d_1171dp = 0x7f08017b;
		public static final int d_1171sp = 0x7f08017c;
		public static final int d_1172dp = 0x7f08017d;
		public static final int d_1172sp = 0x7f08017e;
		public static final int d_1173dp = 0x7f08017f;
		public static final int d_1173sp = 0x7f080180;
		public static final int d_1174dp = 0x7f080181;
		public static final int d_1174sp = 0x7f080182;
		public static final int d_1175dp = 0x7f080183;
		public static final int d_1175sp = 0x7f080184;
		public static final int d_1176dp = 0x7f080185;
		public static final int d_1176sp = 0x7f080186;
		public static final int d_1177dp = 0x7f080187;
		public static final int d_1177sp = 0x7f080188;
		public static final int d_1178dp = 0x7f080189;
		public static final int d_1178sp = 0x7f08018a;
		public static final int d_1179dp = 0x7f08018b;
		public static final int d_1179sp = 0x7f08018c;
		public static final int d_117dp = 0x7f08018d;
		public static final int d_117sp = 0x7f08018e;
		public static final int d_1180dp = 0x7f08018f;
		public static final int d_1180sp = 0x7f080190;
		public static final int d_1181dp = 0x7f080191;
		public static final int d_1181sp = 0x7f080192;
		public static final int d_1182dp = 0x7f080193;
		public static final int d_1182sp = 0x7f080194;
		public static final int d_1183dp = 0x7f080195;
		public static final int d_1183sp = 0x7f080196;
		public static final int d_1184dp = 0x7f080197;
		public static final int d_1184sp = 0x7f080198;
		public static final int d_1185dp = 0x7f080199;
		public static final int d_1185sp = 0x7f08019a;
		public static final int d_1186dp = 0x7f08019b;
		public static final int d_1186sp = 0x7f08019c;
		public static final int d_1187dp = 0x7f08019d;
		public static final int d_1187sp = 0x7f08019e;
		public static final int d_1188dp = 0x7f08019f;
		public static final int d_1188sp = 0x7f0801a0;
		public static final int d_1189dp = 0x7f0801a1;
		public static final int d_1189sp = 0x7f0801a2;
		public static final int d_118dp = 0x7f0801a3;
		public static final int d_118sp = 0x7f0801a4;
		public static final int d_1190dp = 0x7f0801a5;
		public static final int d_1190sp = 0x7f0801a6;
		public static final int d_1191dp = 0x7f0801a7;
		public static final int d_1191sp = 0x7f0801a8;
		public static final int d_1192dp = 0x7f0801a9;
		public static final int d_1192sp = 0x7f0801aa;
		public static final int d_1193dp = 0x7f0801ab;
		public static final int d_1193sp = 0x7f0801ac;
		public static final int d_1194dp = 0x7f0801ad;
		public static final int d_1194sp = 0x7f0801ae;
		public static final int d_1195dp = 0x7f0801af;
		public static final int d_1195sp = 0x7f0801b0;
		public static final int d_1196dp = 0x7f0801b1;
		public static final int d_1196sp = 0x7f0801b2;
		public static final int d_1197dp = 0x7f0801b3;
		public static final int d_1197sp = 0x7f0801b4;
		public static final int d_1198dp = 0x7f0801b5;
		public static final int d_1198sp = 0x7f0801b6;
		public static final int d_1199dp = 0x7f0801b7;
		public static final int d_1199sp = 0x7f0801b8;
		public static final int d_119dp = 0x7f0801b9;
		public static final int d_119sp = 0x7f0801ba;
		public static final int d_11dp = 0x7f0801bb;
		public static final int d_11sp = 0x7f0801bc;
		public static final int d_1200dp = 0x7f0801bd;
		public static final int d_1200sp = 0x7f0801be;
		public static final int d_1201dp = 0x7f0801bf;
		public static final int d_1201sp = 0x7f0801c0;
		public static final int d_1202dp = 0x7f0801c1;
		public static final int d_1202sp = 0x7f0801c2;
		public static final int d_1203dp = 0x7f0801c3;
		public static final int d_1203sp = 0x7f0801c4;
		public static final int d_1204dp = 0x7f0801c5;
		public static final int d_1204sp = 0x7f0801c6;
		public static final int d_1205dp = 0x7f0801c7;
		public static final int d_1205sp = 0x7f0801c8;
		public static final int d_1206dp = 0x7f0801c9;
		public static final int d_1206sp = 0x7f0801ca;
		public static final int d_1207dp = 0x7f0801cb;
		public static final int d_1207sp = 0x7f0801cc;
		public static final int d_1208dp = 0x7f0801cd;
		public static final int d_1208sp = 0x7f0801ce;
		public static final int d_1209dp = 0x7f0801cf;
		public static final int d_1209sp = 0x7f0801d0;
		public static final int d_120dp = 0x7f0801d1;
		public static final int d_120sp = 0x7f0801d2;
		public static final int d_1210dp = 0x7f0801d3;
		public static final int d_1210sp = 0x7f0801d4;
		public static final int d_1211dp = 0x7f0801d5;
		public static final int d_1211sp = 0x7f0801d6;
		public static final int d_1212dp = 0x7f0801d7;
		public static final int d_1212sp = 0x7f0801d8;
		public static final int d_1213dp = 0x7f0801d9;
		public static final int d_1213sp = 0x7f0801da;
		public static final int d_1214dp = 0x7f0801db;
		public static final int d_1214sp = 0x7f0801dc;
		public static final int d_1215dp = 0x7f0801dd;
		public static final int d_1215sp = 0x7f0801de;
		public static final int d_1216dp = 0x7f0801df;
		public static final int d_1216sp = 0x7f0801e0;
		public static final int d_1217dp = 0x7f0801e1;
		public static final int d_1217sp = 0x7f0801e2;
		public static final int d_1218dp = 0x7f0801e3;
		public static final int d_1218sp = 0x7f0801e4;
		public static final int d_1219dp = 0x7f0801e5;
		public static final int d_1219sp = 0x7f0801e6;
		public static final int d_121dp = 0x7f0801e7;
		public static final int d_121sp = 0x7f0801e8;
		public static final int d_1220dp = 0x7f0801e9;
		public static final int d_1220sp = 0x7f0801ea;
		public static final int d_1221dp = 0x7f0801eb;
		public static final int d_1221sp = 0x7f0801ec;
		public static final int d_1222dp = 0x7f0801ed;
		public static final int d_1222sp = 0x7f0801ee;
		public static final int d_1223dp = 0x7f0801ef;
		public static final int d_1223sp = 0x7f0801f0;
		public static final int d_1224dp = 0x7f0801f1;
		public static final int d_1224sp = 0x7f0801f2;
		public static final int d_1225dp = 0x7f0801f3;
		public static final int d_1225sp = 0x7f0801f4;
		public static final int d_1226dp = 0x7f0801f5;
		public static final int d_1226sp = 0x7f0801f6;
		public static final int d_1227dp = 0x7f0801f7;
		public static final int d_1227sp = 0x7f0801f8;
		public static final int d_1228dp = 0x7f0801f9;
		public static final int d_1228sp = 0x7f0801fa;
		public static final int d_1229dp = 0x7f0801fb;
		public static final int d_1229sp = 0x7f0801fc;
		public static final int d_122dp = 0x7f0801fd;
		public static final int d_122sp = 0x7f0801fe;
		public static final int d_1230dp = 0x7f0801ff;
		public static final int d_1230sp = 0x7f080200;
		public static final int d_1231dp = 0x7f080201;
		public static final int d_1231sp = 0x7f080202;
		public static final int d_1232dp = 0x7f080203;
		public static final int d_1232sp = 0x7f080204;
		public static final int d_1233dp = 0x7f080205;
		public static final int d_1233sp = 0x7f080206;
		public static final int d_1234dp = 0x7f080207;
		public static final int d_1234sp = 0x7f080208;
		public static final int d_1235dp = 0x7f080209;
		public static final int d_1235sp = 0x7f08020a;
		public static final int d_1236dp = 0x7f08020b;
		public static final int d_1236sp = 0x7f08020c;
		public static final int d_1237dp = 0x7f08020d;
		public static final int d_1237sp = 0x7f08020e;
		public static final int d_1238dp = 0x7f08020f;
		public static final int d_1238sp = 0x7f080210;
		public static final int d_1239dp = 0x7f080211;
		public static final int d_1239sp = 0x7f080212;
		public static final int d_123dp = 0x7f080213;
		public static final int d_123sp = 0x7f080214;
		public static final int d_1240dp = 0x7f080215;
		public static final int d_1240sp = 0x7f080216;
		public static final int d_1241dp = 0x7f080217;
		public static final int d_1241sp = 0x7f080218;
		public static final int d_1242dp = 0x7f080219;
		public static final int d_1242sp = 0x7f08021a;
		public static final int d_1243dp = 0x7f08021b;
		public static final int d_1243sp = 0x7f08021c;
		public static final int d_1244dp = 0x7f08021d;
		public static final int d_1244sp = 0x7f08021e;
		public static final int d_1245dp = 0x7f08021f;
		public static final int d_1245sp = 0x7f080220;
		public static final int d_1246dp = 0x7f080221;
		public static final int d_1246sp = 0x7f080222;
		public static final int d_1247dp = 0x7f080223;
		public static final int d_1247sp = 0x7f080224;
		public static final int d_1248dp = 0x7f080225;
		public static final int d_1248sp = 0x7f080226;
		public static final int d_1249dp = 0x7f080227;
		public static final int d_1249sp = 0x7f080228;
		public static final int d_124dp = 0x7f080229;
		public static final int d_124sp = 0x7f08022a;
		public static final int d_1250dp = 0x7f08022b;
		public static final int d_1250sp = 0x7f08022c;
		public static final int d_1251dp = 0x7f08022d;
		public static final int d_1251sp = 0x7f08022e;
		public static final int d_1252dp = 0x7f08022f;
		public static final int d_1252sp = 0x7f080230;
		public static final int d_1253dp = 0x7f080231;
		public static final int d_1253sp = 0x7f080232;
		public static final int d_1254dp = 0x7f080233;
		public static final int d_1254sp = 0x7f080234;
		public static final int d_1255dp = 0x7f080235;
		public static final int d_1255sp = 0x7f080236;
		public static final int d_1256dp = 0x7f080237;
		public static final int d_1256sp = 0x7f080238;
		public static final int d_1257dp = 0x7f080239;
		public static final int d_1257sp = 0x7f08023a;
		public static final int d_1258dp = 0x7f08023b;
		public static final int d_1258sp = 0x7f08023c;
		public static final int d_1259dp = 0x7f08023d;
		public static final int d_1259sp = 0x7f08023e;
		public static final int d_125dp = 0x7f08023f;
		public static final int d_125sp = 0x7f080240;
		public static final int d_1260dp = 0x7f080241;
		public static final int d_1260sp = 0x7f080242;
		public static final int d_1261dp = 0x7f080243;
		public static final int d_1261sp = 0x7f080244;
		public static final int d_1262dp = 0x7f080245;
		public static final int d_1262sp = 0x7f080246;
		public static final int d_1263dp = 0x7f080247;
		public static final int d_1263sp = 0x7f080248;
		public static final int d_1264dp = 0x7f080249;
		public static final int d_1264sp = 0x7f08024a;
		public static final int d_1265dp = 0x7f08024b;
		public static final int d_1265sp = 0x7f08024c;
		public static final int d_1266dp = 0x7f08024d;
		public static final int d_1266sp = 0x7f08024e;
		public static final int d_1267dp = 0x7f08024f;
		public static final int d_1267sp = 0x7f080250;
		public static final int d_1268dp = 0x7f080251;
		public static final int d_1268sp = 0x7f080252;
		public static final int d_1269dp = 0x7f080253;
		public static final int d_1269sp = 0x7f080254;
		public static final int d_126dp = 0x7f080255;
		public static final int d_126sp = 0x7f080256;
		public static final int d_1270dp = 0x7f080257;
		public static final int d_1270sp = 0x7f080258;
		public static final int d_1271dp = 0x7f080259;
		public static final int d_1271sp = 0x7f08025a;
		public static final int d_1272dp = 0x7f08025b;
		public static final int d_1272sp = 0x7f08025c;
		public static final int d_1273dp = 0x7f08025d;
		public static final int d_1273sp = 0x7f08025e;
		public static final int d_1274dp = 0x7f08025f;
		public static final int d_1274sp = 0x7f080260;
		public static final int d_1275dp = 0x7f080261;
		public static final int d_1275sp = 0x7f080262;
		public static final int d_1276dp = 0x7f080263;
		public static final int d_1276sp = 0x7f080264;
		public static final int d_1277dp = 0x7f080265;
		public static final int d_1277sp = 0x7f080266;
		public static final int d_1278dp = 0x7f080267;
		public static final int d_1278sp = 0x7f080268;
		public static final int d_1279dp = 0x7f080269;
		public static final int d_1279sp = 0x7f08026a;
		public static final int d_127dp = 0x7f08026b;
		public static final int d_127sp = 0x7f08026c;
		public static final int d_1280dp = 0x7f08026d;
		public static final int d_1280sp = 0x7f08026e;
		public static final int d_128dp = 0x7f08026f;
		public static final int d_128sp = 0x7f080270;
		public static final int d_129dp = 0x7f080271;
		public static final int d_129sp = 0x7f080272;
		public static final int d_12dp = 0x7f080273;
		public static final int d_12sp = 0x7f080274;
		public static final int d_400dp = 0x7f080c08;
		public static final int d_130dp = 0x7f080275;
		public static final int d_130sp = 0x7f080276;
		public static final int d_131dp = 0x7f080277;
		public static final int d_131sp = 0x7f080278;
		public static final int d_132dp = 0x7f080279;
		public static final int d_132sp = 0x7f08027a;
		public static final int d_133dp = 0x7f08027b;
		public static final int d_133sp = 0x7f08027c;
		public static final int d_134dp = 0x7f08027d;
		public static final int d_134sp = 0x7f08027e;
		public static final int d_135dp = 0x7f08027f;
		public static final int d_135sp = 0x7f080280;
		public static final int d_136dp = 0x7f080281;
		public static final int d_136sp = 0x7f080282;
		public static final int d_137dp = 0x7f080283;
		public static final int d_137sp = 0x7f080284;
		public static final int d_138dp = 0x7f080285;
		public static final int d_138sp = 0x7f080286;
		public static final int d_139dp = 0x7f080287;
		public static final int d_139sp = 0x7f080288;
		public static final int d_13dp = 0x7f080289;
		public static final int d_13sp = 0x7f08028a;
		public static final int d_140dp = 0x7f08028b;
		public static final int d_140sp = 0x7f08028c;
		public static final int d_141dp = 0x7f08028d;
		public static final int d_141sp = 0x7f08028e;
		public static final int d_142dp = 0x7f08028f;
		public static final int d_142sp = 0x7f080290;
		public static final int d_143dp = 0x7f080291;
		public static final int d_143sp = 0x7f080292;
		public static final int d_144dp = 0x7f080293;
		public static final int d_144sp = 0x7f080294;
		public static final int d_145dp = 0x7f080295;
		public static final int d_145sp = 0x7f080296;
		public static final int d_146dp = 0x7f080297;
		public static final int d_146sp = 0x7f080298;
		public static final int d_147dp = 0x7f080299;
		public static final int d_147sp = 0x7f08029a;
		public static final int d_148dp = 0x7f08029b;
		public static final int d_148sp = 0x7f08029c;
		public static final int d_149dp = 0x7f08029d;
		public static final int d_149sp = 0x7f08029e;
		public static final int d_14dp = 0x7f08029f;
		public static final int d_14sp = 0x7f0802a0;
		public static final int d_150dp = 0x7f0802a1;
		public static final int d_150sp = 0x7f0802a2;
		public static final int d_151dp = 0x7f0802a3;
		public static final int d_151sp = 0x7f0802a4;
		public static final int d_152dp = 0x7f0802a5;
		public static final int d_152sp = 0x7f0802a6;
		public static final int d_153dp = 0x7f0802a7;
		public static final int d_153sp = 0x7f0802a8;
		public static final int d_154dp = 0x7f0802a9;
		public static final int d_154sp = 0x7f0802aa;
		public static final int d_155dp = 0x7f0802ab;
		public static final int d_155sp = 0x7f0802ac;
		public static final int d_156dp = 0x7f0802ad;
		public static final int d_156sp = 0x7f0802ae;
		public static final int d_157dp = 0x7f0802af;
		public static final int d_157sp = 0x7f0802b0;
		public static final int d_158dp = 0x7f0802b1;
		public static final int d_158sp = 0x7f0802b2;
		public static final int d_159dp = 0x7f0802b3;
		public static final int d_159sp = 0x7f0802b4;
		public static final int d_15dp = 0x7f0802b5;
		public static final int d_15sp = 0x7f0802b6;
		public static final int d_160dp = 0x7f0802b7;
		public static final int d_160sp = 0x7f0802b8;
		public static final int d_161dp = 0x7f0802b9;
		public static final int d_161sp = 0x7f0802ba;
		public static final int d_162dp = 0x7f0802bb;
		public static final int d_162sp = 0x7f0802bc;
		public static final int d_163dp = 0x7f0802bd;
		public static final int d_163sp = 0x7f0802be;
		public static final int d_164dp = 0x7f0802bf;
		public static final int d_164sp = 0x7f0802c0;
		public static final int d_165dp = 0x7f0802c1;
		public static final int d_165sp = 0x7f0802c2;
		public static final int d_166dp = 0x7f0802c3;
		public static final int d_166sp = 0x7f0802c4;
		public static final int d_167dp = 0x7f0802c5;
		public static final int d_167sp = 0x7f0802c6;
		public static final int d_168dp = 0x7f0802c7;
		public static final int d_168sp = 0x7f0802c8;
		public static final int d_169dp = 0x7f0802c9;
		public static final int d_169sp = 0x7f0802ca;
		public static final int d_16dp = 0x7f0802cb;
		public static final int d_16sp = 0x7f0802cc;
		public static final int d_170dp = 0x7f0802cd;
		public static final int d_170sp = 0x7f0802ce;
		public static final int d_171dp = 0x7f0802cf;
		public static final int d_171sp = 0x7f0802d0;
		public static final int d_172dp = 0x7f0802d1;
		public static final int d_172sp = 0x7f0802d2;
		public static final int d_173dp = 0x7f0802d3;
		public static final int d_173sp = 0x7f0802d4;
		public static final int d_174dp = 0x7f0802d5;
		public static final int d_174sp = 0x7f0802d6;
		public static final int d_175dp = 0x7f0802d7;
		public static final int d_175sp = 0x7f0802d8;
		public static final int d_176dp = 0x7f0802d9;
		public static final int d_176sp = 0x7f0802da;
		public static final int d_177dp = 0x7f0802db;
		public static final int d_177sp = 0x7f0802dc;
		public static final int d_178dp = 0x7f0802dd;
		public static final int d_178sp = 0x7f0802de;
		public static final int d_179dp = 0x7f0802df;
		public static final int d_179sp = 0x7f0802e0;
		public static final int d_17dp = 0x7f0802e1;
		public static final int d_17sp = 0x7f0802e2;
		public static final int d_180dp = 0x7f0802e3;
		public static final int d_180sp = 0x7f0802e4;
		public static final int d_181dp = 0x7f0802e5;
		public static final int d_181sp = 0x7f0802e6;
		public static final int d_182dp = 0x7f0802e7;
		public static final int d_182sp = 0x7f0802e8;
		public static final int d_183dp = 0x7f0802e9;
		public static final int d_183sp = 0x7f0802ea;
		public static final int d_184dp = 0x7f0802eb;
		public static final int d_184sp = 0x7f0802ec;
		public static final int d_185dp = 0x7f0802ed;
		public static final int d_185sp = 0x7f0802ee;
		public static final int d_186dp = 0x7f0802ef;
		public static final int d_186sp = 0x7f0802f0;
		public static final int d_187dp = 0x7f0802f1;
		public static final int d_187sp = 0x7f0802f2;
		public static final int d_188dp = 0x7f0802f3;
		public static final int d_188sp = 0x7f0802f4;
		public static final int d_189dp = 0x7f0802f5;
		public static final int d_189sp = 0x7f0802f6;
		public static final int d_18dp = 0x7f0802f7;
		public static final int d_18sp = 0x7f0802f8;
		public static final int d_190dp = 0x7f0802f9;
		public static final int d_190sp = 0x7f0802fa;
		public static final int d_191dp = 0x7f0802fb;
		public static final int d_191sp = 0x7f0802fc;
		public static final int d_192dp = 0x7f0802fd;
		public static final int d_192sp = 0x7f0802fe;
		public static final int d_193dp = 0x7f0802ff;
		public static final int d_193sp = 0x7f080300;
		public static final int d_194dp = 0x7f080301;
		public static final int d_194sp = 0x7f080302;
		public static final int d_195dp = 0x7f080303;
		public static final int d_195sp = 0x7f080304;
		public static final int d_196dp = 0x7f080305;
		public static final int d_196sp = 0x7f080306;
		public static final int d_197dp = 0x7f080307;
		public static final int d_197sp = 0x7f080308;
		public static final int d_198dp = 0x7f080309;
		public static final int d_198sp = 0x7f08030a;
		public static final int d_199dp = 0x7f08030b;
		public static final int d_199sp = 0x7f08030c;
		public static final int d_19dp = 0x7f08030d;
		public static final int d_19sp = 0x7f08030e;
		public static final int d_1dp = 0x7f08030f;
		public static final int d_1sp = 0x7f080310;
		public static final int d_200dp = 0x7f080311;
		public static final int d_200sp = 0x7f080312;
		public static final int d_201dp = 0x7f080313;
		public static final int d_201sp = 0x7f080314;
		public static final int d_202dp = 0x7f080315;
		public static final int d_202sp = 0x7f080316;
		public static final int d_203dp = 0x7f080317;
		public static final int d_203sp = 0x7f080318;
		public static final int d_204dp = 0x7f080319;
		public static final int d_204sp = 0x7f08031a;
		public static final int d_205dp = 0x7f08031b;
		public static final int d_205sp = 0x7f08031c;
		public static final int d_206dp = 0x7f08031d;
		public static final int d_206sp = 0x7f08031e;
		public static final int d_207dp = 0x7f08031f;
		public static final int d_207sp = 0x7f080320;
		public static final int d_208dp = 0x7f080321;
		public static final int d_208sp = 0x7f080322;
		public static final int d_209dp = 0x7f080323;
		public static final int d_209sp = 0x7f080324;
		public static final int d_20dp = 0x7f080325;
		public static final int d_20sp = 0x7f080326;
		public static final int d_210dp = 0x7f080327;
		public static final int d_210sp = 0x7f080328;
		public static final int d_211dp = 0x7f080329;
		public static final int d_211sp = 0x7f08032a;
		public static final int d_212dp = 0x7f08032b;
		public static final int d_212sp = 0x7f08032c;
		public static final int d_213dp = 0x7f08032d;
		public static final int d_213sp = 0x7f08032e;
		public static final int d_214dp = 0x7f08032f;
		public static final int d_214sp = 0x7f080330;
		public static final int d_215dp = 0x7f080331;
        public static final int d_720sp=0x7f080794;
        public static final int d_721dp=0x7f080795;
        public static final int d_721sp=0x7f080796;
        public static final int d_722dp=0x7f080797;
        public static final int d_722sp=0x7f080798;
        public static final int d_723dp=0x7f080799;
        public static final int d_723sp=0x7f08079a;
        public static final int d_724dp=0x7f08079b;
        public static final int d_724sp=0x7f08079c;
        public static final int d_725dp=0x7f08079d;
        public static final int d_725sp=0x7f08079e;
        public static final int d_726dp=0x7f08079f;
        public static final int d_726sp=0x7f0807a0;
        public static final int d_727dp=0x7f0807a1;
        public static final int d_727sp=0x7f0807a2;
        public static final int d_728dp=0x7f0807a3;
        public static final int d_728sp=0x7f0807a4;
        public static final int d_729dp=0x7f0807a5;
        public static final int d_729sp=0x7f0807a6;
        public static final int d_72dp=0x7f0807a7;
        public static final int d_72sp=0x7f0807a8;
        public static final int d_730dp=0x7f0807a9;
        public static final int d_730sp=0x7f0807aa;
        public static final int d_731dp=0x7f0807ab;
        public static final int d_731sp=0x7f0807ac;
        public static final int d_732dp=0x7f0807ad;
        public static final int d_732sp=0x7f0807ae;
        public static final int d_733dp=0x7f0807af;
        public static final int d_733sp=0x7f0807b0;
        public static final int d_734dp=0x7f0807b1;
        public static final int d_734sp=0x7f0807b2;
        public static final int d_735dp=0x7f0807b3;
        public static final int d_735sp=0x7f0807b4;
        public static final int d_736dp=0x7f0807b5;
        public static final int d_736sp=0x7f0807b6;
        public static final int d_737dp=0x7f0807b7;
        public static final int d_737sp=0x7f0807b8;
        public static final int d_738dp=0x7f0807b9;
        public static final int d_738sp=0x7f0807ba;
        public static final int d_739dp=0x7f0807bb;
        public static final int d_739sp=0x7f0807bc;
        public static final int d_73dp=0x7f0807bd;
        public static final int d_73sp=0x7f0807be;
        public static final int d_740dp=0x7f0807bf;
        public static final int d_740sp=0x7f0807c0;
        public static final int d_741dp=0x7f0807c1;
        public static final int d_741sp=0x7f0807c2;
        public static final int d_742dp=0x7f0807c3;
        public static final int d_742sp=0x7f0807c4;
        public static final int d_743dp=0x7f0807c5;
        public static final int d_743sp=0x7f0807c6;
        public static final int d_744dp=0x7f0807c7;
        public static final int d_744sp=0x7f0807c8;
        public static final int d_745dp=0x7f0807c9;
        public static final int d_745sp=0x7f0807ca;
        public static final int d_746dp=0x7f0807cb;
        public static final int d_746sp=0x7f0807cc;
        public static final int d_747dp=0x7f0807cd;
        public static final int d_747sp=0x7f0807ce;
        public static final int d_748dp=0x7f0807cf;
        public static final int d_748sp=0x7f0807d0;
        public static final int d_749dp=0x7f0807d1;
        public static final int d_749sp=0x7f0807d2;
        public static final int d_74dp=0x7f0807d3;
        public static final int d_74sp=0x7f0807d4;
        public static final int d_750dp=0x7f0807d5;
        public static final int d_750sp=0x7f0807d6;
        public static final int d_751dp=0x7f0807d7;
        public static final int d_751sp=0x7f0807d8;
        public static final int d_752dp=0x7f0807d9;
        public static final int d_752sp=0x7f0807da;
        public static final int d_753dp=0x7f0807db;
        public static final int d_753sp=0x7f0807dc;
        public static final int d_754dp=0x7f0807dd;
        public static final int d_754sp=0x7f0807de;
        public static final int d_755dp=0x7f0807df;
        public static final int d_755sp=0x7f0807e0;
        public static final int d_756dp=0x7f0807e1;
        public static final int d_756sp=0x7f0807e2;
        public static final int d_757dp=0x7f0807e3;
        public static final int d_757sp=0x7f0807e4;
        public static final int d_758dp=0x7f0807e5;
        public static final int d_758sp=0x7f0807e6;
        public static final int d_759dp=0x7f0807e7;
        public static final int d_759sp=0x7f0807e8;
        public static final int d_75dp=0x7f0807e9;
        public static final int d_75sp=0x7f0807ea;
        public static final int d_760dp=0x7f0807eb;
        public static final int d_760sp=0x7f0807ec;
        public static final int d_761dp=0x7f0807ed;
        public static final int d_761sp=0x7f0807ee;
        public static final int d_762dp=0x7f0807ef;
        public static final int d_762sp=0x7f0807f0;
        public static final int d_763dp=0x7f0807f1;
        public static final int d_763sp=0x7f0807f2;
        public static final int d_764dp=0x7f0807f3;
        public static final int d_764sp=0x7f0807f4;
        public static final int d_765dp=0x7f0807f5;
        public static final int d_765sp=0x7f0807f6;
        public static final int d_766dp=0x7f0807f7;
        public static final int d_766sp=0x7f0807f8;
        public static final int d_767dp=0x7f0807f9;
        public static final int d_767sp=0x7f0807fa;
        public static final int d_768dp=0x7f0807fb;
        public static final int d_768sp=0x7f0807fc;
        public static final int d_769dp=0x7f0807fd;
        public static final int d_769sp=0x7f0807fe;
        public static final int d_76dp=0x7f0807ff;
        public static final int d_76sp=0x7f080800;
        public static final int d_770dp=0x7f080801;
        public static final int d_770sp=0x7f080802;
        public static final int d_771dp=0x7f080803;
        public static final int d_771sp=0x7f080804;
        public static final int d_772dp=0x7f080805;
        public static final int d_772sp=0x7f080806;
        public static final int d_773dp=0x7f080807;
        public static final int d_773sp=0x7f080808;
        public static final int d_774dp=0x7f080809;
        public static final int d_774sp=0x7f08080a;
        public static final int d_775dp=0x7f08080b;
        public static final int d_775sp=0x7f08080c;
        public static final int d_776dp=0x7f08080d;
        public static final int d_776sp=0x7f08080e;
        public static final int d_777dp=0x7f08080f;
        public static final int d_777sp=0x7f080810;
        public static final int d_778dp=0x7f080811;
        public static final int d_778sp=0x7f080812;
        public static final int d_779dp=0x7f080813;
        public static final int d_779sp=0x7f080814;
        public static final int d_77dp=0x7f080815;
        public static final int d_77sp=0x7f080816;
        public static final int d_780dp=0x7f080817;
        public static final int d_780sp=0x7f080818;
        public static final int d_781dp=0x7f080819;
        public static final int d_781sp=0x7f08081a;
        public static final int d_782dp=0x7f08081b;
        public static final int d_782sp=0x7f08081c;
        public static final int d_783dp=0x7f08081d;
        public static final int d_783sp=0x7f08081e;
        public static final int d_784dp=0x7f08081f;
        public static final int d_784sp=0x7f080820;
        public static final int d_785dp=0x7f080821;
        public static final int d_785sp=0x7f080822;
        public static final int d_786dp=0x7f080823;
        public static final int d_786sp=0x7f080824;
        public static final int d_787dp=0x7f080825;
        public static final int d_787sp=0x7f080826;
        public static final int d_788dp=0x7f080827;
        public static final int d_788sp=0x7f080828;
        public static final int d_789dp=0x7f080829;
        public static final int d_789sp=0x7f08082a;
        public static final int d_78dp=0x7f08082b;
        public static final int d_78sp=0x7f08082c;
        public static final int d_790dp=0x7f08082d;
        public static final int d_790sp=0x7f08082e;
        public static final int d_791dp=0x7f08082f;
        public static final int d_791sp=0x7f080830;
        public static final int d_792dp=0x7f080831;
        public static final int d_792sp=0x7f080832;
        public static final int d_793dp=0x7f080833;
        public static final int d_793sp=0x7f080834;
        public static final int d_794dp=0x7f080835;
        public static final int d_794sp=0x7f080836;
        public static final int d_795dp=0x7f080837;
        public static final int d_795sp=0x7f080838;
        public static final int d_796dp=0x7f080839;
        public static final int d_796sp=0x7f08083a;
        public static final int d_797dp=0x7f08083b;
        public static final int d_797sp=0x7f08083c;
        public static final int d_798dp=0x7f08083d;
        public static final int d_798sp=0x7f08083e;
        public static final int d_799dp=0x7f08083f;
        public static final int d_799sp=0x7f080840;
        public static final int d_79dp=0x7f080841;
        public static final int d_79sp=0x7f080842;
        public static final int d_7dp=0x7f080843;
        public static final int d_7sp=0x7f080844;
        public static final int d_800dp=0x7f080845;
        public static final int d_800sp=0x7f080846;
        public static final int d_801dp=0x7f080847;
        public static final int d_801sp=0x7f080848;
        public static final int d_802dp=0x7f080849;
        public static final int d_802sp=0x7f08084a;
        public static final int d_803dp=0x7f08084b;
        public static final int d_803sp=0x7f08084c;
        public static final int d_804dp=0x7f08084d;
        public static final int d_804sp=0x7f08084e;
        public static final int d_805dp=0x7f08084f;
        public static final int d_805sp=0x7f080850;
        public static final int d_806dp=0x7f080851;
        public static final int d_806sp=0x7f080852;
        public static final int d_807dp=0x7f080853;
        public static final int d_807sp=0x7f080854;
        public static final int d_808dp=0x7f080855;
        public static final int d_808sp=0x7f080856;
        public static final int d_809dp=0x7f080857;
        public static final int d_809sp=0x7f080858;
        public static final int d_80dp=0x7f080859;
        public static final int d_80sp=0x7f08085a;
        public static final int d_810dp=0x7f08085b;
        public static final int d_810sp=0x7f08085c;
        public static final int d_811dp=0x7f08085d;
        public static final int d_811sp=0x7f08085e;
        public static final int d_812dp=0x7f08085f;
        public static final int d_812sp=0x7f080860;
        public static final int d_813dp=0x7f080861;
        public static final int d_813sp=0x7f080862;
        public static final int d_814dp=0x7f080863;
        public static final int d_814sp=0x7f080864;
        public static final int d_815dp=0x7f080865;
        public static final int d_815sp=0x7f080866;
        public static final int d_816dp=0x7f080867;
        public static final int d_816sp=0x7f080868;
        public static final int d_817dp=0x7f080869;
        public static final int d_817sp=0x7f08086a;
        public static final int d_818dp=0x7f08086b;
        public static final int d_818sp=0x7f08086c;
        public static final int d_819dp=0x7f08086d;
        public static final int d_819sp=0x7f08086e;
        public static final int d_81dp=0x7f08086f;
        public static final int d_81sp=0x7f080870;
        public static final int d_820dp=0x7f080871;
        public static final int d_460dp=0x7f080d60;
        public static final int d_474dp=0x7f080d61;
        public static final int d_820sp=0x7f080872;
        public static final int d_821dp=0x7f080873;
        public static final int d_821sp=0x7f080874;
        public static final int d_822dp=0x7f080875;
        public static final int d_822sp=0x7f080876;
        public static final int d_823dp=0x7f080877;
        public static final int d_823sp=0x7f080878;
        public static final int d_824dp=0x7f080879;
        public static final int d_824sp=0x7f08087a;
        public static final int d_825dp=0x7f08087b;
        public static final int d_825sp=0x7f08087c;
        public static final int d_826dp=0x7f08087d;
        public static final int d_826sp=0x7f08087e;
        public static final int d_827dp=0x7f08087f;
        public static final int d_827sp=0x7f080880;
        public static final int d_828dp=0x7f080881;
        public static final int d_828sp=0x7f080882;
        public static final int d_829dp=0x7f080883;
        public static final int d_829sp=0x7f080884;
        public static final int d_82dp=0x7f080885;
        public static final int d_82sp=0x7f080886;
        public static final int d_830dp=0x7f080887;
        public static final int d_830sp=0x7f080888;
        public static final int d_831dp=0x7f080889;
        public static final int d_831sp=0x7f08088a;
        public static final int d_832dp=0x7f08088b;
        public static final int d_832sp=0x7f08088c;
        public static final int d_833dp=0x7f08088d;
        public static final int d_833sp=0x7f08088e;
        public static final int d_834dp=0x7f08088f;
        public static final int d_834sp=0x7f080890;
        public static final int d_835dp=0x7f080891;
        public static final int d_835sp=0x7f080892;
        public static final int d_836dp=0x7f080893;
        public static final int d_836sp=0x7f080894;
        public static final int d_837dp=0x7f080895;
        public static final int d_837sp=0x7f080896;
        public static final int d_838dp=0x7f080897;
        public static final int d_838sp=0x7f080898;
        public static final int d_839dp=0x7f080899;
        public static final int d_839sp=0x7f08089a;
        public static final int d_83dp=0x7f08089b;
        public static final int d_83sp=0x7f08089c;
        public static final int d_840dp=0x7f08089d;
        public static final int d_840sp=0x7f08089e;
        public static final int d_841dp=0x7f08089f;
        public static final int d_841sp=0x7f0808a0;
        public static final int d_842dp=0x7f0808a1;
        public static final int d_842sp=0x7f0808a2;
        public static final int d_843dp=0x7f0808a3;
        public static final int d_843sp=0x7f0808a4;
        public static final int d_844dp=0x7f0808a5;
        public static final int d_844sp=0x7f0808a6;
        public static final int d_845dp=0x7f0808a7;
        public static final int d_845sp=0x7f0808a8;
        public static final int d_846dp=0x7f0808a9;
        public static final int d_846sp=0x7f0808aa;
        public static final int d_847dp=0x7f0808ab;
        public static final int d_847sp=0x7f0808ac;
        public static final int d_848dp=0x7f0808ad;
        public static final int d_848sp=0x7f0808ae;
        public static final int d_849dp=0x7f0808af;
        public static final int d_849sp=0x7f0808b0;
        public static final int d_84dp=0x7f0808b1;
        public static final int d_84sp=0x7f0808b2;
        public static final int d_850dp=0x7f0808b3;
        public static final int d_850sp=0x7f0808b4;
        public static final int d_851dp=0x7f0808b5;
        public static final int d_851sp=0x7f0808b6;
        public static final int d_852dp=0x7f0808b7;
        public static final int d_852sp=0x7f0808b8;
        public static final int d_853dp=0x7f0808b9;
        public static final int d_853sp=0x7f0808ba;
        public static final int d_854dp=0x7f0808bb;
        public static final int d_854sp=0x7f0808bc;
        public static final int d_855dp=0x7f0808bd;
        public static final int d_855sp=0x7f0808be;
        public static final int d_856dp=0x7f0808bf;
        public static final int d_856sp=0x7f0808c0;
        public static final int d_857dp=0x7f0808c1;
        public static final int d_857sp=0x7f0808c2;
        public static final int d_858dp=0x7f0808c3;
        public static final int d_858sp=0x7f0808c4;
        public static final int d_859dp=0x7f0808c5;
        public static final int d_859sp=0x7f0808c6;
        public static final int d_85dp=0x7f0808c7;
        public static final int d_85sp=0x7f0808c8;
        public static final int d_860dp=0x7f0808c9;
        public static final int d_860sp=0x7f0808ca;
        public static final int d_861dp=0x7f0808cb;
        public static final int d_861sp=0x7f0808cc;
        public static final int d_862dp=0x7f0808cd;
        public static final int d_862sp=0x7f0808ce;
        public static final int d_863dp=0x7f0808cf;
        public static final int d_863sp=0x7f0808d0;
        public static final int d_864dp=0x7f0808d1;
        public static final int d_864sp=0x7f0808d2;
        public static final int d_865dp=0x7f0808d3;
        public static final int d_865sp=0x7f0808d4;
        public static final int d_866dp=0x7f0808d5;
        public static final int d_866sp=0x7f0808d6;
        public static final int d_867dp=0x7f0808d7;
        public static final int d_867sp=0x7f0808d8;
        public static final int d_868dp=0x7f0808d9;
        public static final int d_868sp=0x7f0808da;
        public static final int d_869dp=0x7f0808db;
        public static final int d_869sp=0x7f0808dc;
        public static final int d_86dp=0x7f0808dd;
        public static final int d_86sp=0x7f0808de;
        public static final int d_870dp=0x7f0808df;
        public static final int d_870sp=0x7f0808e0;
        public static final int d_871dp=0x7f0808e1;
        public static final int d_871sp=0x7f0808e2;
        public static final int d_872dp=0x7f0808e3;
        public static final int d_872sp=0x7f0808e4;
        public static final int d_873dp=0x7f0808e5;
        public static final int d_873sp=0x7f0808e6;
        public static final int d_874dp=0x7f0808e7;
        public static final int d_874sp=0x7f0808e8;
        public static final int d_875dp=0x7f0808e9;
        public static final int d_875sp=0x7f0808ea;
        public static final int d_876dp=0x7f0808eb;
        public static final int d_876sp=0x7f0808ec;
        public static final int d_877dp=0x7f0808ed;
        public static final int d_877sp=0x7f0808ee;
        public static final int d_878dp=0x7f0808ef;
        public static final int d_878sp=0x7f0808f0;
        public static final int d_879dp=0x7f0808f1;
        public static final int d_879sp=0x7f0808f2;
        public static final int d_87dp=0x7f0808f3;
        public static final int d_87sp=0x7f0808f4;
        public static final int d_880dp=0x7f0808f5;
        public static final int d_880sp=0x7f0808f6;
        public static final int d_881dp=0x7f0808f7;
        public static final int d_881sp=0x7f0808f8;
        public static final int d_882dp=0x7f0808f9;
        public static final int d_882sp=0x7f0808fa;
        public static final int d_883dp=0x7f0808fb;
        public static final int d_883sp=0x7f0808fc;
        public static final int d_884dp=0x7f0808fd;
        public static final int d_884sp=0x7f0808fe;
        public static final int d_661sp=0x7f080710;
        public static final int d_662dp=0x7f080711;
        public static final int d_662sp=0x7f080712;
        public static final int d_663dp=0x7f080713;
        public static final int d_663sp=0x7f080714;
        public static final int d_664dp=0x7f080715;
        public static final int d_664sp=0x7f080716;
        public static final int d_665dp=0x7f080717;
        public static final int d_665sp=0x7f080718;
        public static final int d_666dp=0x7f080719;
        public static final int d_666sp=0x7f08071a;
        public static final int d_667dp=0x7f08071b;
        public static final int d_667sp=0x7f08071c;
        public static final int d_668dp=0x7f08071d;
        public static final int d_668sp=0x7f08071e;
        public static final int d_669dp=0x7f08071f;
        public static final int d_669sp=0x7f080720;
        public static final int d_66dp=0x7f080721;
        public static final int d_66sp=0x7f080722;
        public static final int d_670dp=0x7f080723;
        public static final int d_670sp=0x7f080724;
        public static final int d_671dp=0x7f080725;
        public static final int d_671sp=0x7f080726;
        public static final int d_672dp=0x7f080727;
        public static final int d_672sp=0x7f080728;
        public static final int d_673dp=0x7f080729;
        public static final int d_673sp=0x7f08072a;
        public static final int d_674dp=0x7f08072b;
        public static final int d_674sp=0x7f08072c;
        public static final int d_675dp=0x7f08072d;
        public static final int d_675sp=0x7f08072e;
        public static final int d_676dp=0x7f08072f;
        public static final int d_676sp=0x7f080730;
        public static final int d_677dp=0x7f080731;
        public static final int d_677sp=0x7f080732;
        public static final int d_678dp=0x7f080733;
        public static final int d_678sp=0x7f080734;
        public static final int d_679dp=0x7f080735;
        public static final int d_679sp=0x7f080736;
        public static final int d_67dp=0x7f080737;
        public static final int d_67sp=0x7f080738;
        public static final int d_680dp=0x7f080739;
        public static final int d_680sp=0x7f08073a;
        public static final int d_681dp=0x7f08073b;
        public static final int d_681sp=0x7f08073c;
        public static final int d_682dp=0x7f08073d;
        public static final int d_682sp=0x7f08073e;
        public static final int d_683dp=0x7f08073f;
        public static final int d_683sp=0x7f080740;
        public static final int d_684dp=0x7f080741;
        public static final int d_684sp=0x7f080742;
        public static final int d_685dp=0x7f080743;
        public static final int d_685sp=0x7f080744;
        public static final int d_686dp=0x7f080745;
        public static final int d_686sp=0x7f080746;
        public static final int d_687dp=0x7f080747;
        public static final int d_687sp=0x7f080748;
        public static final int d_688dp=0x7f080749;
        public static final int d_688sp=0x7f08074a;
        public static final int d_689dp=0x7f08074b;
        public static final int d_689sp=0x7f08074c;
        public static final int d_68dp=0x7f08074d;
        public static final int d_68sp=0x7f08074e;
        public static final int d_690dp=0x7f08074f;
        public static final int d_690sp=0x7f080750;
        public static final int d_691dp=0x7f080751;
        public static final int d_691sp=0x7f080752;
        public static final int d_692dp=0x7f080753;
        public static final int d_692sp=0x7f080754;
        public static final int d_693dp=0x7f080755;
        public static final int d_693sp=0x7f080756;
        public static final int d_694dp=0x7f080757;
        public static final int d_694sp=0x7f080758;
        public static final int d_695dp=0x7f080759;
        public static final int d_695sp=0x7f08075a;
        public static final int d_696dp=0x7f08075b;
        public static final int d_696sp=0x7f08075c;
        public static final int d_697dp=0x7f08075d;
        public static final int d_697sp=0x7f08075e;
        public static final int d_698dp=0x7f08075f;
        public static final int d_698sp=0x7f080760;
        public static final int d_699dp=0x7f080761;
        public static final int d_699sp=0x7f080762;
        public static final int d_69dp=0x7f080763;
        public static final int d_69sp=0x7f080764;
        public static final int d_6dp=0x7f080765;
        public static final int d_6sp=0x7f080766;
        public static final int d_700dp=0x7f080767;
        public static final int d_700sp=0x7f080768;
        public static final int d_701dp=0x7f080769;
        public static final int d_701sp=0x7f08076a;
        public static final int d_702dp=0x7f08076b;
        public static final int d_702sp=0x7f08076c;
        public static final int d_703dp=0x7f08076d;
        public static final int d_703sp=0x7f08076e;
        public static final int d_704dp=0x7f08076f;
        public static final int d_704sp=0x7f080770;
        public static final int d_705dp=0x7f080771;
        public static final int d_705sp=0x7f080772;
        public static final int d_706dp=0x7f080773;
        public static final int d_706sp=0x7f080774;
        public static final int d_707dp=0x7f080775;
        public static final int d_707sp=0x7f080776;
        public static final int d_708dp=0x7f080777;
        public static final int d_708sp=0x7f080778;
        public static final int d_709dp=0x7f080779;
        public static final int d_709sp=0x7f08077a;
        public static final int d_70dp=0x7f08077b;
        public static final int d_70sp=0x7f08077c;
        public static final int d_710dp=0x7f08077d;
        public static final int d_710sp=0x7f08077e;
        public static final int d_711dp=0x7f08077f;
        public static final int d_711sp=0x7f080780;
        public static final int d_712dp=0x7f080781;
        public static final int d_712sp=0x7f080782;
        public static final int d_713dp=0x7f080783;
        public static final int d_713sp=0x7f080784;
        public static final int d_714dp=0x7f080785;
        public static final int d_714sp=0x7f080786;
        public static final int d_715dp=0x7f080787;
        public static final int d_715sp=0x7f080788;
        public static final int d_716dp=0x7f080789;
        public static final int d_716sp=0x7f08078a;
        public static final int d_717dp=0x7f08078b;
        public static final int d_717sp=0x7f08078c;
        public static final int d_718dp=0x7f08078d;
        public static final int d_718sp=0x7f08078e;
        public static final int d_719dp=0x7f08078f;
        public static final int d_719sp=0x7f080790;
        public static final int d_71dp=0x7f080791;
        public static final int d_71sp=0x7f080792;
        public static final int d_720dp=0x7f080793;
        public static final int d_885dp = 2131233023;
        public static final int d_885sp = 2131233024;
        public static final int d_886dp = 2131233025;
        public static final int d_886sp = 2131233026;
        public static final int d_887dp = 2131233027;
        public static final int d_887sp = 2131233028;
        public static final int d_888dp = 2131233029;
        public static final int d_888sp = 2131233030;
        public static final int d_889dp = 2131233031;
        public static final int d_889sp = 2131233032;
        public static final int d_88dp = 2131233033;
        public static final int d_88sp = 2131233034;
        public static final int d_890dp = 2131233035;
        public static final int d_890sp = 2131233036;
        public static final int d_891dp = 2131233037;
        public static final int d_891sp = 2131233038;
        public static final int d_892dp = 2131233039;
        public static final int d_892sp = 2131233040;
        public static final int d_893dp = 2131233041;
        public static final int d_893sp = 2131233042;
        public static final int d_894dp = 2131233043;
        public static final int d_894sp = 2131233044;
        public static final int d_895dp = 2131233045;
        public static final int d_895sp = 2131233046;
        public static final int d_896dp = 2131233047;
        public static final int d_896sp = 2131233048;
        public static final int d_897dp = 2131233049;
        public static final int d_897sp = 2131233050;
        public static final int d_898dp = 2131233051;
        public static final int d_898sp = 2131233052;
        public static final int d_899dp = 2131233053;
        public static final int d_899sp = 2131233054;
        public static final int d_89dp = 2131233055;
        public static final int d_89sp = 2131233056;
        public static final int d_8dp = 2131233057;
        public static final int d_8sp = 2131233058;
        public static final int d_900dp = 2131233059;
        public static final int d_900sp = 2131233060;
        public static final int d_901dp = 2131233061;
        public static final int d_901sp = 2131233062;
        public static final int d_902dp = 2131233063;
        public static final int d_902sp = 2131233064;
        public static final int d_903dp = 2131233065;
        public static final int d_903sp = 2131233066;
        public static final int d_904dp = 2131233067;
        public static final int d_904sp = 2131233068;
        public static final int d_905dp = 2131233069;
        public static final int d_905sp = 2131233070;
        public static final int d_906dp = 2131233071;
        public static final int d_906sp = 2131233072;
        public static final int d_907dp = 2131233073;
        public static final int d_907sp = 2131233074;
        public static final int d_908dp = 2131233075;
        public static final int d_908sp = 2131233076;
        public static final int d_909dp = 2131233077;
        public static final int d_909sp = 2131233078;
        public static final int d_90dp = 2131233079;
        public static final int d_90sp = 2131233080;
        public static final int d_910dp = 2131233081;
        public static final int d_910sp = 2131233082;
        public static final int d_911dp = 2131233083;
        public static final int d_911sp = 2131233084;
        public static final int d_912dp = 2131233085;
        public static final int d_912sp = 2131233086;
        public static final int d_913dp = 2131233087;
        public static final int d_913sp = 2131233088;
        public static final int d_914dp = 2131233089;
        public static final int d_914sp = 2131233090;
        public static final int d_915dp = 2131233091;
        public static final int d_915sp = 2131233092;
        public static final int d_916dp = 2131233093;
        public static final int d_916sp = 2131233094;
        public static final int d_917dp = 2131233095;
        public static final int d_917sp = 2131233096;
        public static final int d_918dp = 2131233097;
        public static final int d_918sp = 2131233098;
        public static final int d_919dp = 2131233099;
        public static final int d_919sp = 2131233100;
        public static final int d_91dp = 2131233101;
        public static final int d_91sp = 2131233102;
        public static final int d_920dp = 2131233103;
        public static final int d_920sp = 2131233104;
        public static final int d_921dp = 2131233105;
        public static final int d_921sp = 2131233106;
        public static final int d_922dp = 2131233107;
        public static final int d_922sp = 2131233108;
        public static final int d_923dp = 2131233109;
        public static final int d_923sp = 2131233110;
        public static final int d_924dp = 2131233111;
        public static final int d_924sp = 2131233112;
        public static final int d_925dp = 2131233113;
        public static final int d_925sp = 2131233114;
        public static final int d_926dp = 2131233115;
        public static final int d_926sp = 2131233116;
        public static final int d_927dp = 2131233117;
        public static final int d_927sp = 2131233118;
        public static final int d_928dp = 2131233119;
        public static final int d_928sp = 2131233120;
        public static final int d_929dp = 2131233121;
        public static final int d_929sp = 2131233122;
        public static final int d_92dp = 2131233123;
        public static final int d_92sp = 2131233124;
        public static final int d_930dp = 2131233125;
        public static final int d_930sp = 2131233126;
        public static final int d_931dp = 2131233127;
        public static final int d_931sp = 2131233128;
        public static final int d_932dp = 2131233129;
        public static final int d_932sp = 2131233130;
        public static final int d_933dp = 2131233131;
        public static final int d_933sp = 2131233132;
        public static final int d_934dp = 2131233133;
        public static final int d_934sp = 2131233134;
        public static final int d_935dp = 2131233135;
        public static final int d_935sp = 2131233136;
        public static final int d_936dp = 2131233137;
        public static final int d_936sp = 2131233138;
        public static final int d_937dp = 2131233139;
        public static final int d_937sp = 2131233140;
        public static final int d_938dp = 2131233141;
        public static final int d_938sp = 2131233142;
        public static final int d_939dp = 2131233143;
        public static final int d_939sp = 2131233144;
        public static final int d_93dp = 2131233145;
        public static final int d_93sp = 2131233146;
        public static final int d_940dp = 2131233147;
        public static final int d_940sp = 2131233148;
        public static final int d_941dp = 2131233149;
        public static final int d_941sp = 2131233150;
        public static final int d_942dp = 2131233151;
        public static final int d_942sp = 2131233152;
        public static final int d_943dp = 2131233153;
        public static final int d_943sp = 2131233154;
        public static final int d_944dp = 2131233155;
        public static final int d_944sp = 2131233156;
        public static final int d_945dp = 2131233157;
        public static final int d_945sp = 2131233158;
        public static final int d_946dp = 2131233159;
        public static final int d_946sp = 2131233160;
        public static final int d_947dp = 2131233161;
        public static final int d_947sp = 2131233162;
        public static final int d_948dp = 2131233163;
        public static final int d_948sp = 2131233164;
        public static final int d_949dp = 2131233165;
        public static final int d_949sp = 2131233166;
        public static final int d_94dp = 2131233167;
        public static final int d_94sp = 2131233168;
        public static final int d_950dp = 2131233169;
        public static final int d_950sp = 2131233170;
        public static final int d_951dp = 2131233171;
        public static final int d_951sp = 2131233172;
        public static final int d_952dp = 2131233173;
        public static final int d_952sp = 2131233174;
        public static final int d_953dp = 2131233175;
        public static final int d_953sp = 2131233176;
        public static final int d_954dp = 2131233177;
        public static final int d_954sp = 2131233178;
        public static final int d_955dp = 2131233179;
        public static final int d_955sp = 2131233180;
        public static final int d_956dp = 2131233181;
        public static final int d_956sp = 2131233182;
        public static final int d_957dp = 2131233183;
        public static final int d_957sp = 2131233184;
        public static final int d_958dp = 2131233185;
        public static final int d_958sp = 2131233186;
        public static final int d_959dp = 2131233187;
        public static final int d_959sp = 2131233188;
        public static final int d_95dp = 2131233189;
        public static final int d_95sp = 2131233190;
        public static final int d_960dp = 2131233191;
        public static final int d_960sp = 2131233192;
        public static final int d_961dp = 2131233193;
        public static final int d_961sp = 2131233194;
        public static final int d_962dp = 2131233195;
        public static final int d_962sp = 2131233196;
        public static final int d_963dp = 2131233197;
        public static final int d_963sp = 2131233198;
        public static final int d_964dp = 2131233199;
        public static final int d_964sp = 2131233200;
        public static final int d_965dp = 2131233201;
        public static final int d_965sp = 2131233202;
        public static final int d_966dp = 2131233203;
        public static final int d_966sp = 2131233204;
        public static final int d_967dp = 2131233205;
        public static final int d_967sp = 2131233206;
        public static final int d_968dp = 2131233207;
        public static final int d_968sp = 2131233208;
        public static final int d_969dp = 2131233209;
        public static final int d_969sp = 2131233210;
        public static final int d_96dp = 2131233211;
        public static final int d_96sp = 2131233212;
        public static final int d_970dp = 2131233213;
        public static final int d_970sp = 2131233214;
        public static final int d_971dp = 2131233215;
        public static final int d_971sp = 2131233216;
        public static final int d_972dp = 2131233217;
        public static final int d_972sp = 2131233218;
        public static final int d_973dp = 2131233219;
        public static final int d_973sp = 2131233220;
        public static final int d_974dp = 2131233221;
        public static final int d_974sp = 2131233222;
        public static final int d_975dp = 2131233223;
        public static final int d_975sp = 2131233224;
        public static final int d_976dp = 2131233225;
        public static final int d_976sp = 2131233226;
        public static final int d_977dp = 2131233227;
        public static final int d_977sp = 2131233228;
        public static final int d_978dp = 2131233229;
        public static final int d_978sp = 2131233230;
        public static final int d_979dp = 2131233231;
        public static final int d_979sp = 2131233232;
        public static final int d_97dp = 2131233233;
        public static final int d_97sp = 2131233234;
        public static final int d_980dp = 2131233235;
        public static final int d_980sp = 2131233236;
        public static final int d_981dp = 2131233237;
        public static final int d_981sp = 2131233238;
        public static final int d_982dp = 2131233239;
        public static final int d_982sp = 2131233240;
        public static final int d_983dp = 2131233241;
        public static final int d_983sp = 2131233242;
        public static final int d_984dp = 2131233243;
        public static final int d_984sp = 2131233244;
        public static final int d_985dp = 2131233245;
        public static final int d_985sp = 2131233246;
        public static final int d_986dp = 2131233247;
        public static final int d_986sp = 2131233248;
        public static final int d_987dp = 2131233249;
        public static final int d_987sp = 2131233250;
        public static final int d_988dp = 2131233251;
        public static final int d_988sp = 2131233252;
        public static final int d_989dp = 2131233253;
        public static final int d_989sp = 2131233254;
        public static final int d_98dp = 2131233255;
        public static final int d_98sp = 2131233256;
        public static final int d_990dp = 2131233257;
        public static final int d_990sp = 2131233258;
        public static final int d_991dp = 2131233259;
        public static final int d_991sp = 2131233260;
        public static final int d_992dp = 2131233261;
        public static final int d_992sp = 2131233262;
        public static final int d_993dp = 2131233263;
        public static final int d_993sp = 2131233264;
        public static final int d_994dp = 2131233265;
        public static final int d_994sp = 2131233266;
        public static final int d_995dp = 2131233267;
        public static final int d_995sp = 2131233268;
        public static final int d_996dp = 2131233269;
        public static final int d_996sp = 2131233270;
        public static final int d_997dp = 2131233271;
        public static final int d_997sp = 2131233272;
        public static final int d_998dp = 2131233273;
        public static final int d_998sp = 2131233274;
        public static final int d_999dp = 2131233275;
        public static final int d_999sp = 2131233276;
        public static final int d_99dp = 2131233277;
        public static final int d_99sp = 2131233278;
        public static final int d_9dp = 2131233279;
        public static final int d_9sp = 2131233280;
	}

	public static final class anim {
        public static final int anim_scale_big = 2131034112;
        public static final int anim_scale_big_view = 2131034113;
        public static final int anim_scale_small = 2131034114;
        public static final int anim_scale_small_from_big = 2131034115;
        public static final int in_leftright = 2131034116;
        public static final int in_lefttoright = 2131034117;
        public static final int in_rightleft = 2131034118;
        public static final int out_leftright = 2131034119;
        public static final int out_rightleft = 2131034120;
        public static final int out_righttoleft = 2131034121;
        public static final int popupwindow_dismiss_anim = 2131034122;
        public static final int popupwindow_show_anim = 2131034123;
	}

	public static final class array {
        public static final int home_category = 2131099648;
	}

	public static final class attr {
        public static final int drawSelectorOnTop = 2130771982;
        public static final int itemMargin = 2130771984;
        public static final int layout_type = 2130771985;
        public static final int mlpb_arrow_height = 2130771975;
        public static final int mlpb_arrow_width = 2130771974;
        public static final int mlpb_background_color = 2130771969;
        public static final int mlpb_enable_circle_background = 2130771973;
        public static final int mlpb_inner_radius = 2130771968;
        public static final int mlpb_max = 2130771977;
        public static final int mlpb_progress = 2130771976;
        public static final int mlpb_progress_color = 2130771970;
        public static final int mlpb_progress_stoke_width = 2130771971;
        public static final int mlpb_progress_text_color = 2130771979;
        public static final int mlpb_progress_text_offset = 2130771980;
        public static final int mlpb_progress_text_size = 2130771978;
        public static final int mlpb_progress_text_visibility = 2130771981;
        public static final int mlpb_show_arrow = 2130771972;
        public static final int numColumns = 2130771983;
	}

	public static final class color {
        public static final int ADFF2F = 2131361792;
        public static final int B3blueviolet = 2131361793;
        public static final int afabb3 = 2131361794;
        public static final int aliceblue = 2131361795;
        public static final int antiquewhite = 2131361796;
        public static final int aqua = 2131361797;
        public static final int aquamarine = 2131361798;
        public static final int azure = 2131361799;
        public static final int background = 2131361800;
        public static final int beige = 2131361801;
        public static final int bisque = 2131361802;
        public static final int black = 2131361803;
        public static final int black_dialog_episode = 2131361804;
        public static final int blanchedalmond = 2131361805;
        public static final int blue = 2131361806;
        public static final int blueviolet = 2131361807;
        public static final int blunt_color = 2131361808;
        public static final int brown = 2131361809;
        public static final int burlywood = 2131361810;
        public static final int c000000 = 2131361811;
        public static final int c04b1c0 = 2131361812;
        public static final int c128bc9 = 2131361813;
        public static final int c154690 = 2131361814;
        public static final int c16a0c8 = 2131361815;
        public static final int c1EB1C0 = 2131361816;
        public static final int c1F8CC6 = 2131361817;
        public static final int c1aabcf = 2131361818;
        public static final int c1acdcf = 2131361819;
        public static final int c221138 = 2131361820;
        public static final int c249FC5 = 2131361821;
        public static final int c313131 = 2131361822;
        public static final int c323232 = 2131361823;
        public static final int c3A3A3C = 2131361824;
        public static final int c434343 = 2131361825;
        public static final int c454644 = 2131361826;
        public static final int c59757575 = 2131361827;
        public static final int c626262 = 2131361828;
        public static final int c757575 = 2131361829;
        public static final int c7E7B76 = 2131361830;
        public static final int c7e7e7e = 2131361831;
        public static final int c8146a1 = 2131361832;
        public static final int c8242a3 = 2131361833;
        public static final int c8d8390 = 2131361834;
        public static final int c91c632 = 2131361835;
        public static final int c939393 = 2131361836;
        public static final int c9a9a9a = 2131361837;
        public static final int cA29E98 = 2131361838;
        public static final int cADFF2F = 2131361839;
        public static final int cC762C8 = 2131361840;
        public static final int cF0C419 = 2131361841;
        public static final int cF3373B = 2131361842;
        public static final int cF6B841 = 2131361843;
        public static final int cF6CE35 = 2131361844;
        public static final int cFA7C26 = 2131361845;
        public static final int cFD9527 = 2131361846;
        public static final int cFF5600 = 2131361847;
        public static final int cadetblue = 2131361848;
        public static final int cc95eca = 2131361849;
        public static final int cf1f1f1 = 2131361850;
        public static final int cf63434 = 2131361851;
        public static final int cf6cf17 = 2131361852;
        public static final int cf8b830 = 2131361853;
        public static final int cf96301 = 2131361854;
        public static final int cfc7b09 = 2131361855;
        public static final int cff9600 = 2131361856;
        public static final int chartreuse = 2131361857;
        public static final int chocolate = 2131361858;
        public static final int coral = 2131361859;
        public static final int cornflowerblue = 2131361860;
        public static final int cornsilk = 2131361861;
        public static final int crimson = 2131361862;
        public static final int cyan = 2131361863;
        public static final int darkblue = 2131361864;
        public static final int darkcyan = 2131361865;
        public static final int darkgoldenrod = 2131361866;
        public static final int darkgray = 2131361867;
        public static final int darkgreen = 2131361868;
        public static final int darkgrey = 2131361869;
        public static final int darkkhaki = 2131361870;
        public static final int darkmagenta = 2131361871;
        public static final int darkolivegreen = 2131361872;
        public static final int darkorange = 2131361873;
        public static final int darkorchid = 2131361874;
        public static final int darkred = 2131361875;
        public static final int darksalmon = 2131361876;
        public static final int darkseagreen = 2131361877;
        public static final int darkslateblue = 2131361878;
        public static final int darkslategray = 2131361879;
        public static final int darkslategrey = 2131361880;
        public static final int darkturquoise = 2131361881;
        public static final int darkviolet = 2131361882;
        public static final int deeppink = 2131361883;
        public static final int deepskyblue = 2131361884;
        public static final int dimGray = 2131361885;
        public static final int dimgray = 2131361886;
        public static final int dimgrey = 2131361887;
        public static final int dodgerblue = 2131361888;
        public static final int firebrick = 2131361889;
        public static final int floralwhite = 2131361890;
        public static final int forestgreen = 2131361891;
        public static final int fuchsia = 2131361892;
        public static final int gainsboro = 2131361893;
        public static final int ghostwhite = 2131361894;
        public static final int gold = 2131361895;
        public static final int goldenrod = 2131361896;
        public static final int gray = 2131361897;
        public static final int green = 2131361898;
        public static final int greenyellow = 2131361899;
        public static final int grey = 2131361900;
        public static final int honeydew = 2131361901;
        public static final int hotpink = 2131361902;
        public static final int indianred = 2131361903;
        public static final int indigo = 2131361904;
        public static final int khaki = 2131361905;
        public static final int lavender = 2131361906;
        public static final int lavenderblush = 2131361907;
        public static final int lawngreen = 2131361908;
        public static final int lemonchiffon = 2131361909;
        public static final int lightblue = 2131361910;
        public static final int lightcoral = 2131361911;
        public static final int lightcyan = 2131361912;
        public static final int lightgoldenrodyellow = 2131361913;
        public static final int lightgray = 2131361914;
        public static final int lightgreen = 2131361915;
        public static final int lightgrey = 2131361916;
        public static final int lightpink = 2131361917;
        public static final int lightsalmon = 2131361918;
        public static final int lightseagreen = 2131361919;
        public static final int lightskyblue = 2131361920;
        public static final int lightslategray = 2131361921;
        public static final int lightslategrey = 2131361922;
        public static final int lightsteelblue = 2131361923;
        public static final int lime = 2131361924;
        public static final int limegreen = 2131361925;
        public static final int linen = 2131361926;
        public static final int magenta = 2131361927;
        public static final int maroon = 2131361928;
        public static final int mediumaquamarine = 2131361929;
        public static final int mediumblue = 2131361930;
        public static final int mediumorchid = 2131361931;
        public static final int mediumpurple = 2131361932;
        public static final int mediumseagreen = 2131361933;
        public static final int mediumslateblue = 2131361934;
        public static final int mediumspringgreen = 2131361935;
        public static final int mediumturquoise = 2131361936;
        public static final int mediumvioletred = 2131361937;
        public static final int midnightblue = 2131361938;
        public static final int mintcream = 2131361939;
        public static final int mistyrose = 2131361940;
        public static final int moccasin = 2131361941;
        public static final int navajowhite = 2131361942;
        public static final int navy = 2131361943;
        public static final int oldlace = 2131361944;
        public static final int olive = 2131361945;
        public static final int olivedrab = 2131361946;
        public static final int orange = 2131361947;
        public static final int orangered = 2131361948;
        public static final int orchid = 2131361949;
        public static final int palegoldenrod = 2131361950;
        public static final int palegreen = 2131361951;
        public static final int paleturquoise = 2131361952;
        public static final int palevioletred = 2131361953;
        public static final int papayawhip = 2131361954;
        public static final int peachpuff = 2131361955;
        public static final int peru = 2131361956;
        public static final int pink = 2131361957;
        public static final int plum = 2131361958;
        public static final int powderblue = 2131361959;
        public static final int purple = 2131361960;
        public static final int red = 2131361961;
        public static final int rosybrown = 2131361962;
        public static final int royalblue = 2131361963;
        public static final int saddlebrown = 2131361964;
        public static final int salmon = 2131361965;
        public static final int sandybrown = 2131361966;
        public static final int seagreen = 2131361967;
        public static final int search_input_layout_bg_color = 2131361968;
        public static final int seashell = 2131361969;
        public static final int sienna = 2131361970;
        public static final int silver = 2131361971;
        public static final int skyblue = 2131361972;
        public static final int slateblue = 2131361973;
        public static final int slategray = 2131361974;
        public static final int slategrey = 2131361975;
        public static final int snow = 2131361976;
        public static final int springgreen = 2131361977;
        public static final int steelblue = 2131361978;
        public static final int tan = 2131361979;
        public static final int teal = 2131361980;
        public static final int thistle = 2131361981;
        public static final int tomato = 2131361982;
        public static final int touming_bg = 2131361983;
        public static final int transparent = 2131361984;
        public static final int turquoise = 2131361985;
        public static final int violet = 2131361986;
        public static final int wheat = 2131361987;
        public static final int white = 2131361988;
        public static final int whitesmoke = 2131361989;
        public static final int yellow = 2131361990;
	}

}
