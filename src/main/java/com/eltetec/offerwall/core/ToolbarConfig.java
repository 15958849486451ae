/*
 * Holds the offerwall's display settings as a Serializable bean: setters store strings, flags and
 * ints, and getters hand them back, with colors converted when read. Several getters are two names
 * for one field: isAllowed and isUseSimpleTab read useSimpleTab, isEnabled and hasServiceAgree
 * read enableTab, isBasicOption and hasTallLayout read orientationLandscape, getPoint and
 * getTotalPoint read totalPoint, and getThemeMode and getNightMode read darkMode. Color strings
 * are stored raw, so a setter accepts an unparsable value and it becomes 0 only when getThemeColor
 * or getAdType reads it.
 */
package com.eltetec.offerwall.core;

public class ToolbarConfig implements java.io.Serializable {
    private String pointUnit;
    private String title;
    private int totalPoint;
    private boolean bannerHidden;
    private boolean eventRewardEnabled;
    private boolean extraOption;
    private boolean fullList;
    private boolean gridMode;
    private boolean installCheckHidden;
    private boolean landscape;
    private boolean useSimpleTab;
    private String bottomText;
    private String bottomUrl;
    /**
     * Server color text; getAdType uses it only when the host's themeColor yields 0.
     */
    private String color;
    private String colorFlag;
    private boolean eventFlag;

    public String getPointUnit() {
        return pointUnit;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    /** The server lets the publisher's wall open on the simple tab (is_use_simple_tab). */
    public boolean isAllowed() {
        return useSimpleTab;
    }

    public boolean isBannerHidden() {
        return bannerHidden;
    }

    /** Landscape publishers get the landscape contact screen and the sorted list. */
    public boolean isBasicOption() {
        return orientationLandscape;
    }

    /** The host split the offers over tabs (setEnableTab), so there is a tab to hold the simple one. */
    public boolean isEnabled() {
        return enableTab;
    }

    public boolean isEventRewardEnabled() {
        return eventRewardEnabled;
    }

    public boolean isExtraOption() {
        return extraOption;
    }

    public boolean isFullList() {
        return fullList;
    }

    public boolean isGridMode() {
        return gridMode;
    }

    public boolean isInstallCheckHidden() {
        return installCheckHidden;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public boolean isUseSimpleTab() {
        return useSimpleTab;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public void setBottomUrl(String bottomUrl) {
        this.bottomUrl = bottomUrl;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorFlag(String colorFlag) {
        this.colorFlag = colorFlag;
    }

    public void setEventFlag(boolean eventFlag) {
        this.eventFlag = eventFlag;
    }

    public void setPointUnit(String pointUnit) {
        this.pointUnit = pointUnit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    /**
     * Feeds both isUseSimpleTab and isAllowed.
     */
    public void setUseSimpleTab(boolean useSimpleTab) {
        this.useSimpleTab = useSimpleTab;
    }
    /**
     * Host color text, with or without a leading '#'; getThemeColor parses it again on every call.
     */
    private String themeColor;
    private boolean agreed;
    private boolean offerClosed;
    private boolean adDetailEnabled;
    private int darkMode;
    private boolean disableCPS;
    private boolean enableScrollTopButton;
    /**
     * Written by both setEnableTab and setEnabled, so the later call wins; isEnabled and
     * hasServiceAgree both read it.
     */
    private boolean enableTab;
    private boolean launchFlag;
    private int listStyle;
    private int mode;
    /**
     * getUseType returns it unchanged; hasExtendedTabs compares it with 3.
     */
    private int offerwallType;
    private boolean orientationLandscape;
    private boolean selected;
    private boolean showHeader;
    private boolean unity;
    private boolean visible;

    /** The theme color the host set, or 0 when it set none. */
    public int getThemeColor() {
        return parseColor(themeColor);
    }

    /** The color the list is drawn in: the host's, else the server's, else the default. */
    public int getAdType() {
        // Worked order: themeColor "ff0000" gives 0xFFFF0000, which is returned; with themeColor
        // unset and color "#00ff00" the result is 0xFF00FF00; with both null or unparsable,
        // ThemeColor.DEFAULT_COLOR.
        int hostColor = getThemeColor();
        if (hostColor != 0) {
            return hostColor;
        }
        int serverColor = parseColor(color);
        return serverColor != 0 ? serverColor : ThemeColor.DEFAULT_COLOR;
    }

    /**
     * Adds '#' when it is missing, so "ff0000" and "#ff0000" both give 0xFFFF0000. Null, empty and
     * unparsable text give 0, and a color name such as "red" becomes "#red" and also fails. A
     * color whose value is itself 0, "#00000000", cannot be told apart from no color.
     */
    private static int parseColor(String value) {
        if (value == null || value.isEmpty()) {
            return 0;
        }
        try {
            return android.graphics.Color.parseColor(value.startsWith("#") ? value : "#" + value);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * Same value as getTotalPoint.
     */
    public int getPoint() {
        return totalPoint;
    }

    public int getUseType() {
        return offerwallType;
    }

    public int getThemeMode() {
        return darkMode;
    }

    /**
     * Same field as getThemeMode; the int is returned unchanged.
     */
    public int getNightMode() {
        return darkMode;
    }

    public boolean isAgreed() {
        return agreed;
    }

    public boolean isOfferClosed() {
        return offerClosed;
    }

    public void setAdDetailEnabled(boolean adDetailEnabled) {
        this.adDetailEnabled = adDetailEnabled;
    }

    public void setDarkMode(int darkMode) {
        this.darkMode = darkMode;
    }

    public void setDisableCPS(boolean disableCPS) {
        this.disableCPS = disableCPS;
    }

    public void setEnableScrollTopButton(boolean enableScrollTopButton) {
        this.enableScrollTopButton = enableScrollTopButton;
    }

    public void setEnableTab(boolean enableTab) {
        this.enableTab = enableTab;
    }

    /**
     * Same field as setEnableTab.
     */
    public void setEnabled(boolean enabled) {
        this.enableTab = enabled;
    }

    public void setLaunchFlag(boolean launchFlag) {
        this.launchFlag = launchFlag;
    }

    public void setListStyle(int listStyle) {
        this.listStyle = listStyle;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOfferwallType(int offerwallType) {
        this.offerwallType = offerwallType;
    }

    /**
     * Feeds both isBasicOption and hasTallLayout.
     */
    public void setOrientationLandscape(boolean orientationLandscape) {
        this.orientationLandscape = orientationLandscape;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public void setUnity(boolean unity) {
        this.unity = unity;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** The list style the publisher's group or the defaults chose (setListStyle). */
    public int getLayoutType() {
        return listStyle;
    }

    /** How many init answers these settings have taken; none sets it yet, so the defaults apply. */
    public int getInitCount() {
        return initCount;
    }

    private int initCount;

    public boolean isAdDetailEnabled() {
        return adDetailEnabled;
    }

    /** Offers are split over two tabs. */
    public boolean hasServiceAgree() {
        return enableTab;
    }

    /** The second tab holds the premium offers (premium type) instead of the shopping ones. */
    public boolean hasExtendedTabs() {
        // Any other type, including the unset 0, gives false.
        return offerwallType == 3;
    }

    public boolean hasScrollTop() {
        return enableScrollTopButton;
    }

    public boolean hasTallLayout() {
        return orientationLandscape;
    }

    /** The header banner's image and link; the list answer sets none. */
    public String getImageUrl() {
        // No field backs it, so callers get null every time and must handle that.
        return null;
    }

    public String getLinkUrl() {
        // Returns bottomUrl from setBottomUrl, or null until that setter has been called.
        return bottomUrl;
    }
}
