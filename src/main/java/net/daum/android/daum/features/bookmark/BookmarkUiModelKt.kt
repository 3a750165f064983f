package net.daum.android.daum.features.bookmark
