package com.kakao.tv.sis.binding
