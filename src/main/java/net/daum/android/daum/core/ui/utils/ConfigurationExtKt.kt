package net.daum.android.daum.core.ui.utils
