/*
 * Declares suspend operations for simple accounts keyed by login ID: create, list once or as a
 * Flow, fetch one account model, check existence, update and remove.
 */
package net.daum.mf.login.data.account

import kotlinx.coroutines.flow.Flow

import net.daum.mf.login.model.SimpleAccount

internal interface LoginAccountRemoteSource {

    suspend fun createSimpleAccount(account: SimpleAccount): Boolean

    suspend fun getSimpleAccounts(): List<SimpleAccount>

    suspend fun getSimpleAccountsFlow(): Flow<List<SimpleAccount>>

    suspend fun getAccount(loginId: String): AccountLocalModel

    suspend fun hasSimpleAccount(loginId: String): Boolean

    suspend fun updateSimpleAccount(account: SimpleAccount): Boolean

    suspend fun removeSimpleAccount(loginId: String): Boolean

}
