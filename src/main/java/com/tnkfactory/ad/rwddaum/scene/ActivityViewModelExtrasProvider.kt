/*
 * Supplies creation extras for activity-scoped view models: the producer's result when it yields
 * one, otherwise the activity's default extras.
 */
package com.tnkfactory.ad.rwddaum.scene

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val componentActivity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: componentActivity.defaultViewModelCreationExtras
}
