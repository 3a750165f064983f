/*
 * Exposes an app-wide flow that emits Unit each time the system broadcasts
 * ACTION_AUDIO_BECOMING_NOISY. A broadcast receiver is registered with the Application the first
 * time the lazy property is read. Each matching broadcast is forwarded into the flow.
 */
package net.daum.android.daum.core.ui.utils.media

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 오디오 출력 변경(AUDIO_BECOMING_NOISY) 이벤트를 제공한다.
 */
@Singleton
class DaumMedia @Inject constructor(
    private val application: Application
) {

    /**
     * A MutableSharedFlow with default arguments has no replay or buffer, so an event that arrives
     * while nothing is collecting is dropped, and emit waits for the current collectors.
     */
    val audioBecomingNoisySharedFlow by lazy {
        MutableSharedFlow<Unit>().also { flow ->
            application.registerReceiver(
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
                            // onReceive cannot suspend, so emit is launched in the process
                            // lifecycle scope.
                            ProcessLifecycleOwner.get().lifecycleScope.launch {
                                flow.emit(Unit)
                            }
                        }
                    }
                },
                IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            )
        }.asSharedFlow()
    }

}
