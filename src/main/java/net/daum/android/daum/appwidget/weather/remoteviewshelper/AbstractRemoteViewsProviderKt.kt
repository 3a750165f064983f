package net.daum.android.daum.appwidget.weather.remoteviewshelper
