package net.daum.mf.login.ui.browser
