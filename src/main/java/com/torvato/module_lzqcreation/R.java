package com.torvato.module_lzqcreation;

public final class R {

    private R() {}

    public static final class color {
        private color() {}

        public static int module_color_000000 = 0x7f0502e8;
        public static int module_color_010101 = 0x7f0502e9;
        public static int module_color_09123 = 0x7f0502ea;
        public static int module_color_0A1C5A = 0x7f0502eb;
        public static int module_color_1A75DF = 0x7f0502ec;
        public static int module_color_2F88FF = 0x7f0502ed;
        public static int module_color_2d87f = 0x7f0502ee;
        public static int module_color_333333 = 0x7f0502ef;
        public static int module_color_4E4D4C = 0x7f0502f0;
        public static int module_color_666666 = 0x7f0502f1;
        public static int module_color_696969 = 0x7f0502f2;
        public static int module_color_80000000 = 0x7f0502f3;
        public static int module_color_80ffffff = 0x7f0502f4;
        public static int module_color_8AA3E1 = 0x7f0502f5;
        public static int module_color_999999 = 0x7f0502f6;
        public static int module_color_A1A1A1 = 0x7f0502f7;
        public static int module_color_E64E78 = 0x7f0502f8;
        public static int module_color_EBF4F = 0x7f0502f9;
        public static int module_color_EBF4FF = 0x7f0502fa;
        public static int module_color_EED388 = 0x7f0502fb;
        public static int module_color_F28571 = 0x7f0502fc;
        public static int module_color_F5F5F5 = 0x7f0502fd;
        public static int module_color_FDECC0 = 0x7f0502fe;
        public static int module_color_FECECC = 0x7f0502ff;
        public static int module_color_FF8211 = 0x7f050300;
        public static int module_color_FFC6A4 = 0x7f050301;
        public static int module_color_FFEBE6 = 0x7f050302;
        public static int module_color_FFFDF5 = 0x7f050303;
        public static int module_color_cccccc = 0x7f050304;
        public static int module_color_ebf4f = 0x7f050305;
        public static int module_color_f3D35E = 0x7f050306;
        public static int module_color_f6f6f6 = 0x7f050307;
        public static int module_color_fafafa = 0x7f050308;
        public static int module_color_ffffff = 0x7f050309;
    }

    public static final class drawable {
        private drawable() {}

        public static int anim = 0x7f07008f;
        public static int base_custom_dialog_round = 0x7f0700bb;
        public static int circle_selector1 = 0x7f0700d0;
        public static int circle_selector10 = 0x7f0700d1;
        public static int circle_selector2 = 0x7f0700d2;
        public static int circle_selector3 = 0x7f0700d3;
        public static int circle_selector4 = 0x7f0700d4;
        public static int circle_selector5 = 0x7f0700d5;
        public static int circle_selector6 = 0x7f0700d6;
        public static int circle_selector7 = 0x7f0700d7;
        public static int circle_selector8 = 0x7f0700d8;
        public static int circle_selector9 = 0x7f0700d9;
        public static int hp_img_add_word_text_yuanjiao_1 = 0x7f070133;
        public static int hp_img_add_word_yuanjiao_0 = 0x7f070134;
        public static int item_select_album_name = 0x7f070166;
        public static int item_select_album_psbg = 0x7f070167;
        public static int item_select_jmcreation = 0x7f070168;
        public static int item_select_jubaobg = 0x7f070169;
        public static int sticker_delete = 0x7f070214;
        public static int sticker_rotate = 0x7f070215;
    }

    public static final class id {
        private id() {}

