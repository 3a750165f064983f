/*
 * Dagger subcomponent that builds a ZzimItemViewModel; its factory binds a ZzimPresentationModel
 * and a selected tag name, so each created graph injects those exact values.
 */
package net.daum.android.daum.di.presentation

import dagger.BindsInstance
import dagger.Subcomponent
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimItemViewModel
import net.daum.android.daum.presentation.zzim.model.ZzimPresentationModel

@Subcomponent
interface ZzimItemViewModelComponent {
    fun zzimItemViewModel(): ZzimItemViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance zzim: ZzimPresentationModel,
            @BindsInstance selectedTagName: String
        ): ZzimItemViewModelComponent
    }
}
