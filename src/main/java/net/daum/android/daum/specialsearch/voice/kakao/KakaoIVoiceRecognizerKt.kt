package net.daum.android.daum.specialsearch.voice.kakao
