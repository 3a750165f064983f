package net.daum.android.daum.core.data.scheme
