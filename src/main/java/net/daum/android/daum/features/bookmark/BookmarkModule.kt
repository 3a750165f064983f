/*
 * Hilt module with no bindings, whose @InstallIn names no component.
 */
package net.daum.android.daum.features.bookmark

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class BookmarkModule
