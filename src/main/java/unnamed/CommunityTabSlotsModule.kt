package unnamed

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * CommunityTabViewModel's slots that are built with a kind, as the first commit's component builds them for the view model
 * (SwitchingProvider2 case 11): each view model gets its own.
 */
@Module
@InstallIn(ViewModelComponent::class)
object CommunityTabSlotsModule {

    @Provides
    fun providesPostAction(repository: AgoraRepository): AgoraPostAction = AgoraPostAction(repository, 1)

    /** The component's DraftAction(draftRepository, 1). */
    @Provides
    fun providesDraftAction(repository: DraftRepository): SuspendDelegate = SuspendDelegate(repository, 1)

    /** The component's repositories.subTabSelector() gives no variant; SubTabSelector's variant changes nothing. */
    @Provides
    fun providesSubTabSelector(store: StateSyncStore): SubTabSelector = SubTabSelector(store, 0)
}
