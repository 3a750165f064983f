package com.kakao.tv.sis.bridge
