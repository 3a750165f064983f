package com.priveno.speech.util;

/** Where synthesized speech goes: 16-bit mono PCM samples, written between doInitialize and doFinalize on one thread. */
public interface SpeechWriter {
    void doInitialize();

    void doWrite(short[] samples);

    void doFinalize();
}
