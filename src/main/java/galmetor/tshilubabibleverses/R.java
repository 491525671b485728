package galmetor.tshilubabibleverses;

public final class R {
    private R() {}

    public static final class attr {
        public static final int borderAlpha = 0x7f03006c;
        public static final int borderColor = 0x7f03006d;
        public static final int bringToFrontCurrentSticker = 0x7f030084;
        public static final int showBorder = 0x7f0303be;
        public static final int showIcons = 0x7f0303c1;

        private attr() {}
    }

    public static final class color {
        public static final int Toolbar = 0x7f050000;
        public static final int bgtext = 0x7f050022;
        public static final int biospink = 0x7f050023;
        public static final int biospurple = 0x7f050024;
        public static final int black = 0x7f050025;
        public static final int black_trans = 0x7f050026;
        public static final int bluee = 0x7f050027;
        public static final int colorPrimary = 0x7f050038;
        public static final int grey = 0x7f050072;
        public static final int ic_launcher_background = 0x7f050075;
        public static final int line = 0x7f050076;
        public static final int navigetionbar = 0x7f05027f;
        public static final int orenge = 0x7f050282;
        public static final int pink = 0x7f050283;
        public static final int purple_200 = 0x7f05028c;
        public static final int purple_500 = 0x7f05028d;
        public static final int purple_700 = 0x7f05028e;
        public static final int purpledialog = 0x7f05028f;
        public static final int seekbarcolor = 0x7f050296;
        public static final int teal_200 = 0x7f05029d;
        public static final int teal_700 = 0x7f05029e;
        public static final int trans = 0x7f0502a1;
        public static final int traspareny = 0x7f0502a2;
        public static final int white = 0x7f0502a3;

        private color() {}
    }

    public static final class drawable {
        public static final int background_white_black_border = 0x7f07007c;
        public static final int bgmirror = 0x7f07007d;
        public static final int border = 0x7f07007e;
        public static final int bottom_rect = 0x7f07007f;
        public static final int button_black = 0x7f070088;
        public static final int close_icon = 0x7f070089;
        public static final int close_int = 0x7f07008a;
        public static final int colorlatest = 0x7f07008b;
        public static final int colorpopular = 0x7f07008c;
        public static final int delete = 0x7f0700a0;
        public static final int demo_color = 0x7f0700a1;
        public static final int demo_ovel = 0x7f0700a2;
        public static final int demo_size = 0x7f0700a3;
        public static final int demo_style = 0x7f0700a4;
        public static final int dialog_background = 0x7f0700aa;
        public static final int dialog_bg = 0x7f0700ab;
        public static final int disfav = 0x7f0700ac;
        public static final int empty_photo = 0x7f0700ad;
        public static final int fav = 0x7f0700ae;
        public static final int flip2 = 0x7f0700af;
        public static final int greylatest = 0x7f0700b2;
        public static final int greypopular = 0x7f0700b3;
        public static final int ic_add_photo = 0x7f0700b4;
        public static final int ic_add_text = 0x7f0700b5;
        public static final int ic_back = 0x7f0700b7;
        public static final int ic_baseline_share_24 = 0x7f0700b8;
        public static final int ic_baseline_star_rate_24 = 0x7f0700b9;
        public static final int ic_brightness = 0x7f0700ba;
        public static final int ic_check = 0x7f0700bb;
        public static final int ic_copy = 0x7f0700be;
        public static final int ic_flip = 0x7f0700bf;
        public static final int ic_launcher_background = 0x7f0700c1;
        public static final int ic_launcher_foreground = 0x7f0700c2;
        public static final int remove = 0x7f070112;
        public static final int save = 0x7f070113;
        public static final int share_action = 0x7f070114;
        public static final int speedselector = 0x7f070115;
        public static final int splash_tshiluba = 0x7f070116;
        public static final int sticker_transparent_background = 0x7f070117;
        public static final int tshiluba_bg = 0x7f07011b;
        public static final int tshiluba_blurwhite = 0x7f07011c;
        public static final int tshiluba_direct_download = 0x7f07011d;
        public static final int tshiluba_home_main_icon = 0x7f07011e;
        public static final int tshiluba_rate_main_icon = 0x7f07011f;
        public static final int tshiluba_rounnd = 0x7f070120;
        public static final int tshiluba_share_main_icon = 0x7f070121;
        public static final int tshiluba_verse = 0x7f070122;
        public static final int tshiluba_wallpaper = 0x7f070123;
        public static final int zoominout = 0x7f070124;

        private drawable() {}
    }

    public static final class font {
        public static final int semibold = 0x7f080000;

        private font() {}
    }

