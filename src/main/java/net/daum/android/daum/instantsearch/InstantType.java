/*
 * Lists the kinds of instant search result, each with its type name, code, chat type and
 * RecyclerView view type.
 */
package net.daum.android.daum.instantsearch;

public enum InstantType {
    NONE("", "", "", 0),
    IMAGE("image", "IIM", "image", 1),
    VCLIP("vclip", "VO2", "list",2),
    TEXT("text", "STD", "list", 0);

    private String type;
    private String discode;
    private String chatType;
    private int viewType;

    InstantType(String type, String discode, String chatType, int viewType) {
        this.type = type;
        this.discode = discode;
        this.chatType = chatType;
        this.viewType = viewType;
    }

    /**
     * Maps the reply's type string to a constant, for example instant-image to IMAGE; any
     * unrecognised value gives NONE, whose view type 0 is shared with TEXT.
     */
    public static InstantType getInstanType(String type) {
        switch (type) {
            case "instant-text":
                return InstantType.TEXT;
            case "instant-image":
                return InstantType.IMAGE;
            case "instant-vclip":
                return InstantType.VCLIP;
            default:
                return InstantType.NONE;
        }
    }

    public String getType() {
        return type;
    }

    public String getDiscode() {
        return discode;
    }

    public String getChatType() {
        return chatType;
    }

    public int getViewType() {
        return viewType;
    }
}
