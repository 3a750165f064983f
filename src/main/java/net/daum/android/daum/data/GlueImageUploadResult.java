/*
 * Wraps a single response_code string with plain accessors and a Guava toString; the code is
 * stored as text and never checked here.
 */
package net.daum.android.daum.data;

import com.google.common.base.MoreObjects;

public class GlueImageUploadResult {

    private String response_code;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("response_code", response_code)
                .toString();
    }
}
