package com.kakao.ad.common.json;

/** The device's network and its do-not-track flag ("Y"/"N"). */
public final class Device {
    public String carrier;
    public String network;
    public String dnt;
}
