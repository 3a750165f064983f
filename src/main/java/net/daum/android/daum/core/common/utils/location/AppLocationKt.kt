package net.daum.android.daum.core.common.utils.location
