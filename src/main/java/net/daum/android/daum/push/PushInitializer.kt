/*
 * Sets up PushManager at app start-up through App Startup and keeps it in step with the process
 * lifecycle and the login state. create launches PushManager.init on its own scope, registers a
 * process observer that calls reInit on every onStart, and collects the login state flow to hand
 * the current access token to PushManager. dependencies makes ProcessLifecycleInitializer run
 * first, so ProcessLifecycleOwner is ready when create reads it.
 */
package net.daum.android.daum.push

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import unnamed.LoginStateHolder

/**
 * PushInitializer
 * - ProcessLifecycleInitializer가 종료된 후 실행 (lifecycle 옵저버 설정)
 */
class PushInitializer : Initializer<Unit> {

    /**
     * SupervisorJob keeps a failure in the init job from cancelling the login-state collector on
     * the same scope, and the reverse. Nothing here cancels the scope, so both jobs run for the
     * life of the process.
     */
    val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    override fun create(context: Context) {
        // launch intialization
        scope.launch {
            // With Main.immediate, this block starts at once when create is called on the main
            // thread, and it only yields at its first suspension.
            PushManager.init(context)
        }

        // observe process lifecycle
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // Runs each time the whole process comes to the foreground, not once per activity.
                // The application context is passed so the observer holds no shorter-lived
                // context.
                PushManager.reInit(context.applicationContext)
            }
        })

        // set access token on login state changes
        val entryPoint = EntryPointAccessors.fromApplication(context, PushEntryPoint::class.java)
        // map is used only for its side effect, and launchIn does the collecting. Any state other
        // than LoggedIn clears the token by passing null.
        entryPoint.loginStateHolder().flow.map {
            when (it) {
                is LoggedIn -> {
                    PushManager.setAccessToken(it.token)
                }
                else -> {
                    PushManager.setAccessToken(null)
                }
            }
        }.launchIn(scope)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(ProcessLifecycleInitializer::class.java)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PushEntryPoint {
        fun loginStateHolder(): LoginStateHolder
    }
}
