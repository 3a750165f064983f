/*
 * Holds an activity, an optional overlay handler, a query id and a uri, with equality, hashing and
 * printing over all four.
 */
package unnamed;

import android.app.Activity;

public final class OfflineUtilsParams {
    public final Activity activity;
    public final CancelHandler adOverlay;
    public final String gwsQueryId;
    public final String uri;

    public OfflineUtilsParams(Activity activity, CancelHandler adOverlay, String gwsQueryId, String uri) {
        this.activity = activity;
        this.adOverlay = adOverlay;
        this.gwsQueryId = gwsQueryId;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        // activity must be non-null, since its equals is called directly. The other three fields
        // compare so that two nulls match and a null never matches a value.
        if (other instanceof OfflineUtilsParams) {
            OfflineUtilsParams that = (OfflineUtilsParams) other;
            if (this.activity.equals(that.activity)) {
                CancelHandler otherOverlay = that.adOverlay;
                if (this.adOverlay == null ? otherOverlay == null : this.adOverlay.equals(otherOverlay)) {
                    String otherValue = that.gwsQueryId;
                    if (this.gwsQueryId == null ? otherValue == null : this.gwsQueryId.equals(otherValue)) {
                        otherValue = that.uri;
                        if (this.uri == null ? otherValue == null : this.uri.equals(otherValue)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is xor-ed into a running value that is multiplied by 1000003 between
        // steps, with null counting as 0. With only activity set, the result is (a ^ 1000003) *
        // 1000003 * 1000003 * 1000003 in wrapping int arithmetic, where a is the activity's hash.
        int hash = this.activity.hashCode() ^ 1000003;
        CancelHandler overlay = this.adOverlay;
        int overlayHash = (hash * 1000003 ^ (overlay == null ? 0 : overlay.hashCode())) * 1000003;
        String queryId = this.gwsQueryId;
        int queryIdHash = (overlayHash ^ (queryId == null ? 0 : queryId.hashCode())) * 1000003;
        String uri = this.uri;
        return queryIdHash ^ (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints OfflineUtilsParams{activity=…, adOverlay=…, gwsQueryId=…, uri=…}. A null overlay
        // shows as null through String.valueOf.
        return StringBuilderUtils.appendAndClose(StringConcat.concatToBuilder("OfflineUtilsParams{activity=",
                this.activity.toString(), ", adOverlay=", String.valueOf(this.adOverlay), ", gwsQueryId=")
                .append(this.gwsQueryId).append(", uri="), this.uri, "}");
    }
}
