/*
 * Holds a keyed markup resource: its markup text, base URL and response size stay private and are
 * read only through the alias getters.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import com.naver.gfpsdk.internal.AdSize

data class MarkupResource constructor(
    override val key: String,
    private val markup: String,
    private val baseUrl: String,
    private val responseSize: AdSize
) : KeyedResource {

    val baseUrlAlias: String
        get() = baseUrl
    val markupAlias: String
        get() = markup
    val responseSizeAlias: AdSize
        get() = responseSize
}
