/*
 * Defines a Binder interface for reading and registering login accounts, with a Default that
 * answers false, a Stub for the serving side and a Proxy for callers. A caller gets an
 * ILoginAccountService from asInterface, which returns the local Stub in the same process or wraps
 * the IBinder in a Proxy. Each Proxy call writes the interface token and its string arguments into
 * a Parcel, transacts, and reads back an exception marker and an int. The Stub's onTransact checks
 * the token and reads the arguments in the same order. It then either calls the three declared
 * methods or handles further numbered codes itself from AccountManager user data of the service's
 * application context. Argument order and transaction codes must match on both sides, because the
 * Parcel carries no field names.
 */
package net.daum.android.login.host

import android.accounts.Account
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import kotlin.collections.ArrayList
import java.util.LinkedHashMap
import net.daum.android.daum.accountmanage.LoginAccountServiceBinder
import net.daum.mf.login.util.AccountManagerUtils
import net.daum.mf.login.util.CipherUtils

/**
 * 로그인 계정 서비스 인터페이스
 */
interface ILoginAccountService : IInterface {
    /**
     * Sent as transaction code 11 with its eight strings in parameter order; the result travels
     * back as an int where any nonzero value means true.
     */
    @Throws(RemoteException::class)
    fun addAccount(
        id: String?,
        accessToken: String?,
        associatedDaumId: String?,
        appKey: String?,
        androidKeyHash: String?,
        appName: String?,
        androidPackage: String?,
        appVersion: String?
    ): Boolean

    /**
     * Sent as transaction code 16; token sits sixth, between androidKeyHash and appName, and the
     * server reads it back in that same slot.
     */
    @Throws(RemoteException::class)
    fun registerAccount(
        id: String?,
        accessToken: String?,
        associatedDaumId: String?,
        appKey: String?,
        androidKeyHash: String?,
        token: String?,
        appName: String?,
        androidPackage: String?,
        appVersion: String?
    ): Boolean

    fun isAccountRegistered(associatedDaumId: String?): Boolean

    /**
     * No-op implementation with no transport: every query returns false and asBinder returns null,
     * so nothing can be transacted through it.
     */
    class Default : ILoginAccountService {
        override fun isAccountRegistered(associatedDaumId: String?): Boolean {
            return false
        }

        override fun asBinder(): IBinder? {
            return null
        }

        override fun registerAccount(
            id: String?,
            accessToken: String?,
            associatedDaumId: String?,
            appKey: String?,
            androidKeyHash: String?,
            token: String?,
            appName: String?,
            androidPackage: String?,
            appVersion: String?
        ): Boolean {
            return false
        }

        override fun addAccount(
            id: String?,
            accessToken: String?,
            associatedDaumId: String?,
            appKey: String?,
            androidKeyHash: String?,
            appName: String?,
            androidPackage: String?,
            appVersion: String?
        ): Boolean {
            return false
        }
    }

    /**
     * Serving side: subclasses implement the three declared methods, while onTransact decodes
     * incoming Parcels and also answers the extra numbered codes directly.
     */
    abstract class Stub : Binder(), ILoginAccountService {
        /**
         * Client side of the interface; remote is the binder every call goes through and must be
         * non-null when a method runs.
         */
        class Proxy(@JvmField var remote: IBinder?) : ILoginAccountService {
            override fun asBinder(): IBinder? {
                return remote
            }

