/*
 * Keeps recently used bitmaps in memory in two tiers. The first is an access-ordered map of up to
 * 15 strong references; the second is a map of soft references that receives entries evicted from
 * the first. Lookups check the strong tier first, then the soft tier, and drop soft entries the
 * garbage collector has already cleared. Every add reschedules a purge that empties both tiers 20
 * seconds after the most recent add.
 */
package com.kakao.tv.player.utils.cache;

import android.graphics.Bitmap;
import android.os.Handler;

import com.kakao.tv.player.utils.PlayerLog;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImageMemoryCache {
    private static final int MEMORY_CAPACITY = 15;
    private static final int MEMORY_CLEAR_DELAY_TIME = 20000;

    /**
     * The third constructor argument, true, orders entries by access, so the eldest entry is the
     * least recently used one.
     */
    private final LinkedHashMap<String, Bitmap> hardBitmapCache = new LinkedHashMap<String, Bitmap>(
            MEMORY_CAPACITY, 0.75f, true) {
        private static final long serialVersionUID = 7720046660897464874L;

        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
            // Runs after each put: when a 16th entry arrives, the least recently used bitmap moves
            // to the soft tier instead of being dropped.
            if (size() > MEMORY_CAPACITY) {
                softBitmapCache.put(eldest.getKey(), new SoftReference<Bitmap>(eldest.getValue()));
                return true;
            } else {
                return false;
            }
        }
    };

    private final ConcurrentHashMap<String, SoftReference<Bitmap>> softBitmapCache = new ConcurrentHashMap<String, SoftReference<Bitmap>>(
            MEMORY_CAPACITY);

    /**
     * Bound to the looper of the thread that first calls getInstance, so that thread must have
     * one; the purge runs on that thread.
     */
    private Handler handler = new Handler();
    private MemoryClearRunnable memoryClearRunnable = null;

    private class MemoryClearRunnable implements Runnable {
        @Override
        public void run() {
            PlayerLog.i("memory cache purged");
            synchronized (hardBitmapCache) {
                hardBitmapCache.clear();
            }
            softBitmapCache.clear();
        }
    }

    private ImageMemoryCache() {
    }

    private static ImageMemoryCache instance = null;

    public static ImageMemoryCache getInstance() {
        if (instance == null) {
            synchronized (ImageMemoryCache.class) {
                if (instance == null) {
                    instance = new ImageMemoryCache();
                }
            }
        }

        return instance;
    }


    public Bitmap getBitmapFromCache(String url) {
        Bitmap bitmap = null;

        if (url == null) {
            return bitmap;
        }

        synchronized (hardBitmapCache) {
            bitmap = hardBitmapCache.get(url);
            if (bitmap != null) {
                // Removing and re-putting keeps the hit at the most recently used end, so it is
                // evicted last.
                hardBitmapCache.remove(url);
                hardBitmapCache.put(url, bitmap);
                return bitmap;
            }
        }

        SoftReference<Bitmap> bitmapReference = softBitmapCache.get(url);
        if (bitmapReference != null) {
            bitmap = bitmapReference.get();
            if (bitmap != null) {
                return bitmap;
            } else {
                softBitmapCache.remove(url);
            }
        }

        return null;
    }

    public void addBitmapToCache(String key, Bitmap bitmap) {
        if (bitmap != null) {
            synchronized (hardBitmapCache) {
                hardBitmapCache.put(key, bitmap);
            }
            // Cancelling the pending purge before posting a new one lets a steady stream of adds
            // keep the cache alive; for example, adds at 0 s and 15 s clear it at 35 s.
            if (memoryClearRunnable != null) {
                handler.removeCallbacks(memoryClearRunnable);
                memoryClearRunnable = null;
            }
            memoryClearRunnable = new MemoryClearRunnable();
            handler.postDelayed(memoryClearRunnable, MEMORY_CLEAR_DELAY_TIME);
        }
    }
}
