/*
 * Gives RxLinkClient the same three partner link requests (custom, default and scrap template),
 * but each returns a Single<LinkResult> instead of taking a callback. Every chain validates
 * through RxPartnerLinkApi, passes the response through RxOperations.handleApiError, and maps the
 * ValidationResult to a LinkResult with linkIntentClient and the same targetAppKey. An exception
 * thrown inside map reaches subscribers as an error signal. The overloads fill omitted optional
 * arguments with null.
 */
package com.kakao.sdk.partner.link

import android.content.Context
import com.kakao.sdk.common.network.ApiFactory
import com.kakao.sdk.common.network.RxOperations
import com.kakao.sdk.common.network.rxKapi
import com.kakao.sdk.link.RxLinkClient
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.DefaultTemplate
import io.reactivex.Single

/**
 * Creates the Rx-flavoured API from ApiFactory.rxKapi on every call and does not use the receiver.
 */
private fun RxLinkClient.getPartnerApi(): RxPartnerLinkApi {
    return ApiFactory.rxKapi.create(RxPartnerLinkApi::class.java)
}

/**
 * handleApiError is composed before map, so map only runs on a response that got through the error
 * handling. The conversion happens when the Single emits, not when this function returns.
 */
fun RxLinkClient.customTemplateForPartner(
    context: Context,
    targetAppKey: String,
    templateId: Long,
    templateArgs: Map<String, String>? = null,
    serverCallbackArgs: Map<String, String>? = null
): Single<LinkResult> =
    getPartnerApi()
        .validateCustom(targetAppKey, templateId, templateArgs)
        .compose(RxOperations.handleApiError())
        .map { linkIntentClient.linkResultFromResponse(context, it, serverCallbackArgs, targetAppKey) }

/**
 * Uses the same chain as the custom variant, but sends the DefaultTemplate object as the template
 * to validate.
 */
fun RxLinkClient.defaultTemplateForPartner(
    context: Context,
    targetAppKey: String,
    defaultTemplate: DefaultTemplate,
    serverCallbackArgs: Map<String, String>? = null
): Single<LinkResult> =
    getPartnerApi()
        .validateDefault(targetAppKey, defaultTemplate)
        .compose(RxOperations.handleApiError())
        .map { linkIntentClient.linkResultFromResponse(context, it, serverCallbackArgs, targetAppKey) }

/**
 * templateId and templateArgs are optional and are sent as null when absent; only url is required.
 */
fun RxLinkClient.scrapTemplateForPartner(
    context: Context,
    targetAppKey: String,
    url: String,
    templateId: Long? = null,
    templateArgs: Map<String, String>? = null,
    serverCallbackArgs: Map<String, String>? = null
): Single<LinkResult> =
    getPartnerApi()
        .validateScrap(targetAppKey, url, templateId, templateArgs)
        .compose(RxOperations.handleApiError())
        .map { linkIntentClient.linkResultFromResponse(context, it, serverCallbackArgs, targetAppKey) }

/**
 * Overload without arguments: both templateArgs and serverCallbackArgs become null.
 */
fun RxLinkClient.customTemplateForPartner(
    context: Context,
    targetAppKey: String,
    templateId: Long
): Single<LinkResult> =
    customTemplateForPartner(context, targetAppKey, templateId, null, null)

fun RxLinkClient.customTemplateForPartner(
    context: Context,
    targetAppKey: String,
    templateId: Long,
    templateArgs: Map<String, String>?
): Single<LinkResult> =
    customTemplateForPartner(context, targetAppKey, templateId, templateArgs, null)

fun RxLinkClient.defaultTemplateForPartner(
    context: Context,
    targetAppKey: String,
    template: DefaultTemplate
): Single<LinkResult> =
    defaultTemplateForPartner(context, targetAppKey, template, null)

/**
 * The url-only form passes null for templateId, templateArgs and serverCallbackArgs.
 */
fun RxLinkClient.scrapTemplateForPartner(
    context: Context,
    targetAppKey: String,
    url: String
): Single<LinkResult> =
    scrapTemplateForPartner(context, targetAppKey, url, null, null, null)


fun RxLinkClient.scrapTemplateForPartner(
    context: Context,
    targetAppKey: String,
    url: String,
    templateId: Long?
): Single<LinkResult> =
    scrapTemplateForPartner(context, targetAppKey, url, templateId, null, null)

fun RxLinkClient.scrapTemplateForPartner(
    context: Context,
    targetAppKey: String,
    url: String,
    templateId: Long?,
    templateArgs: Map<String, String>?
): Single<LinkResult> =
    scrapTemplateForPartner(context, targetAppKey, url, templateId, templateArgs, null)
