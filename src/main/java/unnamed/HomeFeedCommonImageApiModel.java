/*
 * Image model holding a url and a deco part, with value-based equals, hashCode and toString over
 * both.
 */
package unnamed;

@shf
public final class HomeFeedCommonImageApiModel {
    public static final HomeFeedCommonImageApiModelCompanion Companion = new HomeFeedCommonImageApiModelCompanion();
    public final HomeFeedImageDecoApiModel deco;
    public final String url;

    /**
     * Bit 1 of i tells whether url was supplied, and bit 2 whether deco was. A field whose bit is
     * clear is set to null. For example, i = 2 keeps deco and nulls url.
     */
    public HomeFeedCommonImageApiModel(int i, String str, HomeFeedImageDecoApiModel deco) {
        if ((i & 1) == 0) {
            this.url = null;
        } else {
            this.url = str;
        }
        if ((i & 2) == 0) {
            this.deco = null;
        } else {
            this.deco = deco;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        HomeFeedCommonImageApiModel homeFeedCommonImageApiModel;
        if (this == obj) {
            return true;
        }
        // Both fields are compared through d5a.k.
        if (!(obj instanceof HomeFeedCommonImageApiModel) || !d5a.k(this.url, (homeFeedCommonImageApiModel = (HomeFeedCommonImageApiModel) obj).url) || !d5a.k(this.deco, homeFeedCommonImageApiModel.deco)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.url;
        int i = 0;
        // Computes 31 times the url hash plus the deco hash, counting a null field as 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        HomeFeedImageDecoApiModel deco = this.deco;
        if (deco != null) {
            i = deco.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "HomeFeedCommonImageApiModel(url=" + this.url + ", deco=" + this.deco + ")";
    }
}
