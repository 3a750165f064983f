/*
 * Maps BigLiveState to one boolean preference whose key name is given at call time and which
 * defaults to false.
 */
package net.daum.android.daum.core.datastore.home.live.accessors

import net.daum.android.daum.core.datastore.settings.BooleanKey
import net.daum.android.daum.core.datastore.settings.VariableKeyAccessor
import net.daum.android.daum.core.model.setting.values.BigLiveState

object BigLiveStateAccessor : VariableKeyAccessor<BigLiveState>() {

    override fun keyFor(key: String): BooleanKey {
        return BooleanKey(key, false)
    }

    /**
     * Reads only the first element; an empty list throws NoSuchElementException and a non-boolean
     * element throws ClassCastException.
     */
    override fun decodeValue(dataList: List<Any?>): BigLiveState {
        return BigLiveState(dataList.first() as Boolean)
    }

    override fun toValue(value: BigLiveState): Boolean {
        return (value as BigLiveState).value
    }
}
