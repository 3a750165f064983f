package net.daum.android.daum.core.network.utils
