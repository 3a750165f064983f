package net.daum.android.daum.core.ui.compose.theme
