@file:JvmName("AppSettingsKt")

package net.daum.android.daum.core.model.setting.values
