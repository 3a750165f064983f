/*
 * Actions home needs from its host: going home with an onHomeVisible callback, and opening a music
 * search in a Hilt fragment context.
 */
package net.daum.android.daum.home

import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.internal.managers.ViewComponentManager
import net.daum.android.daum.core.model.specialsearch.SpecialSearch

interface HomeNavigation {
    fun navigateToHome(
        activity: FragmentActivity?,
        onHomeVisible: () -> Unit
    )

    fun openMusicSearch(
        context: ViewComponentManager.FragmentContextWrapper,
        music: SpecialSearch.Music
    )
}
