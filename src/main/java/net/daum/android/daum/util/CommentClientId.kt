/*
 * Holds a production and a sandbox client id string.
 */
package net.daum.android.daum.util

data class CommentClientId(val production: String, val sandbox: String)
