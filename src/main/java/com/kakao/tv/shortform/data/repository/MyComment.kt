/*
 * Extends IComment with the post the comment belongs to, which can be null.
 */
package com.kakao.tv.shortform.data.repository

import com.kakao.tv.comment.model.Post

interface MyComment: IComment {
    val post: Post?
}
