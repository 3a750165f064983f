/*
 * Mutable holder for one log action's name, layers, page, section, type and tracker, plus optional
 * click, meta, location and custom props. Setters and format calls change it in place. build or
 * track turns the current state into an Action, and track builds a new one on each call.
 */
package net.daum.android.daum.core.log.tiara

import com.kakao.tiara.data.Click
import com.kakao.tiara.data.Meta
import java.util.concurrent.atomic.AtomicBoolean
import net.daum.android.daum.tiara.Tracker
import net.daum.android.daum.tiara.Type

class ActionBuilder(
    var name: String,
    val layer1: String? = null,
    val layer2: String? = null,
    var layer3: String? = null,
    val page: String = "default",
    val section: String = "home",
    val type: Type = Type.Click,
    val tracker: Tracker = Tracker.Main
) {
    var clickBuilder: Click.Builder? = null
    var meta: Meta? = null
    var location: Location? = null

    /**
     * Each format method runs once: compareAndSet flips its flag, so a second call is ignored. For
     * example, with name "a_%s", formatName("x") gives "a_x", and a later formatName("y") leaves
     * it unchanged.
     */
    val nameFormatted: AtomicBoolean = AtomicBoolean(false)
    val layer3Formatted: AtomicBoolean = AtomicBoolean(false)
    val customProps = mutableMapOf<String, String>()

    fun build() = Action(this)

    /**
     * Click Builder 를 이용한 설정
     */
    fun configureClick(function: Click.Builder.() -> Unit) {
        if (clickBuilder == null) {
            this.clickBuilder = Click.Builder()
        }
        clickBuilder!!.function()
    }

    /**
     * Meta Builder 를 이용한 설정
     */
    fun configureMeta(function: Meta.Builder.() -> Unit) {
        val metaBuilder = Meta.Builder()
        metaBuilder.function()

        this.meta = metaBuilder.build()
    }

    fun formatLayer3(vararg args: Any) {
        if (layer3Formatted.compareAndSet(false, true)) {
            // A null layer3 stays null, but the flag still marks formatting as done.
            this.layer3 = this.layer3?.run {
                String.format(this, *args)
            }
        }
    }

    fun formatName(vararg args: Any) {
        if (nameFormatted.compareAndSet(false, true)) {
            this.name = String.format(name, *args)
        }
    }

    fun putCustomProp(key: String, value: String) {
        customProps[key] = value
    }

    fun send() = track()

    fun track() {
        Action(this).track()
    }
}
