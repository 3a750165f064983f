/*
 * Maps MiniLiveState to one boolean preference whose key name is given at call time and which
 * defaults to false.
 */
package net.daum.android.daum.core.datastore.home.live.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.VariableKeyAccessor
import net.daum.android.daum.core.model.setting.values.MiniLiveState

object MiniLiveStateAccessor : VariableKeyAccessor<MiniLiveState>() {
    override fun keyFor(key: String): BooleanKey {
        return BooleanKey(key, false)
    }

    /**
     * Reads only the first element; an empty list throws NoSuchElementException and a non-boolean
     * element throws ClassCastException.
     */
    override fun decodeValue(dataList: List<Any?>): MiniLiveState {
        return MiniLiveState(dataList.first() as Boolean)
    }

    override fun toValue(value: MiniLiveState): Boolean? {
        return (value as MiniLiveState).value
    }
}
