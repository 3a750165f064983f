/*
 * One object serves two callbacks. As a CodecScorer it ranks a MediaCodecInfo by how close the
 * size from VideoCodecUtils.findSize is to width × height. As hu.a it passes target, width, height
 * and its argument to de.a. target must be a String for the first role and an l4.b for the second;
 * calling the other method throws ClassCastException.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Size;

import com.naver.ads.internal.video.de;
import com.naver.ads.internal.video.hu;
import com.naver.ads.internal.video.l4;

public final class CodecSizeMatcher implements CodecScorer, hu.a {
    public final Object target;
    public final int width;
    public final int height;

    public CodecSizeMatcher(Object target, int width, int height) {
        this.target = target;
        this.width = width;
        this.height = height;
    }

    // Distance between the requested area and the codec's supported size; lower is a better match.
    @Override
    public int score(MediaCodecInfo mediaCodecInfo) {
        Size size = VideoCodecUtils.findSize(mediaCodecInfo, (String) this.target, this.width, this.height);
        if (size == null) {
            // A codec with no size ranks worst. Example: a 1920×1080 request (2073600) against a
            // 1280×720 result (921600) scores 1152000.
            return Integer.MAX_VALUE;
        }
        return Math.abs((this.width * this.height) - (size.getWidth() * size.getHeight()));
    }

    @Override
    public void invoke(Object obj) {
        l4.b value = (l4.b) this.target;
        int i = this.height;
        de.a(value, this.width, i, (l4) obj);
    }

}
