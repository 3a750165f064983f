/*
 * Holds one notification entry for the list, plus a flag used only by the loading row. Its values
 * are read through getters by the list holders. The type is either passed to the constructor or,
 * when that was null, parsed from the raw type string on first access.
 */
package net.daum.android.daum.notilist.data;

import net.daum.android.daum.notilist.NotiType;

public class Noti {

    private String type;
    private String title;

    private String subtitle;

    private String img;
    private String url;

    private long feedTs;

    private boolean isNew;

    private String notiKey;
    private String notiName;
    private String notiIcon;
    private long msgSeq;
    private String impId;

    private NotiType notiType;

    // Loading Item 처리용
    private boolean showProgressbar = true;

    public Noti(NotiType notiType) {
        this.notiType = notiType;
    }

    public long getFeedTs() {
        return feedTs;
    }

    public String getImg() {
        return img;
    }

    public String getImpId() {
        return impId;
    }

    public boolean isNew() {
        return isNew;
    }

    public long getMsgSeq() {
        return msgSeq;
    }

    public String getNotiIcon() {
        return notiIcon;
    }

    public String getNotiKey() {
        return notiKey;
    }

    public String getNotiName() {
        return notiName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * When the constructor got null, parses the raw type string on the first call and caches the
     * result, so later calls skip the parse.
     */
    public NotiType getNotiType() {
        if (notiType == null) {
            notiType = NotiType.parse(type);
        }
        return notiType;
    }

    public boolean showProgressbar() {
        return showProgressbar;
    }

    /**
     * LoadingNotiHolder.bind reads this flag: true shows the spinner, false shows the text.
     */
    public void setShowProgressbar(boolean showProgressbar) {
        this.showProgressbar = showProgressbar;
    }
}
