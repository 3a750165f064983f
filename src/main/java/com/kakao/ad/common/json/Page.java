package com.kakao.ad.common.json;

/** Where the install came from (the install referrer). */
public final class Page {
    public String ref_url;
}
