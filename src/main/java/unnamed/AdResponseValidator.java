/*
 * Checks a parsed ad response by kind and, when the check passes, returns the transform given at
 * construction.
 */
package unnamed;

public final class AdResponseValidator implements Validator {
    public final int kind;
    public final AsyncApplyTransform result;

    public AdResponseValidator(AsyncApplyTransform topRecyclerView, int kind) {
        this.kind = kind;
        this.result = topRecyclerView;
    }

    @Override
    public final ExecutorFuture apply(Object parsedJsonObject) throws AdException {
        int kind = this.kind;
        AsyncApplyTransform topRecyclerView = this.result;
        // A non-AdWebView2 input fails this cast with ClassCastException before any check runs,
        // while null passes the cast and is rejected below.
        AdWebView2 nativeAdView = (AdWebView2) parsedJsonObject;
        // Kind 0 also needs an event listener on the view, and any other kind needs only a
        // non-null view; both failures throw AdException with code 1.
        switch (kind) {
            case 0:
                if (nativeAdView == null || nativeAdView.getAdEventListener() == null) {
                    throw new AdException(1, "Retrieve video view in html5 ad response failed.");
                }
                return topRecyclerView;
            default:
                if (nativeAdView == null) {
                    throw new AdException(1, "Retrieve Web View from image ad response failed.");
                }
                return topRecyclerView;
        }
    }
}
