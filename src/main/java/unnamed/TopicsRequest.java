/*
 * Value object carrying one flag that says whether to record an observation; equality and hashing
 * depend only on that flag.
 */
package unnamed;

public final class TopicsRequest {
    public final boolean shouldRecordObservation;

    public TopicsRequest(boolean shouldRecordObservation) {
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicsRequest) || this.shouldRecordObservation != ((TopicsRequest) other).shouldRecordObservation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed offset is added to the flag's hash, so true and false still hash differently.
        return Boolean.hashCode(this.shouldRecordObservation) + 1169068184;
    }

    @Override
    public final String toString() {
        // Besides the flag, the text shows a fixed SDK name that is not stored in a field.
        StringBuilder sb = new StringBuilder("GetTopicsRequest: adsSdkName=");
        sb.append("com.google.android.gms.ads");
        sb.append(", shouldRecordObservation=");
        sb.append(this.shouldRecordObservation);
        return sb.toString();
    }
}
