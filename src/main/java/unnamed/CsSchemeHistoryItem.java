/*
 * Value object of a label, package name, request URL and date string, with equals, hashCode and
 * toString over all four fields.
 */
package unnamed;

public final class CsSchemeHistoryItem {
    public final String label;
    public final String packageName;
    public final String requestUrl;
    public final String date;

    public CsSchemeHistoryItem(String label, String packageName, String requestUrl, String date) {
        // date is null-checked through getClass, so a null date throws at construction.
        date.getClass();
        this.label = label;
        this.packageName = packageName;
        this.requestUrl = requestUrl;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CsSchemeHistoryItem) && this.label.equals(((CsSchemeHistoryItem) obj).label) && this.packageName.equals(((CsSchemeHistoryItem) obj).packageName) && this.requestUrl.equals(((CsSchemeHistoryItem) obj).requestUrl) && UiComposablesKt.areEqual(this.date, ((CsSchemeHistoryItem) obj).date);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with date
        // added last.
        return this.date.hashCode() + StringBuilderUtils.binaryOp(StringBuilderUtils.binaryOp(this.label.hashCode() * 31, 31, this.packageName), 31, this.requestUrl);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.start("CsSchemeHistoryItem(label=", this.label, ", packageName=", this.packageName, ", requestUrl=");
        sb.append(this.requestUrl);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(')');
        return sb.toString();
    }
}