    public static final class id {
        public static final int FrameLayout1 = 0x7f090007;
        public static final int Rate_name = 0x7f09000a;
        public static final int Share_name = 0x7f090010;
        public static final int aace_background = 0x7f090013;
        public static final int aace_image_frame = 0x7f090014;
        public static final int ad_advertiser = 0x7f09004d;
        public static final int ad_app_icon = 0x7f09004e;
        public static final int ad_body = 0x7f09004f;
        public static final int ad_call_to_action = 0x7f090050;
        public static final int ad_choices_container = 0x7f090051;
        public static final int ad_headline = 0x7f090052;
        public static final int ad_media = 0x7f090053;
        public static final int ad_price = 0x7f090054;
        public static final int ad_stars = 0x7f090055;
        public static final int ad_store = 0x7f090056;
        public static final int ad_unit = 0x7f090057;
        public static final int add_btn = 0x7f090059;
        public static final int add_icon = 0x7f09005a;
        public static final int add_linear = 0x7f09005b;
        public static final int add_mainlinaer = 0x7f09005c;
        public static final int ads_banner = 0x7f09005f;
        public static final int animationView = 0x7f090067;
        public static final int card_download = 0x7f090086;
        public static final int card_rate = 0x7f090087;
        public static final int card_share = 0x7f090088;
        public static final int cardcategory = 0x7f090089;
        public static final int cardmain = 0x7f09008a;
        public static final int close_btn = 0x7f09009c;
        public static final int delete_progress = 0x7f0900b7;
        public static final int dlg_cancel = 0x7f0900c7;
        public static final int dlg_change_font = 0x7f0900c8;
        public static final int dlg_color_linear = 0x7f0900c9;
        public static final int dlg_color_seek_bar = 0x7f0900ca;
        public static final int dlg_colorpick = 0x7f0900cb;
        public static final int dlg_edit_txt = 0x7f0900cc;
        public static final int dlg_font_linear = 0x7f0900cd;
        public static final int dlg_font_selected = 0x7f0900ce;
        public static final int dlg_font_txt = 0x7f0900cf;
        public static final int dlg_main_linear = 0x7f0900d0;
        public static final int dlg_ok = 0x7f0900d1;
        public static final int dlg_text_linear = 0x7f0900d2;
        public static final int dlg_text_txt = 0x7f0900d3;
        public static final int dow_fn = 0x7f0900d4;
        public static final int fb_ad_container = 0x7f0900ed;
        public static final int google_banner = 0x7f090106;
        public static final int gridView = 0x7f090109;
        public static final int gvFontList = 0x7f09010d;
        public static final int home_name = 0x7f090113;
        public static final int icon = 0x7f090116;
        public static final int icon_Rate = 0x7f090117;
        public static final int icon_Share = 0x7f090118;
        public static final int icon_home = 0x7f09011a;
        public static final int icon_verse = 0x7f09011c;
        public static final int icon_wall = 0x7f09011d;
        public static final int image = 0x7f090121;
        public static final int img_down = 0x7f090123;
        public static final int img_rate = 0x7f090124;
        public static final int img_share = 0x7f090125;
        public static final int ivBack = 0x7f09012e;
        public static final int ivDone = 0x7f09012f;
        public static final int iv_custom_downloaded = 0x7f090130;
        public static final int ivaddText = 0x7f090131;
        public static final int ivblure = 0x7f090132;
        public static final int ivbrigh = 0x7f090133;
        public static final int ivimg = 0x7f090134;
        public static final int l1 = 0x7f090137;
        public static final int l_Rate = 0x7f090138;
        public static final int l_Share = 0x7f090139;
        public static final int l_home = 0x7f09013a;
        public static final int line = 0x7f090141;
        public static final int linearcopyy = 0x7f090145;
        public static final int ln_addimg = 0x7f090148;
        public static final int ln_addtext = 0x7f090149;
        public static final int ln_blure = 0x7f09014a;
        public static final int ln_brigh = 0x7f09014b;
        public static final int ln_copy = 0x7f09014c;
        public static final int ln_img = 0x7f09014d;
        public static final int ln_share = 0x7f09014e;
        public static final int ln_verse = 0x7f09014f;
        public static final int ln_wall = 0x7f090150;
        public static final int main_frame = 0x7f090153;
        public static final int main_ln = 0x7f090154;
        public static final int mainframe = 0x7f090155;
        public static final int mainlinaercopy = 0x7f090156;
        public static final int name = 0x7f090192;
        public static final int native_ad_body = 0x7f090193;
        public static final int native_ad_call_to_action = 0x7f090194;
        public static final int native_ad_container = 0x7f090195;
        public static final int native_ad_icon = 0x7f090196;
        public static final int native_ad_media = 0x7f090197;
        public static final int native_ad_social_context = 0x7f090198;
        public static final int native_ad_sponsored_label = 0x7f090199;
        public static final int native_ad_title = 0x7f09019a;
        public static final int no_data = 0x7f0901a7;
        public static final int photo_frame = 0x7f0901c1;
        public static final int progressBar1 = 0x7f0901c6;
        public static final int recyallverse = 0x7f0901cc;
        public static final int recyclerView = 0x7f0901cd;
        public static final int recyclercategory = 0x7f0901ce;
        public static final int sa_wall_google_banner = 0x7f0901d8;
        public static final int sa_wall_horiline = 0x7f0901d9;
        public static final int sa_wall_tabs = 0x7f0901da;
        public static final int sa_wall_toolbar = 0x7f0901db;
        public static final int sa_wall_viewpager = 0x7f0901dc;
        public static final int save_image = 0x7f0901dd;
        public static final int save_ln1 = 0x7f0901de;
        public static final int save_ln2 = 0x7f0901df;
        public static final int sbblure = 0x7f0901e3;
        public static final int sbbrigh = 0x7f0901e4;
        public static final int sd_cardview = 0x7f0901ec;
        public static final int select = 0x7f090205;
        public static final int share_icon = 0x7f090209;
        public static final int share_linear = 0x7f09020a;
        public static final int share_mainlinaer = 0x7f09020b;
        public static final int sticker_view = 0x7f09022e;
        public static final int text = 0x7f090242;
        public static final int toolbar = 0x7f090258;
        public static final int tx_addimg = 0x7f090264;
        public static final int tx_addtxt = 0x7f090265;
        public static final int tx_blure = 0x7f090266;
        public static final int tx_brightness = 0x7f090267;
        public static final int txt1 = 0x7f090268;
        public static final int txt2 = 0x7f090269;
        public static final int txt_daily = 0x7f09026a;
        public static final int txthashtag = 0x7f09026b;
        public static final int viewpager = 0x7f090278;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 0x7f0c001c;
        public static final int activity_main_verse = 0x7f0c001d;
        public static final int activity_saveimage = 0x7f0c001e;
        public static final int activity_splash = 0x7f0c001f;
        public static final int activity_text = 0x7f0c0020;
        public static final int activity_verse_second = 0x7f0c0021;
        public static final int ads_native_unified = 0x7f0c0023;
        public static final int all_verse = 0x7f0c0024;
        public static final int dialog_font = 0x7f0c003b;
        public static final int dialog_for_add_text = 0x7f0c003c;
        public static final int display_activity = 0x7f0c003d;
        public static final int display_list_item = 0x7f0c003e;
        public static final int fb_native_container = 0x7f0c0040;
        public static final int font_item = 0x7f0c0041;
        public static final int grid_list_item = 0x7f0c0042;
        public static final int gridlayout = 0x7f0c0043;
        public static final int image_item = 0x7f0c0044;
        public static final int native_admob = 0x7f0c0078;
        public static final int recycler_category = 0x7f0c007f;
        public static final int save_image_adapter = 0x7f0c0080;
        public static final int second_activity = 0x7f0c0082;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;
        public static final int sticker_ic_close_white_18dp = 0x7f0e0003;
        public static final int sticker_ic_flip_white_18dp = 0x7f0e0004;
        public static final int sticker_ic_scale_white_18dp = 0x7f0e0005;

