/*
 * Defines the transport for comment requests: GET, POST and DELETE each take a URL and parameters
 * and report back through a Callback.
 */
package com.kakao.tv.comment.http

interface HttpCmtClient {
    
    fun get(
        url: String,
        param: HttpCmtParameter,
        callback: Callback,
    )
    
    fun post(
        url: String,
        param: HttpCmtParameter,
        body: String,
        callback: Callback,
    )
    
    fun delete(url: String, params: HttpCmtParameter, callback: Callback)
    
    interface Callback {
        fun onResponse(response: HttpCmtResponse)
        fun onError(throwable: Throwable)
    }
}
