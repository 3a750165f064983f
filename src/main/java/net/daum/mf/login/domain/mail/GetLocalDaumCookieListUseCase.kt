package net.daum.mf.login.domain.mail
