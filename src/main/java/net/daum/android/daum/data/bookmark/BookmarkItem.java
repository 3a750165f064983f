/*
 * Holds one bookmark or bookmark folder in memory: title, URL, timestamps, its place in the folder
 * tree, sync fields and screen state such as a checked flag and a favicon bitmap. Instances are
 * filled either through the setters or from a database row by createFromCursor, which sets only
 * the id, folder flag, title, parent id, URL, position and creation and modification times. Every
 * other field keeps its default until a setter changes it. toString lists all fields through
 * Guava's MoreObjects helper.
 */
package net.daum.android.daum.data.bookmark;

import android.database.Cursor;
import android.graphics.Bitmap;

import com.google.common.base.MoreObjects;

public class BookmarkItem {
    /**
     * Starts at -1 and keeps that value until setId or createFromCursor assigns one.
     */
    private long id = -1;
    private String title; // 제목
    private String url; // URL
    private int bookmark; // Bookmark 여부
    private long createTime; // 생성 시간
    private int syncType; // Sync 구분
    /**
     * Screen state only; createFromCursor never sets it, so a freshly read item is unchecked.
     */
    private boolean checked = false;
    private Bitmap favicon; // favicon 데이터
    private int thumbnailResourceId = 0;
    private boolean isFolder; // 폴더 여부
    private long parentId; // 폴더 id
    /**
     * Starts at -1 until set; createFromCursor overwrites it with the row's value.
     */
    private long position = -1; // 아이템 위치
    private long modifiedTime; // 수정 시간
    private int syncStatus; // Sync Status

    public String getSyncId() {
        return "";
    }

    @Override
    public String toString() {
        // The favicon entry prints the Bitmap object's own string form, not its pixels.
        return MoreObjects.toStringHelper(this).add("id", id).add("title", title).add("url", url)
                .add("bookmark", bookmark).add("createTime", createTime)
                .add("syncType", syncType).add("checked", checked).add("favicon", favicon)
                .add("thumbnailResourceId", thumbnailResourceId).add("isFolder", isFolder)
                .add("parentId", parentId).add("position", position)
                .add("modifiedTime", modifiedTime).add("syncStatus", syncStatus).toString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getSyncType() {
        return syncType;
    }

    public void setSyncType(int syncType) {
        this.syncType = syncType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getThumbnailResourceId() {
        return thumbnailResourceId;
    }

    public void setThumbnailResourceId(int thumbnailResourceId) {
        this.thumbnailResourceId = thumbnailResourceId;
    }

    public Bitmap getFavicon() {
        return favicon;
    }

    public void setFavicon(Bitmap favicon) {
        this.favicon = favicon;
    }

    public boolean isFolder() {
        return isFolder;
    }

    public void setFolder(boolean isFolder) {
        this.isFolder = isFolder;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    /**
     * The cursor must already sit on a row and hold at least 11 columns, since indices up to 10
     * are read by position rather than by column name.
     */
    public static BookmarkItem createFromCursor(Cursor cursor) {
        BookmarkItem bookmarkItem = new BookmarkItem();
        bookmarkItem.setId(cursor.getLong(0));
        // Only a column value of exactly 1 marks a folder; 0, 2 or any other value gives a plain
        // bookmark.
        bookmarkItem.setFolder((cursor.getInt(7) == 1));
        bookmarkItem.setTitle(cursor.getString(2));
        bookmarkItem.setParentId(cursor.getLong(8));
        // This check relies on the folder flag having been set just above; if it ran first,
        // isFolder would still be false and folders would get a URL read too. A folder's URL stays
        // null.
        if (bookmarkItem.isFolder() == false) {
            bookmarkItem.setUrl(cursor.getString(1));
        }
        bookmarkItem.setPosition(cursor.getLong(9));
        bookmarkItem.setCreateTime(cursor.getLong(6));
        bookmarkItem.setModifiedTime(cursor.getLong(10));
        return bookmarkItem;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }


}
