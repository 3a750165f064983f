/*
 * Runs Daum account migration in viewModelScope and reports completion through a single alert
 * state the UI observes. If the repository reports that a migration took place, it emits an alert
 * whose cancel action resets the state to null.
 */
package net.daum.mf.login.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.daum.mf.login.R
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.ui.model.UiAlert
import net.daum.mf.login.ui.model.UiString

internal class LoginViewModel : ViewModel() {

    /**
     * Null means there is no alert to show; a false migration result leaves it unchanged.
     */
    private val alertState = MutableStateFlow<UiAlert?>(null)
    val alerts = alertState.asStateFlow()

    fun migrateDaumAccounts() {
        viewModelScope.launch {
            val didMigrate = AccountRepository.migrateDaumAccounts()

            if (didMigrate) {
                alertState.emit(
                    UiAlert(
                        message = UiString.Resource(R.string.daum_account_migration_complete_message),
                        cancelAction = { alertState.value = null },
                    ),
                )
            }
        }
    }
}
