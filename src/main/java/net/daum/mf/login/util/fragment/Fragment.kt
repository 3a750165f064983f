package net.daum.mf.login.util.fragment
