package net.daum.android.daum.presentation.model.push
