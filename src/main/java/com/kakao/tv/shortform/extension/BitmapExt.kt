package com.kakao.tv.shortform.extension
