/*
 * Immutable record of a SampleData with its sequence number and time; equality is by identity,
 * since no equals is defined.
 */
package unnamed;

public final class SequencedSample {

    public final SampleData sample;
    public final int sequence;
    public final long time;

    public SequencedSample(SampleData sample, int sequence, long time) {
        this.sample = sample;
        this.sequence = sequence;
        this.time = time;
    }
}
