/*
 * Locale helpers that check whether a locale's language is Korean or English and that build a BCP
 * 47 tag. The check compares the language only, so Locale.KOREA and a bare Korean locale both
 * pass. On API 21 and later the tag comes from Locale.toLanguageTag. Below that, the tag is
 * assembled from language, region and variant, and invalid parts are dropped.
 */
package com.kakao.tv.player.utils

import android.annotation.TargetApi
import android.os.Build
import java.util.Locale

private val supportedLanguageList = listOf(Locale.KOREAN, Locale.ENGLISH)

internal fun Locale.isSupportedLanguage(): Boolean {
    return supportedLanguageList.any { it.language == this.language }
}

internal fun Locale.getBcp47Language(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) this.getBcp47LanguageApi21() else this.getBcp47LanguageBase()

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
private fun Locale.getBcp47LanguageApi21(): String {
    return this.toLanguageTag()
}

// Builds a BCP 47 tag by hand where Locale.toLanguageTag() is unavailable
private fun Locale.getBcp47LanguageBase(): String {
    var language = this.language
    var region = this.country
    var variant = this.variant

    // Maps the legacy Norwegian Nynorsk locale no_NO_NY to nn-NO.
    if (language == "no" && region == "NO" && variant == "NY") {
        language = "nn"
        region = "NO"
        variant = ""
    }

    // An empty language, or one holding digits or more than eight letters, becomes und, and the
    // old codes iw, in and ji become he, id and yi.
    if (language.isEmpty() || !language.matches(Regex("\\p{Alpha}{2,8}"))) {
        language = "und"
    } else if (language == "iw") {
        language = "he"
    } else if (language == "in") {
        language = "id"
    } else if (language == "ji") {
        language = "yi"
    }

    if (!region.matches(Regex("\\p{Alpha}{2}|\\p{Digit}{3}"))) {
        region = ""
    }

    if (!variant.matches(Regex("\\p{Alnum}{5,8}|\\p{Digit}\\p{Alnum}{3}"))) {
        variant = ""
    }

    val bcp47Tag = StringBuilder(language)
    if (region.isNotEmpty()) {
        bcp47Tag.append('-').append(region)
    }
    if (variant.isNotEmpty()) {
        bcp47Tag.append('-').append(variant)
    }

    return bcp47Tag.toString()
}