        private mipmap() {}
    }

    public static final class raw {
        public static final int laeding = 0x7f100000;

        private raw() {}
    }

    public static final class string {
        public static final int Bemba_Catagry_verse = 0x7f110000;
        public static final int Daily_verse = 0x7f110001;
        public static final int addimg = 0x7f11001d;
        public static final int addtext = 0x7f11001e;
        public static final int app_id = 0x7f110020;
        public static final int app_name = 0x7f110021;
        public static final int blure = 0x7f110023;
        public static final int brightneess = 0x7f11002a;
        public static final int flip = 0x7f11004a;
        public static final int str = 0x7f1100ca;

        private string() {}
    }

    public static final class style {
        public static final int DialogTheme = 0x7f12011c;
        public static final int MyMaterialTheme = 0x7f120131;
        public static final int MyMaterialTheme_Base = 0x7f120132;
        public static final int Theme_MyApplication = 0x7f120267;
        public static final int TransparentToolbar = 0x7f1202d7;

        private style() {}
    }

    public static final class styleable {
        public static final int[] StickerView = {0x7f03006c, 0x7f03006d, 0x7f030084, 0x7f0303be, 0x7f0303c1};
        public static final int StickerView_borderAlpha = 0;
        public static final int StickerView_borderColor = 1;
        public static final int StickerView_bringToFrontCurrentSticker = 2;
        public static final int StickerView_showBorder = 3;
        public static final int StickerView_showIcons = 4;

        private styleable() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;

        private xml() {}
    }
}
