/*
 * Registers this device's FCM token with the app server and keeps the server-issued instance id,
 * push flags and refresh interval in shared preferences. Callers use refreshInstanceId, which
 * throttles against the newest queued or last accepted request, fetches the token and appends a
 * Request snapshot to the requests flow. A collector started in init takes the head of that list
 * and runs refreshInstance. On success that call saves the results, sets lastRequest and drops
 * queued duplicates; on failure it drops only the request.
 */
package net.daum.android.daum.push

import android.os.Build
import android.os.SystemClock
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.domain.user.GetLoginStateUseCase
import net.daum.android.daum.core.domain.user.GetUserIdUseCase
import net.daum.android.daum.core.log.tiara.TiaraWrapper
import net.daum.android.daum.core.model.login.LoginStateModel
import net.daum.android.daum.core.model.setting.values.InstanceId
import net.daum.android.daum.core.model.setting.values.PushPersonalEnable
import net.daum.android.daum.core.model.setting.values.PushPublicEnable
import net.daum.android.daum.core.model.setting.values.PushToken
import net.daum.android.daum.core.model.setting.values.Pushable
import net.daum.android.daum.core.network.service.AppServerService
import net.daum.android.daum.util.BrowserCookieUtils
import net.daum.android.daum.util.SharedPreferenceUtils

object PushNotificationRegistrar {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PushNotificationRegistrarInterface {
        fun getUserIdUseCase(): GetUserIdUseCase
        fun getAppServerService(): AppServerService
        fun getLoginStateUseCase(): GetLoginStateUseCase
    }

    /**
     * Snapshot of what one registration would send, taken when the token arrives.
     */
    private data class Request(
        val token: String,
        val isLogin: Boolean,
        val userId: String?,
        val pushable: Boolean,
        val `when`: String,
    ) {
        /**
         * Declared outside the primary constructor, so data-class equality ignores it;
         * remove(request) on failure can therefore drop an earlier entry with equal fields.
         */
        val timestamp = SystemClock.elapsedRealtime()

        /**
         * 실제 최종적으로 전송된 정보를 비교하기 위해 사용
         */
        val checkProperties
            get() = CheckProperties(
                token = token,
                isLogin = isLogin,
                userId = userId,
                pushable = pushable
            )

        /**
         * Holds the request fields minus `when`, so requests that differ only in their trigger
         * label count as duplicates.
         */
        data class CheckProperties(
            val token: String,
            val isLogin: Boolean,
            val userId: String?,
            val pushable: Boolean
        )
    }

    /**
     * Main dispatcher keeps lastRequest and refreshIntervalMillis on one thread; SupervisorJob
     * stops a failing launch from cancelling the collector.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Last request the server accepted (success or 304); stays null until the first acceptance.
     */
    private var lastRequest: Request? = null
    private val requests = MutableStateFlow<List<Request>>(emptyList())

    /**
     * Default 24 hours = 86,400,000 ms, replaced by the server's intervalHr after each accepted
     * response with a body.
     */
    private var refreshIntervalMillis: Long = 24 * 3_600_000L

    /**
     * Lazy, so the Hilt graph is looked up only on first use, once the application exists.
     */
    private val entryPoint by lazy {
        EntryPointAccessors.fromApplication(
            AppContextHolder.getApplication(),
            PushNotificationRegistrarInterface::class.java
        )
    }

