/*
 * Gives each menu resource a public int constant. The 37 values rise one apart from 2131361792 to
 * 2131361828 in the listed name order.
 */
package com.dalnotix.activity;

public final class R$menu {
    /**
     * Most names echo the suffix of an R$layout activity_ name, but collection_story_list,
     * discovery, main, setting and shop have no activity_ layout with that suffix.
     */
    public static final int about_us = 2131361792;
    public static final int animation_player = 2131361793;
    public static final int book_classification = 2131361794;
    public static final int book_detail = 2131361795;
    public static final int children_humor = 2131361796;
    public static final int classification = 2131361797;
    public static final int collection_all = 2131361798;
    public static final int collection_animation_list = 2131361799;
    public static final int collection_book = 2131361800;
    public static final int collection_humor = 2131361801;
    public static final int collection_news_paper_list = 2131361802;
    public static final int collection_song_list = 2131361803;
    public static final int collection_story_list = 2131361804;
    public static final int community = 2131361805;
    public static final int detail = 2131361806;
    public static final int discovery = 2131361807;
    public static final int down_load_all = 2131361808;
    public static final int down_load_animation_lost = 2131361809;
    public static final int down_load_song_list = 2131361810;
    public static final int down_load_story_list = 2131361811;
    public static final int feed_back = 2131361812;
    public static final int font_size = 2131361813;
    public static final int login = 2131361814;
    /**
     * Every name except main and music also appears as a title_activity_ string in R$string, so
     * the 35 such strings line up with 35 of the 37 names here.
     */
    public static final int main = 2131361815;
    public static final int music = 2131361816;
    public static final int newspaper = 2131361817;
    public static final int qqresgister = 2131361818;
    public static final int recommend = 2131361819;
    public static final int register = 2131361820;
    public static final int search = 2131361821;
    public static final int search_result = 2131361822;
    public static final int setting = 2131361823;
    public static final int shop = 2131361824;
    public static final int song_classification = 2131361825;
    public static final int splash = 2131361826;
    public static final int test = 2131361827;
    public static final int user_info_add = 2131361828;
}
