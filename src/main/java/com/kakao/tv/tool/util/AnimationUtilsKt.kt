package com.kakao.tv.tool.util