            @Throws(RemoteException::class)
            override fun addAccount(
                id: String?,
                accessToken: String?,
                associatedDaumId: String?,
                appKey: String?,
                androidKeyHash: String?,
                appName: String?,
                androidPackage: String?,
                appVersion: String?
            ): Boolean {
                // Kept nullable so the finally block can recycle whichever Parcels were actually
                // obtained before a failure.
                var _data: Parcel? = null
                var _reply: Parcel? = null
                val _result: Boolean
                try {
                    _data = Parcel.obtain()
                    _reply = Parcel.obtain()
                    // The token must be written first, because onTransact's enforceInterface reads
                    // it before any argument.
                    _data.writeInterfaceToken(DESCRIPTOR)
                    _data.writeString(id)
                    _data.writeString(accessToken)
                    _data.writeString(associatedDaumId)
                    _data.writeString(appKey)
                    _data.writeString(androidKeyHash)
                    _data.writeString(appName)
                    _data.writeString(androidPackage)
                    _data.writeString(appVersion)
                    // Flags 0 makes a blocking two-way call that waits for the reply; remote!!
                    // throws NullPointerException if remote was set to null.
                    remote!!.transact(Stub.TRANSACTION_addAccount, _data, _reply, 0)
                    // Rethrows an exception the server wrote into the reply; only after a
                    // no-exception marker is the result int read, so 0 gives false and 1 gives
                    // true.
                    _reply.readException()
                    _result = 0 != _reply.readInt()
                } finally {
                    // Runs even when transact or readException throws, so both Parcels always go
                    // back to the pool.
                    _reply?.recycle()
                    _data?.recycle()
                }
                return _result
            }

            @Throws(RemoteException::class)
            override fun registerAccount(
                id: String?,
                accessToken: String?,
                associatedDaumId: String?,
                appKey: String?,
                androidKeyHash: String?,
                token: String?,
                appName: String?,
                androidPackage: String?,
                appVersion: String?
            ): Boolean {
                var _data: Parcel? = null
                var _reply: Parcel? = null
                val _result: Boolean
                try {
                    _data = Parcel.obtain()
                    _reply = Parcel.obtain()
                    _data.writeInterfaceToken(DESCRIPTOR)
                    _data.writeString(id)
                    _data.writeString(accessToken)
                    _data.writeString(associatedDaumId)
                    _data.writeString(appKey)
                    _data.writeString(androidKeyHash)
                    _data.writeString(token)
                    _data.writeString(appName)
                    _data.writeString(androidPackage)
                    _data.writeString(appVersion)
                    // Uses the same Parcel layout as addAccount plus token, so both sides must
                    // keep this nine-string order in step.
                    remote!!.transact(TRANSACTION_registerAccount, _data, _reply, 0)
                    _reply.readException()
                    _result = 0 != _reply.readInt()
                } finally {
                    _reply?.recycle()
                    _data?.recycle()
                }
                return _result
            }

            override fun isAccountRegistered(associatedDaumId: String?): Boolean {
                var _data: Parcel? = null
                var _reply: Parcel? = null
                val _result: Boolean
                try {
                    _data = Parcel.obtain()
                    _reply = Parcel.obtain()
                    _data.writeInterfaceToken(DESCRIPTOR)
                    _data.writeString(associatedDaumId)
                    // One string goes out and one int comes back; the server answers this code
                    // through the subclass's isAccountRegistered.
                    remote!!.transact(TRANSACTION_isAccountRegistered, _data, _reply, 0)
                    _reply.readException()
                    _result = 0 != _reply.readInt()
                } finally {
                    _reply?.recycle()
                    _data?.recycle()
                }
                return _result
            }
        }

        init {
            // Registering under DESCRIPTOR lets queryLocalInterface find this object, so
            // in-process callers skip Parcel marshalling.
            attachInterface(this, DESCRIPTOR)
        }

        final override fun asBinder(): IBinder {
            return this
        }

