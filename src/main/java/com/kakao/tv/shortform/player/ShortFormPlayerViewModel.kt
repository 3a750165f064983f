package com.kakao.tv.shortform.player

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.kakao.kodi.inject
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.shortform.FeedType
import com.kakao.tv.shortform.data.model.ShortsListItem
import com.kakao.tv.shortform.data.model.Slot
import com.kakao.tv.shortform.data.repository.ShortsRepository
import com.kakao.tv.shortform.data.usecase.DecreaseLikeCountUseCase
import com.kakao.tv.shortform.data.usecase.IncreaseLikeCountUseCase
import com.kakao.tv.shortform.data.usecase.SlotByUseCase
import com.kakao.tv.shortform.data.usecase.SubscribeUseCase
import com.kakao.tv.shortform.utils.PrefOneTimeValue
import com.kakao.tv.shortform.utils.ShortFormLifecycleCallbacks
import com.kakao.tv.tool.util.L
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class ShortFormPlayerViewModel(val app: Application) : AndroidViewModel(app) {
    /**
     * Each dependency is resolved on first access, not at construction, so a provider only has to
     * be registered before the property is first read.
     */
    private val repository by inject<ShortsRepository>()
    private val sdkConfig by lazy { KakaoTVSDK.config }

    /** Loads a page's slot (its clip's metadata) by the slot URL. */
    val slotByUseCase by lazy { SlotByUseCase(repository) }

    val lifecycleCallback = ResumeCallback()

    private val mutableTitle = MutableLiveData<String>()
    val title: MutableLiveData<String> = mutableTitle

    /** The feed's type, set by the feed fragment from its URL or arguments. */
    val feedType = MutableLiveData(FeedType.GENERAL)

    private val mutableLoading = MutableLiveData<Boolean?>(null)
    val loading: MutableLiveData<Boolean?> = mutableLoading

    /** Play and pause requests of the feed for the page on screen. */
    val viewState = MutableLiveData<ViewState>()

    /** True in multi-window mode on a short screen. */
    val mutableIsMultiWindow = MutableLiveData(false)

    internal val mutableItems = EventLiveData<ItemEvent>()
    val items: EventLiveData<ItemEvent> = mutableItems

    private val mutableActive = MutableLiveData(false)

    /** Read by the seek handlers: options shown stay as they are during a seek (nothing in the tree sets it). */
    val optionsShownLiveData = MutableLiveData(false)

    /** True while the user drags the pager. */
    val isPageDragging = MutableLiveData(false)

    private val mutableHeader = MutableLiveData<Slot.Header>()
    val header: MutableLiveData<Slot.Header> = mutableHeader

    fun getSequenceUrl(idx: String): String {
        // idx is appended raw after '?', so it must already be an encoded query string; idx "a=1"
        // gives ".../vapi/shorts/v3/sequence?a=1".
        return "${sdkConfig.phaseData.katzHost}/vapi/shorts/v3/sequence?$idx"
    }

    fun fetchSequence(idx: String) = repository.getShortsByUrl(getSequenceUrl(idx))

    /**
     * Toggles the video's like through its unlike or like link. onResult gets the new state (true:
     * liked) once the request succeeds; a missing link or a failed request gives no result.
     */
    fun onLike(video: ShortsListItem.Video, onResult: (Boolean) -> Unit) {
        val liked = video.isLike.value == true
        val link = (if (liked) video.unlike else video.like) ?: return
        viewModelScope.launch {
            try {
                if (liked) DecreaseLikeCountUseCase(repository).executeInBackground(link)
                else IncreaseLikeCountUseCase(repository).executeInBackground(link)
            } catch (e: Exception) {
                L.w(e)
                return@launch
            }
            onResult(!liked)
        }
    }

    /** Subscribes to the video's channel through its subscribe link; onResult gets the use case's result. */
    fun onSubscribe(video: ShortsListItem.Video?, onResult: (Boolean) -> Unit) {
        val link = video?.subscribe ?: return
        viewModelScope.launch {
            val subscribed = try {
                SubscribeUseCase(repository).executeInBackground(link)
            } catch (e: Exception) {
                L.w(e)
                false
            }
            onResult(subscribed)
        }
    }

    /**
     * Any activity resuming clears the process-wide paused flag.
     */
    class ResumeCallback : ShortFormLifecycleCallbacks() {
        override fun onActivityResumed(activity: Activity) {
            PrefOneTimeValue.secondFlag.set(false)
        }
    }

    /**
     * Every observer is wrapped before registration, so a value set once is delivered once: an
     * observer that registers later does not get it again.
     */
    class EventLiveData<T> : MutableLiveData<T>() {
        private val pending = AtomicBoolean(false)

        override fun setValue(value: T?) {
            pending.set(true)
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, Observer<T> { if (pending.compareAndSet(true, false)) observer.onChanged(it) })
        }
    }
}

/** What the feed does with its list: Empty clears it. */
sealed class ItemEvent {
    data object Empty : ItemEvent()
}