        public static int bannerContainer = 0x7f08006f;
        public static int customs_tb_title = 0x7f0800ce;
        public static int dravire = 0x7f0800f9;
        public static int et_creation = 0x7f08010a;
        public static int et_jubao = 0x7f08010b;
        public static int imgItem = 0x7f08014d;
        public static int imgWarp = 0x7f08014e;
        public static int item_tv = 0x7f080161;
        public static int iv_item_fragmentcreation_image = 0x7f080185;
        public static int iv_item_jmchangeimage = 0x7f080186;
        public static int iv_jm_jubaoaddimage = 0x7f080187;
        public static int iv_jmchangeimage_bg = 0x7f080188;
        public static int iv_jmcreation_biaoqing_add = 0x7f080189;
        public static int iv_jmcreation_icon = 0x7f08018a;
        public static int iv_jmcreation_xiufu = 0x7f08018b;
        public static int iv_jmcreation_xiufu_old = 0x7f08018c;
        public static int iv_photoframe_image = 0x7f08018f;
        public static int linearLayout = 0x7f0801a9;
        public static int ll_biaoqing = 0x7f0801af;
        public static int ll_changeimage1 = 0x7f0801b0;
        public static int ll_creation_biaoqong_bottom = 0x7f0801b1;
        public static int ll_jmcreation2 = 0x7f0801b3;
        public static int ll_jubaoactivity_into = 0x7f0801b4;
        public static int ll_photo_caijian = 0x7f0801b5;
        public static int ll_photoxf = 0x7f0801b6;
        public static int ll_pingjie = 0x7f0801b7;
        public static int navWarp = 0x7f08020f;
        public static int progressBar1 = 0x7f08026c;
        public static int return_tb = 0x7f08029b;
        public static int rl_add = 0x7f0802a3;
        public static int rl_changeimage_add = 0x7f0802a4;
        public static int rl_changeimage_back = 0x7f0802a5;
        public static int rl_changeimage_bottom = 0x7f0802a6;
        public static int rl_changeimage_top = 0x7f0802a7;
        public static int rl_creation_biaoqing_back = 0x7f0802a8;
        public static int rl_creation_biaoqing_baocun = 0x7f0802a9;
        public static int rl_creation_xiufu_back = 0x7f0802aa;
        public static int rl_creationtextbg = 0x7f0802ab;
        public static int rl_jmchangeimage_fg = 0x7f0802ac;
        public static int rl_jmchangeimage_yq = 0x7f0802ad;
        public static int rl_jmchangeimage_zz = 0x7f0802ae;
        public static int rl_jmchangeimage_zzg = 0x7f0802af;
        public static int rl_jmcreation2 = 0x7f0802b0;
        public static int rl_jmcreation3 = 0x7f0802b1;
        public static int rl_jmcreation4 = 0x7f0802b2;
        public static int rl_jmcreation_back = 0x7f0802b3;
        public static int rl_jmcreation_ok = 0x7f0802b4;
        public static int rl_jmcreation_top = 0x7f0802b5;
        public static int rl_jmcreationtop = 0x7f0802b6;
        public static int rl_jmcreationxiufu_top = 0x7f0802b7;
        public static int rl_jmjubao_top = 0x7f0802b8;
        public static int rl_jubao_back = 0x7f0802b9;
        public static int rl_jubaoactivity_tijiao = 0x7f0802ba;
        public static int rlcv_changeimage = 0x7f0802bc;
        public static int rlcv_fragment_more = 0x7f0802bd;
        public static int rlcv_jmcreation = 0x7f0802be;
        public static int rlcv_jmcreation_fragment = 0x7f0802bf;
        public static int saveBtn = 0x7f0802cb;
        public static int tab_jmcreation = 0x7f08032c;
        public static int tv_change1 = 0x7f0803ba;
        public static int tv_change2 = 0x7f0803bb;
        public static int tv_change3 = 0x7f0803bc;
        public static int tv_change4 = 0x7f0803bd;
        public static int tv_changeimage_add = 0x7f0803be;
        public static int tv_changeimage_name = 0x7f0803bf;
        public static int tv_creation = 0x7f0803c2;
        public static int tv_creation_xiufu_shuoming = 0x7f0803c3;
        public static int tv_jm_creation_more = 0x7f0803cf;
        public static int tv_jmcreation_ok = 0x7f0803d0;
        public static int tv_message = 0x7f0803d3;
        public static int viewtext1 = 0x7f080408;
        public static int viewtext10 = 0x7f080409;
        public static int viewtext2 = 0x7f08040a;
        public static int viewtext3 = 0x7f08040b;
        public static int viewtext4 = 0x7f08040c;
        public static int viewtext5 = 0x7f08040d;
        public static int viewtext6 = 0x7f08040e;
        public static int viewtext7 = 0x7f08040f;
        public static int viewtext8 = 0x7f080410;
        public static int viewtext9 = 0x7f080411;
        public static int viewtextbg1 = 0x7f080412;
        public static int viewtextbg10 = 0x7f080413;
        public static int viewtextbg2 = 0x7f080414;
        public static int viewtextbg3 = 0x7f080415;
        public static int viewtextbg4 = 0x7f080416;
        public static int viewtextbg5 = 0x7f080417;
        public static int viewtextbg6 = 0x7f080418;
        public static int viewtextbg7 = 0x7f080419;
        public static int viewtextbg8 = 0x7f08041a;
        public static int viewtextbg9 = 0x7f08041b;
        public static int vp_jmcreation = 0x7f08041e;
    }

