package com.kakao.tv.sis.extension
