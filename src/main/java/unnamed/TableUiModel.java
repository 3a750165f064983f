/*
 * Immutable stock table entry holding a key, code, UI type, tiara model, content and URL, which
 * are exposed through the StockEntry getters, with content-based equality and a readable toString.
 */
package unnamed;

public final class TableUiModel implements StockEntry {
    public final StockKeyUiModel key;
    public final String code;
    public final String uiType;
    public final HomeFeedTiaraModel tiara;
    public final String content;
    public final String url;

    public TableUiModel(StockKeyUiModel stockKeyUiModel, String str, String str2, HomeFeedTiaraModel homeFeedTiaraModel, String str3, String str4) {
        this.key = stockKeyUiModel;
        this.code = str;
        this.uiType = str2;
        this.tiara = homeFeedTiaraModel;
        this.content = str3;
        this.url = str4;
    }

    @Override
    public final HomeFeedTiaraModel getTiara() {
        return this.tiara;
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TableUiModel)) {
                return false;
            }
            TableUiModel tableUiModel = (TableUiModel) obj;
            // key, code and tiara are compared with equals and must be non-null; uiType, content
            // and url go through d5a.k instead.
            if (!this.key.equals(tableUiModel.key) || !this.code.equals(tableUiModel.code) || !d5a.k(this.uiType, tableUiModel.uiType) || !this.tiara.equals(tableUiModel.tiara) || !d5a.k(this.content, tableUiModel.content) || !d5a.k(this.url, tableUiModel.url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final StockKeyUiModel getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Seeds with the key hash times 31, folds in code and uiType through HashUtils.combine,
        // mixes in tiara via MiscUtils.combineHash, folds in content, then adds url's hash, so url
        // must be non-null here.
        return this.url.hashCode() + HashUtils.combine(MiscUtils.combineHash(this.tiara, HashUtils.combine(HashUtils.combine(this.key.hashCode() * 31, 31, this.code), 31, this.uiType), 31), 31, this.content);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Table(key=");
        sb.append(this.key);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", uiType=");
        sb.append(this.uiType);
        sb.append(", tiara=");
        sb.append(this.tiara);
        sb.append(", content=");
        // Appends content, the url label, url and the closing parenthesis and returns the built
        // text, giving the shape Table(key=…, code=…, uiType=…, tiara=…, content=…, url=…).
        return StringBuilderUtils.appendAndBuild(sb, this.content, ", url=", this.url, ")");
    }
}
