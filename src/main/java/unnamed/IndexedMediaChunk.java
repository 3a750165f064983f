/*
 * Extends BaseChunk with clipped start and end times, an output slot and a table of sample
 * indices.
 */
package unnamed;

public abstract class IndexedMediaChunk extends BaseChunk {
    public PermissionLaunchers chunkOutput;
    public final long clippedEndTimeUs;
    public final long clippedStartTimeUs;
    public int[] sampleIndices;

    public IndexedMediaChunk(DataSource dataSource, DataSpec dataSpec, androidx.media3.common.b format, int selection, Object data, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, long index) {
        super(dataSource, dataSpec, format, selection, data, startTimeUs, endTimeUs, index);
        this.clippedStartTimeUs = clippedStartTimeUs;
        this.clippedEndTimeUs = clippedEndTimeUs;
    }

    /**
     * sampleIndices must be assigned before this call; a null table throws NullPointerException
     * and an index outside it throws ArrayIndexOutOfBoundsException.
     */
    public final int getIndexAt(int sampleIndex) {
        int[] iArr = this.sampleIndices;
        return iArr[sampleIndex];
    }
}
