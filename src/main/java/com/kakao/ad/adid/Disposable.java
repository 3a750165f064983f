package com.kakao.ad.adid;

/** A subscription to a stream of states (foreground, network): dispose ends it. */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
