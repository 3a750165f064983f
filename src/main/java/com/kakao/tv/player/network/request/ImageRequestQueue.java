/*
 * A process-wide singleton that hands each added Request straight to one shared
 * IOThreadPoolExecutor. It keeps no queue, tags or cancellation of its own, so it does not have
 * the one-at-a-time ordering of RequestQueue2.
 */
package com.kakao.tv.player.network.request;

import com.kakao.tv.player.network.Request;
import com.kakao.tv.player.network.concurrent.IOThreadPoolExecutor;
import com.kakao.tv.player.utils.PlayerLog;

import java.util.concurrent.ExecutorService;

public class ImageRequestQueue {

    private ExecutorService executor = new IOThreadPoolExecutor("image_thread_excutor", 4, 4);
    private static ImageRequestQueue instance;

    /**
     * Lazy double-checked initialisation: the first caller creates the instance, and with it the
     * executor.
     */
    public static ImageRequestQueue getInstance() {
        if (instance == null) {
            synchronized (ImageRequestQueue.class) {
                if (instance == null) {
                    instance = new ImageRequestQueue();
                }
            }
        }
        return instance;
    }

    public void add(Request request) {
        PlayerLog.i("request queue add");
        executor.execute(request);
    }

    /**
     * Static shortcut for getInstance().add(request).
     */
    public static void addRequest(Request request) {
        getInstance().add(request);
    }
}
