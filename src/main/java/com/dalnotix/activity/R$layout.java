/*
 * Gives each layout resource a public int constant so code can name a layout instead of its
 * number. The 80 values rise one apart from 2130903040 to 2130903119 in the listed name order. The
 * class holds only constant variables, which are copied into callers when those callers are
 * compiled.
 */
package com.dalnotix.activity;

public final class R$layout {
    /**
     * Of the 34 activity_ layouts, 32 share their suffix with an R$menu name;
     * activity_newspaperdetail and activity_power_splash have no such menu.
     */
    public static final int activity_about_us = 2130903040;
    public static final int activity_animation_player = 2130903041;
    public static final int activity_book_classification = 2130903042;
    public static final int activity_book_detail = 2130903043;
    public static final int activity_children_humor = 2130903044;
    public static final int activity_classification = 2130903045;
    public static final int activity_collection_all = 2130903046;
    public static final int activity_collection_animation_list = 2130903047;
    public static final int activity_collection_book = 2130903048;
    public static final int activity_collection_humor = 2130903049;
    public static final int activity_collection_news_paper_list = 2130903050;
    public static final int activity_collection_song_list = 2130903051;
    public static final int activity_community = 2130903052;
    public static final int activity_detail = 2130903053;
    public static final int activity_down_load_all = 2130903054;
    public static final int activity_down_load_animation_lost = 2130903055;
    public static final int activity_down_load_song_list = 2130903056;
    public static final int activity_down_load_story_list = 2130903057;
    public static final int activity_feed_back = 2130903058;
    public static final int activity_font_size = 2130903059;
    public static final int activity_login = 2130903060;
    public static final int activity_music = 2130903061;
    public static final int activity_newspaper = 2130903062;
    public static final int activity_newspaperdetail = 2130903063;
    /**
     * activity_power_splash (2130903064) and activity_splash (2130903071) are different layouts,
     * and only activity_splash shares its suffix with R$menu.splash.
     */
    public static final int activity_power_splash = 2130903064;
    public static final int activity_qqresgister = 2130903065;
    public static final int activity_recommend = 2130903066;
    public static final int activity_register = 2130903067;
    public static final int activity_search = 2130903068;
    public static final int activity_search_result = 2130903069;
    public static final int activity_song_classification = 2130903070;
    public static final int activity_splash = 2130903071;
    public static final int activity_test = 2130903072;
    public static final int activity_user_info_add = 2130903073;
    public static final int ad_bottom_item = 2130903074;
    public static final int animation_classifiction_item = 2130903075;
    public static final int animation_item = 2130903076;
    public static final int animation_tab = 2130903077;
    public static final int book_item = 2130903078;
    public static final int classification_tab = 2130903079;
    public static final int discovery_item = 2130903080;
    public static final int discovery_tab = 2130903081;
    public static final int download_notification_layout = 2130903082;
    public static final int home_page = 2130903083;
    public static final int imagescroll = 2130903084;
    /**
     * itemone, itemthree and itemtwo sort as one, three, two, so their values 2130903085,
     * 2130903086 and 2130903087 follow that spelling and not the number words.
     */
    public static final int itemone = 2130903085;
    public static final int itemthree = 2130903086;
    public static final int itemtwo = 2130903087;
    /**
     * main (2130903088) is not R$menu.main (2131361815), and there is no activity_main here.
     */
    public static final int main = 2130903088;
    public static final int more_item = 2130903089;
    public static final int more_tab = 2130903090;
    public static final int music_activity_music = 2130903091;
    public static final int music_activity_play = 2130903092;
    public static final int music_controls = 2130903093;
    /**
     * music_main (2130903094) differs from R$id.music_main (2131230897).
     */
    public static final int music_main = 2130903094;
    public static final int music_tab_a = 2130903095;
    public static final int music_tab_b = 2130903096;
    public static final int musiclist_item = 2130903097;
    public static final int newspaper_item = 2130903098;
    public static final int picturebooks_tab = 2130903099;
    public static final int publistview = 2130903100;
    public static final int search_gridview_item = 2130903101;
    public static final int setting_footer = 2130903102;
    public static final int slideimage = 2130903103;
    public static final int song_item = 2130903104;
    public static final int song_tab = 2130903105;
    public static final int story_classifiction = 2130903106;
    public static final int story_classifiction_item = 2130903107;
    public static final int story_home_item = 2130903108;
    public static final int story_item = 2130903109;
    public static final int story_tab = 2130903110;
    /**
     * tab_d (2130903111) differs from R$dimen.tab_d (2131034115).
     */
    public static final int tab_d = 2130903111;
    public static final int top_tab = 2130903112;
    public static final int top_tabdiscovery = 2130903113;
    public static final int unit_listview_empty_view = 2130903114;
    public static final int unit_listview_foot_view = 2130903115;
    public static final int update = 2130903116;
    /**
     * util_image_refresh_header (2130903117) and util_refresh_header (2130903118) are two separate
     * layouts, one apart.
     */
    public static final int util_image_refresh_header = 2130903117;
    public static final int util_refresh_header = 2130903118;
    public static final int view_custom_button = 2130903119;
}
