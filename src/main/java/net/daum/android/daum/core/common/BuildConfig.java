package net.daum.android.daum.core.common;

public final class BuildConfig {
}
