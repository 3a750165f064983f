/*
 * Running this Runnable throws a NullPointerException and does nothing else.
 */
package net.daum.android.daum.webkit.javascript

class RunOnMainThreadRunnable : Runnable {
    override fun run() {

        throw NullPointerException()
    }
}
