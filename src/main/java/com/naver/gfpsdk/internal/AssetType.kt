package com.naver.gfpsdk.internal

/**
 * The kinds of rich assets of a media extension. The ad response's "rassets" object holds one
 * list per kind, keyed by the name in lower case.
 */
enum class AssetType {
    TEXT,
    IMAGE,
    VIDEO,
    EMBLEM,
    TRACKER
}
