package net.daum.android.daum.webkit

import java.util.concurrent.atomic.AtomicBoolean

/**
 * consumed starts as true, so a new request reads as already handled until it is set to false.
 */
class AppWebViewClientCertRequest {
    /**
     * 중복 처리를 위한 플래그.
     * <p>
     * Request 처리 여부.
     */
    val consumed = AtomicBoolean(true)
}
