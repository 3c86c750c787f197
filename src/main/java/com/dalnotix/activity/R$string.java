/*
 * Gives each string resource a public int constant so code can fetch text by name. The 205 values
 * lie between 2131099648 and 2131099852, but the listed name order does not follow the numbers:
 * app_name holds the lowest and title_activity_down_load_story_list the highest. Several names,
 * such as cancel, login or discovery, also exist in other resource classes with different numbers.
 * The fields are constant variables, so callers keep the numbers they were compiled with.
 */
package com.dalnotix.activity;

public final class R$string {
    /**
     * action_settings (2131099649) is one above app_name (2131099648) and is a different number
     * from R$id.action_settings (2131230950).
     */
    public static final int action_settings = 2131099649;
    public static final int animation_classifiction = 2131099719;
    public static final int animation_tab = 2131099727;
    public static final int app_name = 2131099648;
    public static final int baby_birthday = 2131099812;
    public static final int baby_boy = 2131099813;
    public static final int baby_girl = 2131099814;
    public static final int baby_info = 2131099810;
    public static final int baby_sex = 2131099811;
    public static final int back_downloading = 2131099781;
    /**
     * cancel (2131099653) and finish (2131099654) are adjacent here, while R$id.cancel and
     * R$id.finish are 2131230936 and 2131230774.
     */
    public static final int cancel = 2131099653;
    public static final int changesearch = 2131099792;
    public static final int check_network = 2131099651;
    public static final int children_humor = 2131099768;
    /**
     * circle (2131099796), home, musiclist and classification also exist in R$id with other
     * numbers, so a lookup must use the class that matches the kind of resource.
     */
    public static final int circle = 2131099796;
    public static final int classification = 2131099722;
    public static final int clean = 2131099774;
    public static final int clean_confirm = 2131099773;
    public static final int clean_memory_finish = 2131099772;
    public static final int collection_animation = 2131099786;
    public static final int collection_book = 2131099787;
    public static final int collection_song = 2131099785;
    public static final int collection_story = 2131099784;
    public static final int comminity = 2131099816;
    public static final int confirm = 2131099775;
    public static final int detail_add = 2131099805;
    public static final int discover_new_version = 2131099776;
    public static final int discovery = 2131099723;
    public static final int douban = 2131099692;
    public static final int download = 2131099778;
    public static final int download_animation = 2131099790;
    public static final int download_song = 2131099789;
    public static final int download_story = 2131099788;
    public static final int dropbox = 2131099702;
    public static final int email = 2131099687;
    public static final int evernote = 2131099694;
    /**
     * exit_note, exit_confire and exit_min hold 2131099800, 2131099801 and 2131099802, so their
     * values follow note, confire, min rather than the listed name order.
     */
    public static final int exit_confire = 2131099801;
    public static final int exit_min = 2131099802;
    public static final int exit_note = 2131099800;
    public static final int facebook = 2131099683;
    public static final int feedback = 2131099747;
    public static final int feedback_contects = 2131099749;
    public static final int feedback_contects_title = 2131099751;
    public static final int feedback_massage = 2131099748;
    public static final int feedback_title = 2131099750;
    public static final int finish = 2131099654;
    public static final int flickr = 2131099700;
    /**
     * The font_size_ strings run small 2131099756, middle 2131099757, large 2131099758, big
     * 2131099759, so value order follows size while the listing puts big first. font_size itself
     * is 2131099755, just below them.
     */
    public static final int font_size = 2131099755;
    public static final int font_size_big = 2131099759;
    public static final int font_size_large = 2131099758;
    public static final int font_size_middle = 2131099757;
    public static final int font_size_small = 2131099756;
    public static final int foursquare = 2131099697;
    /**
     * The seven names ending in _client_inavailable take 2131099670 through 2131099676, one value
     * each, in an order unrelated to the listing.
     */
    public static final int google_plus_client_inavailable = 2131099671;
    public static final int googleplus = 2131099696;
    public static final int hello_world = 2131099650;
    public static final int home = 2131099721;
    /**
     * home_name (2131099716) starts a run of five adjacent values: home_name, story_classifiction,
     * song_classifiction, animation_classifiction and picturebooks_classifiction (2131099720).
     */
    public static final int home_name = 2131099716;
    public static final int instagram = 2131099704;
    public static final int instagram_client_inavailable = 2131099674;
    public static final int is_download = 2131099777;
    public static final int is_downloading = 2131099780;
    public static final int is_login = 2131099763;
    public static final int kaixin = 2131099686;
    public static final int line = 2131099708;
    public static final int line_client_inavailable = 2131099676;
    public static final int linkedin = 2131099695;
    public static final int list_friends = 2131099662;
    public static final int loading = 2131099652;
    /**
     * login (2131099746) differs from R$id.login, R$menu.login and R$drawable.login. login_error,
     * login_cancel, login_filter and is_login take 2131099760 to 2131099763 in that order.
     */
    public static final int login = 2131099746;
    public static final int login_cancel = 2131099761;
    public static final int login_email = 2131099738;
    public static final int login_error = 2131099760;
    public static final int login_filter = 2131099762;
    public static final int login_loading = 2131099765;
    public static final int login_password = 2131099739;
    public static final int login_qq = 2131099741;
    public static final int login_sina = 2131099742;
    public static final int mingdao = 2131099707;
    public static final int mingdao_share_content = 2131099711;
    public static final int more = 2131099724;
    public static final int more_about = 2131099734;
    public static final int more_collection = 2131099731;
    public static final int more_download = 2131099730;
    public static final int more_feedback = 2131099733;
    public static final int more_login = 2131099735;
    public static final int more_loginout = 2131099737;
    public static final int more_notlogin = 2131099736;
    public static final int more_setting = 2131099732;
    public static final int multi_share = 2131099658;
    public static final int musiclist = 2131099794;
    public static final int my_head = 2131099808;
    public static final int my_info = 2131099806;
    public static final int my_nikename = 2131099807;
    public static final int my_status = 2131099809;
    public static final int neteasemicroblog = 2131099691;
    public static final int network_3g = 2131099804;
    public static final int network_no = 2131099803;
    public static final int newspaper = 2131099766;
    public static final int nickname = 2131099771;
    public static final int now_is_first = 2131099799;
    public static final int now_is_last = 2131099798;
    public static final int now_is_new = 2131099779;
    public static final int nowplaying = 2131099797;
    public static final int order = 2131099795;
    public static final int picturebooks_classifiction = 2131099720;
    public static final int picturebooks_tab = 2131099728;
    public static final int pinterest = 2131099699;
    public static final int pinterest_client_inavailable = 2131099673;
    /**
     * pull_to_refresh, release_to_refresh and refreshing take 2131099664, 2131099665 and
     * 2131099666 in that order.
     */
    public static final int pull_to_refresh = 2131099664;
    public static final int qq = 2131099698;
    public static final int qq_client_inavailable = 2131099672;
    public static final int qq_register = 2131099769;
    public static final int qzone = 2131099679;
    public static final int read_newspaper = 2131099767;
    public static final int refreshing = 2131099666;
    public static final int register = 2131099745;
    public static final int register_go = 2131099740;
    public static final int register_qq = 2131099743;
    public static final int register_sina = 2131099744;
    public static final int release_to_refresh = 2131099665;
    public static final int renren = 2131099685;
    public static final int save_fail = 2131099783;
    public static final int save_info = 2131099815;
    public static final int save_success = 2131099782;
    /**
     * search (2131099791) differs from R$menu.search (2131361821), and searchresult (2131099793)
     * is separate from title_activity_search_result (2131099836).
     */
    public static final int search = 2131099791;
    public static final int searchresult = 2131099793;
    public static final int select_one_plat_at_least = 2131099661;
    public static final int shake2share = 2131099667;
    public static final int share = 2131099657;
    public static final int share_canceled = 2131099660;
    public static final int share_completed = 2131099659;
    public static final int share_failed = 2131099663;
    public static final int share_to = 2131099656;
    public static final int share_to_mingdao = 2131099712;
    public static final int share_to_qq = 2131099710;
    public static final int share_to_qzone = 2131099709;
    public static final int share_to_qzone_default = 2131099713;
    /**
     * sharing (2131099655) starts a run that goes share_to, share, multi_share, share_completed
     * and share_canceled (2131099656 to 2131099660), then select_one_plat_at_least and
     * list_friends, and ends with share_failed at 2131099663.
     */
    public static final int sharing = 2131099655;
    public static final int shop = 2131099817;
    public static final int shortmessage = 2131099688;
    public static final int sina_register = 2131099770;
    public static final int sinaweibo = 2131099677;
    public static final int sohumicroblog = 2131099689;
    public static final int sohusuishenkan = 2131099690;
    public static final int song_classifiction = 2131099718;
    /**
     * story_tab, song_tab, animation_tab and picturebooks_tab are 2131099725, 2131099726,
     * 2131099727 and 2131099728, so story_tab comes first by value.
     */
    public static final int song_tab = 2131099726;
    public static final int story_classifiction = 2131099717;
    public static final int story_tab = 2131099725;
    public static final int submit = 2131099752;
    public static final int submit_success = 2131099754;
    public static final int submit_toast = 2131099753;
    public static final int tencentweibo = 2131099678;
    /**
     * The 35 title_activity_ strings fill the top of the range, 2131099818 to 2131099852, and
     * their suffixes match the R$menu names other than main and music.
     */
    public static final int title_activity_about_us = 2131099822;
    public static final int title_activity_animation_player = 2131099835;
    public static final int title_activity_book_classification = 2131099839;
    public static final int title_activity_book_detail = 2131099838;
    public static final int title_activity_children_humor = 2131099828;
    public static final int title_activity_classification = 2131099818;
    public static final int title_activity_collection_all = 2131099830;
    public static final int title_activity_collection_animation_list = 2131099842;
    public static final int title_activity_collection_book = 2131099841;
    public static final int title_activity_collection_humor = 2131099844;
    public static final int title_activity_collection_news_paper_list = 2131099843;
    public static final int title_activity_collection_song_list = 2131099840;
    public static final int title_activity_collection_story_list = 2131099831;
    public static final int title_activity_community = 2131099847;
    public static final int title_activity_detail = 2131099820;
    public static final int title_activity_discovery = 2131099819;
    public static final int title_activity_down_load_all = 2131099849;
    public static final int title_activity_down_load_animation_lost = 2131099851;
    public static final int title_activity_down_load_song_list = 2131099850;
    public static final int title_activity_down_load_story_list = 2131099852;
    public static final int title_activity_feed_back = 2131099825;
    public static final int title_activity_font_size = 2131099826;
    public static final int title_activity_login = 2131099823;
    public static final int title_activity_newspaper = 2131099827;
    public static final int title_activity_qqresgister = 2131099829;
    public static final int title_activity_recommend = 2131099837;
    public static final int title_activity_register = 2131099824;
    public static final int title_activity_search = 2131099832;
    public static final int title_activity_search_result = 2131099836;
    public static final int title_activity_setting = 2131099821;
    public static final int title_activity_shop = 2131099848;
    public static final int title_activity_song_classification = 2131099833;
    public static final int title_activity_splash = 2131099845;
    public static final int title_activity_test = 2131099834;
    public static final int title_activity_user_info_add = 2131099846;
    public static final int tumblr = 2131099701;
    public static final int twitter = 2131099684;
    public static final int use_login_button = 2131099714;
    public static final int userinfo_add = 2131099764;
    public static final int vkontakte = 2131099703;
    /**
     * web_backgroundcolor (2131099729) is a string id, not a color id, and R$color has no entry
     * with that name.
     */
    public static final int web_backgroundcolor = 2131099729;
    public static final int website = 2131099669;
    public static final int wechat = 2131099680;
    public static final int wechat_client_inavailable = 2131099670;
    public static final int wechatfavorite = 2131099682;
    public static final int wechatmoments = 2131099681;
    public static final int weibo_oauth_regiseter = 2131099668;
    public static final int weibo_upload_content = 2131099715;
    public static final int yixin = 2131099705;
    public static final int yixin_client_inavailable = 2131099675;
    public static final int yixinmoments = 2131099706;
    public static final int youdao = 2131099693;
}
