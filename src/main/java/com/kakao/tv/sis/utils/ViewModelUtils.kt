/*
 * Shorthand coroutine builders: one runs a block on the Default dispatcher and returns its
 * Deferred, the other launches in the ViewModel's own scope.
 */
package com.kakao.tv.sis.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun <T : Any> CoroutineScope.asyncIn(block: suspend CoroutineScope.() -> T): Deferred<T> =
    async(Dispatchers.Default, block = block)

/**
 * viewModelScope is cancelled when the ViewModel is cleared, so the returned job stops with it.
 */
fun ViewModel.launchViewModel(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)
