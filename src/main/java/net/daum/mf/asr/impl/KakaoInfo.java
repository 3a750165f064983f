/*
 * Reads the app key and KA header from the Kakao SDK application context once, at construction,
 * and the getters return those stored values.
 */
package net.daum.mf.asr.impl;

import com.kakao.sdk.common.KakaoSdk;

public class KakaoInfo {

    private String appKey;
    private String kaHeader;

    public KakaoInfo() {
        super();
        this.appKey = KakaoSdk.INSTANCE.getApplicationContextInfo().getAppKey();
        this.kaHeader = KakaoSdk.INSTANCE.getApplicationContextInfo().getKaHeader();
    }

    public String getAppKey() {
        return appKey;
    }

    public String getKaHeader() {
        return kaHeader;
    }

}
