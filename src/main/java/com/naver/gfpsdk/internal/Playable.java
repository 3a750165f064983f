/*
 * A contract for something that can be started with play and stopped with pause.
 */
package com.naver.gfpsdk.internal;

public interface Playable {
    void pause();

    void play();
}
