/*
 * Builds a REPORT row naming who reported whom, with the current report count and the limit; apply
 * does not fill the display message, which must be set separately.
 */
package net.daum.android.daum.player.chatting.data;

import com.zenlenex.libdchat.model.info.ChatUserInfo;

public class ReportItem implements LiveChatItem {

    private NickName reporter;
    private NickName target;
    private int reportedCount;
    private int maxCount;
    private String message;

    @Override public LiveChatType getType() {
        return LiveChatType.REPORT;
    }

    /**
     * Returns false if either user is missing or has an empty nickname. In the second case both
     * nicknames have already been replaced, but the counts keep their old values.
     */
    public boolean apply(ChatUserInfo reporter, ChatUserInfo target, int reportedCount, int maxCount) {
        if (reporter == null || target == null) return false;

        this.reporter = new NickName(reporter.getNickName());
        this.target = new NickName(target.getNickName());

        if (this.reporter.isEmpty() || this.target.isEmpty()) return false;

        this.reportedCount = reportedCount;
        this.maxCount = maxCount;
        return true;
    }

    public NickName getReporter() {
        return reporter;
    }

    public NickName getTarget() {
        return target;
    }

    public int getReportedCount() {
        return reportedCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The only place that gives message a value.
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
