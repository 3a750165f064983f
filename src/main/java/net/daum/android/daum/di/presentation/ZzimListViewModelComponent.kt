/*
 * Subcomponent producing a ZzimListViewModel, with the selected tag name bound through its factory
 * so it can be injected as a String.
 */
package net.daum.android.daum.di.presentation

import dagger.BindsInstance
import dagger.Subcomponent
import net.daum.android.daum.presentation.zzim.list.ZzimListViewModel

@Subcomponent
interface ZzimListViewModelComponent {
    fun zzimListViewModel(): ZzimListViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance selectedTagName: String,
        ): ZzimListViewModelComponent
    }
}
