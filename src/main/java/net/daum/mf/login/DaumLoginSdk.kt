package net.daum.mf.login
