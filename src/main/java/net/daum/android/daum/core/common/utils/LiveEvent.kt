package net.daum.android.daum.core.common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

/**
 * 데이터 변경 이벤트를 발생시키기 위한 라이브 이벤트의 래퍼 클래스
 *
 * [observe] 호출 시점에 이미 저장되어 있던 값은 전달하지 않고, 이후에 변경된 null이 아닌 값만 [Observer]에 전달한다.
 */
abstract class LiveEvent<T> constructor(
    val liveData: MutableLiveData<T>,
) {

    /**
     * Mediators are held only weakly, so this list never keeps a finished observer's mediator
     * alive.
     */
    private val mediators = arrayListOf<WeakReference<MediatorLiveData<T>>>()

    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        // 유효하지 않은 참조 제거
        mediators.removeAll { it.get() == null }

        val mediator = MediatorLiveData<T>().apply {
            // True when the source already holds a value. The first source callback would
            // re-deliver that stale value, so it must be swallowed.
            var initialized = liveData.value != null
            val headObserver = Observer<T> { }
            // 이미 값이 있으면 임시 observer로 활성화하여 기존 값을 한 번 건너뛴다
            if (initialized) {
                // Activating the mediator now makes the source deliver its current value
                // immediately, and it is skipped right away. Without this, a value set before the
                // owner starts would be the first delivered and would be wrongly skipped.
                observeForever(headObserver)
            }
            addSource(liveData) {
                if (initialized) {
                    initialized = false
                    // After the one skip, the temporary observer is removed, so only the owner's
                    // lifecycle keeps the mediator active.
                    removeObserver(headObserver)
                } else if (it != null) {
                    value = it
                }
            }
        }

        mediators.add(WeakReference(mediator))

        mediator.observe(owner, observer)
    }

}
