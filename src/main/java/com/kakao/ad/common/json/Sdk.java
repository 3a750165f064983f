package com.kakao.ad.common.json;

/** The tracker SDK that made a record. */
public final class Sdk {
    public String type;
    public String version;
}
