/*
 * Gives each view id name a public int constant. The 231 values lie between 2131230720 and
 * 2131230950, but unlike the drawable and layout constants they do not follow name order. Several
 * names here, such as login, detail or cancel, also appear in other resource classes with
 * different numbers, so the imported class decides the resource. The fields are constant
 * variables, so a class compiled against them keeps the numbers it saw until it is compiled again.
 */
package com.dalnotix.activity;

public final class R$id {
    /**
     * Names that start with a capital letter, ItemImage to LinearLayout01, are listed first, yet
     * their values (2131230846, 2131230847, 2131230885, 2131230828) are scattered through the
     * range.
     */
    public static final int ItemImage = 2131230846;
    public static final int ItemText = 2131230847;
    public static final int ItemTitle = 2131230885;
    public static final int LinearLayout01 = 2131230828;
    public static final int about_us_detail = 2131230768;
    /**
     * action_settings holds 2131230950, the highest value here, while R$string.action_settings is
     * the different number 2131099649.
     */
    public static final int action_settings = 2131230950;
    public static final int ad_item_v = 2131230845;
    public static final int add_detail = 2131230888;
    public static final int afterDescendants = 2131230759;
    public static final int aid = 2131230903;
    public static final int all = 2131230757;
    public static final int always = 2131230733;
    public static final int alwaysScroll = 2131230763;
    public static final int animation = 2131230755;
    public static final int animation_pics = 2131230848;
    public static final int animation_title = 2131230852;
    public static final int animation_url = 2131230853;
    public static final int anyRtl = 2131230746;
    public static final int article_id = 2131230919;
    public static final int article_pics = 2131230913;
    public static final int article_title = 2131230915;
    public static final int audio_player_current_time = 2131230891;
    public static final int audio_player_total_time = 2131230892;
    public static final int auto = 2131230730;
    public static final int autoCompleteTextView = 2131230824;
    public static final int baby_birthday = 2131230843;
    public static final int baby_birthday_title = 2131230842;
    public static final int baby_sex = 2131230840;
    public static final int baby_sex_title = 2131230839;
    /**
     * back, backText, backToArticle and back_button are four separate ids (2131230772, 2131230925,
     * 2131230947, 2131230920), so a lookup by one never matches another.
     */
    public static final int back = 2131230772;
    public static final int backText = 2131230925;
    public static final int backToArticle = 2131230947;
    public static final int back_button = 2131230920;
    public static final int beforeDescendants = 2131230758;
    public static final int birthday = 2131230841;
    public static final int blocksDescendants = 2131230760;
    public static final int book_id = 2131230861;
    /**
     * bt1 to bt4 take the consecutive values 2131230796 to 2131230799, and iv1 to iv4 follow at
     * 2131230800 to 2131230803, so the digit in each name matches its place within its run.
     */
    public static final int bt1 = 2131230796;
    public static final int bt2 = 2131230797;
    public static final int bt3 = 2131230798;
    public static final int bt4 = 2131230799;
    public static final int btn_custom_play = 2131230946;
    /**
     * cancel here (2131230936) differs from R$string.cancel (2131099653). finish, submit, line and
     * more are also names shared with R$string, each with a different number.
     */
    public static final int cancel = 2131230936;
    public static final int center = 2131230750;
    public static final int change_hot = 2131230827;
    public static final int cid = 2131230918;
    public static final int circle = 2131230893;
    public static final int classification = 2131230881;
    public static final int clickme = 2131230862;
    public static final int cname = 2131230855;
    public static final int collection_listview = 2131230784;
    public static final int compListEmptyView = 2131230926;
    public static final int currentPos = 2131230934;
    public static final int cursor = 2131230873;
    public static final int custom_song_icon = 2131230944;
    public static final int defaultPosition = 2131230736;
    public static final int delete = 2131230904;
    /**
     * detail (2131230783) differs from R$menu.detail (2131361806), and discovery here (2131230883)
     * differs from both R$menu.discovery and R$string.discovery.
     */
    public static final int detail = 2131230783;
    public static final int dis_go = 2131230865;
    public static final int dis_logo = 2131230863;
    public static final int dis_name = 2131230864;
    public static final int dis_size = 2131230866;
    public static final int disabled = 2131230761;
    public static final int discovery = 2131230883;
    public static final int discovery_listview = 2131230867;
    public static final int download = 2131230860;
    public static final int download_url = 2131230854;
    public static final int downloadback = 2131230937;
    public static final int emptyViewNoData = 2131230929;
    public static final int emptyViewNoLink = 2131230930;
    public static final int endtime = 2131230781;
    public static final int enter = 2131230877;
    public static final int feedback_contects = 2131230792;
    public static final int feedback_contects_title = 2131230791;
    public static final int feedback_message = 2131230790;
    public static final int feedback_title = 2131230789;
    public static final int finish = 2131230774;
    public static final int firstStrong = 2131230745;
    public static final int gif = 2131230923;
    public static final int go_search = 2131230825;
    public static final int gone = 2131230722;
    public static final int gravity = 2131230747;
    public static final int hardware = 2131230740;
    public static final int head = 2131230829;
    /**
     * The head_ ids from head_image (2131230938) to head_lastUpdatedTextView (2131230943) form one
     * run of six adjacent values, while head itself (2131230829) sits outside that run.
     */
    public static final int head_arrowImageView = 2131230940;
    public static final int head_contentLayout = 2131230939;
    public static final int head_image = 2131230938;
    public static final int head_lastUpdatedTextView = 2131230943;
    public static final int head_progressBar = 2131230941;
    public static final int head_tipsTextView = 2131230942;
    public static final int headlogo = 2131230831;
    public static final int high = 2131230732;
    public static final int home = 2131230880;
    public static final int horizontal = 2131230724;
    /**
     * R$id.id (2131230850) is not R$attr.id (2130771987), so a caller that means the attribute
     * must import R$attr.
     */
    public static final int id = 2131230850;
    public static final int ifContentScrolls = 2131230734;
    public static final int image = 2131230810;
    public static final int imgurl = 2131230849;
    public static final int inherit = 2131230743;
    public static final int insideInset = 2131230727;
    public static final int insideOverlay = 2131230726;
    public static final int invisible = 2131230721;
    public static final int isaudio = 2131230859;
    public static final int iv1 = 2131230800;
    public static final int iv2 = 2131230801;
    public static final int iv3 = 2131230802;
    public static final int iv4 = 2131230803;
    public static final int keep_num = 2131230858;
    public static final int left = 2131230737;
    public static final int line = 2131230794;
    public static final int linearLayout1 = 2131230776;
    public static final int linearLayout2 = 2131230775;
    public static final int linearlayout_top = 2131230771;
    /**
     * compListEmptyView, the two llCompRequestEmptyView ids, emptyViewNoData, emptyViewNoLink,
     * pbCompRequestFootView and the two tvCompRequestFootView ids together fill 2131230926 to
     * 2131230933, eight adjacent values.
     */
    public static final int llCompRequestEmptyViewLoading = 2131230928;
    public static final int llCompRequestEmptyViewRetry = 2131230927;
    public static final int ll_custom_button = 2131230945;
    public static final int locale = 2131230744;
    /**
     * login (2131230823) differs from R$drawable.login, R$menu.login and R$string.login, and
     * login_bt, login_qq and login_sina are separate ids again.
     */
    public static final int login = 2131230823;
    public static final int login_bt = 2131230809;
    public static final int login_detail = 2131230887;
    public static final int login_name = 2131230886;
    public static final int login_qq = 2131230812;
    public static final int login_qq_text = 2131230815;
    public static final int login_sina = 2131230813;
    public static final int login_sina_text = 2131230816;
    public static final int login_top_bg = 2131230804;
    public static final int logotext = 2131230806;
    public static final int low = 2131230731;
    public static final int ltr = 2131230741;
    public static final int more = 2131230884;
    public static final int more_GridView = 2131230889;
    public static final int multipleChoice = 2131230765;
    public static final int multipleChoiceModal = 2131230766;
    public static final int music = 2131230882;
    public static final int music_bar = 2131230785;
    public static final int music_control = 2131230788;
    public static final int music_image = 2131230786;
    public static final int music_logo = 2131230901;
    /**
     * music_main (2131230897) differs from R$layout.music_main (2130903094), so passing the id
     * where a layout is expected, or the reverse, names a different resource.
     */
    public static final int music_main = 2131230897;
    public static final int music_title = 2131230787;
    public static final int musiclist = 2131230900;
    public static final int my_head_title = 2131230830;
    public static final int my_nikename = 2131230834;
    public static final int my_nikename_title = 2131230833;
    public static final int my_status = 2131230837;
    public static final int my_status_title = 2131230836;
    public static final int myvp = 2131230875;
    public static final int name = 2131230868;
    public static final int never = 2131230735;
    public static final int newspaper_brief = 2131230910;
    public static final int newspaper_id = 2131230905;
    public static final int newspaper_thumbnail = 2131230909;
    /**
     * newspaper_title (2131230906) differs from R$dimen.newspaper_title (2131034121), and
     * song_name here is 2131230899 against R$dimen.song_name 2131034124.
     */
    public static final int newspaper_title = 2131230906;
    public static final int newspaper_update_time = 2131230907;
    public static final int nikename = 2131230832;
    public static final int no = 2131230754;
    public static final int none = 2131230723;
    public static final int normal = 2131230762;
    public static final int outsideInset = 2131230729;
    public static final int outsideOverlay = 2131230728;
    public static final int pbCompRequestFootView = 2131230931;
    public static final int picturebooks = 2131230872;
    public static final int play = 2131230777;
    public static final int progress = 2131230890;
    public static final int progressbar = 2131230770;
    public static final int progressbar1 = 2131230935;
    public static final int qq_register = 2131230819;
    public static final int radiogroup = 2131230795;
    public static final int readall = 2131230911;
    public static final int refresh = 2131230912;
    public static final int regist_go = 2131230811;
    public static final int regist_go_text = 2131230814;
    public static final int register_qq = 2131230821;
    public static final int register_sina = 2131230822;
    public static final int register_top_bg = 2131230820;
    public static final int right = 2131230738;
    public static final int rightview = 2131230856;
    public static final int rtl = 2131230742;
    public static final int save = 2131230778;
    public static final int save_button = 2131230924;
    /**
     * save_info, baby_birthday, baby_sex, feedback_contects, my_nikename and my_status all reuse
     * names that R$string also defines, each with its own number there.
     */
    public static final int save_info = 2131230844;
    public static final int scrolling = 2131230756;
    public static final int search_GridView = 2131230826;
    public static final int search_button = 2131230922;
    public static final int seekbar = 2131230780;
    public static final int sex = 2131230838;
    public static final int singleChoice = 2131230764;
    public static final int software = 2131230739;
    public static final int song = 2131230871;
    public static final int song_id = 2131230914;
    public static final int song_name = 2131230899;
    public static final int song_next = 2131230896;
    public static final int song_prep = 2131230895;
    public static final int song_save = 2131230894;
    public static final int song_url = 2131230916;
    public static final int starttime = 2131230779;
    public static final int status = 2131230835;
    public static final int story = 2131230870;
    public static final int story_classifiction_GridView = 2131230917;
    public static final int submit = 2131230793;
    public static final int surface = 2131230769;
    public static final int tab_content = 2131230878;
    public static final int tabs_rg = 2131230879;
    public static final int textEnd = 2131230749;
    public static final int textStart = 2131230748;
    public static final int text_center = 2131230851;
    public static final int title = 2131230773;
    public static final int titleText = 2131230921;
    public static final int top = 2131230898;
    public static final int topLayout = 2131230782;
    public static final int toplogo = 2131230805;
    public static final int tvCompRequestFootViewLoadingTips = 2131230932;
    public static final int tvCompRequestFootViewRetryTips = 2131230933;
    public static final int tv_custom_song_name = 2131230949;
    public static final int tv_custom_song_singer = 2131230948;
    public static final int tv_progress = 2131230869;
    public static final int update_time = 2131230908;
    public static final int url = 2131230902;
    public static final int user_email = 2131230807;
    public static final int user_password = 2131230808;
    public static final int vPager = 2131230874;
    public static final int vb = 2131230876;
    public static final int version = 2131230767;
    public static final int vertical = 2131230725;
    public static final int viewEnd = 2131230752;
    public static final int viewGroup = 2131230818;
    public static final int viewPager = 2131230817;
    public static final int viewStart = 2131230751;
    /**
     * visible holds 2131230720, the lowest value. It and the names up to multipleChoiceModal
     * (2131230766) form one run of 47 values, which ends just before version (2131230767).
     */
    public static final int visible = 2131230720;
    public static final int xin = 2131230857;
    public static final int yes = 2131230753;
}
