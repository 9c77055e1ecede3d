package com.sollalor.haircut;

public final class R {
  private R() {}

  public static final class anim {
    public static final int my_anm=0x7f010030;

    private anim() {}
  }

  public static final class color {
    public static final int black=0x7f06003f;

    public static final int bottom_nav_color=0x7f060040;

    public static final int colorAir=0x7f060053;

    public static final int colorBaby=0x7f060054;

    public static final int colorBackground=0x7f060055;

    public static final int colorBreaking=0x7f060057;

    public static final int colorBurp=0x7f060058;

    public static final int colorCar=0x7f060059;

    public static final int colorClapping=0x7f06005a;

    public static final int colorDoor=0x7f06005b;

    public static final int colorFart=0x7f06005c;

    public static final int colorGray=0x7f06005e;

    public static final int colorGun=0x7f06005f;

    public static final int colorHair=0x7f060060;

    public static final int colorLaughing=0x7f060062;

    public static final int colorPolice=0x7f060063;

    public static final int colorSad=0x7f060065;

    public static final int colorScary=0x7f060066;

    public static final int colorSchool=0x7f060067;

    public static final int colorSeek=0x7f060068;

    public static final int colorTextTime=0x7f060069;

    public static final int colorTitle=0x7f06006a;

    public static final int colorToilet=0x7f06006b;

    public static final int colorYesNo=0x7f06006e;

    public static final int color_bg_language=0x7f06006f;

    public static final int color_bg_language_title=0x7f060070;

    public static final int color_btn_back=0x7f060072;

    public static final int color_btn_save_language=0x7f060073;

    public static final int color_intro_theme=0x7f060074;

    public static final int color_item_language=0x7f060075;

    public static final int color_language_text=0x7f060076;

    public static final int color_select=0x7f060077;

    public static final int color_select_language_off=0x7f060078;

    public static final int color_select_language_on=0x7f060079;

    public static final int native_ad_ad_tag_background=0x7f060397;

    public static final int native_ad_ad_tag_text=0x7f060398;

    public static final int native_ad_background=0x7f060399;

    public static final int native_ad_body=0x7f06039a;

    public static final int native_ad_button_background=0x7f06039b;

    public static final int native_ad_button_text=0x7f06039c;

    public static final int native_ad_stroke=0x7f06039d;

    public static final int native_ad_title=0x7f06039e;

    public static final int purple_200=0x7f0603a9;

    public static final int purple_500=0x7f0603aa;

    public static final int purple_700=0x7f0603ab;

    public static final int teal_200=0x7f0603b8;

    public static final int teal_700=0x7f0603b9;

    public static final int transparent=0x7f0603bd;

    public static final int white=0x7f0603cd;

    private color() {}
  }

  public static final class drawable {
    public static final int background_air=0x7f08010b;

    public static final int background_baby=0x7f08010c;

    public static final int background_breaking=0x7f08010d;

    public static final int background_btn_off=0x7f08010e;

    public static final int background_burp=0x7f08010f;

    public static final int background_car=0x7f080110;

    public static final int background_clapping=0x7f080111;

    public static final int background_dialog=0x7f080112;

    public static final int background_door=0x7f080113;

    public static final int background_fart=0x7f080114;

    public static final int background_gun=0x7f080115;

    public static final int background_hair=0x7f080116;

    public static final int background_laughing=0x7f080117;

    public static final int background_meme=0x7f080118;

    public static final int background_police=0x7f080119;

    public static final int background_sad=0x7f08011a;

    public static final int background_scary=0x7f08011b;

    public static final int background_school=0x7f08011c;

    public static final int background_theme_blue=0x7f08011d;

    public static final int background_theme_blue1=0x7f08011e;

    public static final int background_theme_gray=0x7f08011f;

    public static final int background_theme_green=0x7f080120;

    public static final int background_theme_orange=0x7f080121;

    public static final int background_theme_oranger=0x7f080122;

    public static final int background_theme_red=0x7f080123;

    public static final int background_theme_red1=0x7f080124;

    public static final int background_theme_yellow=0x7f080125;

    public static final int background_toilet=0x7f080126;

    public static final int bg_icon_meme=0x7f08013f;

    public static final int bg_item1=0x7f080140;

    public static final int bg_select=0x7f080146;

    public static final int bg_spash=0x7f08014a;

    public static final int bg_tut=0x7f08014b;

    public static final int border_shadow=0x7f08014c;

    public static final int custom_thumb=0x7f08016d;

    public static final int ic_air=0x7f0801a1;

    public static final int ic_animal=0x7f0801a2;

    public static final int ic_baby=0x7f0801a4;

    public static final int ic_back=0x7f0801a5;

    public static final int ic_breaking=0x7f0801ac;

    public static final int ic_burp=0x7f0801ad;

    public static final int ic_car=0x7f0801b6;

    public static final int ic_clapping=0x7f0801b7;

    public static final int ic_content=0x7f0801bb;

    public static final int ic_door=0x7f0801c0;

    public static final int ic_fart=0x7f0801d0;

    public static final int ic_favorite_check=0x7f0801d1;

    public static final int ic_favorite_menu=0x7f0801d2;

    public static final int ic_feedback=0x7f0801d4;

    public static final int ic_gun=0x7f0801d6;

    public static final int ic_hair=0x7f0801d7;

    public static final int ic_heart=0x7f0801d8;

    public static final int ic_home=0x7f0801d9;

    public static final int ic_home_menu=0x7f0801da;

    public static final int ic_language=0x7f0801dc;

    public static final int ic_laughing=0x7f0801dd;

    public static final int ic_launcher_background=0x7f0801de;

    public static final int ic_launcher_foreground=0x7f0801df;

    public static final int ic_meme=0x7f0801e3;

    public static final int ic_moreapps=0x7f0801e5;

    public static final int ic_police=0x7f0801ea;

    public static final int ic_policy=0x7f0801eb;

    public static final int ic_rate=0x7f0801ee;

    public static final int ic_sad=0x7f0801f0;

    public static final int ic_scary=0x7f0801f1;

    public static final int ic_school=0x7f0801f2;

    public static final int ic_setting=0x7f0801f4;

    public static final int ic_splash=0x7f0801f7;

    public static final int ic_title=0x7f0801fa;

    public static final int ic_toilet=0x7f0801fb;

    public static final int ic_trend_menu=0x7f0801fc;

    public static final int icon_back=0x7f0801fd;

    public static final int icon_breaking=0x7f0801fe;

    public static final int icon_favorite=0x7f0801ff;

    public static final int icon_feedback=0x7f080200;

    public static final int icon_home=0x7f080201;

    public static final int icon_language=0x7f080202;

    public static final int icon_policy=0x7f080203;

    public static final int icon_rate=0x7f080204;

    public static final int icon_setting=0x7f080205;

    public static final int icon_splash_hair=0x7f080206;

    public static final int im_tut_1=0x7f080213;

    public static final int im_tut_2=0x7f080214;

    public static final int im_tut_3=0x7f080215;

    public static final int item_sound1=0x7f080217;

    public static final int menu_background=0x7f0802ca;

    public static final int seekbar_progress=0x7f080301;

    public static final int seekbar_style=0x7f080302;

    public static final int title_splash=0x7f080306;

    public static final int view_background=0x7f080361;

    private drawable() {}
  }

  public static final class font {
    public static final int balootamma_regular=0x7f090000;

    public static final int quicksand_bold=0x7f090001;

    public static final int quicksand_light=0x7f090002;

    public static final int quicksand_medium=0x7f090003;

    public static final int quicksand_regular=0x7f090004;

    public static final int quicksand_semibold=0x7f090005;

    private font() {}
  }

  public static final class id {
    public static final int bottomNavigation=0x7f0a00cd;

    public static final int constraintLayout=0x7f0a010b;

    public static final int contentSplash=0x7f0a0110;

