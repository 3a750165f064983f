/*
 * Adds partner variants of the link-sharing calls to LinkClient, each sending a custom, default or
 * scrap template to the server for validation under a given target app key. The request runs
 * asynchronously through enqueue, and its ValidationResult is turned into a LinkResult by
 * linkIntentClient.linkResultFromResponse, which also gets serverCallbackArgs and the same
 * targetAppKey. The caller's callback always gets exactly one call, with either a result and a
 * null error or a null result and the failure. The shorter overloads fill the omitted optional
 * arguments with null and delegate to the full versions.
 */
package com.kakao.sdk.partner.link

import android.content.Context
import com.kakao.sdk.common.network.ApiCallback
import com.kakao.sdk.common.network.ApiFactory
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.link.model.ValidationResult
import com.kakao.sdk.template.model.DefaultTemplate

/**
 * Does not use the receiver; it asks the shared kapi factory for a PartnerLinkApi on every call,
 * so nothing is cached between requests.
 */
private fun LinkClient.getPartnerApi(): PartnerLinkApi {
    return ApiFactory.kapi.create(PartnerLinkApi::class.java)
}

/**
 * Validation and conversion happen in that order: the template is checked on the server first, and
 * the LinkResult is built locally only from a successful response.
 */
fun LinkClient.customTemplateForPartner(
    context: Context,
    targetAppKey: String,
    templateId: Long,
    templateArgs: Map<String, String>? = null,
    serverCallbackArgs: Map<String, String>? = null,
    callback: (LinkResult?, Throwable?) -> Unit
) {
    getPartnerApi()
        .validateCustom(targetAppKey, templateId, templateArgs)
        .enqueue(object : ApiCallback<ValidationResult>() {
            override fun onComplete(model: ValidationResult?, error: Throwable?) {
                // A non-null model is taken as success; any other outcome falls through to the
                // else branch with whatever error the ApiCallback reported.
                if (model != null) {
                    // linkResultFromResponse can throw, for example while building the result for
                    // the context. The catch turns that into a callback error instead of letting
                    // it escape from the network callback.
                    try {
                        val linkResult =
                            linkIntentClient.linkResultFromResponse(
                                context,
                                model,
                                serverCallbackArgs,
                                targetAppKey
                            )
                        callback(linkResult, null)
                    } catch (t: Throwable) {
                        callback(null, t)
                    }
                } else {
                    // The model is null, so the failure is passed on unchanged and the result
                    // stays null.
                    callback(null, error)
                }
            }

        })
}

/**
 * Follows the same validate-then-convert flow as the custom variant, but sends a DefaultTemplate
 * instead of a template id and arguments.
 */
fun LinkClient.defaultTemplateForPartner(
    context: Context,
    targetAppKey: String,
    defaultTemplate: DefaultTemplate,
    serverCallbackArgs: Map<String, String>? = null,
    callback: (LinkResult?, Throwable?) -> Unit
) {
    getPartnerApi()
        .validateDefault(targetAppKey, defaultTemplate)
        .enqueue(object : ApiCallback<ValidationResult>() {
            override fun onComplete(model: ValidationResult?, error: Throwable?) {
                if (model != null) {
                    try {
                        val linkResult =
                            linkIntentClient.linkResultFromResponse(
                                context,
                                model,
                                serverCallbackArgs,
                                targetAppKey
                            )
                        callback(linkResult, null)
                    } catch (t: Throwable) {
                        callback(null, t)
                    }
                } else {
                    callback(null, error)
                }
            }

        })
}

/**
 * url is required, while templateId and templateArgs are optional and are forwarded as null when
 * omitted. The response handling matches the other two variants.
 */
fun LinkClient.scrapTemplateForPartner(
    context: Context,
    targetAppKey: String,
    url: String,
    templateId: Long? = null,
    templateArgs: Map<String, String>? = null,
    serverCallbackArgs: Map<String, String>? = null,
    callback: (LinkResult?, Throwable?) -> Unit
) {
    getPartnerApi()
        .validateScrap(targetAppKey, url, templateId, templateArgs)
        .enqueue(object : ApiCallback<ValidationResult>() {
            override fun onComplete(model: ValidationResult?, error: Throwable?) {
                if (model != null) {
                    try {
                        val linkResult =
                            linkIntentClient.linkResultFromResponse(
                                context,
                                model,
                                serverCallbackArgs,
                                targetAppKey
                            )
                        callback(linkResult, null)
                    } catch (t: Throwable) {
                        callback(null, t)
                    }
                } else {
                    callback(null, error)
                }
            }

        })
}

/**
 * Java-friendly overload: passing null for serverCallbackArgs produces the same request as the
 * default parameter.
 */
fun LinkClient.customTemplateForPartner(
    context: Context,
    targetAppKey: String,
    templateId: Long,
    templateArgs: Map<String, String>?,
    callback: (LinkResult?, Throwable?) -> Unit
) = customTemplateForPartner(context, targetAppKey, templateId, templateArgs, null, callback)

fun LinkClient.customTemplateForPartner(
    context: Context,
    targetAppKey: String,
    templateId: Long,
    callback: (LinkResult?, Throwable?) -> Unit
) = customTemplateForPartner(context, targetAppKey, templateId, null, null, callback)

fun LinkClient.defaultTemplateForPartner(
    context: Context,
    targetAppKey: String,
    template: DefaultTemplate,
    callback: (LinkResult?, Throwable?) -> Unit
) = defaultTemplateForPartner(context, targetAppKey, template, null, callback)

fun LinkClient.scrapTemplateForPartner(
    context: Context,
    targetAppKey: String,
    url: String,
    templateId: Long?,
    templateArgs: Map<String, String>?,
    callback: (LinkResult?, Throwable?) -> Unit
) = scrapTemplateForPartner(context, targetAppKey, url, templateId, templateArgs, null, callback)

fun LinkClient.scrapTemplateForPartner(
    context: Context,
    targetAppKey: String,
    url: String,
    templateId: Long?,
    callback: (LinkResult?, Throwable?) -> Unit
) = scrapTemplateForPartner(context, targetAppKey, url, templateId, null, null, callback)


/**
 * The shortest scrap form sends only the url, with templateId, templateArgs and serverCallbackArgs
 * all null.
 */
fun LinkClient.scrapTemplateForPartner(
    context: Context,
    targetAppKey: String,
    url: String,
    callback: (LinkResult?, Throwable?) -> Unit
) = scrapTemplateForPartner(context, targetAppKey, url, null, null, null, callback)
