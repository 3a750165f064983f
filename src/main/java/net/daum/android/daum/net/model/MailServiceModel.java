/*
 * Models a mail summary response: mail boxes with unread counts, a set of recent mails, and links
 * for two action buttons. Each lookup scans mailBoxes, compares ids ignoring case and returns the
 * first match, or null or 0 when the list or a match is missing. getMailItems flattens this into
 * display order: the inbox followed by its recent mails, then the MINE box, then the SENT box,
 * with button labels and URLs taken from referLink. MailBox and Mail share the empty MailItem base
 * so both can sit in one list.
 */
package net.daum.android.daum.net.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MailServiceModel {

    @SerializedName("mailbox") private List<MailBox> mailBoxes;
    private MailProxy recent;
    private ReferLink referLink;

    /**
     * Returns null both when mailBoxes is null and when no box has an id equal to "UNREAD" in any
     * letter case.
     */
    public MailBox getUnRead() {
        if (mailBoxes != null) {
            for (MailBox mailBox : mailBoxes) {
                if (MailBox.ID_UNREAD.equalsIgnoreCase(mailBox.getId())) {
                    return mailBox;
                }
            }
        }
        return null;
    }

    /**
     * Returns 0 for a null or empty mailType, a missing list or no matching box. A box with zero
     * unread mails therefore looks the same as a missing box.
     */
    public int getUnreadCount(String mailType) {
        if (!TextUtils.isEmpty(mailType) && mailBoxes != null) {
            for (MailBox mailBox : mailBoxes) {
                if (mailType.equalsIgnoreCase(mailBox.getId())) {
                    return mailBox.getMailsUnread();
                }
            }
        }

        return 0;
    }

    /**
     * Counts the mails in recent, or returns 0 when recent or its list is absent.
     */
    public int getRecentMailCount() {
        if (recent != null && recent.mails != null) {
            return recent.mails.size();
        }
        return 0;
    }

    /**
     * Builds a new list on each call. Recent mails are added only when an inbox exists. For
     * example, with INBOX and SENT boxes and 3 recent mails the result is [INBOX, mail, mail,
     * mail, SENT]; with no INBOX the recent mails are dropped.
     */
    public List<MailItem> getMailItems() {
        List<MailItem> mailItems = new ArrayList<>();
        if (mailBoxes != null && !mailBoxes.isEmpty()) {
            MailBox inboxMailBox = getMailBox(MailBox.ID_INBOX);
            if (inboxMailBox != null) {
                mailItems.add(inboxMailBox);
                if (recent != null && recent.mails != null) {
                    mailItems.addAll(recent.mails);
                }
            }

            MailBox soliloquyMailBox = getMailBox(MailBox.ID_MINE);
            if (soliloquyMailBox != null) {
                if (referLink != null) {
                    // Sets a fixed label on the MailBox object held in mailBoxes itself, so the
                    // change stays after the call. When referLink is null the box is still added,
                    // and its button fields keep whatever they held before.
                    soliloquyMailBox.setButtonName("내게쓰기");
                    soliloquyMailBox.setButtonRedirectUrl(referLink.writeToMeUrl);
                }
                mailItems.add(soliloquyMailBox);
            }

            MailBox sentMailBox = getMailBox(MailBox.ID_SENT);
            if (sentMailBox != null) {
                if (referLink != null) {
                    sentMailBox.setButtonName("수신확인");
                    sentMailBox.setButtonRedirectUrl(referLink.recevingConfirmUrl);
                }
                mailItems.add(sentMailBox);
            }
        }
        return mailItems;
    }

    /**
     * mailType must not be null because equalsIgnoreCase is called on it; the callers in this
     * class pass only the ID constants.
     */
    private MailBox getMailBox(String mailType) {
        if (mailBoxes != null && !mailBoxes.isEmpty()) {
            for (MailBox item : mailBoxes) {
                if (mailType.equalsIgnoreCase(item.getId())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Empty base type that lets boxes and mails share one list in getMailItems.
     */
    public static abstract class MailItem {
    }

    public static class MailBox extends MailItem {
        /**
         * These ids are matched against MailBox.id ignoring case, so a value such as "inbox" also
         * matches.
         */
        public static final String ID_UNREAD = "UNREAD";
        public static final String ID_MINE = "MINE";
        public static final String ID_INBOX = "INBOX";
        public static final String ID_SENT = "SENT";
        private String id;
        private String name;
        /**
         * As an int primitive, mailsUnread stays 0 when the JSON omits it.
         */
        private int mailsUnread;
        private String redirectUrl;
        /**
         * buttonName and buttonRedirectUrl are assigned by getMailItems from referLink, not read
         * by the getters of this model.
         */
        private String buttonName;
        private String buttonRedirectUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getMailsUnread() {
            return mailsUnread;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public String getButtonRedirectUrl() {
            return buttonRedirectUrl;
        }

        public void setButtonRedirectUrl(String buttonRedirectUrl) {
            this.buttonRedirectUrl = buttonRedirectUrl;
        }
    }

    /**
     * A single recent mail; its unread, attached and starred flags come from labelIds, not from
     * separate fields.
     */
    public static class Mail extends MailItem {
        public static final String LABEL_ID_UNREAD = "UNREAD";
        public static final String LABEL_ID_ATTACHED = "ATTACHED";
        public static final String LABEL_ID_STARRED = "STARRED";

        private String id;
        private Profile from;
        private List<String> labelIds;
        private String subject;
        private String recvTime;
        private String redirectUrl;
        private String folderId;

        public String getId() {
            return id;
        }

        public String getSubject() {
            return subject;
        }

        public String getFolderId() {
            return folderId;
        }

        /**
         * Scans labelIds for UNREAD ignoring case and returns false when labelIds is null.
         * isAttached and isStarred follow the same pattern with their own label.
         */
        public boolean isUnread() {
            if (labelIds != null) {
                for (String labelId : labelIds) {
                    if (LABEL_ID_UNREAD.equalsIgnoreCase(labelId)) {
                        return true;
                    }
                }
            }
            return false;
        }

        public boolean isAttached() {
            if (labelIds != null) {
                for (String labelId : labelIds) {
                    if (LABEL_ID_ATTACHED.equalsIgnoreCase(labelId)) {
                        return true;
                    }
                }
            }
            return false;
        }

        public boolean isStarred() {
            if (labelIds != null) {
                for (String labelId : labelIds) {
                    if (LABEL_ID_STARRED.equalsIgnoreCase(labelId)) {
                        return true;
                    }
                }
            }
            return false;
        }

        public Profile getFrom() {
            return from;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getRecvTime() {
            return recvTime;
        }

        public static class Profile {
            private String name;
            private String addr;

            public String getName() {
                return name;
            }

            public String getAddr() {
                return addr;
            }
        }
    }

    public static class MailProxy {
        /**
         * This field is package-private and has no getter, so MailServiceModel reads it directly.
         * Gson fills it by its field name.
         */
        List<Mail> mails;
    }

    public static class ReferLink {
        String writeToMeUrl;
        /**
         * These field names must match the JSON keys because they carry no SerializedName.
         */
        String recevingConfirmUrl;
    }
}
