/*
 * Ties the second throttled click listener to a lifecycle: the listener is installed on create and
 * cleared on destroy, so the button releases the listener and the listener's view model reference.
 */
package net.daum.android.daum.specialsearch.flower.capture

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import net.daum.android.daum.view.TintedImageButton

class ThrottledClickObserverSecond(

    /**
     * 클릭 이벤트를 가해야 하는 대상
     */
    private val button: TintedImageButton,

    private val model: FlowerSearchCaptureViewModel
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // A new listener is made on each create, and the stored click time carries over because it
        // is kept in the button tag.
        button.setOnClickListener(ThrottledClickListenerSecond(button = button, model = model))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        button.setOnClickListener(null)
    }
}
