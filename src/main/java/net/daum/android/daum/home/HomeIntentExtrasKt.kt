package net.daum.android.daum.home
