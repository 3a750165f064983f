package net.daum.android.daum.core.model.push
