package com.kakao.tv.player.gson

/**
 * Marks a field that GsonFactory's Gson leaves out of its JSON (read at run time by its exclusion strategy).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class GsonExclude
