package com.kakao.tv.tool.external
