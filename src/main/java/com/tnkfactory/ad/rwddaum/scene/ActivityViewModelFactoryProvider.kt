/*
 * Returns the activity's default view model factory on each call, reading it at call time rather
 * than at construction.
 */
package com.tnkfactory.ad.rwddaum.scene

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val componentActivity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory
}
