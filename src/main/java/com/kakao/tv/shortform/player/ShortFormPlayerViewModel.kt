package com.kakao.tv.shortform.player

import android.app.Activity
import android.app.Application
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.shortform.data.model.Slot
import unnamed.ActivityLifecycleAdapter
import unnamed.ActivityStateFlags
import unnamed.ApplicationViewModel
import unnamed.EventDeliveryFunction
import unnamed.InjectionParameters
import unnamed.LifecycleHolder
import unnamed.MissingProviderException
import unnamed.MutableLiveState
import unnamed.PlayerMode
import unnamed.ProviderRegistry
import unnamed.ShortFormPreferences
import unnamed.ShortFormRepository
import unnamed.ShortFormResultResolver
import unnamed.ShortFormSdkConfig
import unnamed.ShortFormTracker
import unnamed.StateObserver

class ShortFormPlayerViewModel(val app: Application) : ApplicationViewModel(app) {
    /**
     * Each dependency is resolved on first access, not at construction, so a provider only has to
     * be registered before the property is first read.
     */
    private val repository by inject<ShortFormRepository>()
    private val sdkConfig by inject<ShortFormSdkConfig>()
    private val resultToShortForm by inject<ShortFormResultResolver>()
    private val track by inject<ShortFormTracker>()
    private val preferences by inject<ShortFormPreferences>()

    val lifecycleCallback = ResumeCallback()

    private val mutableTitle = MutableLiveState<String>()
    val title: MutableLiveState<String> = mutableTitle

    private val mode = MutableLiveState(PlayerMode.GENERAL)

    private val mutableLoading = MutableLiveState<Boolean?>(null)
    val loading: MutableLiveState<Boolean?> = mutableLoading

    private val mutableEvents = EventLiveData<ShortFormPlayerAction>()
    val events: EventLiveData<ShortFormPlayerAction> = mutableEvents

    private val mutableItems = EventLiveData<ShortFormItems>()
    val items: EventLiveData<ShortFormItems> = mutableItems

    private val mutableActive = MutableLiveState(false)

    private val mutableHeader = MutableLiveState<Slot.Header>()
    val header: MutableLiveState<Slot.Header> = mutableHeader

    fun getSequenceUrl(idx: String): String {
        // resolves the SDK config before the URL is built
        sdkConfig
        // idx is appended raw after '?', so it must already be an encoded query string; idx "a=1"
        // gives ".../vapi/shorts/v3/sequence?a=1".
        return "${KakaoTVSDK.config.phaseData.katzHost}/vapi/shorts/v3/sequence?$idx"
    }

    suspend fun fetchSequence(idx: String) = repository.requestSequence(idx)

    /**
     * Any activity resuming clears the process-wide paused flag.
     */
    class ResumeCallback : ActivityLifecycleAdapter() {
        override fun onActivityResumed(activity: Activity) {
            ActivityStateFlags.paused.set(false)
        }
    }

    /**
     * Every observer is wrapped with this instance before registration, so delivery always goes
     * through EventDeliveryFunction.
     */
    class EventLiveData<T> : MutableLiveState<T>() {
        override fun observe(owner: LifecycleHolder, observer: StateObserver<in T>) {
            super.observe(owner, StateObserver<T>(EventDeliveryFunction(observer, this)))
        }
    }
}

// Looks the instance up in the registered providers on first access.
private inline fun <reified T : Any> inject(vararg parameters: Any?): Lazy<T> {
    // The parameters are captured once here and reused for the single lazy resolution.
    val holder = InjectionParameters(*parameters)
    return lazy {
        val providerMap = ProviderRegistry.providerMap
        val instance = providerMap[T::class]?.provide(holder)
        // A null result or an instance of another type also throws, listing the registered
        // providers.
        instance as? T ?: throw MissingProviderException(T::class, providerMap)
    }
}
