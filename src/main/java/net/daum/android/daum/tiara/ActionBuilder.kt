/*
 * Collects the values for one Action and builds it, with chained setters that each return the
 * builder. Name and layer strings can be filled in once through the format methods. Click
 * metadata, metas and location are set through configuration blocks, and free-form properties
 * accumulate in a map. build hands the builder to Action, which reads all of these values at that
 * moment.
 */
package net.daum.android.daum.tiara

import com.kakao.tiara.data.Click
import com.kakao.tiara.data.Meta

import java.util.concurrent.atomic.AtomicBoolean

class ActionBuilder(
    var name: String,
    var layer1: String? = null,
    var layer2: String? = null,
    var layer3: String? = null,
    val page: String = "default",
    val section: String = "home",
    val type: Type = Type.Click,
    val tracker: Tracker = Tracker.Main,
) {
    constructor(action: Action) : this(
        action.name,
        action.layer1,
        action.layer2,
        action.layer3,
        action.page,
        action.section,
        action.type,
        action.tracker,
    )

    /**
     * Each flag lets its format method work only once per builder. With the name "item_%s",
     * formatName("a") yields "item_a", and a later formatName("b") leaves it unchanged.
     */
    private val nameFormatted = AtomicBoolean(false)
    private val layer1Formatted = AtomicBoolean(false)
    private val layer2Formatted = AtomicBoolean(false)
    private val layer3Formatted = AtomicBoolean(false)

    private val clickBuilder = Click.Builder()
    private val properties = mutableMapOf<String, String>()

    private var eventMeta: Meta? = null
    private var pageMeta: Meta? = null
    private var location: Location? = null

    fun build() = Action(this)

    /**
     * A new Click is built on each call, with the current layer fields applied after whatever
     * clickMeta blocks set earlier.
     */
    fun click(): Click = clickBuilder
        .layer1(layer1)
        .layer2(layer2)
        .layer3(layer3)
        .build()

    fun clickMeta(block: Click.Builder.() -> Unit): ActionBuilder {
        this.clickBuilder.apply(block)
        return this
    }

    /**
     * Returns a copy, or null when no property was added.
     */
    fun customProps(): Map<String, String>? = properties.toMap().ifEmpty { null }

    fun eventMeta(): Meta? = this.eventMeta

    fun eventMeta(block: Meta.Builder.() -> Unit): ActionBuilder {
        // Each call replaces the previous event meta rather than merging with it, and pageMeta and
        // location behave the same way.
        this.eventMeta = Meta.Builder().apply { block() }.build()
        return this
    }

    fun formatLayer1(vararg args: Any?): ActionBuilder {
        if (layer1Formatted.compareAndSet(false, true)) {
            // A null layer stays null, but the flag is still spent.
            this.layer1 = layer1?.format(*args)
        }
        return this
    }

    fun formatLayer2(vararg args: Any?): ActionBuilder {
        if (layer2Formatted.compareAndSet(false, true)) {
            this.layer2 = layer2?.format(*args)
        }
        return this
    }

    fun formatLayer3(vararg args: Any?): ActionBuilder {
        if (layer3Formatted.compareAndSet(false, true)) {
            this.layer3 = layer3?.format(*args)
        }
        return this
    }

    fun formatName(vararg args: Any?): ActionBuilder {
        if (nameFormatted.compareAndSet(false, true)) {
            this.name = name.format(*args)
        }
        return this
    }

    fun location(): Location? = this.location

    fun location(block: Location.Builder.() -> Unit): ActionBuilder {
        this.location = Location.Builder().apply(block).build()
        return this
    }

    fun pageMeta(): Meta? = this.pageMeta

    fun pageMeta(block: Meta.Builder.() -> Unit): ActionBuilder {
        this.pageMeta = Meta.Builder().apply(block).build()
        return this
    }

    /**
     * A repeated key overwrites the earlier value.
     */
    fun property(key: String, value: String): ActionBuilder {
        properties[key] = value
        return this
    }

    fun property(property: Pair<String, String>): ActionBuilder {
        this.properties[property.first] = property.second
        return this
    }

    fun send() = track()

    /**
     * Builds a fresh Action on every call.
     */
    fun track() {
        build().track()
    }
}
