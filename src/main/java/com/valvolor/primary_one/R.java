package com.valvolor.primary_one;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int dialog_enter=0x7f040000;
        public static final int dialog_exit=0x7f040001;
        public static final int push_left_in=0x7f040002;
        public static final int push_left_out=0x7f040003;
        public static final int push_right_in=0x7f040004;
        public static final int push_right_out=0x7f040005;
    }
    public static final class array {
        public static final int color_names=0x7f070000;
    }
    public static final class attr {
        /**  SlidingMenu Styles **/
        public static final int behindOffset=0x7f010003;
        public static final int behindScrollScale=0x7f010005;
        public static final int behindWidth=0x7f010004;
        public static final int fadeDegree=0x7f01000b;
        public static final int fadeEnabled=0x7f01000a;
        public static final int max=0x7f010013;
        public static final int mode=0x7f010000;
        public static final int roundColor=0x7f01000e;
        public static final int roundProgressColor=0x7f01000f;
        public static final int roundWidth=0x7f010010;
        public static final int selectorDrawable=0x7f01000d;
        public static final int selectorEnabled=0x7f01000c;
        public static final int shadowDrawable=0x7f010008;
        public static final int shadowWidth=0x7f010009;
        public static final int style=0x7f010015;
        public static final int textColor=0x7f010011;
        public static final int textIsDisplayable=0x7f010014;
        public static final int textSize=0x7f010012;
        public static final int touchModeAbove=0x7f010006;
        public static final int touchModeBehind=0x7f010007;
        public static final int viewAbove=0x7f010001;
        public static final int viewBehind=0x7f010002;
    }
    public static final class color {
        public static final int actionbar_blue=0x7f080007;
        public static final int background_white=0x7f08000a;
        public static final int black=0x7f080004;
        public static final int blue=0x7f080002;
        public static final int blue1=0x7f08000d;
        public static final int blue2=0x7f08000e;
        public static final int blue_1=0x7f08000b;
        public static final int blue_2=0x7f08000c;
        public static final int button_selected=0x7f080011;
        public static final int gray=0x7f080009;
        public static final int gray_background=0x7f080017;
        public static final int green=0x7f080001;
        public static final int green0=0x7f080012;
        public static final int my_line=0x7f080006;
        public static final int red=0x7f080000;
        public static final int red_1=0x7f08000f;
        public static final int red_2=0x7f080010;
        public static final int shape_line=0x7f080005;
        public static final int white=0x7f080003;
        public static final int window_bg=0x7f080008;
        public static final int word_detail_item_bg=0x7f080013;
        public static final int word_detail_item_block_bg=0x7f080014;
        public static final int word_detail_item_content=0x7f080016;
        public static final int word_detail_item_title=0x7f080015;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090003;
        public static final int checkmark_area=0x7f090004;
        public static final int list_padding=0x7f090001;
        public static final int shadow_width=0x7f090002;
        public static final int slidingmenu_offset=0x7f090000;
    }
    public static final class drawable {
        public static final int about_part1=0x7f020000;
        public static final int about_part2=0x7f020001;
        public static final int about_part3=0x7f020002;
        public static final int about_part4=0x7f020003;
        public static final int about_part5=0x7f020004;
        public static final int about_part6=0x7f020005;
        public static final int actionbar_menu=0x7f020006;
        public static final int actionbar_new=0x7f020007;
        public static final int ad_title_back_new=0x7f020008;
        public static final int blue_background=0x7f020009;
        public static final int blue_background_actionbar=0x7f02000a;
        public static final int blue_bt_single_selected=0x7f02000b;
        public static final int blue_bt_single_selector=0x7f02000c;
        public static final int blue_bt_single_unselected=0x7f02000d;
        public static final int bt_green0_selected=0x7f02000e;
        public static final int bt_green0_selector=0x7f02000f;
        public static final int bt_green0_unselected=0x7f020010;
        public static final int detail_info_text_close=0x7f020011;
        public static final int detail_info_text_export=0x7f020012;
        public static final int down2=0x7f020013;
        public static final int download_no=0x7f020014;
        public static final int download_pause=0x7f020015;
        public static final int download_player=0x7f020016;
        public static final int download_resue=0x7f020017;
        public static final int download_start=0x7f020018;
        public static final int gay_background=0x7f020019;
        public static final int ic_launcher=0x7f02001a;
        public static final int icon=0x7f02001b;
        public static final int image_title=0x7f02001c;
        public static final int leba_bg_mid_selected=0x7f02001d;
        public static final int leba_bg_mid_selector=0x7f02001e;
        public static final int leba_bg_mid_unselected=0x7f02001f;
        public static final int leba_shape_line=0x7f020020;
        public static final int little=0x7f020021;
        public static final int main_bottom_background=0x7f020022;
        public static final int menubackground=0x7f020023;
        public static final int message_classremind=0x7f020024;
        public static final int message_notice=0x7f020025;
        public static final int minite_background=0x7f020026;
        public static final int news_red=0x7f020027;
        public static final int noavatar_middle=0x7f020028;
        public static final int nowimg2=0x7f020029;
        public static final int nowimg3=0x7f02002a;
        public static final int openclass=0x7f02002b;
        public static final int personal__shared__avatar=0x7f02002c;
        public static final int push=0x7f02002d;
        public static final int red_bt_single_selected=0x7f02002e;
        public static final int red_bt_single_selector=0x7f02002f;
        public static final int red_bt_single_unselected=0x7f020030;
        public static final int share=0x7f020031;
        public static final int splash_screen=0x7f020032;
        public static final int touming=0x7f020033;
        public static final int walkman_playlist_btn_pressed=0x7f020034;
        public static final int weixin=0x7f020035;
        public static final int zd=0x7f020036;
    }
    public static final class id {
        public static final int FILL=0x7f060006;
        public static final int STROKE=0x7f060005;
        public static final int WebView=0x7f0600bf;
        public static final int WebView_progressBar=0x7f0600c0;
        public static final int action_settings=0x7f0600c1;
        public static final int actionbarLayoutId=0x7f060007;
        public static final int actionbar_fifth_left=0x7f06000b;
        public static final int actionbar_fifth_right=0x7f06000d;
        public static final int actionbar_fifth_title=0x7f06000c;
        public static final int actionbar_fourth_left=0x7f06000e;
        public static final int actionbar_fourth_right=0x7f060010;
        public static final int actionbar_fourth_title=0x7f06000f;
        public static final int actionbar_left=0x7f060008;
        public static final int actionbar_right=0x7f06000a;
        public static final int actionbar_second_left=0x7f060011;
        public static final int actionbar_second_right=0x7f060013;
        public static final int actionbar_second_title=0x7f060012;
        public static final int actionbar_thrid_left=0x7f060014;
        public static final int actionbar_thrid_right=0x7f060016;
        public static final int actionbar_thrid_title=0x7f060015;
        public static final int actionbar_title=0x7f060009;
        public static final int activity_main=0x7f060017;
        public static final int appIcon=0x7f0600b7;
        public static final int app_logo=0x7f060024;
        public static final int app_logo_province=0x7f060025;
        public static final int app_name=0x7f060026;
        public static final int app_name_title=0x7f060023;
        public static final int app_need_size=0x7f060029;
        public static final int app_progress=0x7f06002a;
        public static final int app_size=0x7f060028;
        public static final int app_version=0x7f060027;
        public static final int click_down=0x7f060036;
        public static final int click_down_img=0x7f060037;
        public static final int click_upload=0x7f06002b;
        public static final int close=0x7f060052;
        public static final int content_frame=0x7f06001e;
        public static final int ctv=0x7f060020;
        public static final int description=0x7f0600ba;
        public static final int dialog_weixin_button=0x7f06001f;
        public static final int down_click_linearLayout=0x7f060031;
        public static final int downlaod_progress_horizontal=0x7f0600af;
        public static final int download_app_name=0x7f0600ad;
        public static final int download_app_version=0x7f0600ae;
        public static final int download_icon=0x7f060019;
        public static final int download_layout=0x7f0600a9;
        public static final int download_name=0x7f06001a;
        public static final int expandable_list_image_up=0x7f060021;
        public static final int fullscreen=0x7f060003;
        public static final int valvolor_actionbar_menu=0x7f06005c;
        public static final int valvolor_actionbar_news=0x7f06005d;
        public static final int valvolor_actionbar_red=0x7f06005e;
        public static final int valvolor_layout_0=0x7f060053;
        public static final int valvolor_layout_0_image=0x7f060054;
        public static final int valvolor_layout_0_layout=0x7f060055;
        public static final int valvolor_layout_1=0x7f060056;
        public static final int valvolor_layout_2=0x7f060057;
        public static final int valvolor_layout_3=0x7f06005a;
        public static final int valvolor_list=0x7f06005b;
        public static final int valvolor_list_download=0x7f060060;
        public static final int valvolor_list_download_number=0x7f060064;
        public static final int valvolor_list_name=0x7f060065;
        public static final int valvolor_list_progressbar=0x7f060062;
        public static final int valvolor_list_progressbar_pause=0x7f060063;
        public static final int valvolor_list_rightid=0x7f06005f;
        public static final int valvolor_list_weifabu=0x7f060061;
        public static final int valvolor_nowdownload=0x7f060059;
        public static final int valvolor_qianyan=0x7f060058;
        public static final int left=0x7f060000;
        public static final int login_getpass_phone_button=0x7f060067;
        public static final int login_getpass_phone_edittext=0x7f060066;
        public static final int login_getpass_phone_next_getup=0x7f06006d;
        public static final int login_getpass_phone_next_getupagain=0x7f060069;
        public static final int login_getpass_phone_next_identifyingcode=0x7f060068;
        public static final int login_getpass_phone_next_ps=0x7f06006b;
        public static final int login_getpass_phone_next_psagain=0x7f06006c;
        public static final int login_getpass_phone_next_telNumber=0x7f06006a;
        public static final int login_getpassword_button=0x7f06006f;
        public static final int login_getpassword_edittext=0x7f06006e;
        public static final int login_getpassword_next_getup=0x7f060073;
        public static final int login_getpassword_next_getupagain=0x7f060071;
        public static final int login_getpassword_next_identifyingcode=0x7f060070;
        public static final int login_getpassword_next_telNumber=0x7f060072;
        public static final int login_layout_button=0x7f060076;
        public static final int login_layout_getbackpass=0x7f060077;
        public static final int login_layout_name=0x7f060074;
        public static final int login_layout_password=0x7f060075;
        public static final int login_layout_progressBar=0x7f060079;
        public static final int login_layout_register=0x7f060078;
        public static final int m_background=0x7f060022;
        public static final int main_menu=0x7f06007a;
        public static final int main_menu_about=0x7f060085;
        public static final int main_menu_img=0x7f06007d;
        public static final int main_menu_login=0x7f06007c;
        public static final int main_menu_name=0x7f06007e;
        public static final int main_menu_openclass=0x7f060081;
        public static final int main_menu_outlogin=0x7f060086;
        public static final int main_menu_studing=0x7f06007f;
        public static final int main_menu_updata=0x7f060084;
        public static final int main_menu_version=0x7f06007b;
        public static final int main_menu_webizaodao=0x7f060083;
        public static final int main_menu_webweishequ=0x7f060080;
        public static final int main_menu_weixin=0x7f060082;
        public static final int manage_app=0x7f060033;
        public static final int margin=0x7f060002;
        public static final int maybe=0x7f060038;
        public static final int maybe_list=0x7f060039;
        public static final int message_image_1=0x7f06008d;
        public static final int message_image_1_top=0x7f060088;
        public static final int message_layout_1=0x7f06008c;
        public static final int message_layout_1_top=0x7f060087;
        public static final int message_layout_2=0x7f06008e;
        public static final int message_layout_2_top=0x7f060089;
        public static final int message_layout_content=0x7f060090;
        public static final int message_layout_content_top=0x7f06008b;
        public static final int message_layout_time=0x7f06008f;
        public static final int message_layout_time_top=0x7f06008a;
        public static final int message_layout_zaodao_list=0x7f060091;
        public static final int message_layout_zaodao_list_content=0x7f060093;
        public static final int message_layout_zaodao_list_time=0x7f060094;
        public static final int message_layout_zaodao_list_title=0x7f060092;
        public static final int more_about_image1=0x7f060095;
        public static final int more_about_image2=0x7f060096;
        public static final int more_about_image3=0x7f060097;
        public static final int more_about_image4=0x7f060098;
        public static final int more_about_image5=0x7f060099;
        public static final int more_about_image6=0x7f06009a;
        public static final int next_time=0x7f060035;
        public static final int notification_background=0x7f06009b;
        public static final int notification_diffsize=0x7f0600a6;
        public static final int notification_fullsize=0x7f0600a5;
        public static final int notification_icon=0x7f06009f;
        public static final int notification_layout=0x7f06009e;
        public static final int notification_name=0x7f06009d;
        public static final int notification_right=0x7f0600a0;
        public static final int notification_right_left=0x7f0600a1;
        public static final int notification_right_top_left=0x7f0600a2;
        public static final int notification_right_under_left=0x7f0600a4;
        public static final int notification_title=0x7f06009c;
        public static final int notification_update_icon=0x7f0600a7;
        public static final int notification_update_text=0x7f0600a8;
        public static final int notification_version=0x7f0600a3;
        public static final int other_operation=0x7f060032;
        public static final int paused_text=0x7f0600bc;
        public static final int progress_bar=0x7f0600bb;
        public static final int progress_text=0x7f0600b8;
        public static final int realtabcontent=0x7f060018;
        public static final int rec_install1=0x7f06003c;
        public static final int rec_install2=0x7f060042;
        public static final int rec_install3=0x7f060048;
        public static final int rec_install4=0x7f06004e;
        public static final int recommend1=0x7f06003f;
        public static final int recommend2=0x7f060045;
        public static final int recommend3=0x7f06004b;
        public static final int recommend4=0x7f060051;
        public static final int recommend_lin1=0x7f06003a;
        public static final int recommend_lin2=0x7f060040;
        public static final int recommend_lin3=0x7f060046;
        public static final int recommend_lin4=0x7f06004c;
        public static final int recommend_logo1=0x7f06003b;
        public static final int recommend_logo2=0x7f060041;
        public static final int recommend_logo3=0x7f060047;
        public static final int recommend_logo4=0x7f06004d;
        public static final int recommend_pro1=0x7f06003d;
        public static final int recommend_pro2=0x7f060043;
        public static final int recommend_pro3=0x7f060049;
        public static final int recommend_pro4=0x7f06004f;
        public static final int right=0x7f060001;
        public static final int selected_view=0x7f060004;
        public static final int setup_app_name=0x7f0600b1;
        public static final int setup_app_version=0x7f0600b2;
        public static final int setup_icon=0x7f0600b4;
        public static final int setup_layout=0x7f0600b0;
        public static final int setup_message=0x7f0600b3;
        public static final int setup_text=0x7f0600b5;
        public static final int slidingmenumain=0x7f0600b6;
        public static final int status=0x7f0600aa;
        public static final int status1=0x7f06003e;
        public static final int status2=0x7f060044;
        public static final int status3=0x7f06004a;
        public static final int status4=0x7f060050;
        public static final int status_img=0x7f0600ab;
        public static final int status_txt=0x7f0600ac;
        public static final int title=0x7f0600b9;
        public static final int update=0x7f06002d;
        public static final int update_msg=0x7f06002e;
        public static final int update_msg1=0x7f06002f;
        public static final int update_msg2=0x7f060030;
        public static final int update_notification_progressbar=0x7f06001d;
        public static final int update_notification_progressblock=0x7f06001c;
        public static final int update_notification_progresstext=0x7f06001b;
        public static final int upload_status=0x7f06002c;
        public static final int videoplayer=0x7f0600bd;
        public static final int videoplayer_progressBar=0x7f0600be;
        public static final int wifi_download=0x7f060034;
    }
    public static final class integer {
        public static final int num_cols=0x7f0a0000;
    }
    public static final class layout {
        public static final int actionbar_all=0x7f030000;
        public static final int actionbar_all_fifth=0x7f030001;
        public static final int actionbar_all_fourth=0x7f030002;
        public static final int actionbar_all_second=0x7f030003;
        public static final int actionbar_all_thrid=0x7f030004;
        public static final int activity_main=0x7f030005;
        public static final int app_download_notification=0x7f030006;
        public static final int content_frame=0x7f030007;
        public static final int dialog_weixin=0x7f030008;
        public static final int expandable_list=0x7f030009;
        public static final int increment_popup_dialog=0x7f03000a;
        public static final int valvolor=0x7f03000b;
        public static final int valvolor_actionbar=0x7f03000c;
        public static final int valvolor_list=0x7f03000d;
        public static final int login_getpass_phone=0x7f03000e;
        public static final int login_getpass_phone_next=0x7f03000f;
        public static final int login_getpassword=0x7f030010;
        public static final int login_getpassword_next=0x7f030011;
        public static final int login_layout=0x7f030012;
        public static final int main_menu=0x7f030013;
        public static final int message_layout=0x7f030014;
        public static final int message_layout_zaodao=0x7f030015;
        public static final int message_layout_zaodao_list=0x7f030016;
        public static final int more_about=0x7f030017;
        public static final int notification=0x7f030018;
        public static final int notification_inc=0x7f030019;
        public static final int slidingmenumain=0x7f03001a;
        public static final int status_bar_ongoing_event_progress_bar=0x7f03001b;
        public static final int viedeoplayer=0x7f03001c;
        public static final int webactivity_layout=0x7f03001d;
        public static final int welcome=0x7f03001e;
    }
    public static final class menu {
        public static final int main=0x7f0d0000;
    }
    public static final class raw {
        public static final int qianyan=0x7f050000;
    }
    public static final class string {
        public static final int action_settings=0x7f0b0037;
        public static final int app_name=0x7f0b0036;
        public static final int button_cancel_download=0x7f0b0015;
        public static final int button_queue_for_wifi=0x7f0b0014;
        public static final int button_start_now=0x7f0b0016;
        public static final int cancel_running_download=0x7f0b0033;
        public static final int delete_download=0x7f0b002f;
        public static final int deselect_all=0x7f0b0035;
        public static final int dialog_cannot_resume=0x7f0b002a;
        public static final int dialog_failed_body=0x7f0b0022;
        public static final int dialog_file_already_exists=0x7f0b002b;
        public static final int dialog_file_missing_body=0x7f0b0027;
        public static final int dialog_insufficient_space_on_cache=0x7f0b0029;
        public static final int dialog_insufficient_space_on_external=0x7f0b0028;
        public static final int dialog_media_not_found=0x7f0b002c;
        public static final int dialog_paused_body=0x7f0b0024;
        public static final int dialog_queued_body=0x7f0b0026;
        public static final int dialog_running_body=0x7f0b0023;
        public static final int dialog_title_not_available=0x7f0b0021;
        public static final int dialog_title_queued_body=0x7f0b0025;
        public static final int download_error=0x7f0b0020;
        public static final int download_menu_sort_by_date=0x7f0b001b;
        public static final int download_menu_sort_by_size=0x7f0b001a;
        public static final int download_no_application_title=0x7f0b002d;
        public static final int download_paused=0x7f0b001e;
        public static final int download_queued=0x7f0b001c;
        public static final int download_running=0x7f0b001d;
        public static final int download_success=0x7f0b001f;
        public static final int download_title=0x7f0b0017;
        public static final int download_unknown_title=0x7f0b000a;
        public static final int hello_world=0x7f0b0038;
        public static final int keep_queued_download=0x7f0b0032;
        public static final int missing_title=0x7f0b0019;
        public static final int no_downloads=0x7f0b0018;
        public static final int notification_download_complete=0x7f0b000d;
        public static final int notification_download_failed=0x7f0b000e;
        public static final int notification_filename_extras=0x7f0b000c;
        public static final int notification_filename_separator=0x7f0b000b;
        public static final int notification_need_wifi_for_size=0x7f0b000f;
        public static final int pause_download=0x7f0b0030;
        public static final int permdesc_accessAllDownloads=0x7f0b0009;
        public static final int permdesc_downloadCacheNonPurgeable=0x7f0b0007;
        public static final int permdesc_downloadCompletedIntent=0x7f0b0005;
        public static final int permdesc_downloadManager=0x7f0b0001;
        public static final int permdesc_downloadManagerAdvanced=0x7f0b0003;
        public static final int permlab_accessAllDownloads=0x7f0b0008;
        public static final int permlab_downloadCacheNonPurgeable=0x7f0b0006;
        public static final int permlab_downloadCompletedIntent=0x7f0b0004;
        public static final int permlab_downloadManager=0x7f0b0000;
        public static final int permlab_downloadManagerAdvanced=0x7f0b0002;
        public static final int remove_download=0x7f0b002e;
        public static final int resume_download=0x7f0b0031;
        public static final int retry_download=0x7f0b0034;
        public static final int wifi_recommended_body=0x7f0b0013;
        public static final int wifi_recommended_title=0x7f0b0012;
        public static final int wifi_required_body=0x7f0b0011;
        public static final int wifi_required_title=0x7f0b0010;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0c0001;
        public static final int AppTheme=0x7f0c0002;
        public static final int TANCStyle=0x7f0c0004;
        public static final int Theme_AppStartLoad=0x7f0c0006;
        public static final int Theme_Translucent=0x7f0c0000;
        public static final int myself_button=0x7f0c0003;
        public static final int mystyle=0x7f0c0005;
    }
    public static final class styleable {
        /** Attributes that can be used with a RoundProgressBar.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #RoundProgressBar_max com.valvolor.primary_one:max}</code></td><td></td></tr>
           <tr><td><code>{@link #RoundProgressBar_roundColor com.valvolor.primary_one:roundColor}</code></td><td></td></tr>
           <tr><td><code>{@link #RoundProgressBar_roundProgressColor com.valvolor.primary_one:roundProgressColor}</code></td><td></td></tr>
           <tr><td><code>{@link #RoundProgressBar_roundWidth com.valvolor.primary_one:roundWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #RoundProgressBar_style com.valvolor.primary_one:style}</code></td><td></td></tr>
           <tr><td><code>{@link #RoundProgressBar_textColor com.valvolor.primary_one:textColor}</code></td><td></td></tr>
           <tr><td><code>{@link #RoundProgressBar_textIsDisplayable com.valvolor.primary_one:textIsDisplayable}</code></td><td></td></tr>
           <tr><td><code>{@link #RoundProgressBar_textSize com.valvolor.primary_one:textSize}</code></td><td></td></tr>
           </table>
           @see #RoundProgressBar_max
           @see #RoundProgressBar_roundColor
           @see #RoundProgressBar_roundProgressColor
           @see #RoundProgressBar_roundWidth
           @see #RoundProgressBar_style
           @see #RoundProgressBar_textColor
           @see #RoundProgressBar_textIsDisplayable
           @see #RoundProgressBar_textSize
         */
        public static final int[] RoundProgressBar = {
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015
        };
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#max}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr description
          @attr ref
        */
        public static final int RoundProgressBar_max = 5;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#roundColor}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr description
          @attr ref
        */
        public static final int RoundProgressBar_roundColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#roundProgressColor}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr description
          @attr ref
        */
        public static final int RoundProgressBar_roundProgressColor = 1;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#roundWidth}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr description
          @attr ref
        */
        public static final int RoundProgressBar_roundWidth = 2;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#style}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr description
          @attr ref
        */
        public static final int RoundProgressBar_style = 7;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#textColor}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr description
          @attr ref
        */
        public static final int RoundProgressBar_textColor = 3;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#textIsDisplayable}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr description
          @attr ref
        */
        public static final int RoundProgressBar_textIsDisplayable = 6;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#textSize}
          attribute's value can be found in the {@link #RoundProgressBar} array.
          @attr description
          @attr ref
        */
        public static final int RoundProgressBar_textSize = 4;
        /** Attributes that can be used with a SlidingMenu.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #SlidingMenu_behindOffset com.valvolor.primary_one:behindOffset}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_behindScrollScale com.valvolor.primary_one:behindScrollScale}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_behindWidth com.valvolor.primary_one:behindWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_fadeDegree com.valvolor.primary_one:fadeDegree}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_fadeEnabled com.valvolor.primary_one:fadeEnabled}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_mode com.valvolor.primary_one:mode}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_selectorDrawable com.valvolor.primary_one:selectorDrawable}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_selectorEnabled com.valvolor.primary_one:selectorEnabled}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_shadowDrawable com.valvolor.primary_one:shadowDrawable}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_shadowWidth com.valvolor.primary_one:shadowWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_touchModeAbove com.valvolor.primary_one:touchModeAbove}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_touchModeBehind com.valvolor.primary_one:touchModeBehind}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_viewAbove com.valvolor.primary_one:viewAbove}</code></td><td></td></tr>
           <tr><td><code>{@link #SlidingMenu_viewBehind com.valvolor.primary_one:viewBehind}</code></td><td></td></tr>
           </table>
           @see #SlidingMenu_behindOffset
           @see #SlidingMenu_behindScrollScale
           @see #SlidingMenu_behindWidth
           @see #SlidingMenu_fadeDegree
           @see #SlidingMenu_fadeEnabled
           @see #SlidingMenu_mode
           @see #SlidingMenu_selectorDrawable
           @see #SlidingMenu_selectorEnabled
           @see #SlidingMenu_shadowDrawable
           @see #SlidingMenu_shadowWidth
           @see #SlidingMenu_touchModeAbove
           @see #SlidingMenu_touchModeBehind
           @see #SlidingMenu_viewAbove
           @see #SlidingMenu_viewBehind
         */
        public static final int[] SlidingMenu = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d
        };
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#behindOffset}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr description
          @attr ref
        */
        public static final int SlidingMenu_behindOffset = 3;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#behindScrollScale}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr description
          @attr ref
        */
        public static final int SlidingMenu_behindScrollScale = 5;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#behindWidth}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr description
          @attr ref
        */
        public static final int SlidingMenu_behindWidth = 4;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#fadeDegree}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr description
          @attr ref
        */
        public static final int SlidingMenu_fadeDegree = 11;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#fadeEnabled}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr description
          @attr ref
        */
        public static final int SlidingMenu_fadeEnabled = 10;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#mode}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr description
          @attr ref
        */
        public static final int SlidingMenu_mode = 0;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#selectorDrawable}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr description
          @attr ref
        */
        public static final int SlidingMenu_selectorDrawable = 13;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#selectorEnabled}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr description
          @attr ref
        */
        public static final int SlidingMenu_selectorEnabled = 12;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#shadowDrawable}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr description
          @attr ref
        */
        public static final int SlidingMenu_shadowDrawable = 8;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#shadowWidth}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr description
          @attr ref
        */
        public static final int SlidingMenu_shadowWidth = 9;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#touchModeAbove}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr description
          @attr ref
        */
        public static final int SlidingMenu_touchModeAbove = 6;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#touchModeBehind}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr description
          @attr ref
        */
        public static final int SlidingMenu_touchModeBehind = 7;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#viewAbove}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr description
          @attr ref
        */
        public static final int SlidingMenu_viewAbove = 1;
        /**
          <p>This symbol is the offset where the {@link com.valvolor.primary_one.R.attr#viewBehind}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr description
          @attr ref
        */
        public static final int SlidingMenu_viewBehind = 2;
    };
}
