package unnamed;

import androidx.media3.common.util.Consumer;

/**
 * The subtitle cue consumers of the media transcoding: cue samples, cue sinks and parse results.
 * Moved whole from SwitchingCallback (an R8-merged callback; ruling 19:40 (c)): nothing of the
 * start ring or the community closure builds it. The target must be the type the method casts it
 * to.
 */
public final class CueSampleConsumer implements Consumer {
    public final int kind;

    public final Object target;

    public CueSampleConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object p1) {
        final int i = this.kind;
        final Object target = this.target;
        switch (i) {
            // Every cue batch is kept in samples, but it is written out only if no start time is
            // set or it ends at or after the start. Example: with a start of 5,000,000 µs, a batch
            // ending at 4,000,000 µs is stored but not output.
            case 8: {
                SampleWriter writer = (SampleWriter) target;
                TimedCues timedCues = (TimedCues) p1;
                EncodedSample sample = new EncodedSample(timedCues.startTimeUs, CueEncoder.encode(timedCues.cues, timedCues.durationUs));
                writer.samples.add(sample);
                long outputStartTimeUs = writer.outputStartTimeUs;
                // -9223372036854775807L marks an unset start time
                if (outputStartTimeUs == -9223372036854775807L || timedCues.endTimeUs >= outputStartTimeUs) {
                    writer.output(sample);
                }
                break;
            }
            case 9:
                ((CueSink) target).onCues((TimedCues) p1);
                break;
            default:
                ((ParseResultSink) target).consume((ParseResult) p1);
        }
    }
}
