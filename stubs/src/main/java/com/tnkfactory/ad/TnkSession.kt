// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The threads on which the app's offerwall code runs its work and its view updates.
package com.tnkfactory.ad

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object TnkSession {
    private val io = Executors.newCachedThreadPool()
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun runOnIoThread(block: () -> Unit) {
        io.execute { block() }
    }

    @JvmStatic
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post { block() }
    }
}
