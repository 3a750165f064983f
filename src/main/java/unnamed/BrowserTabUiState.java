/*
 * Immutable snapshot of one browser tab as the UI shows it: identity and parent, load status, URL
 * and title, progress, history, zoom, page metadata, touch icons and several layout flags. All
 * fields are final, so a change means building a new instance. The static copy method does that,
 * choosing per field by a bitmask whether to keep the source value or take the argument. The short
 * constructor starts a fresh tab with fixed values and uses a bitmask to pick defaults for
 * optional arguments. equals, hashCode and toString each cover all 24 fields, so a new field has
 * to be added to each of them.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class BrowserTabUiState {
    public final String id;
    public final String parentId;
    public final AbstractMarker status;
    public final String url;
    public final String title;
    public final int progress;
    public final boolean canGoBack;
    public final boolean canGoForward;
    /**
     * A new tab starts at 100 when its default bit is set.
     */
    public final int textZoom;
    /**
     * A new tab starts at -1 when its default bit is set.
     */
    public final int showIndex;
    public final ShareData pageMeta;
    public final boolean isCodeResultTab;
    public final List touchIconUrlList;
    public final boolean byScheme;
    public final TabAction action;
    public final boolean canZoomIn;
    public final boolean canZoomOut;
    /**
     * A new tab always starts at 1.0f.
     */
    public final float scale;
    public final int bottomMarginForFloatingButtons;
    public final SecureState secureState;
    public final boolean isScrollTopVisible;
    public final boolean isScrollable;
    public final boolean isHideHeader;
    public final boolean launchedByApp;

    // Bits of mask select which values are taken from source instead of the arguments.
    public static BrowserTabUiState copy(BrowserTabUiState source, String newParentId, AbstractMarker newStatus, String newUrl, String newTitle, int newProgress, boolean newCanGoBack, boolean newCanGoForward, int newTextZoom, int newShowIndex, ShareData newPageMeta, boolean newIsCodeResultTab, List newTouchIconUrlList, TabAction newAction, boolean newCanZoomIn, boolean newCanZoomOut, float newScale, int newBottomMargin, SecureState newSecureState, boolean newIsScrollTopVisible, boolean newIsScrollable, boolean newIsHideHeader, int mask) {
        // id, byScheme and launchedByApp always come from source, since copy has no parameter or
        // mask bit for them.
        String id = source.id;
        // Bit 1 << n belongs to the n-th constructor parameter, counting id as 0, so parentId is 2
        // and isHideHeader is 4194304. Example: mask = 8 keeps the source url and takes every
        // other changeable field from the arguments. mask = 8 | 32 = 40 also keeps progress.
        String parentId = (mask & 2) != 0 ? source.parentId : newParentId;
        AbstractMarker status = (mask & 4) != 0 ? source.status : newStatus;
        String url = (mask & 8) != 0 ? source.url : newUrl;
        String title = (mask & 16) != 0 ? source.title : newTitle;
        int progress = (mask & 32) != 0 ? source.progress : newProgress;
        boolean canGoBack = (mask & 64) != 0 ? source.canGoBack : newCanGoBack;
        boolean canGoForward = (mask & 128) != 0 ? source.canGoForward : newCanGoForward;
        int textZoom = (mask & 256) != 0 ? source.textZoom : newTextZoom;
        int showIndex = (mask & 512) != 0 ? source.showIndex : newShowIndex;
        ShareData pageMeta = (mask & 1024) != 0 ? source.pageMeta : newPageMeta;
        boolean isCodeResultTab = (mask & 2048) != 0 ? source.isCodeResultTab : newIsCodeResultTab;
        List touchIconUrlList = (mask & 4096) != 0 ? source.touchIconUrlList : newTouchIconUrlList;
        boolean byScheme = source.byScheme;
        TabAction action = (mask & 16384) != 0 ? source.action : newAction;
        boolean canZoomIn = (mask & 32768) != 0 ? source.canZoomIn : newCanZoomIn;
        boolean canZoomOut = (mask & 65536) != 0 ? source.canZoomOut : newCanZoomOut;
        float scale = (mask & 131072) != 0 ? source.scale : newScale;
        int bottomMargin = (mask & 262144) != 0 ? source.bottomMarginForFloatingButtons : newBottomMargin;
        SecureState secureState = (mask & 524288) != 0 ? source.secureState : newSecureState;
        boolean isScrollTopVisible = (mask & 1048576) != 0 ? source.isScrollTopVisible : newIsScrollTopVisible;
        boolean isScrollable = (mask & 2097152) != 0 ? source.isScrollable : newIsScrollable;
        boolean isHideHeader = (mask & 4194304) != 0 ? source.isHideHeader : newIsHideHeader;
        boolean launchedByApp = source.launchedByApp;
        return new BrowserTabUiState(id, parentId, status, url, title, progress, canGoBack, canGoForward, textZoom, showIndex, pageMeta, isCodeResultTab, touchIconUrlList, byScheme, action, canZoomIn, canZoomOut, scale, bottomMargin, secureState, isScrollTopVisible, isScrollable, isHideHeader, launchedByApp);
    }

    /**
     * Compares all 24 fields. Objects.equals makes null equal null. scale uses Float.compare, so
     * two NaN scales are equal while 0.0f and -0.0f are not.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserTabUiState)) {
            return false;
        }
        BrowserTabUiState other = (BrowserTabUiState) obj;
        if (!Objects.equals(this.id, other.id) || !Objects.equals(this.parentId, other.parentId) || !Objects.equals(this.status, other.status) || !Objects.equals(this.url, other.url) || !Objects.equals(this.title, other.title) || this.progress != other.progress || this.canGoBack != other.canGoBack || this.canGoForward != other.canGoForward || this.textZoom != other.textZoom || this.showIndex != other.showIndex || !Objects.equals(this.pageMeta, other.pageMeta) || this.isCodeResultTab != other.isCodeResultTab || !Objects.equals(this.touchIconUrlList, other.touchIconUrlList) || this.byScheme != other.byScheme || !Objects.equals(this.action, other.action) || this.canZoomIn != other.canZoomIn || this.canZoomOut != other.canZoomOut || Float.compare(this.scale, other.scale) != 0 || this.bottomMarginForFloatingButtons != other.bottomMarginForFloatingButtons || !Objects.equals(this.secureState, other.secureState) || this.isScrollTopVisible != other.isScrollTopVisible || this.isScrollable != other.isScrollable || this.isHideHeader != other.isHideHeader || this.launchedByApp != other.launchedByApp) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, the same order equals checks
     * them. parentId, url, title and action add 0 when null. id, status, pageMeta and secureState
     * are dereferenced directly and so are expected to be non-null.
     */
    public int hashCode() {
        int idHash = this.id.hashCode() * 31;
        String parentId = this.parentId;
        int parentIdHash = (idHash + (parentId == null ? 0 : parentId.hashCode())) * 31;
        int statusHash = (this.status.hashCode() + parentIdHash) * 31;
        String url = this.url;
        int urlHash = (statusHash + (url == null ? 0 : url.hashCode())) * 31;
        String title = this.title;
        int titleHash = (urlHash + (title == null ? 0 : title.hashCode())) * 31;
        int navigationHash = ModelFormat.hashBoolean(ModelFormat.hashBoolean(IntFormat.hashInt(this.progress, titleHash, 31), 31, this.canGoBack), 31, this.canGoForward);
        int textZoomHash = IntFormat.hashInt(this.textZoom, navigationHash, 31);
        int showIndexHash = IntFormat.hashInt(this.showIndex, textZoomHash, 31);
        int pageHash = ModelFormat.hashBoolean(ObjectFormat.hashObject(ModelFormat.hashBoolean((this.pageMeta.hashCode() + showIndexHash) * 31, 31, this.isCodeResultTab), 31, this.touchIconUrlList), 31, this.byScheme);
        TabAction action = this.action;
        int zoomHash = ModelFormat.hashBoolean(ModelFormat.hashBoolean((pageHash + (action != null ? action.hashCode() : 0)) * 31, 31, this.canZoomIn), 31, this.canZoomOut);
        int scaleHash = ModelFormat.hashFloat(this.scale, zoomHash, 31);
        int marginHash = IntFormat.hashInt(this.bottomMarginForFloatingButtons, scaleHash, 31);
        int scrollHash = ModelFormat.hashBoolean(ModelFormat.hashBoolean(ModelFormat.hashBoolean((this.secureState.hashCode() + marginHash) * 31, 31, this.isScrollTopVisible), 31, this.isScrollable), 31, this.isHideHeader);
        // launchedByApp is added last, without a further multiplication by 31.
        return Boolean.hashCode(this.launchedByApp) + scrollHash;
    }

    /**
     * Builds BrowserTabUiState(id=..., ...) over every field. Each helper call receives the labels
     * of the fields that follow it, so the output keeps declaration order.
     */
    public String toString() {
        StringBuilder sb = ObjectFormat.startBuilder("BrowserTabUiState(id=", this.id, ", parentId=", this.parentId, ", status=");
        sb.append(this.status);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", title=");
        IntFormat.appendTextAndInt(this.progress, this.title, ", progress=", ", canGoBack=", sb);
        ModelFormat.appendBooleans(sb, this.canGoBack, ", canGoForward=", this.canGoForward, ", textZoom=");
        IntFormat.appendInts(sb, this.textZoom, ", showIndex=", this.showIndex, ", pageMeta=");
        sb.append(this.pageMeta);
        sb.append(", isCodeResultTab=");
        sb.append(this.isCodeResultTab);
        sb.append(", touchIconUrlList=");
        sb.append(this.touchIconUrlList);
        sb.append(", byScheme=");
        sb.append(this.byScheme);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", canZoomIn=");
        sb.append(this.canZoomIn);
        sb.append(", canZoomOut=");
        sb.append(this.canZoomOut);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", bottomMarginForFloatingButtons=");
        sb.append(this.bottomMarginForFloatingButtons);
        sb.append(", secureState=");
        sb.append(this.secureState);
        sb.append(", isScrollTopVisible=");
        ModelFormat.appendBooleans(sb, this.isScrollTopVisible, ", isScrollable=", this.isScrollable, ", isHideHeader=");
        sb.append(this.isHideHeader);
        sb.append(", launchedByApp=");
        sb.append(this.launchedByApp);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores each argument as given, with no checks; the icon list is kept by reference.
     */
    public BrowserTabUiState(String id, String parentId, AbstractMarker status, String url, String title, int progress, boolean canGoBack, boolean canGoForward, int textZoom, int showIndex, ShareData pageMeta, boolean isCodeResultTab, List touchIconUrlList, boolean byScheme, TabAction action, boolean canZoomIn, boolean canZoomOut, float scale, int bottomMarginForFloatingButtons, SecureState secureState, boolean isScrollTopVisible, boolean isScrollable, boolean isHideHeader, boolean launchedByApp) {
        this.id = id;
        this.parentId = parentId;
        this.status = status;
        this.url = url;
        this.title = title;
        this.progress = progress;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.textZoom = textZoom;
        this.showIndex = showIndex;
        this.pageMeta = pageMeta;
        this.isCodeResultTab = isCodeResultTab;
        this.touchIconUrlList = touchIconUrlList;
        this.byScheme = byScheme;
        this.action = action;
        this.canZoomIn = canZoomIn;
        this.canZoomOut = canZoomOut;
        this.scale = scale;
        this.bottomMarginForFloatingButtons = bottomMarginForFloatingButtons;
        this.secureState = secureState;
        this.isScrollTopVisible = isScrollTopVisible;
        this.isScrollable = isScrollable;
        this.isHideHeader = isHideHeader;
        this.launchedByApp = launchedByApp;
    }

    // Bits of mask select the defaults for the optional arguments.
    public BrowserTabUiState(String id, String parentId, String url, String title, int textZoom, int showIndex, boolean byScheme, InitialTabAction action, boolean isHideHeader, boolean launchedByApp, int mask) {
        // A set bit swaps the argument for its default. parentId, url and title become null (2, 8,
        // 16) and textZoom 100 (256). showIndex becomes -1 (512), byScheme false (8192), action
        // null (16384), and isHideHeader and launchedByApp false (4194304, 8388608). Example: mask
        // 768 gives textZoom 100 and showIndex -1. Fields without arguments start fixed: status
        // RefreshAction2.INSTANCE, progress 0, no history, empty ShareData, empty icons, no zoom,
        // scale 1.0f, margin 0, FallbackPolicy.INSTANCE and false flags.
        this(id, (mask & 2) != 0 ? null : parentId, RefreshAction2.INSTANCE, (mask & 8) != 0 ? null : url, (mask & 16) != 0 ? null : title, 0, false, false, (mask & 256) != 0 ? 100 : textZoom, (mask & 512) != 0 ? -1 : showIndex, new ShareData(), false, ImmutableEmptyList.INSTANCE, (mask & 8192) != 0 ? false : byScheme, (mask & 16384) != 0 ? null : action, false, false, 1.0f, 0, FallbackPolicy.INSTANCE, false, false, (mask & 4194304) != 0 ? false : isHideHeader, (mask & 8388608) != 0 ? false : launchedByApp);
    }
}
