/*
 * Broadcasts Event objects to registered listeners on the main thread. When post is called on the
 * main thread, it notifies listeners at once. From any other thread, it wraps the event in a
 * Message for a main-looper Handler, which notifies them in registration order.
 */
package com.kakao.tv.sis.event

import android.os.Handler
import android.os.Looper
import android.os.Message

object EventMessageHandler {

    interface Listener {
        fun onSisGlobalEvent(event: Event)
    }

    private val listenerList = ArrayList<Listener>()

    fun addEventListener(listener: Listener) {
        // Duplicate registrations are ignored, so a listener is notified at most once per posted
        // event.
        if (listenerList.contains(listener)) return
        listenerList.add(listener)
    }

    fun removeEventListener(listener: Listener) {
        listenerList.remove(listener)
    }

    fun post(event: Event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listenerList.forEach { it.onSisGlobalEvent(event) }
        } else {
            handler.obtainMessage().also { it.obj = event }.let {
                handler.sendMessage(it)
            }
        }
    }

    /**
     * Bound to the main looper, so events posted from other threads are queued and delivered on
     * the main thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            (msg.obj as? Event)?.let { event ->
                listenerList.forEach {
                    it.onSisGlobalEvent(event)
                }
            }
        }
    }
}
