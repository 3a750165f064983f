/*
 * Subcomponent producing a ZzimTagEditViewModel; its factory binds the given EditTagParams into
 * the graph so the view model can receive it by injection.
 */
package net.daum.android.daum.di.presentation

import dagger.BindsInstance
import dagger.Subcomponent
import net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel
import net.daum.android.daum.presentation.zzim.tagedit.model.EditTagParams

@Subcomponent
interface ZzimTagEditViewModelSubComponent {
    fun zzimTagEditViewModel(): ZzimTagEditViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance tagEditParams: EditTagParams
        ): ZzimTagEditViewModelSubComponent
    }
}
