/*
 * Immutable stock feed entry identified by a y39 key and a code, with a UI type, a content list
 * and an interval in milliseconds. summary is computed once at construction from the v39 that
 * ListUtils.O returns for the content, or is null when that is null.
 */
package unnamed;

import java.util.ArrayList;

public final class StockItem implements StockEntry {

    public final String code;

    public final ArrayList content;

    public final y39 key;

    public final long intervalMs;

    public final HomeFeedTiaraModel summary;

    public final String uiType;

    public StockItem(long intervalMs, y39 key, String code, String uiType, ArrayList content) {
        // A null uiType throws NullPointerException before any field is set.
        uiType.getClass();
        this.key = key;
        this.code = code;
        this.uiType = uiType;
        this.content = content;
        this.intervalMs = intervalMs;
        v39 item = (v39) ListUtils.O(content);
        this.summary = item != null ? item.e : null;
    }

    @Override
    public final HomeFeedTiaraModel getSummary() {
        return this.summary;
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StockItem)) {
            return false;
        }
        StockItem stockItem = (StockItem) obj;
        // Compares key, code, uiType, content and intervalMs; summary is not compared.
        return this.key.equals(stockItem.key) && this.code.equals(stockItem.code) && UiComposablesKt.areEqual(this.uiType, stockItem.uiType) && this.content.equals(stockItem.content) && this.intervalMs == stockItem.intervalMs;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final y39 getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Chains the multiply-by-31 steps through key, code and uiType with hmg.f, then folds in
        // the content list hash and adds the Long hash of intervalMs.
        int hash = hmg.f(hmg.f(this.key.hashCode() * 31, 31, this.code), 31, this.uiType);
        return Long.hashCode(this.intervalMs) + MiscUtils.combineListHash(this.content, hash, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Stock(key=").append(this.key).append(", code=").append(this.code)
                .append(", uiType=").append(this.uiType).append(", content=").append(this.content).append(", intervalMs=");
        return FragmentEffectUtils.appendLongAndText(this.intervalMs, ")", builder);
    }
}
