package net.daum.android.daum.voice
