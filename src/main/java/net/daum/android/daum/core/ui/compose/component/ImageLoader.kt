package net.daum.android.daum.core.ui.compose.component