    private suspend fun refreshInstance(request: Request) {

        // A logged-in user is forced to pushable before sending, so the Pushable value loaded
        // below is already true.
        if (SharedPreferenceUtils.loadSettings(Pushable::class).value.not()) {
            if (entryPoint.getLoginStateUseCase().getLoginState() is LoginStateModel.Done.Login)
                SharedPreferenceUtils.saveSettings(Pushable(true))
        }

        // request fcm token to server
        val result = runCatching {
            // tokenTodelete is the stored token only when it differs from the new one: stored A
            // and new B sends A, while stored B sends null.
            entryPoint.getAppServerService().refreshPushInstance(
                type = "gcm",
                token = request.token,
                tokenTodelete = SharedPreferenceUtils.loadSettings(PushToken::class).value
                    .takeIf { it != request.token },
                instanceId = SharedPreferenceUtils.loadSettings(InstanceId::class).value,
                pushable = SharedPreferenceUtils.loadSettings(Pushable::class).value,
                publicPushOn = SharedPreferenceUtils.loadSettings(PushPublicEnable::class).value,
                personalPushOn = SharedPreferenceUtils.loadSettings(PushPersonalEnable::class).value,
                sdkVersion = Build.VERSION.SDK_INT,
                `when` = request.`when`,
            )
        }.getOrNull()
        // 304 counts as accepted; an exception inside runCatching becomes null and takes the
        // failure path.
        if (result == null || (result.isSuccessful == false && result.code() != 304)) {
            // 실패한 경우 해당 요청을 목록에서 제거한다.
            requests.update { it.toMutableList().apply { remove(request) } }

            // 실패 = lastRequest 갱신하지 않고 단순 return.
            return
        }

        // The token is stored only after the server accepts it. The next call then sends no
        // tokenTodelete unless the token changes again.
        SharedPreferenceUtils.saveSettings(PushToken(request.token))

        result.body()?.let { body ->
            // instance id
            val instanceId = body.instanceId
            if (instanceId != null) {
                SharedPreferenceUtils.saveSettings(InstanceId(instanceId))
                TiaraWrapper.getTracker().e.r = mapOf("DaumAppID" to instanceId)
            }

            // Runs whenever a body exists, even if it carried no instance id.
            BrowserCookieUtils.setInstanceIdCookie()

            // 빈번한 갱신을 막기 위해 서버측에서 설정 받아옴
            refreshIntervalMillis = 3600_000 * (body.intervalHr ?: 24).toLong()

            // 서비스 사용현황
            SharedPreferenceUtils.saveSettings(PushPublicEnable(body.isPublicPushOn == true))
            SharedPreferenceUtils.saveSettings(PushPersonalEnable(body.isPersonalPushOn == true))
        }
        // Updated only after acceptance, so a failed call never resets the throttle.
        lastRequest = request

        // remove all requests with the same properties as the 'request'
        requests.update { requests ->
            requests.filterNot { it.checkProperties == request.checkProperties }
        }
    }

    init {
        // onEach suspends, so requests are sent one at a time. Each call removes its head, so the
        // next emission sees a new head.
        requests
            .map { it.firstOrNull() }
            .filterNotNull()
            .onEach { refreshInstance(it) }
            .launchIn(scope)
    }

    fun refreshInstanceId(time: String, force: Boolean = false) {
        if (force.not()) {
            // 중복 체크
            val request = requests.value.lastOrNull() ?: lastRequest
            // Without force, a call within the interval of the newest known request returns, e.g.
            // 2 hours after one under the 24-hour default.
            if (request != null
                // 일정 시간 재요청 금지-> 중복 요청 방지
                && (SystemClock.elapsedRealtime() - request.timestamp) < refreshIntervalMillis
            )
                return
        }

        // Nothing is queued until the token fetch succeeds.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            scope.launch {
                val request = Request(
                    token = it,
                    isLogin = entryPoint.getLoginStateUseCase().getLoginState() is LoginStateModel.Done.Login,
                    userId = entryPoint.getUserIdUseCase()
                        .invoke().value.loginAccount?.userId,
                    pushable = SharedPreferenceUtils.loadSettings(Pushable::class).value,
                    `when` = time
                )

                val request1 = lastRequest
                // Even forced calls are dropped when their fields match lastRequest and under
                // 1,000 ms have passed since it: 400 ms apart is skipped, while 1,500 ms apart is
                // queued.
                if (request1 != null && request1.checkProperties == request.checkProperties) {
                    val delta = request.timestamp - request1.timestamp
                    if (delta < 1_000) {
                        // 너무 자주 요청하지 않도록.
                        return@launch
                    }
                }

                requests.update {
                    it + request
                }
            }
        }
    }
}
