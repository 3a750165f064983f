package net.daum.android.daum.core.data.settings
