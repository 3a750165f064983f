/*
 * Display model for a popular-topics block holding a log key, title, reference time text and item
 * list, with value equality over all four.
 */
package unnamed;

public final class PopularTopicsUiModel {
    public final ItemList2 items;
    public final String standardTime;
    public final String title;
    public final String viewImpressionLogKey;

    public PopularTopicsUiModel(String viewImpressionLogKey, String title, String standardTime, ItemList2 items) {
        // getClass calls reject a null title or standardTime with an exception;
        // viewImpressionLogKey and items are stored as given, and equals and hashCode assume both
        // are non-null.
        title.getClass();
        standardTime.getClass();
        this.viewImpressionLogKey = viewImpressionLogKey;
        this.title = title;
        this.standardTime = standardTime;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopularTopicsUiModel)) {
            return false;
        }
        PopularTopicsUiModel popularTopicsUiModel = (PopularTopicsUiModel) obj;
        if (!this.viewImpressionLogKey.equals(popularTopicsUiModel.viewImpressionLogKey) || !UiComposablesKt.areEqual(this.title, popularTopicsUiModel.title) || !UiComposablesKt.areEqual(this.standardTime, popularTopicsUiModel.standardTime) || !this.items.equals(popularTopicsUiModel.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds key, title and standardTime with multiplier 31, then adds the hash of the
        // items' elements.
        return this.items.elements.hashCode() + HashUtils.combine(HashUtils.combine(this.viewImpressionLogKey.hashCode() * 31, 31, this.title), 31, this.standardTime);
    }

    @Override
    public final String toString() {
        // Output takes the form PopularTopicsUiModel(viewImpressionLogKey=k, title=t,
        // standardTime=s, items=...).
        StringBuilder builder = StringConcat.builderOf("PopularTopicsUiModel(viewImpressionLogKey=", this.viewImpressionLogKey, ", title=", this.title, ", standardTime=");
        builder.append(this.standardTime);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(")");
        return builder.toString();
    }
}
