package net.daum.android.daum.promotion.fortuneteller.ui.share;

/**
 * What a share of the fortune result sends (FortuneTellerShareUtils.shareSNS): the share type,
 * link, image and which button of the result opened the share.
 */
public class FortuneTellerShareInfo {

    /** Where the share was started from; the click log names it. */
    public enum ShareSource {
        RESULT_TAB,
        TOOLBAR_SHARE_BUTTON,
        TOOLBAR_CLOSE_BUTTON
    }

    private ShareSource shareSource;
    private String shareType;
    private String shareImageUrl;
    private String shareUrl;

    public ShareSource getShareSource() {
        return shareSource;
    }

    public void setShareSource(ShareSource shareSource) {
        this.shareSource = shareSource;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
