package com.kakao.tv.shortform.alert
