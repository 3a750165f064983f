package net.daum.android.daum.ui.setting.sandbox
