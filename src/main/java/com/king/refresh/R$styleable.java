/*
 * Groups R$attr ids into named arrays, each followed by constants giving every attribute's
 * position in its array. Each array's ids rise by one from its first entry, so an index constant
 * equals its attribute's id minus that first id, and array[index] yields the attribute the
 * constant is named for. The arrays take their values from R$attr compile-time constants, so an
 * R$attr change reaches them only after recompiling this class.
 */
package com.king.refresh;

public final class R$styleable {
    /**
     * Eleven ids, 2130772062 to 2130772072; for example AbsListView_cacheColorHint is 6 and entry
     * 6 is R$attr.cacheColorHint, 2130772068, which is 2130772062 + 6. Moving an entry shifts the
     * positions that the index constants below assume.
     */
    public static final int[] AbsListView = {R$attr.listSelector, R$attr.drawSelectorOnTop, R$attr.stackFromBottom, R$attr.scrollingCache, R$attr.textFilterEnabled, R$attr.transcriptMode, R$attr.cacheColorHint, R$attr.fastScrollEnabled, R$attr.smoothScrollbar, R$attr.choiceMode, R$attr.fastScrollAlwaysVisible};
    /**
     * Index constants are listed by name, so their values jump around; each still equals the
     * position of its attribute in AbsListView, 0 to 10.
     */
    public static final int AbsListView_cacheColorHint = 6;
    public static final int AbsListView_choiceMode = 9;
    public static final int AbsListView_drawSelectorOnTop = 1;
    public static final int AbsListView_fastScrollAlwaysVisible = 10;
    public static final int AbsListView_fastScrollEnabled = 7;
    public static final int AbsListView_listSelector = 0;
    public static final int AbsListView_scrollingCache = 3;
    public static final int AbsListView_smoothScrollbar = 8;
    public static final int AbsListView_stackFromBottom = 2;
    public static final int AbsListView_textFilterEnabled = 4;
    public static final int AbsListView_transcriptMode = 5;
    /**
     * Five ids, 2130772073 to 2130772077, the highest attribute ids; ListView_overScrollFooter, 4,
     * selects R$attr.overScrollFooter, the last entry.
     */
    public static final int[] ListView = {R$attr.dividerHeight, R$attr.headerDividersEnabled, R$attr.footerDividersEnabled, R$attr.overScrollHeader, R$attr.overScrollFooter};
    /**
     * ListView_dividerHeight is 0 because dividerHeight is the first entry.
     */
    public static final int ListView_dividerHeight = 0;
    public static final int ListView_footerDividersEnabled = 2;
    public static final int ListView_headerDividersEnabled = 1;
    public static final int ListView_overScrollFooter = 4;
    public static final int ListView_overScrollHeader = 3;
    /**
     * Four ids, 2130771981 to 2130771984: columnNumber, landscapeColumnNumber, then the left and
     * right column paddings at indices 2 and 3.
     */
    public static final int[] MultiColumnListView = {R$attr.columnNumber, R$attr.landscapeColumnNumber, R$attr.columnPaddingLeft, R$attr.columnPaddingRight};
    /**
     * MultiColumnListView_columnNumber is 0 and MultiColumnListView_landscapeColumnNumber 1,
     * matching the first two entries above.
     */
    public static final int MultiColumnListView_columnNumber = 0;
    public static final int MultiColumnListView_columnPaddingLeft = 2;
    public static final int MultiColumnListView_columnPaddingRight = 3;
    public static final int MultiColumnListView_landscapeColumnNumber = 1;
    /**
     * Seven ids, 2130771974 to 2130771980, all from the image_ fields of R$attr; image_headimage
     * at index 6 has no counterpart in PageAndRefreshListView.
     */
    public static final int[] PageAndImageRefreshListView = {R$attr.image_refreshable, R$attr.image_pageDemandingEnable, R$attr.image_noLinkImage, R$attr.image_noDataImage, R$attr.image_noDataGravity, R$attr.image_noLinkGravity, R$attr.image_headimage};
    public static final int PageAndImageRefreshListView_image_headimage = 6;
    public static final int PageAndImageRefreshListView_image_noDataGravity = 4;
    public static final int PageAndImageRefreshListView_image_noDataImage = 3;
    public static final int PageAndImageRefreshListView_image_noLinkGravity = 5;
    /**
     * PageAndImageRefreshListView_image_noLinkImage is 2, and entry 2 is R$attr.image_noLinkImage,
     * 2130771976, which is 2130771974 + 2.
     */
    public static final int PageAndImageRefreshListView_image_noLinkImage = 2;
    public static final int PageAndImageRefreshListView_image_pageDemandingEnable = 1;
    public static final int PageAndImageRefreshListView_image_refreshable = 0;
    /**
     * Six ids, 2130771968 to 2130771973, the lowest attribute ids; entries and index constants
     * follow the order of PageAndImageRefreshListView's first six, so noDataGravity and
     * image_noDataGravity are both at index 4.
     */
    public static final int[] PageAndRefreshListView = {R$attr.refreshable, R$attr.pageDemandingEnable, R$attr.noLinkImage, R$attr.noDataImage, R$attr.noDataGravity, R$attr.noLinkGravity};
    public static final int PageAndRefreshListView_noDataGravity = 4;
    public static final int PageAndRefreshListView_noDataImage = 3;
    public static final int PageAndRefreshListView_noLinkGravity = 5;
    public static final int PageAndRefreshListView_noLinkImage = 2;
    public static final int PageAndRefreshListView_pageDemandingEnable = 1;
    /**
     * PageAndRefreshListView_refreshable, 0, picks R$attr.refreshable, 2130771968, the lowest id
     * in any array here.
     */
    public static final int PageAndRefreshListView_refreshable = 0;
    /**
     * Sixty-five ids, 2130771987 to 2130772051, so valid indices run 0 to 64; View_id is 0 and
     * View_accessibilityFocusable is 64, the last entry.
     */
    public static final int[] View = {R$attr.id, R$attr.tag, R$attr.scrollX, R$attr.scrollY, R$attr.padding, R$attr.paddingLeft, R$attr.paddingTop, R$attr.paddingRight, R$attr.paddingBottom, R$attr.focusable, R$attr.focusableInTouchMode, R$attr.visibility, R$attr.fitsSystemWindows, R$attr.scrollbars, R$attr.scrollbarStyle, R$attr.isScrollContainer, R$attr.fadeScrollbars, R$attr.scrollbarFadeDuration, R$attr.scrollbarDefaultDelayBeforeFade, R$attr.scrollbarSize, R$attr.scrollbarThumbHorizontal, R$attr.scrollbarThumbVertical, R$attr.scrollbarTrackHorizontal, R$attr.scrollbarTrackVertical, R$attr.scrollbarAlwaysDrawHorizontalTrack, R$attr.scrollbarAlwaysDrawVerticalTrack, R$attr.fadingEdge, R$attr.requiresFadingEdge, R$attr.fadingEdgeLength, R$attr.nextFocusLeft, R$attr.nextFocusRight, R$attr.nextFocusUp, R$attr.nextFocusDown, R$attr.nextFocusForward, R$attr.clickable, R$attr.longClickable, R$attr.saveEnabled, R$attr.filterTouchesWhenObscured, R$attr.drawingCacheQuality, R$attr.keepScreenOn, R$attr.duplicateParentState, R$attr.minHeight, R$attr.minWidth, R$attr.soundEffectsEnabled, R$attr.hapticFeedbackEnabled, R$attr.contentDescription, R$attr.onClick, R$attr.overScrollMode, R$attr.alpha, R$attr.translationX, R$attr.translationY, R$attr.transformPivotX, R$attr.transformPivotY, R$attr.rotation, R$attr.rotationX, R$attr.rotationY, R$attr.scaleX, R$attr.scaleY, R$attr.verticalScrollbarPosition, R$attr.layerType, R$attr.layoutDirection, R$attr.textDirection, R$attr.textAlignment, R$attr.importantForAccessibility, R$attr.accessibilityFocusable};
    /**
     * Each View_ constant equals its attribute's value minus 2130771987, View's first id;
     * accessibilityFocusable, 2130772051, gives 64.
     */
    public static final int View_accessibilityFocusable = 64;
    public static final int View_alpha = 48;
    public static final int View_clickable = 34;
    public static final int View_contentDescription = 45;
    public static final int View_drawingCacheQuality = 38;
    public static final int View_duplicateParentState = 40;
    public static final int View_fadeScrollbars = 16;
    public static final int View_fadingEdge = 26;
    public static final int View_fadingEdgeLength = 28;
    public static final int View_filterTouchesWhenObscured = 37;
    public static final int View_fitsSystemWindows = 12;
    public static final int View_focusable = 9;
    public static final int View_focusableInTouchMode = 10;
    public static final int View_hapticFeedbackEnabled = 44;
    public static final int View_id = 0;
    public static final int View_importantForAccessibility = 63;
    public static final int View_isScrollContainer = 15;
    public static final int View_keepScreenOn = 39;
    public static final int View_layerType = 59;
    public static final int View_layoutDirection = 60;
    public static final int View_longClickable = 35;
    public static final int View_minHeight = 41;
    public static final int View_minWidth = 42;
    public static final int View_nextFocusDown = 32;
    public static final int View_nextFocusForward = 33;
    public static final int View_nextFocusLeft = 29;
    public static final int View_nextFocusRight = 30;
    public static final int View_nextFocusUp = 31;
    public static final int View_onClick = 46;
    public static final int View_overScrollMode = 47;
    /**
     * View_padding is 4 and entry 4 is R$attr.padding, 2130771991, which is 2130771987 + 4.
     */
    public static final int View_padding = 4;
    public static final int View_paddingBottom = 8;
    public static final int View_paddingLeft = 5;
    public static final int View_paddingRight = 7;
    public static final int View_paddingTop = 6;
    public static final int View_requiresFadingEdge = 27;
    public static final int View_rotation = 53;
    public static final int View_rotationX = 54;
    public static final int View_rotationY = 55;
    public static final int View_saveEnabled = 36;
    public static final int View_scaleX = 56;
    public static final int View_scaleY = 57;
    public static final int View_scrollX = 2;
    public static final int View_scrollY = 3;
    /**
     * View indices 17 to 25 are the scrollbar fade, size, thumb, track and always-draw attributes,
     * consecutive in the array.
     */
    public static final int View_scrollbarAlwaysDrawHorizontalTrack = 24;
    public static final int View_scrollbarAlwaysDrawVerticalTrack = 25;
    public static final int View_scrollbarDefaultDelayBeforeFade = 18;
    public static final int View_scrollbarFadeDuration = 17;
    public static final int View_scrollbarSize = 19;
    public static final int View_scrollbarStyle = 14;
    public static final int View_scrollbarThumbHorizontal = 20;
    public static final int View_scrollbarThumbVertical = 21;
    public static final int View_scrollbarTrackHorizontal = 22;
    public static final int View_scrollbarTrackVertical = 23;
    public static final int View_scrollbars = 13;
    public static final int View_soundEffectsEnabled = 43;
    public static final int View_tag = 1;
    public static final int View_textAlignment = 62;
    public static final int View_textDirection = 61;
    public static final int View_transformPivotX = 51;
    public static final int View_transformPivotY = 52;
    public static final int View_translationX = 49;
    public static final int View_translationY = 50;
    public static final int View_verticalScrollbarPosition = 58;
    /**
     * View_visibility is 11: visibility follows the id, tag, scroll, padding and focus entries in
     * View.
     */
    public static final int View_visibility = 11;
    /**
     * Ten ids, 2130772052 to 2130772061, beginning right after View's last id and ending right
     * before AbsListView's first.
     */
    public static final int[] ViewGroup = {R$attr.animateLayoutChanges, R$attr.clipChildren, R$attr.clipToPadding, R$attr.layoutAnimation, R$attr.animationCache, R$attr.persistentDrawingCache, R$attr.alwaysDrawnWithCache, R$attr.addStatesFromChildren, R$attr.descendantFocusability, R$attr.splitMotionEvents};
    public static final int ViewGroup_addStatesFromChildren = 7;
    public static final int ViewGroup_alwaysDrawnWithCache = 6;
    public static final int ViewGroup_animateLayoutChanges = 0;
    public static final int ViewGroup_animationCache = 4;
    public static final int ViewGroup_clipChildren = 1;
    public static final int ViewGroup_clipToPadding = 2;
    /**
     * ViewGroup_ constants run 0 to 9; ViewGroup_descendantFocusability is 8, and entry 8 is
     * R$attr.descendantFocusability, 2130772060.
     */
    public static final int ViewGroup_descendantFocusability = 8;
    public static final int ViewGroup_layoutAnimation = 3;
    public static final int ViewGroup_persistentDrawingCache = 5;
    public static final int ViewGroup_splitMotionEvents = 9;
}
