package com.kakao.tv.shortform.data.repository
