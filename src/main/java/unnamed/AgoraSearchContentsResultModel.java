/*
 * An immutable page of search results holding the items, a has-next flag, next-page and cursor
 * strings, and an empty flag. Equality, hashing and the text form all cover the five fields in
 * constructor order, which differs from the field declaration order.
 */
package unnamed;

import java.util.ArrayList;

public final class AgoraSearchContentsResultModel {
    public final ArrayList content;
    public final boolean empty;
    public final boolean hasNext;
    public final String nextCursor;
    public final String nextPage;

    /**
     * Arguments map as content, hasNext, nextPage, empty, nextCursor; swapping the two booleans or
     * the two strings still compiles.
     */
    public AgoraSearchContentsResultModel(ArrayList arrayList, boolean z, String str, boolean z2, String str2) {
        this.content = arrayList;
        this.hasNext = z;
        this.nextPage = str;
        this.empty = z2;
        this.nextCursor = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgoraSearchContentsResultModel)) {
            return false;
        }
        AgoraSearchContentsResultModel agoraSearchContentsResultModel = (AgoraSearchContentsResultModel) obj;
        // nextPage and nextCursor are compared with equals on this instance, so a null in either
        // throws NullPointerException.
        return this.content.equals(agoraSearchContentsResultModel.content) && this.hasNext == agoraSearchContentsResultModel.hasNext && this.nextPage.equals(agoraSearchContentsResultModel.nextPage) && this.empty == agoraSearchContentsResultModel.empty && this.nextCursor.equals(agoraSearchContentsResultModel.nextCursor);
    }

    @Override
    public final int hashCode() {
        // Folds content, hasNext, nextPage and empty through Hashing with multiplier 31, then adds
        // nextCursor's hash last; null strings throw here too.
        return this.nextCursor.hashCode() + Hashing.combineBoolean(Hashing.combineString(Hashing.combineBoolean(this.content.hashCode() * 31, 31, this.hasNext), 31, this.nextPage), 31, this.empty);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgoraSearchContentsResultModel(content=");
        sb.append(this.content);
        sb.append(", hasNext=");
        sb.append(this.hasNext);
        sb.append(", nextPage=");
        BindingRegistry.appendFields(sb, this.nextPage, ", empty=", this.empty, ", nextCursor=");
        return StringUtil.appendClose(sb, this.nextCursor, ")");
    }
}
