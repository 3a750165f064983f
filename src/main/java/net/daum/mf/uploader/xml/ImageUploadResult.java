/*
 * Holds an image upload's response code as a string, with a constant for the success code "200".
 */
package net.daum.mf.uploader.xml;

/**
 *
 * 이미지 업로드 결과값을 갖는 데이터.
 *
 */
public class ImageUploadResult {

    public static final String RESPONSE_CODE_OK = "200";

    String responseCode;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

}
