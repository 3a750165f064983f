package net.daum.android.daum.util.ext
