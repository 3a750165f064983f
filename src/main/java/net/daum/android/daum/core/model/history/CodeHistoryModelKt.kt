package net.daum.android.daum.core.model.history