    public static final int countTime=0x7f0a0115;

    public static final int ctnBtnOff=0x7f0a0119;

    public static final int ctnFrame=0x7f0a011a;

    public static final int ctnImg=0x7f0a011b;

    public static final int ctnPara=0x7f0a011c;

    public static final int endTime=0x7f0a0152;

    public static final int favoriteFragment=0x7f0a0161;

    public static final int five=0x7f0a016c;

    public static final int fiveMinute=0x7f0a016d;

    public static final int funny_nav_graph=0x7f0a0181;

    public static final int homeFragment=0x7f0a0196;

    public static final int imageView=0x7f0a01d6;

    public static final int imgBack=0x7f0a01d8;

    public static final int imgBackground=0x7f0a01d9;

    public static final int imgBgIcon=0x7f0a01da;

    public static final int imgBgItem=0x7f0a01db;

    public static final int imgBground=0x7f0a01dc;

    public static final int imgBtnStop=0x7f0a01dd;

    public static final int imgHeart=0x7f0a01de;

    public static final int imgHome=0x7f0a01df;

    public static final int imgItem=0x7f0a01e0;

    public static final int imgLoading=0x7f0a01e1;

    public static final int imgRemoveAd=0x7f0a01e2;

    public static final int imgSelect=0x7f0a01e3;

    public static final int imgSetting=0x7f0a01e4;

    public static final int imgSplash=0x7f0a01e5;

    public static final int imgTitle=0x7f0a01e6;

    public static final int include=0x7f0a01f3;

    public static final int include2=0x7f0a01f4;

    public static final int llFeedBack=0x7f0a0216;

    public static final int llIndex1=0x7f0a0217;

    public static final int llIndex2=0x7f0a0218;

    public static final int llIndex3=0x7f0a0219;

    public static final int llIndex4=0x7f0a021a;

    public static final int llIndex5=0x7f0a021b;

    public static final int llIndex6=0x7f0a021c;

    public static final int llLanguage=0x7f0a021d;

    public static final int llPrivacyPolicy=0x7f0a021e;

    public static final int llRate=0x7f0a021f;

    public static final int llRemoveAd=0x7f0a0220;

    public static final int ll_bottom_banner=0x7f0a0225;

    public static final int ll_empty=0x7f0a022a;

    public static final int ll_top_banner=0x7f0a022d;

    public static final int ll_top_fav=0x7f0a022e;

    public static final int lottieAnm=0x7f0a0231;

    public static final int off=0x7f0a0356;

    public static final int oneMinute=0x7f0a035f;

    public static final int progressshape=0x7f0a0388;

    public static final int rcvDetail=0x7f0a0392;

    public static final int rcvFavorite=0x7f0a0393;

    public static final int rcvHome=0x7f0a0394;

    public static final int seekBar=0x7f0a03bd;

    public static final int swLoop=0x7f0a03f1;

    public static final int ten=0x7f0a0402;

    public static final int thirty=0x7f0a0416;

    public static final int toolbar=0x7f0a041d;

    public static final int toolbarDetail=0x7f0a041e;

    public static final int toolbarFavotire=0x7f0a041f;

    public static final int toolbarSetting=0x7f0a0420;

    public static final int toolbarTrend=0x7f0a0421;

    public static final int tvLoop=0x7f0a042e;

    public static final int tvOff=0x7f0a042f;

    public static final int tvTime=0x7f0a0430;

    public static final int tvTitle=0x7f0a0431;

    public static final int tvTitleDetail=0x7f0a0432;

    public static final int tvTitleSetting=0x7f0a0434;

    public static final int tvVersion=0x7f0a0435;

    private id() {}
  }

  public static final class layout {
    public static final int activity_detail_sound=0x7f0d001c;

    public static final int activity_list_sound=0x7f0d001e;

    public static final int activity_main=0x7f0d001f;

    public static final int activity_setting=0x7f0d0020;

    public static final int activity_splash=0x7f0d0021;

    public static final int fragment_favorite=0x7f0d004c;

