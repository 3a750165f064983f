package net.daum.android.daum.core.data.model.flowersearch
