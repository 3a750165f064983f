/*
 * Turns camera preview data or a Bitmap region into ZXing luminance sources for decoding. For
 * portrait decoding, the preview's luminance bytes are first rotated 90 degrees clockwise and the
 * crop box is read with its axes swapped. Landscape data is cropped as is. Bitmap regions are
 * copied as ARGB pixels into an RGBLuminanceSource.
 */
package net.selnorex.reader.app;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;

/**
 * Image 프로세싱을 돕는 Class.
 */
public final class ImageBuildHelper {
    //수직모드 : portrait
    //수평모드 : landscape
    //imgWidth,imgHeight : data 의 넓이, 높이.
    public static PlanarYUVLuminanceSource buildLuminanceSource(byte[] imgData,int imgWidth, int imgHeight, Rect boxRect, int decodeOrientation) {
        // The rotated buffer is imgHeight wide and imgWidth tall. So box top becomes the left
        // offset and box left the top offset, while box height and width become the crop's width
        // and height.
        if (decodeOrientation == DecodeHelper.PORTRAIT) {
            int top = boxRect.top;
            int left = boxRect.left;
            int targetWidth = boxRect.height();
            int targetHeight = boxRect .width();
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotate(imgWidth,imgHeight, imgData), imgHeight, imgWidth,
                    top, left, targetWidth, targetHeight, false);
            return source;
        } else if (decodeOrientation == DecodeHelper.LANDSCAPE) {
            int left = boxRect.left;
            int top = boxRect.top;
            int targetWidth = boxRect.width();
            int targetHeight = boxRect.height();
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(imgData, imgWidth, imgHeight,
                    left, top, targetWidth, targetHeight, false);
            return source;
        }
        // Any orientation other than the two constants gives null.
        return null;
    }

    /**
     * Camera Preview에서 추출할 Data의 90도 회전
     *
     * @param imgWidth:Image Width
     * @param imgHeight:Image Height
     * @param imgData:Image Data
     */
    private static byte[] rotate(int imgWidth, int imgHeight, byte[] imgData) {
        // Copies only the first imgWidth*imgHeight bytes, the Y plane. Source pixel (x, y) lands
        // at row x, column imgHeight-1-y. For example, with width 3 and height 2, source index 2
        // (x=2, y=0) goes to index 2*2+2-0-1 = 5.
        byte[] rotatedData = new byte[imgWidth * imgHeight];
        for (int cntX = 0 ; cntX < imgWidth; cntX++) {
            for (int cntY = 0 ; cntY < imgHeight; cntY++) {
                rotatedData[cntX * imgHeight + imgHeight - cntY - 1] = imgData[cntX + cntY * imgWidth];
            }
        }
        return rotatedData;
    }

    /**
     * Bitmap을 이용한 RGBLuminanceSource Creator
     *
     * @param bitmap processing Target Image
     * @param rect boundary of image
     * @return RGBLuminanceSource instance
     */
    public static RGBLuminanceSource buildRGBLuminanceSource(Bitmap bitmap, Rect rect) {
        // The rect must lie inside the bitmap; pixels are packed row by row with stride
        // rect.width().
        int[] pixels = new int[rect.width() * rect.height()];
        bitmap.getPixels(pixels, 0, rect.width(), rect.left, rect.top, rect.width(), rect.height());
        return new RGBLuminanceSource(rect.width(), rect.height(), pixels);
    }
}
