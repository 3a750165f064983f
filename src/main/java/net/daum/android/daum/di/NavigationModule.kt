/*
 * Exposes each feature's navigation interface by reading the matching property of an injected
 * DaumNavigation. Features then depend on their own interface rather than on DaumNavigation. Hilt
 * must be able to supply DaumNavigation for any of these bindings to resolve. None of the
 * providers is scoped, so each injection reads the property again.
 */
package net.daum.android.daum.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.browser.ui.fragment.NewTabBookmarkNavigation
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryNavigation
import net.daum.android.daum.features.zzim.list.ZzimListNavigation
import net.daum.android.daum.navigation.DaumNavigation
import net.daum.android.daum.sidemenuv2.SideMenuNavigation
import net.daum.android.daum.util.KakaoTVSdkUtils
import unnamed.InternalProvider

/**
 * Installed in SingletonComponent, so its bindings are visible to every Hilt component. Each
 * feature's navigation is the matching member of DaumNavigation (internal, hence this module is too).
 */
@Module
@InstallIn(SingletonComponent::class)
internal class NavigationModule {

    @Provides
    fun provideSideMenuNavigation(navigation: DaumNavigation): SideMenuNavigation = navigation.sideMenu

    @Provides
    fun provideSpecialSearchHistoryNavigation(navigation: DaumNavigation): SpecialSearchHistoryNavigation =
        navigation.specialSearchHistory

    @Provides
    fun provideNewTabBookmarkNavigation(navigation: DaumNavigation): NewTabBookmarkNavigation = navigation.newTabBookmark

    @Provides
    fun provideZzimListNavigation(navigation: DaumNavigation): ZzimListNavigation = navigation.zzimList

    /**
     * The bound type is the interface nested in KakaoTVSdkUtils, so injection sites must ask for
     * that nested type.
     */
    @Provides
    fun provideKakaoTvSdkNavigation(navigation: DaumNavigation): KakaoTVSdkUtils.KakaoTvSdkNavigation = navigation.kakaoTv

    /**
     * Community navigation is bound as a plain InternalProvider. A second InternalProvider binding
     * in the singleton graph would be a duplicate-binding error.
     */
    @Provides
    fun provideCommunityNavigation(navigation: DaumNavigation): InternalProvider = navigation.community
}
