/*
 * Maps a value, cast to AlexToken, to a LiveData that suspends on repository.getUser when observed
 * and emits a User built from its id and displayName.
 */
package com.kakao.tv.sis.module

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.kakao.tv.comment.model.AlexToken
import com.kakao.tv.sis.bridge.viewer.original.comment.User

/**
 * `com.kakao.tv.sis.module.AlexCommentRepository.getUser` 호출에서 사용하는 데이터 매퍼입니다.
 */
class UserLiveDataMapper(private val repository : AlexCommentRepository) : Function<Any?, LiveData<User>> {
    override fun apply(t: Any?): LiveData<User> {
        // The cast throws for any argument that is not an AlexToken, including null, before any
        // LiveData is built.
        @Suppress("UNUSED_VARIABLE")
        val tokenId = t as AlexToken
        return liveData<User> {
            // A null user ends the block without emitting, so observers receive no value.
            val user = repository.getUser() ?: return@liveData
            emit(User(user.id, user.displayName))
        }
    }
}
