package net.daum.mf.musicsearch.impl.core

import java.util.concurrent.LinkedBlockingQueue

/**
 * Helps to manage linked-blocking queue containing MusicSearchAudioFrame
 */
internal class MusicSearchAudioFrameQueue : LinkedBlockingQueue<MusicSearchAudioFrame>()
