package com.kakao.ad.common.json;

/** The app's first start after install. */
public final class AppInstall extends Event {
}
