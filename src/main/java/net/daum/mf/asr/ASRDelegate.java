package net.daum.mf.asr;

/**
 * Receives the course of a recognition that an ASR client runs: the recognizer is ready, the
 * server is reached, recording and recognition begin and end, the input level, partial and final
 * results, and errors.
 */
public interface ASRDelegate {

    void onInitDone();

    void onServerConnected();

    void onRecordBegin();

    void onRecgBegin();

    void onRecgEnd();

    void audioLevel(float level);

    void intermediateResultTextReceived(String text);

    void voiceRecognitionFinalResultReceived(VoiceRecognitionResult result);

    void onErrorOccured(int errorCode, String errorMessage);

    void onInactive();
}
