/*
 * Immutable UI model for one stock item in the home feed: name, link, formatted price and change
 * rate, price movement, chart URL and tracking model. Equality, hashing and printing all use every
 * field.
 */
package unnamed;

public final class HomeFeedStockItemUiModel {
    public final String chartUrl;
    public final PriceMovement changeType;
    public final String formattedChangeRate;
    public final String formattedPrice;
    public final String link;
    public final String name;
    public final HomeFeedTiaraModel tiara;

    public HomeFeedStockItemUiModel(String name, String link, String formattedPrice, PriceMovement changeType, String formattedChangeRate, String chartUrl, HomeFeedTiaraModel tiara) {
        // Only name, link and chartUrl are null-checked here.
        HashUtils.requireNonNull(name, link, chartUrl);
        this.name = name;
        this.link = link;
        this.formattedPrice = formattedPrice;
        this.changeType = changeType;
        this.formattedChangeRate = formattedChangeRate;
        this.chartUrl = chartUrl;
        this.tiara = tiara;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // changeType is compared by reference with ==, the other fields with equals or
            // areEqual.
            return (obj instanceof HomeFeedStockItemUiModel) && UiComposablesKt.areEqual(this.name, ((HomeFeedStockItemUiModel) obj).name) && UiComposablesKt.areEqual(this.link, ((HomeFeedStockItemUiModel) obj).link) && this.formattedPrice.equals(((HomeFeedStockItemUiModel) obj).formattedPrice) && this.changeType == ((HomeFeedStockItemUiModel) obj).changeType && this.formattedChangeRate.equals(((HomeFeedStockItemUiModel) obj).formattedChangeRate) && UiComposablesKt.areEqual(this.chartUrl, ((HomeFeedStockItemUiModel) obj).chartUrl) && this.tiara.equals(((HomeFeedStockItemUiModel) obj).tiara);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash folds name, link and formattedPrice, adds changeType's hash, multiplies by 31, then
        // folds formattedChangeRate and chartUrl and adds tiara's hash last.
        return this.tiara.hashCode() + HashUtils.combine(HashUtils.combine((this.changeType.hashCode() + HashUtils.combine(HashUtils.combine(this.name.hashCode() * 31, 31, this.link), 31, this.formattedPrice)) * 31, 31, this.formattedChangeRate), 31, this.chartUrl);
    }

    @Override
    public final String toString() {
        // Lists fields in constructor order, e.g. "HomeFeedStockItemUiModel(name=..., link=...,
        // ...)".
        StringBuilder sb = new StringBuilder("HomeFeedStockItemUiModel(name=");
        sb.append(this.name);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", formattedPrice=");
        sb.append(this.formattedPrice);
        sb.append(", changeType=");
        sb.append(this.changeType);
        sb.append(", formattedChangeRate=");
        sb.append(this.formattedChangeRate);
        sb.append(", chartUrl=");
        sb.append(this.chartUrl);
        sb.append(", tiara=");
        sb.append(this.tiara);
        sb.append(")");
        return sb.toString();
    }
}
