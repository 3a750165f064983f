package com.kakao.ad.common.json;

/** A start of the app. */
public final class AppLaunch extends Event {
}
