/*
 * Subcomponent producing a ZzimMenuMoreBottomSheetViewModel; its factory binds one
 * ZzimPresentationModel as an instance, so each create call yields a graph holding that model for
 * injection.
 */
package net.daum.android.daum.di.presentation

import dagger.BindsInstance
import dagger.Subcomponent
import net.daum.android.daum.presentation.zzim.list.ZzimMenuMoreBottomSheetViewModel
import net.daum.android.daum.presentation.zzim.model.ZzimPresentationModel

@Subcomponent
interface ZzimMenuMoreBottomSheetViewModelSubComponent {
    fun zzimMenuMoreViewModel(): ZzimMenuMoreBottomSheetViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance zzim: ZzimPresentationModel
        ): ZzimMenuMoreBottomSheetViewModelSubComponent
    }
}
