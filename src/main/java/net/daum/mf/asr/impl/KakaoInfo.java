package net.daum.mf.asr.impl;

import androidx.appcompat.widget.l_2;

public class KakaoInfo {

    private String appKey;
    private String kaHeader;

    public KakaoInfo() {
        super();
        // Both values are fetched once here and cached. Later changes at the source are not seen.
        this.appKey = l_2.i.b();
        this.kaHeader = l_2.i.a();
    }

    public String getAppKey() {
        return appKey;
    }

    public String getKaHeader() {
        return kaHeader;
    }

}
