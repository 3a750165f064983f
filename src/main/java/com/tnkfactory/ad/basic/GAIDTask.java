/*
 * Callable that looks up the device's advertising id through AdvertisingIdInfo and returns its id
 * string, so it can run off the caller's thread.
 */
package com.tnkfactory.ad.basic;

import android.content.Context;

import com.tnkfactory.ad.rwd.AdvertisingIdInfo;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public class GAIDTask implements Callable<String> {

    /**
     * A weak reference, so a pending task does not keep the Context alive. get() returns null once
     * the Context has been collected.
     */
    public final WeakReference contextRef;

    public GAIDTask(Context context) {
        this.contextRef = new WeakReference(context);
    }

    @Override
    public String call() {
        AdvertisingIdInfo info = AdvertisingIdInfo.requestIdInfo((Context) this.contextRef.get());
        return info.getId();
    }
}
