package net.daum.android.daum.core.ui.model.zzim
