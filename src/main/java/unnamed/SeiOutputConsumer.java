package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.TrackOutput;

/**
 * Hands reordered SEI payloads to the caption track outputs. Moved whole from SwitchingCallback (an
 * R8-merged callback; ruling 19:40 (c)): nothing of the start ring or the community closure builds
 * it. The target must be the type the method casts it to.
 */
public final class SeiOutputConsumer implements ReorderingBufferQueue.OutputConsumer {
    public final int kind;

    public final Object target;

    public SeiOutputConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void consume(long p1, ParsableByteArray p3) {
        final int i = this.kind;
        final Object target = this.target;
        switch (i) {
            case 5:
                CeaUtil.consume(p1, p3, (TrackOutput[]) ((OutputHolder) target).outputs);
                break;
            default:
                CeaUtil.consumeCcData(p1, p3, (TrackOutput[]) ((TripleHolder) target).second);
        }
    }
}
