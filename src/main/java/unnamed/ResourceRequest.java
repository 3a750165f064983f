/*
 * Value object that groups image requests, video ad requests, their optimization options and an
 * optional label, with requestCount holding the combined number of requests. equals and hashCode
 * cover the four stored inputs but not the derived count.
 */
package unnamed;

import java.util.List;

public final class ResourceRequest {
    public final List imageRequests;
    public final String label;
    public final PreOptimizationOptions videoAdsOptimizationOptions;
    public final List videoAdsRequests;
    public final int requestCount;

    public ResourceRequest(List list, List list2, PreOptimizationOptions preOptimizationOptions, String str) {
        // Both lists must be non-null, since getClass() throws NullPointerException otherwise; the
        // options and the label are not checked.
        list.getClass();
        list2.getClass();
        this.imageRequests = list;
        this.videoAdsRequests = list2;
        this.videoAdsOptimizationOptions = preOptimizationOptions;
        this.label = str;
        // Computed once, here; 2 image requests and 3 video ad requests give 5.
        this.requestCount = list2.size() + list.size();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceRequest)) {
            return false;
        }
        ResourceRequest resourceRequest = (ResourceRequest) obj;
        return UiComposablesKt.areEqual(this.imageRequests, resourceRequest.imageRequests) && UiComposablesKt.areEqual(this.videoAdsRequests, resourceRequest.videoAdsRequests) && UiComposablesKt.areEqual(this.videoAdsOptimizationOptions, resourceRequest.videoAdsOptimizationOptions) && UiComposablesKt.areEqual(this.label, resourceRequest.label);
    }

    public final int hashCode() {
        int hashCode = (this.videoAdsOptimizationOptions.hashCode() + StringConcat.mixHash(this.imageRequests.hashCode() * 31, 31, this.videoAdsRequests)) * 31;
        String str = this.label;
        // A null label contributes 0 to the hash instead of throwing.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResourceRequest(imageRequests=");
        sb.append(this.imageRequests);
        sb.append(", videoAdsRequests=");
        sb.append(this.videoAdsRequests);
        sb.append(", videoAdsOptimizationOptions=");
        sb.append(this.videoAdsOptimizationOptions);
        sb.append("");
        return MiscUtils.appendWithChar(sb, this.label, ')');
    }

    // Bit 1, 2 and 8 of the mask select the defaults for the lists and the label.
    public ResourceRequest(List list, List list2, String str, int i) {
        // The options are always a new PreOptimizationOptions(-1, AdEventSink.DEFAULT), whatever
        // the mask. A mask of 9 gives an empty image list, the passed video list and a null label.
        this((i & 1) != 0 ? EmptyList.INSTANCE : list, (i & 2) != 0 ? EmptyList.INSTANCE : list2, new PreOptimizationOptions(-1, AdEventSink.DEFAULT), (i & 8) != 0 ? null : str);
    }
}
