/*
 * Integer ids of 62 names, each value distinct, held as compile-time int constants.
 */
package com.king.refresh;

/**
 * Fields are listed by name; by value they fall into three runs, 2131230720 to 2131230766,
 * 2131230926 to 2131230933 and 2131230938 to 2131230943, plus action_settings alone at 2131230950.
 */
public final class R$id {
    /**
     * action_settings shares its name with R$string.action_settings but not its value; fields of
     * separate classes do not clash, so each keeps its own id.
     */
    public static final int action_settings = 2131230950;
    public static final int afterDescendants = 2131230759;
    public static final int all = 2131230757;
    public static final int always = 2131230733;
    public static final int alwaysScroll = 2131230763;
    public static final int animation = 2131230755;
    public static final int anyRtl = 2131230746;
    public static final int auto = 2131230730;
    public static final int beforeDescendants = 2131230758;
    public static final int blocksDescendants = 2131230760;
    public static final int center = 2131230750;
    /**
     * compListEmptyView, the llCompRequest pair, emptyViewNoData, emptyViewNoLink and the
     * pbCompRequest and tvCompRequest fields hold 2131230926 to 2131230933.
     */
    public static final int compListEmptyView = 2131230926;
    public static final int defaultPosition = 2131230736;
    public static final int disabled = 2131230761;
    public static final int emptyViewNoData = 2131230929;
    public static final int emptyViewNoLink = 2131230930;
    public static final int firstStrong = 2131230745;
    /**
     * gone, invisible and visible hold 2131230722, 2131230721 and 2131230720, the three lowest
     * values; none, horizontal and vertical follow at 2131230723 to 2131230725.
     */
    public static final int gone = 2131230722;
    public static final int gravity = 2131230747;
    public static final int hardware = 2131230740;
    /**
     * The six head_ fields hold 2131230938 to 2131230943, head_image lowest and
     * head_lastUpdatedTextView highest.
     */
    public static final int head_arrowImageView = 2131230940;
    public static final int head_contentLayout = 2131230939;
    public static final int head_image = 2131230938;
    public static final int head_lastUpdatedTextView = 2131230943;
    public static final int head_progressBar = 2131230941;
    public static final int head_tipsTextView = 2131230942;
    public static final int high = 2131230732;
    public static final int horizontal = 2131230724;
    public static final int ifContentScrolls = 2131230734;
    public static final int inherit = 2131230743;
    public static final int insideInset = 2131230727;
    public static final int insideOverlay = 2131230726;
    public static final int invisible = 2131230721;
    public static final int left = 2131230737;
    public static final int llCompRequestEmptyViewLoading = 2131230928;
    public static final int llCompRequestEmptyViewRetry = 2131230927;
    public static final int locale = 2131230744;
    public static final int low = 2131230731;
    public static final int ltr = 2131230741;
    /**
     * multipleChoiceModal, 2131230766, closes the first run; the next value used, 2131230926 for
     * compListEmptyView, leaves a gap.
     */
    public static final int multipleChoice = 2131230765;
    public static final int multipleChoiceModal = 2131230766;
    public static final int never = 2131230735;
    public static final int no = 2131230754;
    public static final int none = 2131230723;
    public static final int normal = 2131230762;
    public static final int outsideInset = 2131230729;
    public static final int outsideOverlay = 2131230728;
    public static final int pbCompRequestFootView = 2131230931;
    public static final int right = 2131230738;
    public static final int rtl = 2131230742;
    public static final int scrolling = 2131230756;
    public static final int singleChoice = 2131230764;
    public static final int software = 2131230739;
    public static final int textEnd = 2131230749;
    public static final int textStart = 2131230748;
    public static final int tvCompRequestFootViewLoadingTips = 2131230932;
    public static final int tvCompRequestFootViewRetryTips = 2131230933;
    public static final int vertical = 2131230725;
    public static final int viewEnd = 2131230752;
    public static final int viewStart = 2131230751;
    /**
     * visible, 2131230720, is the lowest id in this class.
     */
    public static final int visible = 2131230720;
    public static final int yes = 2131230753;
}
