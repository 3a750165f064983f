package com.kakao.tv.player.utils