        /**
         * Dispatches on code; every handled branch returns true after writing a reply, and unknown
         * codes fall through to Binder's default handling.
         */
        @Throws(RemoteException::class)
        public final override fun onTransact(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
            val descriptor = DESCRIPTOR
            // The range spans FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION, so the token is
            // checked for all numbered calls but not for INTERFACE_TRANSACTION; a mismatched token
            // makes enforceInterface throw SecurityException.
            if (code in 1..0xffffff) {
                data.enforceInterface(descriptor)
            }
            when (code) {
                TRANSACTION_addAccount -> {
                    // Reads eight strings in the Proxy's write order; reading one too few or too
                    // many would shift every later field.
                    val _result = addAccount(
                        data.readString(),
                        data.readString(),
                        data.readString(),
                        data.readString(),
                        data.readString(),
                        data.readString(),
                        data.readString(),
                        data.readString()
                    )
                    // The no-exception marker goes before the result, matching the Proxy's
                    // readException-then-readInt sequence.
                    reply.writeNoException()
                    reply.writeInt(if (_result) 1 else 0)
                    return true
                }

                TRANSACTION_registerAccount -> {
                    val _result = registerAccount(
                        data.readString(),
                        data.readString(),
                        data.readString(),
                        data.readString(),
                        data.readString(),
                        data.readString(),
                        data.readString(),
                        data.readString(),
                        data.readString()
                    )
                    reply.writeNoException()
                    reply.writeInt(if (_result) 1 else 0)
                    return true
                }

                TRANSACTION_isAccountRegistered -> {
                    val _result = isAccountRegistered(data.readString())
                    reply.writeNoException()
                    reply.writeInt(if (_result) 1 else 0)
                    return true
                }

                // 인자를 읽고 항상 false 반환
                1 -> {
                    // The two strings are read only to consume the request; the 0 written below
                    // decodes as false on the caller's side.
                    data.readString()
                    data.readString()
                    reply.writeNoException()
                    reply.writeInt(0)
                    return true
                }

                // 계정 존재 여부
                2 -> {
                    val accountName = data.readString()
                    // This code relies on the Stub being a LoginAccountServiceBinder; for any
                    // other subclass the cast throws ClassCastException out of onTransact.
                    val binder = this as LoginAccountServiceBinder
                    var _result = false
                    if (accountName != null) {
                        val context = binder.service.applicationContext
                        // A null account name skips the lookup and the reply stays false.
                        _result = AccountManagerUtils.hasAccount(context, accountName)
                    }
                    reply.writeNoException()
                    reply.writeInt(if (_result) 1 else 0)
                    return true
                }

                // 인자를 읽고 항상 false 반환
                4 -> {
                    data.readString()
                    data.readString()
                    reply.writeNoException()
                    reply.writeInt(0)
                    return true
                }

                // 항상 빈 목록 반환
                5 -> {
                    // No request data is read; writeStringList of an empty list reads back as an
                    // empty list on the caller.
                    val _result = ArrayList<String>()
                    reply.writeNoException()
                    reply.writeStringList(_result)
                    return true
                }

                // 항상 빈 목록 반환
                6 -> {
                    val _result = ArrayList<String>()
                    reply.writeNoException()
                    reply.writeStringList(_result)
                    return true
                }

                // 계정에 저장된 토큰을 복호화하여 반환
                7 -> {
                    val accountName = data.readString()
                    val binder = this as LoginAccountServiceBinder
                    var _result: String? = null
                    if (accountName != null) {
                        val context = binder.service.applicationContext
                        // Any exception from the user data lookup or from decryptWithDeviceId is
                        // caught here and turns into a null reply.
                        _result = runCatching {
                            CipherUtils.decryptWithDeviceId(
                                context,
                                AccountManagerUtils.getAccountManager(context)
                                    .getUserData(Account(accountName, "net.daum.android.account"), "key_token")
                            )
                        }.getOrNull()
                    }
                    reply.writeNoException()
                    reply.writeString(_result)
                    return true
                }

                // 인자를 읽고 항상 null 반환
                8 -> {
                    data.readString()
                    reply.writeNoException()
                    reply.writeString(null)
                    return true
                }

                // 인자를 읽고 항상 false 반환
                9 -> {
                    data.readString()
                    data.readString()
                    data.readString()
                    reply.writeNoException()
                    reply.writeInt(0)
                    return true
                }

                10 -> {
                    // Reads the associated_daum_id user data of the named account; a null name or
                    // a failed lookup replies with null.
                    val accountName = data.readString()
                    val binder = this as LoginAccountServiceBinder
                    var _result: String? = null
                    if (accountName != null) {
                        val context = binder.service.applicationContext
                        _result = runCatching {
                            AccountManagerUtils.getAccountManager(context)
                                .getUserData(Account(accountName, "net.daum.android.account"), "associated_daum_id")
                        }.getOrNull()
                    }
                    reply.writeNoException()
                    reply.writeString(_result)
                    return true
                }

                // 등록된 계정 목록
                12 -> {
                    val binder = this as LoginAccountServiceBinder
                    val context = binder.service.applicationContext
                    // Maps every account that AccountManagerUtils.getAccounts returns to its id,
                    // in that order; no accounts gives an empty list.
                    val _result = AccountManagerUtils.getAccounts(context).map { it.id }.toMutableList()
                    reply.writeNoException()
                    reply.writeStringList(_result)
                    return true
                }

                13 -> {
                    // Returns the stored use_kakao_talk value as a string, or null when the name
                    // is null or the lookup throws.
                    val accountName = data.readString()
                    val binder = this as LoginAccountServiceBinder
                    var _result: String? = null
                    if (accountName != null) {
                        val context = binder.service.applicationContext
                        _result = runCatching {
                            AccountManagerUtils.getAccountManager(context)
                                .getUserData(Account(accountName, "net.daum.android.account"), "use_kakao_talk")
                        }.getOrNull()
                    }
                    reply.writeNoException()
                    reply.writeString(_result)
                    return true
                }

                // 계정에 저장된 앱 정보, 실패 시 빈 맵
                14 -> {
                    val accountName = data.readString()
                    val binder = this as LoginAccountServiceBinder
                    val _result: MutableMap<String, String?>
                    if (accountName == null) {
                        _result = LinkedHashMap()
                    } else {
                        val context = binder.service.applicationContext
                        // On success the map always holds all three keys in insertion order, even
                        // where a value is null; any exception replaces it with an empty map.
                        _result = runCatching {
                            val accountManager = AccountManagerUtils.getAccountManager(context)
                            val account = Account(accountName, "net.daum.android.account")
                            val appInfo = LinkedHashMap<String, String?>()
                            appInfo["key_app_key"] = accountManager.getUserData(account, "key_app_key")
                            appInfo["key_app_android_key_hash"] =
                                accountManager.getUserData(account, "key_app_android_key_hash")
                            appInfo["key_app_ka_header"] = accountManager.getUserData(account, "key_app_ka_header")
                            appInfo as Map<String, String?>
                        }.getOrDefault(emptyMap()).toMutableMap()
                    }
                    reply.writeNoException()
                    // The map goes out through writeMap, so the caller must read it back with the
                    // matching Parcel map reader.
                    reply.writeMap(_result)
                    return true
                }

                // 계정 아이디, 값이 없으면 "empty"
                15 -> {
                    val accountName = data.readString()
                    val binder = this as LoginAccountServiceBinder
                    var _result: String? = null
                    if (accountName != null) {
                        val context = binder.service.applicationContext
                        // For example, a name with no stored key_account_id replies "empty", while
                        // a null name replies null because this block is skipped.
                        _result = runCatching {
                            AccountManagerUtils.getAccountManager(context)
                                .getUserData(Account(accountName, "net.daum.android.account"), "key_account_id")
                        }.getOrNull() ?: "empty"
                    }
                    reply.writeNoException()
                    reply.writeString(_result)
                    return true
                }

                IBinder.INTERFACE_TRANSACTION -> {
                    // This answers descriptor queries with only the descriptor string and no
                    // exception marker, unlike the numbered codes.
                    reply.writeString(descriptor)
                    return true
                }

                else -> return super.onTransact(code, data, reply, flags)
            }
        }

        companion object {
            private const val DESCRIPTOR = "net.daum.android.login.host.ILoginAccountService"
            /**
             * FIRST_CALL_TRANSACTION is 1, so these codes are 11, 3 and 16; they must not collide
             * with the literal codes handled in onTransact.
             */
            private const val TRANSACTION_addAccount = IBinder.FIRST_CALL_TRANSACTION + 10
            private const val TRANSACTION_isAccountRegistered = IBinder.FIRST_CALL_TRANSACTION + 2
            private const val TRANSACTION_registerAccount = IBinder.FIRST_CALL_TRANSACTION + 15

            @JvmStatic
            fun asInterface(obj: IBinder?): ILoginAccountService? {
                if (obj == null) {
                    return null
                }
                val iin = obj.queryLocalInterface(DESCRIPTOR)
                return if (iin != null && iin is ILoginAccountService) {
                    iin
                } else Proxy(obj)
            }
        }
    }
}
