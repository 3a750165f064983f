/*
 * Runtime marker for the parameter that carries a promise's id.
 */
package net.daum.android.daum.webkit.javascript

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class PromiseId
