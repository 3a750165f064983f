/*
 * Holds a notice as an id, its post detail state and its comment list, exposed through
 * ListDataSource. equals, hashCode and toString each cover all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Notice implements ListDataSource {

    public final String noticeId;
    public final PostDetailUiState data;
    public final ArrayList comments;

    public Notice(String id, PostDetailUiState data, ArrayList comments) {
        // Only id is null-checked; data and comments are stored as given, and hashCode calls
        // methods on all three.
        id.getClass();
        this.noticeId = id;
        this.data = data;
        this.comments = comments;
    }

    @Override
    public final PostDetailUiState getData() {
        return this.data;
    }

    @Override
    public final String getId() {
        return this.noticeId;
    }

    @Override
    public final List getItems() {
        // Returns the stored list itself, so changes made through it change this notice's equality
        // and hash.
        return (List) comments;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31 in the order id, data, comments, the same
        // fields equals compares.
        int h = this.noticeId.hashCode();
        h = h * 31 + this.data.hashCode();
        return h * 31 + this.comments.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Notice)) {
            return false;
        } else {
            Notice o = (Notice) other;

            java.lang.String id1 = this.getId();
            java.lang.String id2 = o.getId();
            // Ids are compared through UiComposablesKt.areEqual, while data and items use equals
            // directly; items are cast to ArrayList, the type the constructor takes.
            if (!UiComposablesKt.areEqual((Object) id1, (Object) id2)) {
                return false;
            }

            PostDetailUiState data1 = this.getData();
            PostDetailUiState data2 = o.getData();
            if (!data1.equals(data2)) {
                return false;
            }

            java.util.ArrayList items1 = (java.util.ArrayList) this.getItems();
            java.util.ArrayList items2 = (java.util.ArrayList) o.getItems();
            if (!items1.equals(items2)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final String toString() {
        return "Notice(id=" + this.getId() + ", data=" + this.getData() + ", comments=" + this.getItems() + ")";
    }
}
