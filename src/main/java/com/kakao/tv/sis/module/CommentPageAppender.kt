/*
 * Appends the next page of comments to the repository's list and republishes that list, with the
 * loader's isPosting flag set during the fetch.
 */
package com.kakao.tv.sis.module

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CommentPageAppender(private val loader: CommentPageLoader) {

    suspend fun append() {
        loader.isPosting = true
        val commentList = withContext(Dispatchers.IO) {
            loader.repository.getComments()
        }
        // Setting value directly needs the main thread, and withContext resumes on the caller's
        // dispatcher once the fetch returns.
        loader.output.value = loader.repository.commentList.apply {
            addAll(commentList)
            loader.isPosting = false
        }
    }
}
