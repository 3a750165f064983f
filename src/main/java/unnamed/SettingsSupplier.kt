/*
 * Reads stateHolder.value on each call and returns it cast to the type chosen by kind, so a value
 * of the wrong type throws ClassCastException.
 */
package unnamed

import com.tellador.flux.sdk.FluxSDK

class SettingsSupplier(val stateHolder: jbg<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 1 and 4 convert a Number to Float, and any kind outside 0..7 is read as
        // DialogContentState.
        when (kind) {
            0 -> {
                return (stateHolder.value as BrowserTabListState)
            }
            1 -> {
                return (stateHolder.value as Number).toFloat()
            }
            2 -> {
                return (stateHolder.value as ViewState).root.layout.width
            }
            3 -> {
                return (stateHolder.value as VoiceState)
            }
            4 -> {
                return (stateHolder.value as Number).toFloat()
            }
            5 -> {
                // Mutes when the value is false and unmutes when it is true, then returns Unit.
                FluxSDK.mute(!(stateHolder.value as Boolean))
                return Unit
            }
            6 -> {
                return (stateHolder.value as FilterState)
            }
            7 -> {
                return (stateHolder.value as EffectQueue)
            }
            else -> {
                return (stateHolder.value as DialogContentState)
            }
        }
    }
}
