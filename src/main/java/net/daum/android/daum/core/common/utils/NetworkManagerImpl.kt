package net.daum.android.daum.core.common.utils

import javax.inject.Inject

/**
 * The injected network check: the same state that the app's static callers read from the
 * framework's NetworkManager.
 */
class NetworkManagerImpl @Inject constructor() : NetworkManager {
    override fun isConnected(): Boolean = net.daum.android.framework.net.NetworkManager.isNetworkConnected()
}
