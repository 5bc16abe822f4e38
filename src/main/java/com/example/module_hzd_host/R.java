package com.example.module_hzd_host;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int myborderColor = 0x7f0303b0;

    public static int myborderSpace = 0x7f0303b1;

    public static int myborderWidth = 0x7f0303b2;

    public static int mybottomLeftRadius = 0x7f0303b3;

    public static int mybottomLeftRadius_x = 0x7f0303b4;

    public static int mybottomLeftRadius_y = 0x7f0303b5;

    public static int mybottomRightRadius = 0x7f0303b6;

    public static int mybottomRightRadius_x = 0x7f0303b7;

    public static int mybottomRightRadius_y = 0x7f0303b8;

    public static int myradius = 0x7f0303b9;

    public static int myscaleType = 0x7f0303ba;

    public static int mytopLeftRadius = 0x7f0303bb;

    public static int mytopLeftRadius_x = 0x7f0303bc;

    public static int mytopLeftRadius_y = 0x7f0303bd;

    public static int mytopRightRadius = 0x7f0303be;

    public static int mytopRightRadius_x = 0x7f0303bf;

    public static int mytopRightRadius_y = 0x7f0303c0;

    public static int preview = 0x7f03042e;
  }

  public static final class color {
    private color() {}

    public static int color10000000 = 0x7f050030;

    public static int color1B98A7 = 0x7f050031;

    public static int color20000000 = 0x7f050032;

    public static int color2E3452 = 0x7f050033;

    public static int color30FFFFFF = 0x7f050034;

    public static int color35484A = 0x7f050035;

    public static int color406F74 = 0x7f050036;

    public static int color41C568 = 0x7f050037;

    public static int color50406F74 = 0x7f050038;

    public static int color816409 = 0x7f050039;

    public static int color9B9B9B = 0x7f05003a;

    public static int colorA1A1A1 = 0x7f05003b;

    public static int colorA74AEF = 0x7f05003c;

    public static int colorAccent = 0x7f05003d;

    public static int colorC54141 = 0x7f050040;

    public static int colorCCCCCC = 0x7f050041;

    public static int colorEF804A = 0x7f050043;

    public static int colorF2F2F2 = 0x7f050044;

    public static int colorFFCE35 = 0x7f050045;

    public static int colorHoverGraye = 0x7f050046;

    public static int colorTextBlack3 = 0x7f05004a;

    public static int colorTextBlack303133 = 0x7f05004b;

    public static int colorTextBlack606266 = 0x7f05004c;

    public static int colorbg50FFFFFF = 0x7f050053;

    public static int colorbgF8FAFF = 0x7f050054;

    public static int darkRed = 0x7f050055;

    public static int deepGray = 0x7f050056;

    public static int lightGray = 0x7f050092;

    public static int red = 0x7f05037e;

    public static int text_select = 0x7f05038e;
  }

  public static final class drawable {
    private drawable() {}

    public static int corner_gray_bg14 = 0x7f0700da;

    public static int corner_origin_bg = 0x7f0700db;

    public static int corner_purple_bg = 0x7f0700dc;

    public static int corner_white_bg = 0x7f0700dd;

    public static int custom_dialog_bg = 0x7f0700de;

    public static int dot_blue_selector = 0x7f07010f;

    public static int hover_gray_selector = 0x7f070131;

    public static int hover_gray_selector_noneborder = 0x7f070132;

    public static int ic_aa_ic_back = 0x7f070140;

    public static int ic_aa_icon = 0x7f070141;

    public static int ic_aa_wx = 0x7f070142;

    public static int ic_aa_xz = 0x7f070143;

    public static int ic_baseline_add_24 = 0x7f070145;

    public static int ic_baseline_delete_24 = 0x7f070146;

    public static int icon_delete = 0x7f07015e;

    public static int mine_bg = 0x7f070181;

    public static int negative_button_bg = 0x7f0701ad;

    public static int positive_button_bg = 0x7f0701c3;

    public static int shape_privacy_topbar_bg = 0x7f070212;

    public static int switch_selector = 0x7f070216;
  }

  public static final class id {
    private id() {}

    public static int Rgroup = 0x7f08000b;

    public static int adFrameLayout = 0x7f08004d;

    public static int appCompatImageView2 = 0x7f08005c;

    public static int appCompatImageView3 = 0x7f08005d;

    public static int appCompatTextView10 = 0x7f08005e;

    public static int appCompatTextView11 = 0x7f08005f;

    public static int appCompatTextView12 = 0x7f080060;

    public static int appCompatTextView8 = 0x7f080061;

    public static int appCompatTextView9 = 0x7f080062;

    public static int bannerContainer = 0x7f08006f;

    public static int bodyItem = 0x7f080078;

    public static int bottom = 0x7f08007a;

    public static int btn_backup = 0x7f080088;

    public static int btn_cancel = 0x7f080089;

    public static int btn_dont_jion = 0x7f08008b;

    public static int btn_edit = 0x7f08008c;

    public static int btn_jion = 0x7f08008d;

    public static int btn_my_backup = 0x7f08008e;

    public static int btn_pic = 0x7f08008f;

    public static int btn_video = 0x7f080091;

    public static int btn_yes = 0x7f080092;

    public static int center = 0x7f08009b;

    public static int circleimageview = 0x7f0800a8;

    public static int clItem = 0x7f0800a9;

    public static int constraintLayout2 = 0x7f0800ba;

    public static int constraintLayout3 = 0x7f0800bb;

    public static int constraintlayout4 = 0x7f0800bc;

    public static int container = 0x7f0800be;

    public static int fb_add = 0x7f080111;

    public static int fb_delete = 0x7f080112;

    public static int fitXY = 0x7f08011c;

    public static int fl_delete = 0x7f08011e;

    public static int flowtag1 = 0x7f080122;

    public static int flowtag2 = 0x7f080123;

    public static int flowtag3 = 0x7f080124;

    public static int ivJiaMiSp = 0x7f080171;

    public static int ivJiaMiXc = 0x7f080172;

    public static int ivOpenSp = 0x7f080173;

    public static int ivOpenXc = 0x7f080174;

    public static int ivSpaceManagement = 0x7f08017b;

    public static int iv_address_man = 0x7f08017d;

    public static int iv_delete = 0x7f080180;

    public static int iv_empty = 0x7f080182;

    public static int iv_group_man = 0x7f080183;

    public static int iv_left = 0x7f08018d;

    public static int iv_pic = 0x7f080190;

    public static int iv_selct = 0x7f080198;

    public static int line = 0x7f0801a5;

    public static int messageText = 0x7f0801ea;

    public static int negativeBtn = 0x7f080218;

    public static int noPreview = 0x7f080220;

    public static int num = 0x7f080233;

    public static int number_View = 0x7f080234;

    public static int openLeft = 0x7f08023a;

    public static int openRight = 0x7f08023b;

    public static int permissionsLayout = 0x7f08025d;

    public static int positiveBtn = 0x7f080264;

    public static int rcl_contacts = 0x7f080291;

    public static int rcl_item = 0x7f080292;

    public static int rcl_picture = 0x7f080293;

    public static int rcl_private_space = 0x7f080294;

    public static int statusbarutil_fake_status_bar_view = 0x7f080318;

    public static int statusbarutil_translucent_view = 0x7f080319;

    public static int swiperefresh = 0x7f080323;

    public static int toolbar_back = 0x7f080365;

    public static int toolbar_container = 0x7f080366;

    public static int toolbar_submit = 0x7f080367;

    public static int toolbar_title = 0x7f080368;

    public static int top = 0x7f080369;

    public static int tvPicManagement = 0x7f0803a4;

    public static int tvSpBf = 0x7f0803ab;

    public static int tvTitleTop = 0x7f0803af;

    public static int tvTxl = 0x7f0803b1;

    public static int tvWjBf = 0x7f0803b3;

    public static int tv_edt = 0x7f0803c8;

    public static int tv_go = 0x7f0803cc;

    public static int tv_go1 = 0x7f0803cd;

    public static int tv_lost = 0x7f0803d1;

    public static int tv_messege = 0x7f0803d4;

    public static int tv_name = 0x7f0803d5;

    public static int tv_note = 0x7f0803d6;

    public static int tv_num = 0x7f0803d7;

    public static int tv_phone = 0x7f0803db;

    public static int tv_repeat = 0x7f0803dd;

    public static int tv_title = 0x7f0803df;

    public static int tv_title_en = 0x7f0803e0;
  }

  public static final class layout {
    private layout() {}

    public static int activity_add_data = 0x7f0b001c;

    public static int activity_address_book = 0x7f0b001d;

    public static int activity_contacs = 0x7f0b001e;

    public static int activity_password = 0x7f0b0023;

    public static int activity_picture_manager = 0x7f0b0024;

    public static int activity_privite_space = 0x7f0b0027;

    public static int activity_video_backup = 0x7f0b0028;

    public static int custom_dialog_layout = 0x7f0b0038;

    public static int dialog_tip = 0x7f0b004c;

    public static int fragment_business_space_management = 0x7f0b0059;

    public static int item_document_backup = 0x7f0b006a;

    public static int item_editor_contact = 0x7f0b006b;

    public static int item_number_screen_delete = 0x7f0b0073;

    public static int item_number_screen_empty = 0x7f0b0074;

    public static int item_number_screen_num = 0x7f0b0075;

    public static int item_picture_manager = 0x7f0b0076;

    public static int item_private_space = 0x7f0b0077;

    public static int item_repeat_contac2 = 0x7f0b0078;

    public static int item_repeat_contact = 0x7f0b0079;

    public static int permissions_item = 0x7f0b00c8;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int a_chuangjianmima_ban_2 = 0x7f0e0000;

    public static int a_chuangjianmima_ban_3 = 0x7f0e0001;

    public static int a_guanli_ban_1 = 0x7f0e0003;

    public static int a_guanli_ban_10 = 0x7f0e0004;

    public static int a_guanli_ban_2 = 0x7f0e0005;

    public static int a_guanli_ban_3 = 0x7f0e0006;

    public static int a_guanli_ban_4 = 0x7f0e0007;

    public static int a_guanli_ban_5 = 0x7f0e0008;

    public static int a_guanli_ban_6 = 0x7f0e0009;

    public static int a_guanli_ban_7 = 0x7f0e000a;

    public static int a_guanli_ban_8 = 0x7f0e000b;

    public static int a_guanli_ban_9 = 0x7f0e000c;

    public static int aa_mr_tx = 0x7f0e000e;

    public static int aa_zwt = 0x7f0e0011;

    public static int anniu = 0x7f0e0012;

    public static int icon_btn_wdbf_bg = 0x7f0e0014;

    public static int icon_btn_yjbf_bg = 0x7f0e0015;

    public static int icon_home_bg = 0x7f0e0017;

    public static int icon_picture_item_bg = 0x7f0e0019;

    public static int icon_video_item_bg = 0x7f0e001a;
  }

  public static final class string {
    private string() {}

    public static int aboutus = 0x7f11001b;

    public static int address_book = 0x7f11001c;

    public static int address_book1 = 0x7f11001d;

    public static int address_man = 0x7f11001e;

    public static int agree = 0x7f11001f;

    public static int backup_finish = 0x7f110024;

    public static int backuping = 0x7f110025;

    public static int cancel = 0x7f110039;

    public static int commit = 0x7f110040;

    public static int create_password = 0x7f110041;

    public static int create_password_en = 0x7f110042;

    public static int delete_or_not = 0x7f110045;

    public static int dont_jion = 0x7f11004e;

    public static int enter_password = 0x7f110050;

    public static int enter_password_en = 0x7f110051;

    public static int exit = 0x7f110054;

    public static int file_name = 0x7f110058;

    public static int group = 0x7f11005a;

    public static int input_again = 0x7f110062;

    public static int input_dir_name = 0x7f110063;

    public static int input_password_tip = 0x7f110064;

    public static int jion = 0x7f110066;

    public static int jion_failed = 0x7f110067;

    public static int jion_success = 0x7f110068;

    public static int known = 0x7f110069;

    public static int my_backup = 0x7f11011b;

    public static int no_name = 0x7f11011d;

    public static int no_note = 0x7f11011e;

    public static int no_phone = 0x7f11011f;

    public static int no_select_all = 0x7f110120;

    public static int one_key_backup = 0x7f110122;

    public static int pass_err = 0x7f110123;

    public static int pass_error = 0x7f110124;

    public static int password_tip = 0x7f110125;

    public static int password_tip2 = 0x7f110126;

    public static int phone_backup = 0x7f110133;

    public static int phone_backup2 = 0x7f110134;

    public static int pic = 0x7f110135;

    public static int pic_manager = 0x7f110136;

    public static int pic_num = 0x7f110137;

    public static int private_space = 0x7f11013a;

    public static int select = 0x7f11018d;

    public static int select_all = 0x7f11018e;

    public static int tip = 0x7f1101a4;

    public static int tv_back = 0x7f110255;

    public static int tv_edit = 0x7f110256;

    public static int tv_go = 0x7f110257;

    public static int tv_lost = 0x7f110258;

    public static int tv_lost1 = 0x7f110259;

    public static int tv_lost2 = 0x7f11025a;

    public static int tv_lost3 = 0x7f11025b;

    public static int tv_repeat = 0x7f11025c;

    public static int tv_repeat1 = 0x7f11025d;

    public static int tv_repeat2 = 0x7f11025e;

    public static int video = 0x7f110269;

    public static int video_backup = 0x7f11026a;

    public static int video_backup2 = 0x7f11026b;

    public static int video_backup_tip = 0x7f11026c;

    public static int video_num = 0x7f11026f;
  }

  public static final class style {
    private style() {}

    public static int AlertDialogStyle = 0x7f120004;

    public static int PermisssionDialog = 0x7f120154;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] MyCircleImageView = new int[] { 0x7f0303b0, 0x7f0303b1, 0x7f0303b2, 0x7f0303b3, 0x7f0303b4,
    0x7f0303b5, 0x7f0303b6, 0x7f0303b7, 0x7f0303b8, 0x7f0303b9, 0x7f0303ba, 0x7f0303bb, 0x7f0303bc, 0x7f0303bd,
    0x7f0303be, 0x7f0303bf, 0x7f0303c0 };

    public static int MyCircleImageView_myborderColor = 0;

    public static int MyCircleImageView_myborderSpace = 1;

    public static int MyCircleImageView_myborderWidth = 2;

    public static int MyCircleImageView_mybottomLeftRadius = 3;

    public static int MyCircleImageView_mybottomLeftRadius_x = 4;

    public static int MyCircleImageView_mybottomLeftRadius_y = 5;

    public static int MyCircleImageView_mybottomRightRadius = 6;

    public static int MyCircleImageView_mybottomRightRadius_x = 7;

    public static int MyCircleImageView_mybottomRightRadius_y = 8;

    public static int MyCircleImageView_myradius = 9;

    public static int MyCircleImageView_myscaleType = 10;

    public static int MyCircleImageView_mytopLeftRadius = 11;

    public static int MyCircleImageView_mytopLeftRadius_x = 12;

    public static int MyCircleImageView_mytopLeftRadius_y = 13;

    public static int MyCircleImageView_mytopRightRadius = 14;

    public static int MyCircleImageView_mytopRightRadius_x = 15;

    public static int MyCircleImageView_mytopRightRadius_y = 16;

    public static int[] SwipeItemLayout = new int[] { 0x7f03042e };

    public static int SwipeItemLayout_preview = 0;
  }
}
