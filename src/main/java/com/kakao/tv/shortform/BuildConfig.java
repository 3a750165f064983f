package com.kakao.tv.shortform;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
