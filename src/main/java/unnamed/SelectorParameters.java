/*
 * Track-selection settings built from a SelectorParametersBuilder on top of BaseTrackParameters:
 * seven boolean flags plus per-renderer disabled flags and selection overrides. equals checks the
 * base fields and flags, then the set of disabled renderer indices, then each renderer's override
 * map entry by entry. hashCode folds only the flags into the base hash, which keeps it consistent
 * with equals.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SelectorParameters extends BaseTrackParameters {
    public static final int DEFAULT_VALUE;
    public final boolean allowAudioMixedChannelCounts;
    public final boolean allowMultipleVideoDecoders;
    public final boolean allowVideoMixedMimeTypes;
    public final boolean allowVideoNonSeamlessAdaptiveness;
    public final boolean forceHighestSupportedBitrate;
    public final boolean forceLowestBitrate;
    /**
     * Keyed by renderer index; equals looks only at which indices are present.
     */
    public final SparseBooleanArray rendererDisabledFlags;
    /**
     * Keyed by renderer index. Each value must be a Map from TrackGroupKey to an override, as the
     * casts in equals require.
     */
    public final SparseArray selectionOverrides;
    public final boolean tunnelingEnabled;

    static {
        DEFAULT_VALUE = 0;
        // a default instance is built and then discarded
        SelectorParametersBuilder builder = new SelectorParametersBuilder();
        new SelectorParameters(builder);
        Integer.toString(1000, 36);
        Integer.toString(1001, 36);
        Integer.toString(1002, 36);
        Integer.toString(1003, 36);
        Integer.toString(1004, 36);
        Integer.toString(1005, 36);
        Integer.toString(1006, 36);
        Integer.toString(1007, 36);
        Integer.toString(1008, 36);
        Integer.toString(1009, 36);
        Integer.toString(1010, 36);
        Integer.toString(1011, 36);
        Integer.toString(1012, 36);
        Integer.toString(1013, 36);
        Integer.toString(1014, 36);
        Integer.toString(1015, 36);
        Integer.toString(1016, 36);
        Integer.toString(1017, 36);
        Integer.toString(1018, 36);
    }

    /**
     * The two collections are assigned by reference, so this object and the builder share the same
     * SparseArray and SparseBooleanArray.
     */
    public SelectorParameters(SelectorParametersBuilder task) {
        super(task);
        this.forceLowestBitrate = task.forceLowestBitrate;
        this.forceHighestSupportedBitrate = task.forceHighestSupportedBitrate;
        this.allowMultipleVideoDecoders = task.allowMultipleVideoDecoders;
        this.allowVideoMixedMimeTypes = task.allowVideoMixedMimeTypes;
        this.allowAudioMixedChannelCounts = task.allowAudioMixedChannelCounts;
        this.tunnelingEnabled = task.tunnelingEnabled;
        this.allowVideoNonSeamlessAdaptiveness = task.allowVideoNonSeamlessAdaptiveness;
        this.selectionOverrides = task.selectionOverrides;
        this.rendererDisabledFlags = task.rendererDisabledFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        Map overrides;
        Map overridesB;
        TrackGroupKey key;

        if (this == obj) {
            return true;
        }
        if (obj != null && SelectorParameters.class == obj.getClass()) {
            SelectorParameters that = (SelectorParameters) obj;
            if (!super.equals(that) || this.forceLowestBitrate != that.forceLowestBitrate || this.forceHighestSupportedBitrate != that.forceHighestSupportedBitrate || this.allowMultipleVideoDecoders != that.allowMultipleVideoDecoders || this.allowVideoMixedMimeTypes != that.allowVideoMixedMimeTypes || this.allowAudioMixedChannelCounts != that.allowAudioMixedChannelCounts || this.tunnelingEnabled != that.tunnelingEnabled || this.allowVideoNonSeamlessAdaptiveness != that.allowVideoNonSeamlessAdaptiveness) {
                return false;
            }
            SparseBooleanArray thatRendererDisabledFlags = that.rendererDisabledFlags;
            SparseBooleanArray rendererDisabledFlags = this.rendererDisabledFlags;
            int renderCount = rendererDisabledFlags.size();
            // The sizes must match before the key loop, which only checks that each of this
            // array's keys exists in the other. Equal size plus containment means the same key
            // set. Values are never read, so {2:true} and {2:false} compare equal.
            if (thatRendererDisabledFlags.size() != renderCount) {
                return false;
            }
            for (int i = 0; i < renderCount; i++) {
                if (thatRendererDisabledFlags.indexOfKey(rendererDisabledFlags.keyAt(i)) < 0) {
                    return false;
                }
            }
            SparseArray thatSelectionOverrides = that.selectionOverrides;
            SparseArray selectionOverrides = this.selectionOverrides;
            int overrideCount = selectionOverrides.size();
            if (thatSelectionOverrides.size() != overrideCount) {
                return false;
            }
            for (int i = 0; i < overrideCount; i++) {
                // The other array may hold the same renderer index at a different position, so its
                // position is found by key instead of reusing i.
                int renderIndexB = thatSelectionOverrides.indexOfKey(selectionOverrides.keyAt(i));
                if (renderIndexB < 0) {
                    return false;
                }
                overrides = (Map) selectionOverrides.valueAt(i);
                overridesB = (Map) thatSelectionOverrides.valueAt(renderIndexB);
                int overrideCountB = overrides.size();
                // Equal sizes plus every key of this map found with an Objects.equals value means
                // both maps hold the same entries. Objects.equals also treats two null values as
                // equal.
                if (overridesB.size() != overrideCountB) {
                    return false;
                }
                for (Map.Entry entry : (Set<Map.Entry>) overrides.entrySet()) {
                    key = (TrackGroupKey) entry.getKey();
                    if (!overridesB.containsKey(key) || !Objects.equals(entry.getValue(), overridesB.get(key))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // 961 is 31 squared and 28629151 is 31 to the fifth, so the factors total 31 to the
        // fifteenth. With every flag false the result is (super.hashCode() + 31) times 31^15,
        // wrapped in int arithmetic. The collections are left out, which is allowed because equal
        // objects still hash alike.
        return ((((((((result + 31) * 31 + (this.forceLowestBitrate ? 1 : 0)) * 961 + (this.forceHighestSupportedBitrate ? 1 : 0)) * 961 + (this.allowMultipleVideoDecoders ? 1 : 0)) * 28629151 + (this.allowVideoMixedMimeTypes ? 1 : 0)) * 31 + (this.allowAudioMixedChannelCounts ? 1 : 0)) * 31 + (this.tunnelingEnabled ? 1 : 0)) * 961 + (this.allowVideoNonSeamlessAdaptiveness ? 1 : 0)) * 31;
    }
}
