package net.daum.android.daum.core.common.utils.location

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn
interface AppLocationEntryPoint
