/*
 * A property delegate that keeps a Fragment property in the fragment's arguments Bundle, so the
 * value lives as long as those arguments. Both reading and writing create and attach a Bundle when
 * the fragment has none.
 */
package net.daum.android.daum.core.ui.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentValue<T>(
    private val key: String,
    private val defaultProvider: () -> T,
    private val reader: (Bundle) -> T,
    private val writer: (Bundle, T) -> Unit
) : ReadWriteProperty<Fragment, T> {
    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val arguments = thisRef.arguments
            ?: Bundle().also { thisRef.arguments = it }

        // On the first read of a missing key the default is computed once and written back, so
        // later reads return that same value.
        return if (arguments.containsKey(key)) {
            reader(arguments)
        } else {
            val defaultValue = defaultProvider()

            writer(arguments, defaultValue)

            defaultValue
        }
    }

    override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments
            ?: Bundle().also { thisRef.arguments = it }

        // Writes into the live arguments Bundle; no copy is made.
        writer(arguments, value)
    }
}
