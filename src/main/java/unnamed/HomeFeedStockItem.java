/*
 * Immutable model for one stock entry in the home feed: name, link, price, change direction,
 * change amount and rate, chart URL and a tiara model. equals, hashCode and toString cover all
 * eight fields in declaration order.
 */
package unnamed;

public final class HomeFeedStockItem {
    public final ChangeType changeType;
    public final double changePrice;
    public final double changeRate;
    public final String chartUrl;
    public final String link;
    public final String name;
    public final double price;
    public final HomeFeedTiaraModel tiara;

    public HomeFeedStockItem(String str, String str2, double d, ChangeType changeType2, double d2, double d3, String str3, HomeFeedTiaraModel homeFeedTiaraModel) {
        // Only name, link and chartUrl are checked for null; changeType and tiara are stored
        // without a check.
        DataClassSupport.requireAllNonNull(str, str2, str3);
        this.name = str;
        this.link = str2;
        this.price = d;
        this.changeType = changeType2;
        this.changePrice = d2;
        this.changeRate = d3;
        this.chartUrl = str3;
        this.tiara = homeFeedTiaraModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HomeFeedStockItem)) {
                return false;
            }
            HomeFeedStockItem homeFeedStockItem = (HomeFeedStockItem) obj;
            // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0, in line with Double.hashCode below. changeType is compared by identity, and
            // tiara.equals requires tiara to be non-null.
            if (!UiComposablesKt.areEqual(this.name, homeFeedStockItem.name) || !UiComposablesKt.areEqual(this.link, homeFeedStockItem.link) || Double.compare(this.price, homeFeedStockItem.price) != 0 || this.changeType != homeFeedStockItem.changeType || Double.compare(this.changePrice, homeFeedStockItem.changePrice) != 0 || Double.compare(this.changeRate, homeFeedStockItem.changeRate) != 0 || !UiComposablesKt.areEqual(this.chartUrl, homeFeedStockItem.chartUrl) || !this.tiara.equals(homeFeedStockItem.tiara)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as in equals: the running value is multiplied by 31
        // before the next field's hash is added.
        int f = DataClassSupport.combineHash(this.name.hashCode() * 31, 31, this.link);
        int i = (Double.hashCode(this.price) + f) * 31;
        // changeType is dereferenced here, so hashing a null changeType throws.
        int i1 = (this.changeType.hashCode() + i) * 31;
        int i2 = (Double.hashCode(this.changePrice) + i1) * 31;
        int f1 = DataClassSupport.combineHash((Double.hashCode(this.changeRate) + i2) * 31, 31, this.chartUrl);
        // tiara's hash is the last term and is not multiplied by 31.
        return this.tiara.hashCode() + f1;
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.link;
        double d = this.price;
        ChangeType changeType2 = this.changeType;
        double d2 = this.changePrice;
        double d3 = this.changeRate;
        String str3 = this.chartUrl;
        HomeFeedTiaraModel homeFeedTiaraModel = this.tiara;
        // The builder starts with the label and the two string fields; the doubles are appended
        // separately, so they print in Java's default double format.
        StringBuilder builder = StringBuilders.of("HomeFeedStockItemModel(name=", str, ", link=", str2, ", price=");
        builder.append(d);
        builder.append(", changeType=");
        builder.append(changeType2);
        builder.append(", changePrice=");
        builder.append(d2);
        builder.append(", changeRate=");
        builder.append(d3);
        builder.append(", chartUrl=");
        builder.append(str3);
        builder.append(", tiara=");
        builder.append(homeFeedTiaraModel);
        builder.append(")");
        return builder.toString();
    }
}
