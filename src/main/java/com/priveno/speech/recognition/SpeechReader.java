package com.priveno.speech.recognition;

/** Where speech to recognize comes from: 16-bit mono PCM samples, read between doInitialize and doFinalize on one thread. */
public interface SpeechReader {
    /** Opens the source at the given rate (Hz); false when it cannot be opened. */
    boolean doInitialize(int samplingRate);

    /** Fills buffer and returns the number of samples read, or a negative value on an error. */
    int doRead(short[] buffer);

    void doFinalize();
}
