package net.daum.android.daum.player.chatting.data;

/**
 * A title row for a live/VOD list that holds a caption and a list size, both changeable through
 * setters; it always reports the TITLE type.
 */
public class LiveTitleItem implements LiveVodItem {

    private String title;
    private int listSize;

    /**
     * Wraps listSize in single quotes as if it were text; for example, title "A" with size 3
     * prints LiveTitleItem{title='A', listSize='3'}.
     */
    @Override
    public String toString() {
        return "LiveTitleItem{" +
                "title='" + title + '\'' +
                ", listSize='" + listSize + '\'' +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public LiveTitleItem(String title, int listSize) {
        this.title = title;
        this.listSize = listSize;
    }

    @Override
    public LiveVodType getType() {
        return LiveVodType.TITLE;
    }
}
