/*
 * Models a feed notification settings response: a version string, a status message and a list of
 * SettingNoti entries. Each entry carries display text, an icon, a key and a use flag. isValid
 * tells callers whether the response succeeded, based only on the message code. Everything else is
 * plain getters and setters filled by deserialization or by hand.
 */
package net.daum.android.daum.feed.setting.data;

import java.util.List;

import net.daum.android.daum.data.MessageResult;

public class FeedSettingNotiResult {
    private String version;
    private MessageResult message;
    private List<SettingNoti> items;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public MessageResult getMessage() {
        return message;
    }

    public void setMessage(MessageResult message) {
        this.message = message;
    }

    public List<SettingNoti> getItems() {
        return items;
    }

    public void setItems(List<SettingNoti> items) {
        this.items = items;
    }

    /**
     * Both a missing message and a null code yield false, because the literal is the receiver of
     * equals. Items are not checked, so a valid result can still have null or empty items.
     */
    public boolean isValid() {
        return message != null && "200".equals(message.getCode());
    }

    @Override
    public String toString() {
        return "SettingResult{" +
                "version='" + version + '\'' +
                ", message=" + message +
                ", items=" + items +
                '}';
    }

    /**
     * One notification setting row. Every field is independently settable, and nothing here
     * validates or links them.
     */
    public static class SettingNoti {
        private String detailedSetting;
        private String icon;
        private String notiKey;
        private String subtitle;
        private String title;
        /**
         * Defaults to false when the data does not supply it.
         */
        private boolean use;

        public String getDetailedSetting() {
            return detailedSetting;
        }

        public void setDetailedSetting(String detailedSetting) {
            this.detailedSetting = detailedSetting;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNotiKey() {
            return notiKey;
        }

        public void setNotiKey(String notiKey) {
            this.notiKey = notiKey;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isUse() {
            return use;
        }

        public void setUse(boolean use) {
            this.use = use;
        }

        @Override
        public String toString() {
            return "SettingNoti{" +
                    "detailedSetting='" + detailedSetting + '\'' +
                    ", icon='" + icon + '\'' +
                    ", notiKey='" + notiKey + '\'' +
                    ", subtitle='" + subtitle + '\'' +
                    ", title='" + title + '\'' +
                    ", use=" + use +
                    '}';
        }
    }
}
