/*
 * Gives each drawable resource a public int constant so callers can pick an image by name rather
 * than by number. The 142 values rise one apart from 2130837504 to 2130837645 in the listed name
 * order, so name order gives number order. The class holds only constant variables, so a class
 * that reads them keeps the number it was compiled with until it is compiled again.
 */
package com.dalnotix.activity;

public final class R$drawable {
    /**
     * auth_follow_cb_chd holds 2130837504, the first value, and white_point at the end holds
     * 2130837645: 2130837645 − 2130837504 + 1 = 142 entries.
     */
    public static final int auth_follow_cb_chd = 2130837504;
    public static final int auth_follow_cb_unc = 2130837505;
    public static final int auth_title_back = 2130837506;
    public static final int bg_item = 2130837507;
    public static final int border = 2130837508;
    public static final int btn_cancel_back = 2130837509;
    public static final int custom_radio_btn = 2130837510;
    /**
     * default_photo, default_photo2 and default_photo3 are three separate ids (2130837511,
     * 2130837512, 2130837513); nothing here relates them beyond the name.
     */
    public static final int default_photo = 2130837511;
    public static final int default_photo2 = 2130837512;
    public static final int default_photo3 = 2130837513;
    public static final int defaultcover = 2130837514;
    public static final int defaulthead = 2130837515;
    public static final int detail_border = 2130837516;
    public static final int detail_border_other = 2130837517;
    public static final int discovery_back = 2130837518;
    public static final int discovery_border = 2130837519;
    public static final int discovery_iamge_progress = 2130837520;
    public static final int dot_focused = 2130837521;
    public static final int dot_normal = 2130837522;
    public static final int edittext_back = 2130837523;
    public static final int edittext_focus = 2130837524;
    public static final int edittext_normal = 2130837525;
    public static final int edittext_selector = 2130837526;
    public static final int gif1 = 2130837527;
    public static final int gray_point = 2130837528;
    public static final int gsapplogo = 2130837529;
    public static final int guide01 = 2130837530;
    public static final int guide02 = 2130837531;
    public static final int guide03 = 2130837532;
    public static final int guide_dot_black = 2130837533;
    public static final int guide_dot_white = 2130837534;
    public static final int iamge_progress = 2130837535;
    /**
     * ic_launcher (2130837536) and ic_pulltorefresh_arrow (2130837537) come before every icon_
     * name because the underscore after ic sorts ahead of the letter o.
     */
    public static final int ic_launcher = 2130837536;
    public static final int ic_pulltorefresh_arrow = 2130837537;
    public static final int icon_already_down = 2130837538;
    public static final int icon_back = 2130837539;
    public static final int icon_checked = 2130837540;
    public static final int icon_class_hui = 2130837541;
    public static final int icon_class_lan = 2130837542;
    public static final int icon_del = 2130837543;
    public static final int icon_down = 2130837544;
    public static final int icon_find_find = 2130837545;
    public static final int icon_find_hui = 2130837546;
    /**
     * The four icon_font_ names carry the digits 1 to 4 right after the prefix, so their values
     * run 2130837547 to 2130837550 in that digit order.
     */
    public static final int icon_font_1little = 2130837547;
    public static final int icon_font_2default = 2130837548;
    public static final int icon_font_3big = 2130837549;
    public static final int icon_font_4ext = 2130837550;
    /**
     * icon_home (2130837551) and icon_home_lan (2130837552) are separate ids. The same holds for
     * other names that differ only by a suffix, such as icon_love, icon_love_red and
     * icon_love_write (2130837556 to 2130837558).
     */
    public static final int icon_home = 2130837551;
    public static final int icon_home_lan = 2130837552;
    public static final int icon_kid = 2130837553;
    public static final int icon_like = 2130837554;
    public static final int icon_list_del = 2130837555;
    public static final int icon_love = 2130837556;
    public static final int icon_love_red = 2130837557;
    public static final int icon_love_write = 2130837558;
    public static final int icon_more_about = 2130837559;
    public static final int icon_more_download = 2130837560;
    public static final int icon_more_hui = 2130837561;
    public static final int icon_more_lan = 2130837562;
    public static final int icon_more_love = 2130837563;
    public static final int icon_more_msg = 2130837564;
    public static final int icon_more_set = 2130837565;
    public static final int icon_nocheck = 2130837566;
    /**
     * icon_pause (2130837567), icon_player_pause (2130837574) and icon_video_pause (2130837596)
     * are three distinct ids, so a caller must name the one it wants.
     */
    public static final int icon_pause = 2130837567;
    public static final int icon_play = 2130837568;
    public static final int icon_play_circle = 2130837569;
    public static final int icon_play_single = 2130837570;
    public static final int icon_player_hui = 2130837571;
    public static final int icon_player_lan = 2130837572;
    public static final int icon_player_loading = 2130837573;
    public static final int icon_player_pause = 2130837574;
    public static final int icon_player_play = 2130837575;
    public static final int icon_player_progress_button = 2130837576;
    public static final int icon_pluse = 2130837577;
    public static final int icon_reg_go = 2130837578;
    public static final int icon_reg_qq = 2130837579;
    public static final int icon_reg_weibo = 2130837580;
    public static final int icon_right_arrow = 2130837581;
    public static final int icon_search = 2130837582;
    public static final int icon_shangcheng = 2130837583;
    public static final int icon_share_write = 2130837584;
    public static final int icon_shequ = 2130837585;
    public static final int icon_silde_down = 2130837586;
    public static final int icon_song_love = 2130837587;
    public static final int icon_song_next = 2130837588;
    public static final int icon_song_nolove = 2130837589;
    public static final int icon_song_prep = 2130837590;
    public static final int icon_songlist_hide = 2130837591;
    public static final int icon_songlist_show = 2130837592;
    public static final int icon_video_loading = 2130837593;
    public static final int icon_video_love_1 = 2130837594;
    public static final int icon_video_love_2 = 2130837595;
    public static final int icon_video_pause = 2130837596;
    public static final int icon_video_play = 2130837597;
    public static final int icon_xiaobao = 2130837598;
    public static final int imageview_border = 2130837599;
    public static final int img_cancel = 2130837600;
    public static final int jinru_button = 2130837601;
    public static final int list_item_color_bg = 2130837602;
    /**
     * login (2130837603) is a different number from R$id.login (2131230823), R$menu.login
     * (2131361814) and R$string.login (2131099746), so the class a caller imports decides which
     * resource it gets.
     */
    public static final int login = 2130837603;
    public static final int loginprogressbg = 2130837604;
    /**
     * The seven logo_ names hold the adjacent values 2130837605 to 2130837611.
     */
    public static final int logo_qq = 2130837605;
    public static final int logo_qzone = 2130837606;
    public static final int logo_sinaweibo = 2130837607;
    public static final int logo_tencentweibo = 2130837608;
    public static final int logo_wechat = 2130837609;
    public static final int logo_wechatfavorite = 2130837610;
    public static final int logo_wechatmoments = 2130837611;
    public static final int musicflag = 2130837612;
    public static final int nav_bg = 2130837613;
    public static final int nav_bg13 = 2130837614;
    public static final int nav_bg_second = 2130837615;
    public static final int newspaperborder = 2130837616;
    public static final int pin = 2130837617;
    public static final int play_progressbg = 2130837618;
    public static final int player_progress_already = 2130837619;
    public static final int player_progress_bar = 2130837620;
    public static final int progress_horizontal = 2130837621;
    public static final int progressbg = 2130837622;
    public static final int reg_qq = 2130837623;
    public static final int reg_weibo = 2130837624;
    public static final int selector_tab = 2130837625;
    public static final int share_vp_back = 2130837626;
    public static final int song_default_bg = 2130837627;
    public static final int song_default_cover = 2130837628;
    /**
     * The six ssdk_ names form the run 2130837629 to 2130837634.
     */
    public static final int ssdk_auth_title_back = 2130837629;
    public static final int ssdk_back_arr = 2130837630;
    public static final int ssdk_logo = 2130837631;
    public static final int ssdk_oks_ptr_ptr = 2130837632;
    public static final int ssdk_oks_shake_to_share_back = 2130837633;
    public static final int ssdk_title_div = 2130837634;
    public static final int tababoutus = 2130837635;
    public static final int tabconfigicon = 2130837636;
    public static final int tablatestalert = 2130837637;
    public static final int tabrecommd = 2130837638;
    public static final int tabsearch = 2130837639;
    public static final int textview_border = 2130837640;
    /**
     * title_back (2130837641) and auth_title_back (2130837506) are distinct ids despite the shared
     * ending.
     */
    public static final int title_back = 2130837641;
    public static final int title_shadow = 2130837642;
    public static final int transparent_bg = 2130837643;
    public static final int welcom = 2130837644;
    public static final int white_point = 2130837645;
}
