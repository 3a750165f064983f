/*
 * Holds a named entry with a price, a change amount, a change rate, a url and optional Tiara data,
 * or else an error Throwable with every other field at its default. The masked constructor fills
 * missing fields with defaults, and equals, hashCode and toString cover all seven fields.
 */
package unnamed;

@WithSerializer
public final class ExchangeStockItemApiModel {
    public final float changePrice;
    public final float changeRate;
    public final String name;
    public final float price;
    public final Throwable throwable;
    public final Tiara tiara;
    public final String url;
    public static final ExchangeStockItemCompanion Companion = new ExchangeStockItemCompanion();

    /**
     * Bit i of n tells whether argument i was present: 1 name, 2 price, 4 changePrice, 8
     * changeRate, 0x10 url, 0x20 tiara. For n = 0x03 only name and price are taken; the rest fall
     * back to empty strings, 0 and null. throwable is always null here, so a row built this way
     * never carries an error.
     */
    public ExchangeStockItemApiModel(int n, String string2, float f, float f2, float f3, String string3, Tiara tiara) {
        if ((n & 1) == 0) {
            this.name = "";
        } else {
            this.name = string2;
        }
        if ((n & 2) == 0) {
            this.price = 0.0f;
        } else {
            this.price = f;
        }
        if ((n & 4) == 0) {
            this.changePrice = 0.0f;
        } else {
            this.changePrice = f2;
        }
        if ((n & 8) == 0) {
            this.changeRate = 0.0f;
        } else {
            this.changeRate = f3;
        }
        if ((n & 0x10) == 0) {
            this.url = "";
        } else {
            this.url = string3;
        }
        if ((n & 0x20) == 0) {
            this.tiara = null;
        } else {
            this.tiara = tiara;
        }
        this.throwable = null;
    }

    /**
     * Error form. Every data field takes the same default as an empty mask, so only throwable
     * tells it apart from a row built with no fields.
     */
    public ExchangeStockItemApiModel(Throwable throwable) {
        this.name = "";
        this.price = 0.0f;
        this.changePrice = 0.0f;
        this.changeRate = 0.0f;
        this.url = "";
        this.tiara = null;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExchangeStockItemApiModel)) {
            return false;
        }
        ExchangeStockItemApiModel other = (ExchangeStockItemApiModel)object;
        if (!Checks.areEqual(this.name, other.name)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike the
        // == operator.
        if (Float.compare(this.price, other.price) != 0) {
            return false;
        }
        if (Float.compare(this.changePrice, other.changePrice) != 0) {
            return false;
        }
        if (Float.compare(this.changeRate, other.changeRate) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Checks.areEqual(this.tiara, other.tiara)) {
            return false;
        }
        if (!Checks.areEqual(this.throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds name, price, changePrice, changeRate and url through HashUtils with factor 31,
        // then adds the tiara and throwable hashes, each counted as 0 when null.
        int n = HashUtils.mixString(HashUtils.mixFloat(this.changeRate, HashUtils.mixFloat(this.changePrice, HashUtils.mixFloat(this.price, this.name.hashCode() * 31, 31), 31), 31), 31, this.url);
        Tiara tiara = this.tiara;
        n = (n + (tiara == null ? 0 : tiara.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return n + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ExchangeStockItemApiModel(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", price=");
        stringBuilder.append(this.price);
        stringBuilder.append(", changePrice=");
        stringBuilder.append(this.changePrice);
        stringBuilder.append(", changeRate=");
        stringBuilder.append(this.changeRate);
        stringBuilder.append(", url=");
        stringBuilder.append(this.url);
        stringBuilder.append(", tiara=");
        stringBuilder.append(this.tiara);
        stringBuilder.append(", throwable=");
        return sm4.m(stringBuilder, this.throwable, ")");
    }
}
