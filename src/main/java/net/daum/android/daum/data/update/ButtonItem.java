package net.daum.android.daum.data.update;

/**
 * A button of the update dialog: its label, and the web URL it opens (none for the cancel button).
 */
public class ButtonItem {

    private String label;
    private String webUrl;

    public String getLabel() {
        return label;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
