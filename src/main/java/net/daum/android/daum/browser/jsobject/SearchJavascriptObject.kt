/*
 * Exposes recent-search-keyword operations to page JavaScript as promise-style bridge calls under
 * daumApps.search. Each bridge method gets a promise id from the page and hands post two lambdas
 * with trustedOnly = true: one only rejects the promise, and the other does the work. The answer
 * goes back by evaluating a script that calls window.__promise_for_daumapps.resolve or reject with
 * that id. The working lambdas fetch use cases or the settings repository from the Hilt singleton
 * component through an entry point, mostly inside a coroutine on a MainScope that is created in
 * attach and cancelled in detach. The helpers at the end build the resolve and reject calls and
 * encode their arguments as JavaScript literals.
 */
package net.daum.android.daum.browser.jsobject

import android.os.Looper
import android.webkit.JavascriptInterface

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encodeToString

import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.domain.search.DeleteRecentKeywordUseCase
import net.daum.android.daum.core.domain.search.InsertRecentKeywordUseCase
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.UseSearchSaveKeyword
import net.daum.android.daum.domain.search.RecentKeywordResult
import net.daum.android.daum.domain.search.RecentKeywordStatus
import net.daum.android.daum.domain.search.SelectRecentKeywordUseCase
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.javascript.BridgeFunction
import net.daum.android.daum.webkit.javascript.JavascriptObject
import net.daum.android.daum.webkit.javascript.PromiseId
import net.daum.android.daum.webkit.javascript.wrapInFunction

class SearchJavascriptObject : JavascriptObject() {
    override fun getJavascriptInterfaceName(): String = "__bridge_for_daumapps_search"

    /**
     * Set in attach and cancelled in detach; a bridge call that reaches launch before attach
     * throws because the lateinit is unset, and one after detach launches into a cancelled scope,
     * so its body never starts.
     */
    private lateinit var coroutineScope: CoroutineScope

    override fun attach(webView: AppWebView) {
        super.attach(webView)
        // A fresh scope on every attach lets a reattached object work again after the earlier
        // scope was cancelled; MainScope runs launched coroutines on the main dispatcher.
        coroutineScope = MainScope()
    }

    override fun detach() {
        super.detach()
        // Coroutines still waiting on a use case are cancelled at their next suspension point, so
        // they do not go on to evaluate script afterwards.
        coroutineScope.cancel()
    }

    companion object

