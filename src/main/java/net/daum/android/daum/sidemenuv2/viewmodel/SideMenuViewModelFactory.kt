/*
 * Builds the side menu view model from new side and favorite data sources plus the shared login
 * manager instance, and casts the result to T without checking modelClass.
 */
package net.daum.android.daum.sidemenuv2.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import net.daum.android.daum.accountmanage.AppLoginManager
import net.daum.android.daum.sidemenuv2.data.FavoriteDataSource
import net.daum.android.daum.sidemenuv2.data.SideDataSource

class SideMenuViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val sideDataSource = SideDataSource()
        val favoriteDataSource = FavoriteDataSource()
        val appLoginManager = AppLoginManager.getInstance()
        return SideMenuViewModel(
            sideDataSource,
            favoriteDataSource,
            appLoginManager
        ) as T
    }
}
