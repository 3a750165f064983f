/*
 * Holds a web sub-tab's UI state, which toString prints as WebSubTabUiState. It stores refresh,
 * custom-view and selection flags, the web status, header and scroll-top flags, scroll models and
 * positions for the main tab and this page, and the allowed URLs. The constructor derives four
 * more flags from those inputs, so every instance, including each copy, recomputes them.
 * copy$default builds a new instance field by field under a bit mask. equals, hashCode and
 * toString use the twelve stored inputs but none of the derived flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Config2 {
    public final boolean isRefreshing;
    public final boolean isCustomViewVisible;
    public final AbstractMarker webStatus;
    public final boolean isMainTabSelected;
    public final boolean isSelected;
    public final boolean isHeaderFixed;
    public final boolean isScrollTop;
    public final PageScrollUiModel mainTabPageScroll;
    public final int mainTabPosition;
    public final PageScrollUiModel pageScroll;
    public final int position;
    public final List allowedWebUrls;
    public final boolean isActiveTab;
    public final boolean isPositionVisible;
    public final boolean isScrollTracking;
    public final boolean isInactive;

    /**
     * Each set bit in mask keeps the source's value for that field, and a clear bit takes the
     * argument. For example, mask 5 (bits 1 and 4) keeps isRefreshing and webStatus and uses every
     * other argument as passed.
     */
    public static Config2 copy$default(Config2 config2, boolean isRefreshing, boolean isCustomViewVisible, AbstractMarker webStatus, boolean isMainTabSelected, boolean isSelected, boolean isHeaderFixed, boolean isScrollTop, PageScrollUiModel mainTabPageScroll, int mainTabPosition, PageScrollUiModel pageScroll, ArrayList allowedWebUrls, int mask) {
        boolean refreshing = (mask & 1) != 0 ? config2.isRefreshing : isRefreshing;
        boolean customViewVisible = (mask & 2) != 0 ? config2.isCustomViewVisible : isCustomViewVisible;
        AbstractMarker status = (mask & 4) != 0 ? config2.webStatus : webStatus;
        boolean mainTabSelected = (mask & 8) != 0 ? config2.isMainTabSelected : isMainTabSelected;
        boolean selected = (mask & 16) != 0 ? config2.isSelected : isSelected;
        boolean headerFixed = (mask & 32) != 0 ? config2.isHeaderFixed : isHeaderFixed;
        boolean scrollTop = (mask & 64) != 0 ? config2.isScrollTop : isScrollTop;
        PageScrollUiModel mainScroll = (mask & 128) != 0 ? config2.mainTabPageScroll : mainTabPageScroll;
        int mainPosition = (mask & 256) != 0 ? config2.mainTabPosition : mainTabPosition;
        PageScrollUiModel scroll = (mask & 512) != 0 ? config2.pageScroll : pageScroll;
        // There is no argument or mask bit for position, so every copy keeps the source's
        // position, and bit 1024 is never read.
        int currentPosition = config2.position;
        List urls = (mask & 2048) != 0 ? config2.allowedWebUrls : allowedWebUrls;
        // These getClass calls throw NullPointerException if the source, the status, either scroll
        // model or the URL list is null, before anything is constructed.
        config2.getClass();
        status.getClass();
        mainScroll.getClass();
        scroll.getClass();
        urls.getClass();
        return new Config2(refreshing, customViewVisible, status, mainTabSelected, selected, headerFixed, scrollTop, mainScroll, mainPosition, scroll, currentPosition, urls);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Config2)) {
            return false;
        }
        Config2 config2 = (Config2) other;
        // Scroll models are compared with equals directly, while webStatus and the URL list go
        // through areEqual. The derived flags need no check because they follow from the compared
        // fields.
        if (this.isRefreshing == config2.isRefreshing && this.isCustomViewVisible == config2.isCustomViewVisible && UiComposablesKt.areEqual(this.webStatus, config2.webStatus) && this.isMainTabSelected == config2.isMainTabSelected && this.isSelected == config2.isSelected && this.isHeaderFixed == config2.isHeaderFixed && this.isScrollTop == config2.isScrollTop && this.mainTabPageScroll.equals(config2.mainTabPageScroll) && this.mainTabPosition == config2.mainTabPosition && this.pageScroll.equals(config2.pageScroll) && this.position == config2.position && UiComposablesKt.areEqual(this.allowedWebUrls, config2.allowedWebUrls)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, multiplying by 31 between
        // steps, so equal instances hash alike.
        int hash = HashUtils.hashBoolean(Boolean.hashCode(this.isRefreshing) * 31, 31, this.isCustomViewVisible);
        int hash2 = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((this.webStatus.hashCode() + hash) * 31, 31, this.isMainTabSelected), 31, this.isSelected), 31, this.isHeaderFixed), 31, this.isScrollTop);
        int hash3 = StringBuilderUtils.hashInt(this.mainTabPosition, (this.mainTabPageScroll.hashCode() + hash2) * 31, 31);
        return this.allowedWebUrls.hashCode() + StringBuilderUtils.hashInt(this.position, (this.pageScroll.hashCode() + hash3) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebSubTabUiState(isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", isCustomViewVisible=");
        sb.append(this.isCustomViewVisible);
        sb.append(", webStatus=");
        sb.append(this.webStatus);
        sb.append(", isMainTabSelected=");
        sb.append(this.isMainTabSelected);
        sb.append(", isSelected=");
        HashUtils.appendPair(sb, this.isSelected, ", isHeaderFixed=", this.isHeaderFixed, ", isScrollTop=");
        sb.append(this.isScrollTop);
        sb.append(", mainTabPageScroll=");
        sb.append(this.mainTabPageScroll);
        sb.append(", mainTabPosition=");
        sb.append(this.mainTabPosition);
        sb.append(", pageScroll=");
        sb.append(this.pageScroll);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", allowedWebUrls=");
        sb.append(this.allowedWebUrls);
        sb.append(")");
        return sb.toString();
    }

    public Config2(boolean isRefreshing, boolean isCustomViewVisible, AbstractMarker webStatus, boolean isMainTabSelected, boolean isSelected, boolean isHeaderFixed, boolean isScrollTop, PageScrollUiModel mainTabPageScroll, int mainTabPosition, PageScrollUiModel pageScroll, int position, List allowedWebUrls) {
        this.isRefreshing = isRefreshing;
        this.isCustomViewVisible = isCustomViewVisible;
        this.webStatus = webStatus;
        this.isMainTabSelected = isMainTabSelected;
        this.isSelected = isSelected;
        this.isHeaderFixed = isHeaderFixed;
        this.isScrollTop = isScrollTop;
        this.mainTabPageScroll = mainTabPageScroll;
        this.mainTabPosition = mainTabPosition;
        this.pageScroll = pageScroll;
        this.position = position;
        this.allowedWebUrls = allowedWebUrls;
        // Visibility means the position is contained in its scroll model's visiblePositions. For
        // example, mainTabPosition 2 with visiblePositions {1, 2} counts as visible.
        boolean mainTabVisible = mainTabPageScroll.visiblePositions.contains(mainTabPosition);
        boolean positionVisible = pageScroll.visiblePositions.contains(position);
        this.isActiveTab = isMainTabSelected && isSelected;
        this.isPositionVisible = mainTabVisible && positionVisible;
        // This parses as isActiveTab || (isPositionVisible && either scroll in progress). Example:
        // the main tab is selected, this tab is not, both positions are visible and the main
        // scroll is in progress. That gives isActiveTab false, isPositionVisible true and
        // isScrollTracking true.
        this.isScrollTracking = this.isActiveTab || this.isPositionVisible && (mainTabPageScroll.scrollState instanceof ScrollInProgress || pageScroll.scrollState instanceof ScrollInProgress);
        // True only when the tab is not active and at least one of the two positions is
        // off-screen. It therefore equals !isActiveTab && !isPositionVisible, so an active tab is
        // never inactive.
        this.isInactive = !this.isActiveTab && (!mainTabVisible || !positionVisible);
    }
}