    public static final class layout {
        private layout() {}

        public static int base_load_dialog = 0x7f0b0033;
        public static int fragment_fugu = 0x7f0b005a;
        public static int fragment_jm__creationmore_ = 0x7f0b005b;
        public static int fw_long_puzzle_item = 0x7f0b0061;
        public static int item_fragmentcreation_layout = 0x7f0b006c;
        public static int item_hp_img_add_word_text_color = 0x7f0b006e;
        public static int item_jmchangeimage_layout = 0x7f0b006f;
        public static int jm_changeimage_activity_layout = 0x7f0b007a;
        public static int jm_creationbiaoqing_activity_layout = 0x7f0b007b;
        public static int jm_creationmore_activity_layout = 0x7f0b007c;
        public static int jm_creationpinjie_activity_layout = 0x7f0b007d;
        public static int jm_creationqietu_activity_layout = 0x7f0b007e;
        public static int jm_creationxiufu_activity_layout = 0x7f0b007f;
        public static int jm_jubaoactivity_layout = 0x7f0b0080;
        public static int jm_lzq_creatimehome_fragment_layout = 0x7f0b0081;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int a_czgk_bg = 0x7f0e0002;
        public static int jm_creation_fuge03 = 0x7f0e001c;
        public static int jm_creation_yuanqi08 = 0x7f0e001d;
        public static int jm_creation_zgf03 = 0x7f0e001e;
        public static int jm_creationbq_add = 0x7f0e001f;
        public static int jm_lzqcreation1 = 0x7f0e0020;
        public static int jm_lzqcreation10 = 0x7f0e0021;
        public static int jm_lzqcreation11 = 0x7f0e0022;
        public static int jm_lzqcreation12 = 0x7f0e0023;
        public static int jm_lzqcreation13 = 0x7f0e0024;
        public static int jm_lzqcreation14 = 0x7f0e0025;
        public static int jm_lzqcreation15 = 0x7f0e0026;
        public static int jm_lzqcreation16 = 0x7f0e0027;
        public static int jm_lzqcreation18 = 0x7f0e0028;
        public static int jm_lzqcreation2 = 0x7f0e0029;
        public static int jm_lzqcreation3 = 0x7f0e002a;
        public static int jm_lzqcreation4 = 0x7f0e002b;
        public static int jm_lzqcreation5 = 0x7f0e002c;
        public static int jm_lzqcreation6 = 0x7f0e002d;
        public static int jm_lzqcreation7 = 0x7f0e002e;
        public static int jm_lzqcreation8 = 0x7f0e002f;
        public static int jm_lzqcreation9 = 0x7f0e0030;
        public static int jmmodule_lzq_back = 0x7f0e0031;
        public static int m_creation_zhezhi03 = 0x7f0e0038;
        public static int module_album8 = 0x7f0e0039;
        public static int module_hp_img_add_word_img1 = 0x7f0e003a;
        public static int module_hp_img_add_word_img2 = 0x7f0e003b;
    }

    public static final class string {
        private string() {}

        public static int hello_blank_fragment = 0x7f11005b;
        public static int module_keep_hometop = 0x7f1100da;
        public static int module_keep_tabmoney = 0x7f1100db;
        public static int module_keep_tabmy = 0x7f1100dc;
    }

    public static final class style {
        private style() {}

        public static int BaseLoadProgressDialog = 0x7f120126;
        public static int TransparentTheme = 0x7f120317;
        public static int bottom_tab_title_inactive = 0x7f120492;
    }
}
