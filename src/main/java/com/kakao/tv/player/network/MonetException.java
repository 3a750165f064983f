/*
 * Turns a failed HTTP response into a checked exception that keeps the status code and the
 * Response. At construction it tries to parse the body into an ErrorResult. getErrorCode and
 * getErrorMessage read that result, and fall back to fixed strings when parsing was skipped or
 * failed.
 */
package com.kakao.tv.player.network;

import com.kakao.tv.player.model.klimt.ErrorResult;
import com.kakao.tv.player.utils.json.JSONObjectHelper;
import com.kakao.tv.player.utils.json.JSONObjectHelperException;

import org.json.JSONException;

public class MonetException extends Exception {
    private static final long serialVersionUID = 6545586814063462705L;
    private final int responseCode;
    private final Response response;
    /**
     * Set only by parseError in this class, and left null when parsing is skipped or fails.
     */
    ErrorResult errorResult;

    public MonetException(int responseCode, Response response) {
        this.responseCode = responseCode;
        this.response = response;

        // A parse failure is printed and swallowed, so the constructor never throws because of the
        // body; errorResult then stays null.
        try {
            parseError();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseError() throws JSONObjectHelperException, JSONException {
        // A null response leaves errorResult null, which gives the error code "UnknownError" and
        // an empty message.
        if (response != null) {
            this.errorResult = new ErrorResult(new JSONObjectHelper(response.getBodyString()));
        }
    }


    public int getResponseCode() {
        return responseCode;
    }

    public Response getResponse() {
        return response;
    }

    public ErrorResult getErrorResult() {
        return errorResult;
    }

    public String getErrorCode() {
        return errorResult != null ? errorResult.getCode() : "UnknownError";
    }

    public String getErrorMessage() {
        return errorResult != null ? errorResult.getMessage() : "";
    }
}
