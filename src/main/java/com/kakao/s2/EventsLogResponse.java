/*
 * Wraps the JSON reply to an events-log request and exposes the integer stored under its "count"
 * key. The superclass parses the string in the constructor, and CONVERTER lets a string-based
 * response pipeline build instances without reaching the package-private constructors.
 */
package com.kakao.s2;

import com.kakao.network.response.ApiResponseStatusError;
import com.kakao.network.response.JSONObjectResponse;
import com.kakao.network.response.ResponseBody;
import com.kakao.network.response.ResponseData;
import com.kakao.network.response.ResponseStringConverter;

public class EventsLogResponse extends JSONObjectResponse {
    private int successCount = 0;

    public static final ResponseStringConverter<EventsLogResponse> CONVERTER
            = new ResponseStringConverter<EventsLogResponse>() {
        @Override
        public EventsLogResponse convert(String o) throws ResponseBody.ResponseBodyException {
            return new EventsLogResponse(o);
        }
    };


    EventsLogResponse(String stringData) throws ApiResponseStatusError, ResponseBody.ResponseBodyException {
        super(stringData);
        // Overwrites the zero default during construction; there is no setter, so the value is
        // fixed once the object exists.
        this.successCount = getBody().getInt("count");
    }

    @Deprecated
    EventsLogResponse(ResponseData responseData) throws ResponseBody.ResponseBodyException, ApiResponseStatusError {
        this(responseData.getStringData());
    }

    public int getSuccessCount() {
        return successCount;
    }
}
