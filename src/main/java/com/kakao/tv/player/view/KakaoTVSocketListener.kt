/*
 * Handles one WebSocket's callbacks: on open it sends a subscribe message built from subscribe,
 * and a text message whose event is VIDEO_REFRESH posts a VideoRefreshRunnable to the main thread.
 * A server close or a failure closes the socket with closeCode.
 */
package com.kakao.tv.player.view

import android.os.Handler
import android.os.Looper
import com.kakao.tv.player.model.katz.Subscribe
import com.kakao.tv.tool.util.L
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString
import org.json.JSONObject

/**
 * 카카오TV 웹소켓을 관리하는 리스너입니다.
 */

class KakaoTVSocketListener(

    val onClosed: () -> Unit

) : WebSocketListener() {

    /**
     * Set by callers; onFailure and SocketCloseAction close it and reset it to null.
     */
    var webSocket: RealWebSocket? = null

    var message = ""

    var subscribe: Subscribe? = null

    /**
     * 1000 is the standard WebSocket normal-closure code.
     */
    val closeCode: Int = 1000

    val client: OkHttpClient = OkHttpClientSingleton.client


    /* 소켓이 열렸을 때 실행되며, 구독 정보가 있으면 구독 메시지를 전송합니다. */
    override fun onOpen(webSocket: WebSocket, response: Response) {

        if (null != subscribe) {
            // The subscription is serialized and nested as a string in data, not as a JSON object.
            val data = JSONObject().apply {
                put("type", subscribe!!.type)
                put("id", subscribe!!.id)
            }
            // This local shadows the subscribe property.
            val subscribe = JSONObject().apply {
                put("type", SocketDataType.SUBSCRIBE)
                put("data", data.toString())
            }

            L.d("kakaoTVSocket.Listener sendSubscribe message: $subscribe")
            webSocket.send(subscribe.toString())
        }
    }

    /* 서버에 의해 소켓이 닫힐 때 실행됩니다. */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        L.d("KakaoTVSocketListener Closing : code $code, reason - $reason")

        // Answers the close with normal closure, then cancel releases the connection at once.
        webSocket.close(closeCode, null)
        webSocket.cancel()
    }

    /* 연결에 실패했을 때 실행되며, response는 null일 수 있습니다. */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        L.e("kakaoTVSocket.Listener onFail:$response")

        // Closes the stored field rather than the callback's socket argument.
        this.webSocket?.close(closeCode, null)
        this.webSocket = null
    }

    /* 스트링 메세지가 들어왔을 때, Socket 갱신 처리를 진행합니다. */
    override fun onMessage(webSocket: WebSocket, text: String) {

        try {
            L.d("kakaoTVSocket.Listener message : $text")

            val jsonObject = JSONObject(text)

            if (jsonObject.has("event")) {
                val event = jsonObject.get("event")

                if (event == "VIDEO_REFRESH") {
                    // OkHttp delivers callbacks off the main thread, so the refresh is posted to
                    // the main looper.
                    Handler(Looper.getMainLooper()).post(VideoRefreshRunnable(1, this))
                }
            }

        } catch (e: Throwable) {
            // Parse errors are logged and swallowed, so nothing propagates out of the callback.
            L.d("kakaoTVSocket.Listener onMessage $e")
        }
    }

    /* 바이트 메세지가 들어왔을 때 로그만 남깁니다. */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        L.d("kakaoTVSocket.Listener Receiving bytes : $bytes")
    }
}
