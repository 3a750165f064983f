package net.daum.mf.login.model