    /**
     * Lets this class, which Hilt does not construct, pull singleton-scoped dependencies; each
     * bridge call looks them up again from the application reached through the view's context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SearchObjectEntryPoint {
        val insertRecentKeywordUseCase: InsertRecentKeywordUseCase
        val deleteRecentKeywordUseCase: DeleteRecentKeywordUseCase
        val selectRecentKeywordUseCase: SelectRecentKeywordUseCase
        val settingsRepository: SettingsRepository<AppSettings>
    }

    @JavascriptInterface
    @BridgeFunction(isPromise = true, targetObject = "daumApps.search")
    fun insertRecentKeyword(
        @PromiseId promiseId: String,
        keyword: String?,
        category: String?
    ) {
        post(
            {
                // Rejection path: the typeof guard turns the script into a no-op when the page has
                // no __promise_for_daumapps object with a reject function, instead of throwing a
                // page error.
                it.evaluateJavascriptOnMainThread(
                    wrapInFunction(
                        """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {
            ${rejectWrappedPromiseJs(promiseId)}
            }
        """
                    )
                )
            },
            {
                // Launched on the MainScope, so the code after the use case call runs on the main
                // thread and evaluateJavascriptOnMainThread takes its direct branch.
                coroutineScope.launch {
                    val useCase: InsertRecentKeywordUseCase =
                        EntryPointAccessors.fromApplication<SearchObjectEntryPoint>(it.context)
                            .insertRecentKeywordUseCase
                    // keyword and category are passed through as the page sent them, nulls
                    // included.
                    val result = useCase.insertRecentKeyword(keyword, category)
                    // Success resolves with the id alone, e.g. resolve("p1"); failure rejects with
                    // no reason, so the page cannot tell what went wrong.
                    if (result.isSuccess) {
                        // webView is read again at callback time; if it is null by then, no answer
                        // is sent and the page's promise stays pending.
                        webView?.evaluateJavascriptOnMainThread(
                            wrapInFunction(
                                """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.resolve === 'function') {
                ${resolveWrappedPromiseJs(promiseId, null)}
            }
        """
                            )
                        )
                    }
                    if (result.isFailure) {
                        webView?.evaluateJavascriptOnMainThread(
                            wrapInFunction(
                                """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {
            ${rejectWrappedPromiseJs(promiseId)}
            }
        """
                            )
                        )
                    }
                }
            }, trustedOnly = true
        )
    }

    @JavascriptInterface
    @BridgeFunction(isPromise = true, targetObject = "daumApps.search")
    fun deleteRecentKeyword(@PromiseId promiseId: String, keyword: String?) {
        post(
            {
                it.evaluateJavascriptOnMainThread(
                    wrapInFunction(
                        """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {
            ${rejectWrappedPromiseJs(promiseId)}
            }
        """
                    )
                )
            },
            {
                coroutineScope.launch {
                    val useCase: DeleteRecentKeywordUseCase =
                        EntryPointAccessors.fromApplication<SearchObjectEntryPoint>(it.context)
                            .deleteRecentKeywordUseCase
                    // This use case reports only true or false, so false rejects without a reason.
                    val result: Boolean = useCase.deleteRecentKeyword(keyword)
                    if (result) {
                        webView?.evaluateJavascriptOnMainThread(
                            wrapInFunction(
                            """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.resolve === 'function') {
                ${resolveWrappedPromiseJs(promiseId, null)}
            }
        """
                        )
                        )
                    } else {
                        webView?.evaluateJavascriptOnMainThread(
                            wrapInFunction(
                                """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {
            ${rejectWrappedPromiseJs(promiseId)}
            }
        """
                            )
                        )
                    }
                }
            }, trustedOnly = true
        )
    }

    @JavascriptInterface
    @BridgeFunction(isPromise = true, targetObject = "daumApps.search")
    fun selectRecentKeyword(@PromiseId promiseId: String, keyword: String?, startIndex: Int) {
        post(
            {
                it.evaluateJavascriptOnMainThread(
                    wrapInFunction(
                        """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {
            ${rejectWrappedPromiseJs(promiseId)}
            }
        """
                    )
                )
            },
            {
                coroutineScope.launch {
                    val useCase: SelectRecentKeywordUseCase =
                        EntryPointAccessors.fromApplication<SearchObjectEntryPoint>(it.context)
                            .selectRecentKeywordUseCase
                    // startIndex comes straight from the page; the use case object is invoked as a
                    // function.
                    val result = useCase(keyword, startIndex)
                    if (result.isSuccess) {
                        // A success can still carry null, in which case toPromiseArgument yields
                        // null and resolve gets only the id.
                        val searchKeywordResult: RecentKeywordResult? = result.getOrNull()
                        webView?.evaluateJavascriptOnMainThread(
                            wrapInFunction(
                                """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.resolve === 'function') {
                ${resolveWrappedPromiseJs(promiseId, toPromiseArgument(searchKeywordResult))}
            }
        """
                            )
                        )
                    }
                    // Failure rejects with the exception message as a quoted string, e.g. a
                    // message timeout arrives as "timeout"; a null message gives a one-argument
                    // reject.
                    result.exceptionOrNull()?.let { exception ->
                        webView?.evaluateJavascriptOnMainThread(
                            wrapInFunction(
                                """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {
            ${rejectWrappedPromiseJs(promiseId, toPromiseArgument(exception.message))}
            }
        """
                            )
                        )
                    }
                }
            }, trustedOnly = true
        )
    }

    @JavascriptInterface
    @BridgeFunction(isPromise = true, targetObject = "daumApps.search")
    fun setRecentKeywordStatus(@PromiseId promiseId: String, enabled: Boolean) {
        post(
            {
                it.evaluateJavascriptOnMainThread(
                    wrapInFunction(
                        """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {
            ${rejectWrappedPromiseJs(promiseId)}
            }
        """
                    )
                )
            },
            {
                coroutineScope.launch {
                    val settingsRepository: SettingsRepository<AppSettings> =
                        EntryPointAccessors.fromApplication<SearchObjectEntryPoint>(it.context)
                            .settingsRepository
                    // Writes the new flag first and then reads it back, so the page receives
                    // whatever the repository holds afterwards rather than an echo of the
                    // argument.
                    settingsRepository.put(UseSearchSaveKeyword(enabled), null)
                    val recentKeywordStatus: RecentKeywordStatus =
                        RecentKeywordStatus(
                            settingsRepository.getBlocking(null, UseSearchSaveKeyword::class)!!.value
                        )
                    // Answers through the posted view it, not the webView property that the
                    // keyword methods use.
                    it.evaluateJavascriptOnMainThread(
                        wrapInFunction(
                            """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.resolve === 'function') {
                ${resolveWrappedPromiseJs(promiseId, toPromiseArgument(recentKeywordStatus)) }
            }
        """
                        )
                    )
                }
            }, trustedOnly = true
        )
    }

    @JavascriptInterface
    @BridgeFunction(isPromise = true, targetObject = "daumApps.search")
    fun getRecentKeywordStatus(@PromiseId promiseId: String) {
        post(
            {
                it.evaluateJavascriptOnMainThread(
                    wrapInFunction(
                        """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.reject === 'function') {
            ${rejectWrappedPromiseJs(promiseId)}
            }
        """
                    )
                )
            },
            {
                // Runs directly in the lambda, without a coroutine, reading the setting with the
                // blocking getter on the thread that invokes this lambda.
                val settingsRepository: SettingsRepository<AppSettings> =
                    EntryPointAccessors.fromApplication<SearchObjectEntryPoint>(it.context)
                        .settingsRepository
                // Wrapped in RecentKeywordStatus so that toPromiseArgument can encode it, as JSON
                // if that type is @Serializable.
                val recentKeywordStatus: RecentKeywordStatus = RecentKeywordStatus(
                    settingsRepository.getBlocking(null, UseSearchSaveKeyword::class)!!.value
                )
                it.evaluateJavascriptOnMainThread(
                    wrapInFunction(
                        """
            if (typeof window.__promise_for_daumapps === 'object' && typeof window.__promise_for_daumapps.resolve === 'function') {
                ${resolveWrappedPromiseJs(promiseId, toPromiseArgument(recentKeywordStatus)) }
            }
        """
                    )
                )
            }, trustedOnly = true
        )
    }
}

/** Evaluates [script] right away on the main thread, otherwise posts it to the view. */
private fun AppWebView.evaluateJavascriptOnMainThread(script: String) {
    // On the main thread the script runs at once; on any other thread it goes through the view's
    // post, which runs it later on the UI thread.
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        evaluateJavascript(script, null)
    } else {
        post { evaluateJavascript(script, null) }
    }
}

