/*
 * Declares a Hilt entry point on the singleton component that exposes no bindings.
 */
package net.daum.android.daum.core.common.utils.location

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppLocationEntryPoint
