package com.kakao.tv.sis.module

import androidx.lifecycle.LiveDataScope

internal class TokenCommandEmitter<T>(private val repository: AlexCommentRepository) {
    // Forwards every command received on the channel to the LiveData scope
    suspend fun emitCommands(scope: LiveDataScope<T?>) {
        // Suspends between commands and returns only once the channel is closed.
        for (command in repository.channel) {
            @Suppress("UNCHECKED_CAST")
            scope.emit(command as T)
        }
    }
}
