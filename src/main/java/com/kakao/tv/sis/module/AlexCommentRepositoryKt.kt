/*
 * Casts a LiveData to MutableLiveData so other classes can post values to LiveData that is exposed
 * as read-only.
 */
@file:JvmName("AlexCommentRepositoryKt")

package com.kakao.tv.sis.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Objects

private const val KEY_AUTH_ANONYMOUS = "Anonymous"

/**
 * The cast throws ClassCastException if the receiver is not a MutableLiveData.
 */
internal fun <T> LiveData<T>.asMutable()
        = Objects.requireNonNull(this, "null cannot be cast to non-null type androidx.lifecycle.MutableLiveData<T>") as MutableLiveData<T>
