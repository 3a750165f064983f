/*
 * Wraps a single non-null VideoLocation in its own model class.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep
import com.kakao.tv.common.model.VideoLocation

@Keep
class KatzVideoLocation(val videoLocation: VideoLocation)
