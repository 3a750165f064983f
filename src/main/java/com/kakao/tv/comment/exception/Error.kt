/*
 * Declares Error, an empty interface with no members.
 */
package com.kakao.tv.comment.exception

interface Error
