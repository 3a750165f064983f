package net.daum.android.daum
