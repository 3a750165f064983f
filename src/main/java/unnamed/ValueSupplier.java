/*
 * Supplier whose invoke result depends on type: 0 and 1 return the web view inside the owner's
 * adWebView, and any other value returns adWebView itself. A missing adWebView gives null in every
 * branch.
 */
package unnamed;

public final class ValueSupplier implements Marker3 {
    public final int type;
    public final TableRecords0 owner;

    public ValueSupplier(TableRecords0 tableRecords0, int i) {
        this.type = i;
        this.owner = tableRecords0;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        TableRecords0 tableRecords0 = this.owner;
        switch (i) {
            case 0:
                // The field is cast on each call, so it must hold an AdWebView2 or null.
                AdWebView2 adWebView2 = (AdWebView2) tableRecords0.adWebView;
                return adWebView2 != null ? adWebView2.getWebView() : null;
            case 1:
                AdWebView2 adWebView22 = (AdWebView2) tableRecords0.adWebView;
                return adWebView22 != null ? adWebView22.getWebView() : null;
            default:
                return (AdWebView2) tableRecords0.adWebView;
        }
    }
}
