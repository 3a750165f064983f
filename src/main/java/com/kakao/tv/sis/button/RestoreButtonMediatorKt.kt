package com.kakao.tv.sis.button
