/*
 * Integer ids of 110 attribute resources, one per field, listed by name rather than by value.
 */
package com.king.refresh;

/**
 * Values run without a gap from 2130771968 (refreshable) to 2130772077 (overScrollFooter), so no
 * two fields share an id. Each field is a static final int, so javac copies its value into
 * R$styleable and any other reader, and a changed value reaches them only once they are recompiled
 * too.
 */
public final class R$attr {
    /**
     * absListViewStyle and listViewStyle are the only two fields that no R$styleable array lists;
     * every other field belongs to exactly one array.
     */
    public static final int absListViewStyle = 2130771985;
    public static final int accessibilityFocusable = 2130772051;
    public static final int addStatesFromChildren = 2130772059;
    public static final int alpha = 2130772035;
    public static final int alwaysDrawnWithCache = 2130772058;
    /**
     * animateLayoutChanges starts the ten R$styleable.ViewGroup attributes, 2130772052 to
     * 2130772061, which end with splitMotionEvents.
     */
    public static final int animateLayoutChanges = 2130772052;
    public static final int animationCache = 2130772056;
    public static final int cacheColorHint = 2130772068;
    public static final int choiceMode = 2130772071;
    public static final int clickable = 2130772021;
    public static final int clipChildren = 2130772053;
    public static final int clipToPadding = 2130772054;
    /**
     * columnNumber, landscapeColumnNumber, columnPaddingLeft and columnPaddingRight hold
     * 2130771981 to 2130771984 in that order, the order of R$styleable.MultiColumnListView and its
     * index constants 0 to 3.
     */
    public static final int columnNumber = 2130771981;
    public static final int columnPaddingLeft = 2130771983;
    public static final int columnPaddingRight = 2130771984;
    public static final int contentDescription = 2130772032;
    public static final int descendantFocusability = 2130772060;
    /**
     * dividerHeight through overScrollFooter, 2130772073 to 2130772077, make up
     * R$styleable.ListView and are the highest ids here.
     */
    public static final int dividerHeight = 2130772073;
    public static final int drawSelectorOnTop = 2130772063;
    public static final int drawingCacheQuality = 2130772025;
    public static final int duplicateParentState = 2130772027;
    public static final int fadeScrollbars = 2130772003;
    public static final int fadingEdge = 2130772013;
    public static final int fadingEdgeLength = 2130772015;
    public static final int fastScrollAlwaysVisible = 2130772072;
    public static final int fastScrollEnabled = 2130772069;
    public static final int filterTouchesWhenObscured = 2130772024;
    public static final int fitsSystemWindows = 2130771999;
    public static final int focusable = 2130771996;
    public static final int focusableInTouchMode = 2130771997;
    public static final int footerDividersEnabled = 2130772075;
    public static final int hapticFeedbackEnabled = 2130772031;
    public static final int headerDividersEnabled = 2130772074;
    /**
     * The 65 attributes in R$styleable.View span 2130771987 (id) to 2130772051
     * (accessibilityFocusable); their name order here differs from their array order, which
     * follows the values.
     */
    public static final int id = 2130771987;
    /**
     * The seven image_ fields hold 2130771974 to 2130771980 and make up
     * R$styleable.PageAndImageRefreshListView; for example image_noDataImage, 2130771977, is entry
     * 3 of it, the value of PageAndImageRefreshListView_image_noDataImage.
     */
    public static final int image_headimage = 2130771980;
    public static final int image_noDataGravity = 2130771978;
    public static final int image_noDataImage = 2130771977;
    public static final int image_noLinkGravity = 2130771979;
    public static final int image_noLinkImage = 2130771976;
    public static final int image_pageDemandingEnable = 2130771975;
    public static final int image_refreshable = 2130771974;
    public static final int importantForAccessibility = 2130772050;
    public static final int isScrollContainer = 2130772002;
    public static final int keepScreenOn = 2130772026;
    public static final int landscapeColumnNumber = 2130771982;
    public static final int layerType = 2130772046;
    public static final int layoutAnimation = 2130772055;
    public static final int layoutDirection = 2130772047;
    /**
     * listSelector, 2130772062, is entry 0 of R$styleable.AbsListView, whose eleven values rise by
     * one up to fastScrollAlwaysVisible at 2130772072.
     */
    public static final int listSelector = 2130772062;
    /**
     * listViewStyle, 2130771986, sits between the MultiColumnListView block and the View block
     * and, like absListViewStyle one below it, is in no attribute array.
     */
    public static final int listViewStyle = 2130771986;
    public static final int longClickable = 2130772022;
    public static final int minHeight = 2130772028;
    public static final int minWidth = 2130772029;
    public static final int nextFocusDown = 2130772019;
    public static final int nextFocusForward = 2130772020;
    public static final int nextFocusLeft = 2130772016;
    public static final int nextFocusRight = 2130772017;
    public static final int nextFocusUp = 2130772018;
    /**
     * noDataGravity, noDataImage, noLinkGravity, noLinkImage, pageDemandingEnable and refreshable
     * hold 2130771968 to 2130771973 and make up R$styleable.PageAndRefreshListView; they carry the
     * image_ names without the prefix, less image_headimage.
     */
    public static final int noDataGravity = 2130771972;
    public static final int noDataImage = 2130771971;
    public static final int noLinkGravity = 2130771973;
    public static final int noLinkImage = 2130771970;
    public static final int onClick = 2130772033;
    public static final int overScrollFooter = 2130772077;
    public static final int overScrollHeader = 2130772076;
    public static final int overScrollMode = 2130772034;
    public static final int padding = 2130771991;
    public static final int paddingBottom = 2130771995;
    public static final int paddingLeft = 2130771992;
    public static final int paddingRight = 2130771994;
    public static final int paddingTop = 2130771993;
    public static final int pageDemandingEnable = 2130771969;
    public static final int persistentDrawingCache = 2130772057;
    public static final int refreshable = 2130771968;
    public static final int requiresFadingEdge = 2130772014;
    public static final int rotation = 2130772040;
    public static final int rotationX = 2130772041;
    public static final int rotationY = 2130772042;
    public static final int saveEnabled = 2130772023;
    public static final int scaleX = 2130772043;
    public static final int scaleY = 2130772044;
    public static final int scrollX = 2130771989;
    public static final int scrollY = 2130771990;
    public static final int scrollbarAlwaysDrawHorizontalTrack = 2130772011;
    public static final int scrollbarAlwaysDrawVerticalTrack = 2130772012;
    public static final int scrollbarDefaultDelayBeforeFade = 2130772005;
    public static final int scrollbarFadeDuration = 2130772004;
    public static final int scrollbarSize = 2130772006;
    public static final int scrollbarStyle = 2130772001;
    public static final int scrollbarThumbHorizontal = 2130772007;
    public static final int scrollbarThumbVertical = 2130772008;
    public static final int scrollbarTrackHorizontal = 2130772009;
    public static final int scrollbarTrackVertical = 2130772010;
    public static final int scrollbars = 2130772000;
    public static final int scrollingCache = 2130772065;
    public static final int smoothScrollbar = 2130772070;
    public static final int soundEffectsEnabled = 2130772030;
    public static final int splitMotionEvents = 2130772061;
    public static final int stackFromBottom = 2130772064;
    public static final int tag = 2130771988;
    public static final int textAlignment = 2130772049;
    public static final int textDirection = 2130772048;
    public static final int textFilterEnabled = 2130772066;
    public static final int transcriptMode = 2130772067;
    public static final int transformPivotX = 2130772038;
    public static final int transformPivotY = 2130772039;
    public static final int translationX = 2130772036;
    public static final int translationY = 2130772037;
    public static final int verticalScrollbarPosition = 2130772045;
    public static final int visibility = 2130771998;
}
