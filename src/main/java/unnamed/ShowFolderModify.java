/*
 * Event carrying one FolderParams whose equality, hash and text form come entirely from that item;
 * a null item makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class ShowFolderModify extends BookmarkEvent {
    public final FolderParams item;

    public ShowFolderModify(FolderParams folderParams) {
        this.item = folderParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowFolderModify) && this.item.equals(((ShowFolderModify) obj).item);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowFolderModify(item=" + this.item + ")";
    }
}
