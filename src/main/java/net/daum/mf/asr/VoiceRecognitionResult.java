/*
 * Holds a successful speech-recognition result: candidate texts, optional confidences and a
 * session ID. The private constructor leaves creation to voiceRecognitionResults. That factory
 * sets the status to 200, copies the texts into a new list and boxes any confidences.
 * isMarkedResult judges the whole result by the first confidence alone. Nothing in the class
 * assigns the recognition ID or message fields, so their getters return null.
 */
package net.daum.mf.asr;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 음성 인식 성공 시 실제 음성 인식을 통해 얻어낸 데이터에 대한 결과를 갖고 있는 클래스
 * </p>
 */
public final class VoiceRecognitionResult {

    @Deprecated
    public static final float RATING_MARKED_CONFIDENCE = 0.5f;
    /**
     * isMarkedResult compares against this with a strict greater-than, so a first confidence of
     * exactly 10 is not marked.
     */
    public static final int PASSING_MARKED_CONFIDENCE = 10;

    public static final int STATUS_CODE_UNKNOWN = 0;

    public static final int STATUS_CODE_SUCCESS = 200;
    @Deprecated
    public static final int STATUS_CODE_NO_RECOGNITION_RESULT = 400;
    @Deprecated
    public static final int STATUS_CODE_INTERNAL_SERVER_ERROR = 500;

    @Deprecated
    public static final int STATUS_CODE_INVALID_AUDIO_FORMAT = 404;
    @Deprecated
    public static final int STATUS_CODE_TOO_NOISY = 401;
    @Deprecated
    public static final int STATUS_CODE_TOO_LOUD = 402;
    @Deprecated
    public static final int STATUS_CODE_TOO_SLIENT = 403;
    @Deprecated
    public static final int STATUS_CODE_INPUT_TIMEOUT = 410;
    @Deprecated
    public static final int STATUS_CODE_RECOGNITION_TIMEOUT = 411;

    private String sessionID;
    /**
     * This is UNKNOWN only until the factory runs, and every instance comes from
     * voiceRecognitionResults, so getStatusCode returns 200.
     */
    private int statusCode = STATUS_CODE_UNKNOWN;
    private String voiceRecognitoinId = null;
    private ArrayList<String> resultTextList = null;
    private ArrayList<Integer> confidenceList = null;
    private String messageTitle = null;
    private String messageText = null;
    
    private VoiceRecognitionResult() {}
    
    @Deprecated
    public static VoiceRecognitionResult voiceRecognitionResultFromString(String[] resultTexts) {
        // Passes no confidences, so the confidence list stays null and isMarkedResult returns
        // false.
        return voiceRecognitionResults(resultTexts, null, "");
    }

    /**
     * texts must not be null, since Arrays.asList rejects a null array; an empty array gives an
     * empty list.
     */
    public static VoiceRecognitionResult voiceRecognitionResults(String[] texts, int[] confidences, String sessionID) {
        VoiceRecognitionResult result = new VoiceRecognitionResult();
        result.statusCode = STATUS_CODE_SUCCESS;

        //인식 텍스트
        result.resultTextList = new ArrayList<String>(Arrays.asList(texts));

        result.sessionID = sessionID;

        // Without confidences the list is left null rather than empty, so callers of
        // getConfidenceList must check for null.
        if (confidences != null) {
            ArrayList<Integer> conf_value = new ArrayList<Integer>(confidences.length);
            for(int confidence: confidences) {
                conf_value.add(confidence);
            }

            result.confidenceList = conf_value;
        }

        return result;
    }
    
    /**
     * Returns the internal list itself, so changes made by the caller alter this result.
     */
    public ArrayList<Integer> getConfidenceList() {
        return confidenceList;
    }

    @Deprecated
    public String getMessageText() {
        return messageText;
    }

    @Deprecated
    public String getMessageTitle() {
        return messageTitle;
    }

    public ArrayList<String> getResultTextList() {
        return resultTextList;
    }

    public String getSessionID() {
        return sessionID;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Deprecated
    public String getVoiceRecognitoinId() {
        return voiceRecognitoinId;
    }

    @Deprecated
    public boolean isMarkedList() {
        return isMarkedResult();
    }

    /**
     * 인식 결과의 첫번째 결과가 확신도 10이 넘으면 MarkedResult로 판정한다.
     *
     * @return MarkedResult여부 반환
     */
    public boolean isMarkedResult() {
        if(confidenceList == null) {
            return false;
        }
        else if(confidenceList.isEmpty()) {
            return false;
        }
        else {
            // Example: confidences {11, 3} give true and {10, 90} give false, because only index 0
            // is read.
            return confidenceList.get(0) > PASSING_MARKED_CONFIDENCE ? true : false;
        }
    }
}
