/*
 * Writes a GlobalMetricsData's storageMetrics value into an EncodingContext under a single
 * "storageMetrics" field spec annotated with a ProtoField of 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements FieldEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldSpec STORAGE_METRICS_DESCRIPTOR;

    static {
        HashMap map = Hashing.mapOf(ProtoField.class, new ProtoFieldImpl(1));
        STORAGE_METRICS_DESCRIPTOR = new FieldSpec("storageMetrics", Hashing.immutable(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException if encode gets anything other than GlobalMetricsData
        // and an EncodingContext.
        GlobalMetricsData metrics = (GlobalMetricsData) obj;
        ((EncodingContext) obj2).add(STORAGE_METRICS_DESCRIPTOR, metrics.storageMetrics);
    }
}
