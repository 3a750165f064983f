package com.kakao.tv.shortform;

public final class BuildConfig {
}
