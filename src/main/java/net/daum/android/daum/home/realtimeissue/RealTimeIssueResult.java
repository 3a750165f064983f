package net.daum.android.daum.home.realtimeissue;

import java.util.List;

/**
 * The real-time issue server's answer for one keyword type (RealTimeIssueManager): the keyword
 * list and when it was last updated.
 */
public class RealTimeIssueResult {
    private RealTime realtime;

    public RealTime getRealtime() {
        return realtime;
    }

    public static class RealTime {
        private String lastModified;
        private List<RealTimeIssueItem> word;

        public String getLastModified() {
            return lastModified;
        }

        public void setLastModified(String lastModified) {
            this.lastModified = lastModified;
        }

        public List<RealTimeIssueItem> getWord() {
            return word;
        }
    }
}