/** Builds the call that resolves the promise, passing [data] as second argument when present. */
private fun resolveWrappedPromiseJs(promiseId: String, data: String?): String =
    if (data == null) {
        "window.__promise_for_daumapps.resolve(${jsStringLiteral(promiseId)});"
    } else {
        "window.__promise_for_daumapps.resolve(${jsStringLiteral(promiseId)}, $data);"
    }

/** Builds the call that rejects the promise, passing [data] as second argument when present. */
private fun rejectWrappedPromiseJs(promiseId: String, data: String? = null): String =
    if (data == null) {
        "window.__promise_for_daumapps.reject(${jsStringLiteral(promiseId)});"
    } else {
        "window.__promise_for_daumapps.reject(${jsStringLiteral(promiseId)}, $data);"
    }

/** Encodes [value] as a quoted JavaScript string literal. */
private fun jsStringLiteral(value: String): String =
    daumJson.encodeToString(String.serializer(), value)

/**
 * Turns [data] into a JavaScript argument: JSON for @Serializable types (null if encoding fails),
 * a string literal for strings and toString() for anything else.
 */
private inline fun <reified T : Any> toPromiseArgument(data: T?): String? {
    // A null value becomes null, which the resolve and reject builders turn into a call with the
    // promise id only.
    if (data == null) return null
    // T is the static type at the call site, not the runtime class, so the check follows the
    // declared type; a String? argument has T = String and falls through to the string branch.
    return if (T::class.annotations.any { it is Serializable }) {
        // An encoding failure becomes null, so the promise resolves with only the id instead of
        // the bridge throwing.
        runCatching { daumJson.encodeToString(data) }.getOrNull()
    } else if (data is String) {
        // Quotes and escapes the text, e.g. abc becomes "abc" with the quotes, so it drops into
        // the script as a valid string literal.
        daumJson.encodeToString(String.serializer(), data)
    } else {
        // Other types are inserted raw, e.g. an Int 3 becomes the token 3 in the script.
        data.toString()
    }
}
