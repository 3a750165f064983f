// Stand-in for the Kakao SDK's share result (com.kakao.sdk.share.model): the intent that opens KakaoTalk.
package com.kakao.sdk.share.model

import android.content.Intent

data class SharingResult(val intent: Intent)
