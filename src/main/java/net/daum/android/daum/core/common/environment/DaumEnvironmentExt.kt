package net.daum.android.daum.core.common.environment

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * Retrieves the [DaumEnvironment] through Hilt's EntryPoint from the application context.
 */
fun Context.getDaumEnvironment(): DaumEnvironment {
    // Uses applicationContext, so an Activity, Service or any other Context works. The Application
    // must be set up with Hilt.
    return EntryPointAccessors
        .fromApplication(
            applicationContext,
            DaumEnvironmentEntryPoint::class.java,
        ).daumEnvironment()
}

/**
 * The same lookup, for callers that pass the context as an argument.
 */
@JvmName("daumEnvironmentOf")
fun getDaumEnvironment(context: Context): DaumEnvironment = context.getDaumEnvironment()
