/*
 * Subcomponent producing a ZzimTagListViewModel, with the selected tag name bound by its factory
 * so that String is injectable within this graph.
 */
package net.daum.android.daum.di.presentation

import dagger.BindsInstance
import dagger.Subcomponent
import net.daum.android.daum.presentation.zzim.taglist.ZzimTagListViewModel

@Subcomponent
interface ZzimTagListViewModelSubComponent {
    fun zzimTagListViewModel(): ZzimTagListViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance selectedTagName: String
        ): ZzimTagListViewModelSubComponent
    }
}