    public static final int fragment_home=0x7f0d004d;

    public static final int fragment_trend=0x7f0d004e;

    public static final int view_background=0x7f0d0101;

    public static final int view_item_rcv=0x7f0d0102;

    public static final int view_menu_time=0x7f0d0103;

    public static final int view_select_item_rcv=0x7f0d0104;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_navigation_menu=0x7f0f0000;

    public static final int set_time=0x7f0f0003;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f100000;

    public static final int ic_launcher_foreground=0x7f100001;

    public static final int ic_launcher_round=0x7f100002;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int funny_nav_graph=0x7f110000;

    private navigation() {}
  }

  public static final class raw {
    public static final int anim_empty=0x7f130001;

    public static final int flash_loading_sounds=0x7f13000d;

    public static final int haircut_splash=0x7f13000e;

    public static final int loading_haircut=0x7f130010;

    public static final int lotie_play_sounds=0x7f130013;

    private raw() {}
  }

  public static final class string {
    public static final int Off=0x7f140002;

    public static final int _00=0x7f140003;

    public static final int _10s=0x7f140004;

    public static final int _1m=0x7f140005;

    public static final int _30s=0x7f140006;

    public static final int _3s=0x7f140007;

    public static final int _5m=0x7f140008;

    public static final int _5s=0x7f140009;

    public static final int _8s=0x7f14000a;

    public static final int _off=0x7f14000b;

    public static final int airHorn=0x7f14002b;

    public static final int babySneeze=0x7f140075;

    public static final int breaking=0x7f14007c;

    public static final int burp=0x7f14007d;

    public static final int car=0x7f140089;

    public static final int clapping=0x7f14008e;

    public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f140090;

    public static final int content_ads=0x7f1400a3;

    public static final int content_check_internet=0x7f1400a4;

    public static final int default_web_client_id=0x7f1400ac;

    public static final int doorBell=0x7f1400b2;

    public static final int fartSound=0x7f1400d8;

    public static final int favorite=0x7f1400d9;

    public static final int feedBack=0x7f1400db;

    public static final int gcm_defaultSenderId=0x7f1400e5;

    public static final int google_api_key=0x7f1400e7;

    public static final int google_app_id=0x7f1400e8;

    public static final int google_crash_reporting_api_key=0x7f1400e9;

    public static final int google_storage_bucket=0x7f1400ea;

    public static final int gun=0x7f1400eb;

    public static final int hairClipper=0x7f1400ec;

    public static final int haircut_prank=0x7f1400ed;

    public static final int hello_blank_fragment=0x7f1400ee;

    public static final int home=0x7f1400f2;

    public static final int language=0x7f140103;

    public static final int laughing=0x7f140105;

    public static final int loop=0x7f140108;

    public static final int moreApp=0x7f140152;

    public static final int police=0x7f1401ad;

    public static final int prankSounds=0x7f1401ae;

    public static final int privacyPolicy=0x7f1401af;

    public static final int project_id=0x7f1401b1;

    public static final int rate=0x7f1401b2;

    public static final int sadMeme=0x7f1401bf;

    public static final int scary=0x7f1401c0;

    public static final int schoolBell=0x7f1401c1;

    public static final int str_cancel=0x7f1401cf;

    public static final int str_close=0x7f1401d0;

    public static final int str_confirm=0x7f1401d1;

    public static final int str_confirm_out_app=0x7f1401d2;

    public static final int time=0x7f1401d8;

    public static final int title=0x7f1401d9;

    public static final int titleSetting=0x7f1401da;

    public static final int title_check_internet=0x7f1401db;

    public static final int toiletFlushing=0x7f1401dc;

    public static final int trend=0x7f1401dd;

    private string() {}
  }

  public static final class style {
    public static final int Theme_Comtaymayhaircutprank=0x7f15027a;

    public static final int myPopupMenu=0x7f1504e7;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules=0x7f170000;

    public static final int data_extraction_rules=0x7f170002;

    private xml() {}
  }
}
