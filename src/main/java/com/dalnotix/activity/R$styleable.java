/*
 * Groups R$attr ids into one int array per type and gives each slot of each array a named index,
 * so a slot can be found by name. Each index constant named Type_attr equals the position of
 * R$attr.attr inside the array Type, and every array lists its ids in ascending order, one apart.
 * The index constants are constant variables copied into callers at compile time, while the arrays
 * are read at run time. So any change to an array needs its callers recompiled to keep indices and
 * arrays in step.
 */
package com.dalnotix.activity;

public final class R$styleable {
    /**
     * AbsListView_cacheColorHint = 6 points at AbsListView[6], which is R$attr.cacheColorHint
     * (2130772068); the eleven AbsListView indices cover 0 through 10 once each.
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
     * The ListView indices 0 to 4 match the ListView array in order: dividerHeight,
     * headerDividersEnabled, footerDividersEnabled, overScrollHeader, overScrollFooter.
     */
    public static final int ListView_dividerHeight = 0;
    public static final int ListView_footerDividersEnabled = 2;
    public static final int ListView_headerDividersEnabled = 1;
    public static final int ListView_overScrollFooter = 4;
    public static final int ListView_overScrollHeader = 3;
    /**
     * MultiColumnListView_landscapeColumnNumber is 1 even though it is listed last of the four,
     * because each index follows the array order, not the name order.
     */
    public static final int MultiColumnListView_columnNumber = 0;
    public static final int MultiColumnListView_columnPaddingLeft = 2;
    public static final int MultiColumnListView_columnPaddingRight = 3;
    public static final int MultiColumnListView_landscapeColumnNumber = 1;
    /**
     * PageAndImageRefreshListView uses the image_ ids and has seven slots, 0 to 6; image_headimage
     * at 6 is the one slot PageAndRefreshListView lacks.
     */
    public static final int PageAndImageRefreshListView_image_headimage = 6;
    public static final int PageAndImageRefreshListView_image_noDataGravity = 4;
    public static final int PageAndImageRefreshListView_image_noDataImage = 3;
    public static final int PageAndImageRefreshListView_image_noLinkGravity = 5;
    public static final int PageAndImageRefreshListView_image_noLinkImage = 2;
    public static final int PageAndImageRefreshListView_image_pageDemandingEnable = 1;
    public static final int PageAndImageRefreshListView_image_refreshable = 0;
    /**
     * PageAndRefreshListView uses the same slot numbers 0 to 5, refreshable through noLinkGravity,
     * but its array holds the unprefixed ids. So the same index reads the unprefixed attribute
     * here and the image_ one in the other array.
     */
    public static final int PageAndRefreshListView_noDataGravity = 4;
    public static final int PageAndRefreshListView_noDataImage = 3;
    public static final int PageAndRefreshListView_noLinkGravity = 5;
    public static final int PageAndRefreshListView_noLinkImage = 2;
    public static final int PageAndRefreshListView_pageDemandingEnable = 1;
    public static final int PageAndRefreshListView_refreshable = 0;
    /**
     * ViewGroup indices run 0 to 9 over ten ids starting at R$attr.animateLayoutChanges
     * (2130772052); for example ViewGroup_descendantFocusability = 8 gives 2130772052 + 8 =
     * 2130772060.
     */
    public static final int ViewGroup_addStatesFromChildren = 7;
    public static final int ViewGroup_alwaysDrawnWithCache = 6;
    public static final int ViewGroup_animateLayoutChanges = 0;
    public static final int ViewGroup_animationCache = 4;
    public static final int ViewGroup_clipChildren = 1;
    public static final int ViewGroup_clipToPadding = 2;
    public static final int ViewGroup_descendantFocusability = 8;
    public static final int ViewGroup_layoutAnimation = 3;
    public static final int ViewGroup_persistentDrawingCache = 5;
    public static final int ViewGroup_splitMotionEvents = 9;
    /**
     * View_accessibilityFocusable = 64 is the highest View index, so View has 65 slots; since the
     * ids rise by one from 2130771987, slot n holds 2130771987 + n.
     */
    public static final int View_accessibilityFocusable = 64;
    /**
     * View_alpha = 48 selects 2130771987 + 48 = 2130772035, which is R$attr.alpha.
     */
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
    /**
     * View_id = 0 selects R$attr.id (2130771987), not R$id.id.
     */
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
    public static final int View_visibility = 11;
    /**
     * Lists 65 R$attr ids in ascending order, one apart, from 2130771987 to 2130772051. Reordering
     * or inserting without renumbering every View_ index above the change would point those
     * indices at the wrong attribute.
     */
    public static final int[] View = {R$attr.id, R$attr.tag, R$attr.scrollX, R$attr.scrollY, R$attr.padding, R$attr.paddingLeft, R$attr.paddingTop, R$attr.paddingRight, R$attr.paddingBottom, R$attr.focusable, R$attr.focusableInTouchMode, R$attr.visibility, R$attr.fitsSystemWindows, R$attr.scrollbars, R$attr.scrollbarStyle, R$attr.isScrollContainer, R$attr.fadeScrollbars, R$attr.scrollbarFadeDuration, R$attr.scrollbarDefaultDelayBeforeFade, R$attr.scrollbarSize, R$attr.scrollbarThumbHorizontal, R$attr.scrollbarThumbVertical, R$attr.scrollbarTrackHorizontal, R$attr.scrollbarTrackVertical, R$attr.scrollbarAlwaysDrawHorizontalTrack, R$attr.scrollbarAlwaysDrawVerticalTrack, R$attr.fadingEdge, R$attr.requiresFadingEdge, R$attr.fadingEdgeLength, R$attr.nextFocusLeft, R$attr.nextFocusRight, R$attr.nextFocusUp, R$attr.nextFocusDown, R$attr.nextFocusForward, R$attr.clickable, R$attr.longClickable, R$attr.saveEnabled, R$attr.filterTouchesWhenObscured, R$attr.drawingCacheQuality, R$attr.keepScreenOn, R$attr.duplicateParentState, R$attr.minHeight, R$attr.minWidth, R$attr.soundEffectsEnabled, R$attr.hapticFeedbackEnabled, R$attr.contentDescription, R$attr.onClick, R$attr.overScrollMode, R$attr.alpha, R$attr.translationX, R$attr.translationY, R$attr.transformPivotX, R$attr.transformPivotY, R$attr.rotation, R$attr.rotationX, R$attr.rotationY, R$attr.scaleX, R$attr.scaleY, R$attr.verticalScrollbarPosition, R$attr.layerType, R$attr.layoutDirection, R$attr.textDirection, R$attr.textAlignment, R$attr.importantForAccessibility, R$attr.accessibilityFocusable};
    /**
     * Seven ids, 2130771974 to 2130771980, for the image_ attributes, matching the
     * PageAndImageRefreshListView_ indices 0 to 6.
     */
    public static final int[] PageAndImageRefreshListView = {R$attr.image_refreshable, R$attr.image_pageDemandingEnable, R$attr.image_noLinkImage, R$attr.image_noDataImage, R$attr.image_noDataGravity, R$attr.image_noLinkGravity, R$attr.image_headimage};
    /**
     * Five ids, 2130772073 to 2130772077, matching the ListView_ indices 0 to 4.
     */
    public static final int[] ListView = {R$attr.dividerHeight, R$attr.headerDividersEnabled, R$attr.footerDividersEnabled, R$attr.overScrollHeader, R$attr.overScrollFooter};
    /**
     * Six ids, 2130771968 to 2130771973, matching the PageAndRefreshListView_ indices 0 to 5.
     */
    public static final int[] PageAndRefreshListView = {R$attr.refreshable, R$attr.pageDemandingEnable, R$attr.noLinkImage, R$attr.noDataImage, R$attr.noDataGravity, R$attr.noLinkGravity};
    /**
     * Eleven ids, 2130772062 to 2130772072, matching the AbsListView_ indices 0 to 10.
     */
    public static final int[] AbsListView = {R$attr.listSelector, R$attr.drawSelectorOnTop, R$attr.stackFromBottom, R$attr.scrollingCache, R$attr.textFilterEnabled, R$attr.transcriptMode, R$attr.cacheColorHint, R$attr.fastScrollEnabled, R$attr.smoothScrollbar, R$attr.choiceMode, R$attr.fastScrollAlwaysVisible};
    /**
     * Ten ids, 2130772052 to 2130772061, matching the ViewGroup_ indices 0 to 9.
     */
    public static final int[] ViewGroup = {R$attr.animateLayoutChanges, R$attr.clipChildren, R$attr.clipToPadding, R$attr.layoutAnimation, R$attr.animationCache, R$attr.persistentDrawingCache, R$attr.alwaysDrawnWithCache, R$attr.addStatesFromChildren, R$attr.descendantFocusability, R$attr.splitMotionEvents};
    /**
     * Four ids, 2130771981 to 2130771984, with columnNumber at 0, landscapeColumnNumber at 1 and
     * the two padding attributes at 2 and 3.
     */
    public static final int[] MultiColumnListView = {R$attr.columnNumber, R$attr.landscapeColumnNumber, R$attr.columnPaddingLeft, R$attr.columnPaddingRight};
}
