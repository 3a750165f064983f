/*
 * Header callback for ImageDecoder. Kind 0 crops the decoded image to a band at the top, and other
 * kinds pass all three arguments to com.kakao.adfit.a.k.b.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.util.Size;

public final class CropHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int kind;

    public CropHeaderDecodedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source src) {
        int w;
        int h;
        switch (kind) {
            case 0:
                decoder.getClass();
                info.getClass();
                src.getClass();
                Size size = info.getSize();
                size.getClass();
                w = size.getWidth();
                h = size.getHeight();
                // 위쪽부터 너비의 절반 높이까지만 남기도록 자름
                int cropSize = Math.min(h, w / 2);
                Rect rect = new Rect(0, 0, w, cropSize);
                decoder.setCrop(rect);
                break;

            default:
                com.kakao.adfit.a.k.b(decoder, info, src);

        }
    }
}
