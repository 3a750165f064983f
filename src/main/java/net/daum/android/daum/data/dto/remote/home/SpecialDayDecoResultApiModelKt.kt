package net.daum.android.daum.data.dto.remote.home
