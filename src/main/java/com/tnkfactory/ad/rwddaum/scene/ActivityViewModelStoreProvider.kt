/*
 * Returns the activity's view model store on each call, so view models obtained through it live in
 * that store.
 */
package com.tnkfactory.ad.rwddaum.scene

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val componentActivity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
