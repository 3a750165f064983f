/*
 * Runtime marker on functions, carrying a promise flag and target object name.
 */
package net.daum.android.daum.webkit.javascript

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class BridgeFunction(
    val isPromise: Boolean = false,
    val targetObject: String = "daumApps"
)
