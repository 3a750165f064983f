package net.daum.android.daum.promotion.fortuneteller.ui.fragment;

/**
 * The amulet of the result's amulet tab (FortuneTellerAmuletUtils picks it; cached as JSON): its
 * image, download link and description.
 */
public class AmuletInfo {
    private String thumbnail;
    private String downloadUrl;
    private String description;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
