/*
 * Finds a single face in either a YUV camera preview frame or a still bitmap and reports its
 * bounding square as an RxJava Single. The image is turned into an RGB_565 bitmap and run through
 * Android's FaceDetector. The box is then scaled to screen coordinates when screen dimensions are
 * given. Success requires exactly one face whose confidence is above the threshold, and every
 * other outcome is signalled as an error.
 */
package net.daum.android.daum.specialsearch.flower;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.FaceDetector;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import net.daum.android.daum.util.CameraUtils;
import net.daum.android.framework.util.LogUtils;

public class TaskFaceDetection {

    /**
     * Inputs for one detection. data and the preview sizes are used for SOURCE_YUV, and picture is
     * used for SOURCE_BITMAP. A screen size of -1 turns off scaling.
     */
    public static class DetectionInfo {
        public static final int SOURCE_YUV = 0;
        public static final int SOURCE_BITMAP = 1;

        public byte[] data;
        public int previewWidth;
        public int previewHeight;
        public boolean frontCameraMode;
        public int cameraOrientation;
        public int screenWidth = -1;
        public int screenHeight = -1;
        public float expectedConfidence = 0.5f;
        public int source;
        public Bitmap picture;
    }

    private static final String TAG = "TaskFaceDetection";

    /**
     * All the work runs when the Single is subscribed, on whatever scheduler the caller uses,
     * since none is set here.
     */
    public static Single<RectF> createSingle(final DetectionInfo detectionInfo) {
        Single<RectF> single = Single.create(new SingleOnSubscribe<RectF>() {
            @Override
            public void subscribe(SingleEmitter<RectF> e) throws Exception {
                Bitmap bitmap = null;
                switch (detectionInfo.source) {
                    case DetectionInfo.SOURCE_YUV:
                        // One int per pixel is needed, so a 640x480 preview allocates 307,200
                        // ints.
                        int pixels[] = new int[detectionInfo.previewWidth * detectionInfo.previewHeight];
                        CameraUtils.decodeYUV420SP(pixels, detectionInfo.data, detectionInfo.previewWidth, detectionInfo.previewHeight);

                        Bitmap cameraBitmap = Bitmap.createBitmap(pixels, detectionInfo.previewWidth, detectionInfo.previewHeight, Bitmap.Config.RGB_565);
                        bitmap = CameraUtils.getPreviewBitmap(cameraBitmap, detectionInfo.frontCameraMode, detectionInfo.cameraOrientation);
                        break;

                    case DetectionInfo.SOURCE_BITMAP:
                        // Android's FaceDetector needs an RGB_565 bitmap. Working on a copy also
                        // means the later recycle never touches the caller's picture.
                        bitmap = detectionInfo.picture.copy(Bitmap.Config.RGB_565, false);
                        break;

                    default:
                        // An unknown source value ends the Single with an error before any
                        // detection runs.
                        e.onError(new NullPointerException());

                        return;
                }

                // Up to two faces are requested so that a second face in the frame can be seen and
                // rejected, rather than missed.
                FaceDetector faceDetector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), 2);
                FaceDetector.Face[] detectedFaces = new FaceDetector.Face[2];
                int faceCount = faceDetector.findFaces(bitmap, detectedFaces);

                RectF resultRect = null;

                // Zero or two detected faces both leave resultRect null, and that leads to the
                // error path.
                if (faceCount == 1) {
                    FaceDetector.Face face = detectedFaces[0];

                    LogUtils.debug(TAG, "confidence=" + face.confidence());

                    // The comparison is strict, so a confidence exactly equal to the default 0.5
                    // is rejected.
                    if (face.confidence() > detectionInfo.expectedConfidence) {
                        PointF pt = new PointF();
                        face.getMidPoint(pt);
                        float eye = face.eyesDistance();

                        // scale from bitmap coordinates to screen coordinates
                        float adjust = 1.0f;
                        if (detectionInfo.screenWidth > 0 && detectionInfo.screenHeight > 0) {
                            float xadj = (float) detectionInfo.screenWidth / bitmap.getWidth();
                            float yadj = (float) detectionInfo.screenHeight / bitmap.getHeight();

                            // Taking the smaller ratio keeps the aspect ratio. For a 480x640
                            // bitmap on a 1080x1920 screen, xadj is 2.25 and yadj is 3.0, so
                            // adjust is 2.25.
                            adjust = Math.min(xadj, yadj);
                        }

                        float face_x = pt.x * adjust;
                        float face_y = pt.y * adjust;
                        // face box is three times the eye distance, centred on the face mid point
                        float size = eye * adjust * 3.0f;

                        resultRect = new RectF();
                        resultRect.set(0, 0, size, size);
                        // Example: a midpoint of (240,320), an eye distance of 40 and adjust 2.25
                        // give a centre of (540,720) and a size of 270. The rect becomes left 405,
                        // top 585, right 675, bottom 855.
                        resultRect.offset(face_x - size / 2, face_y - size / 2);
                    }
                }

                // The working bitmap is released before emitting, so only the rectangle leaves
                // this method.
                bitmap.recycle();

                if (resultRect != null) {
                    e.onSuccess(resultRect);
                } else {
                    // Failing to find a qualifying face is reported as a NullPointerException
                    // error, so subscribers should read this error as "no face found".
                    e.onError(new NullPointerException());
                }
            }
        });

        return single;
    }
}
