/*
 * Audio settings holder with paused and stopped flags, a buffer size and a table of four sample
 * rates.
 */
package unnamed;

public final class AudioConfig extends MemoryAccessor {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public boolean isPaused;
    public boolean isStopped;
    public int bufferSize;

    public AudioConfig(Object obj, int i) {
        super(obj, i);
    }
}
