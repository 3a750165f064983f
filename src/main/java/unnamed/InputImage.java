/*
 * Wraps a camera frame or a bitmap together with its size, rotation and format code, and reports
 * construction metrics. Both constructors validate rotation through checkRotation. The Bitmap
 * constructor fixes rotation 0 and format -1; the Image constructor stores format 35 and keeps the
 * Image in a ddg. reportImageMetrics turns raw format and source codes into enum values and logs
 * an event through the shared tpm logger, throttled per event.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;
import android.os.SystemClock;

import java.util.HashMap;

public final class InputImage {
   public volatile ddg imageRef;
   public volatile Bitmap bitmap;
   public final int width;
   public final int height;
   public final int rotation;
   public final int format;

   public InputImage(Bitmap bitmap) {
      uwm.r(bitmap);
      this.bitmap = bitmap;
      this.width = bitmap.getWidth();
      this.height = bitmap.getHeight();
      checkRotation(0);
      this.rotation = 0;
      this.format = -1;
   }

   /**
    * Accepts only the four right angles; 45 or -90 make valid false, and uwm.j receives the
    * message together with that flag.
    */
   public static void checkRotation(int rotation) {
      String message = "Invalid rotation. Only 0, 90, 180, 270 are supported currently.";
      boolean valid;
      if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
         valid = false;
      } else {
         valid = true;
      }

      uwm.j(message, valid);
   }

   public static void reportImageMetrics(int imageFormatCode, int sourceType, long startTime, int firstDimension, int secondDimension, int dataSize, int rotationDegrees) {
      Class<tpm> lockClass = tpm.class;
      apm logger;
      // tpm.a_4 is created on first use while the tpm class lock is held; the inner block takes
      // the same lock again, which Java allows because monitors are reentrant.
      synchronized(lockClass) {
         kom options = new kom();
         synchronized(lockClass) {
            if (tpm.a_4 == null) {
               tpm.a_4 = new rpm(0);
            }

            logger = (apm)tpm.a_4.d1(options);
         }
      }

      // startTime must come from SystemClock.elapsedRealtime for this difference to be a duration
      // in milliseconds.
      long elapsedMs = SystemClock.elapsedRealtime() - startTime;
      ydm event = ydm.INPUT_IMAGE_CONSTRUCTION;
      c7n resultTask = logger.e;
      long now = SystemClock.elapsedRealtime();
      HashMap lastLogTimes = logger.i;
      // Each event is logged at most once every 30 seconds
      if (lastLogTimes.get(event) == null || now - (Long)lastLogTimes.get(event) > 30000L) {
         // The timestamp is stored before the event is built, so another call within 30 seconds is
         // dropped.
         lastLogTimes.put(event, now);
         qcm imageFormat;
         gdm inputSource;
         // Each recognised format code maps to its enum value; codes not listed here become
         // UNKNOWN_FORMAT.
         if (imageFormatCode != -1) {
            if (imageFormatCode != 16) {
               if (imageFormatCode != 17) {
                  if (imageFormatCode != 35) {
                     if (imageFormatCode != 842094169) {
                        imageFormat = qcm.UNKNOWN_FORMAT;
                     } else {
                        imageFormat = qcm.YV12;
                     }
                  } else {
                     imageFormat = qcm.YUV_420_888;
                  }
               } else {
                  imageFormat = qcm.NV21;
               }
            } else {
               imageFormat = qcm.NV16;
            }
         } else {
            imageFormat = qcm.BITMAP;
         }

         m64 builder = new m64(11);
         builder.c0 = imageFormat;
         // Source types 1 to 4 select BITMAP, BYTEARRAY, BYTEBUFFER and FILEPATH; 0 or any other
         // value selects ANDROID_MEDIA_IMAGE.
         if (sourceType != 1) {
            if (sourceType != 2) {
               if (sourceType != 3) {
                  if (sourceType != 4) {
                     inputSource = gdm.ANDROID_MEDIA_IMAGE;
                  } else {
                     inputSource = gdm.FILEPATH;
                  }
               } else {
                  inputSource = gdm.BYTEBUFFER;
               }
            } else {
               inputSource = gdm.BYTEARRAY;
            }
         } else {
            inputSource = gdm.BITMAP;
         }

         builder.b0 = inputSource;
         // Masking clears the sign bit: non-negative values pass through unchanged, while -1
         // becomes 2147483647.
         builder.d0 = dataSize & Integer.MAX_VALUE;
         builder.f0 = firstDimension & Integer.MAX_VALUE;
         builder.e0 = secondDimension & Integer.MAX_VALUE;
         builder.a0 = elapsedMs & 9223372036854775807L;
         builder.g0 = rotationDegrees & Integer.MAX_VALUE;
         ldm entry = new ldm(builder);
         pth wrapper = new pth(15, false);
         wrapper.c0 = entry;
         pgj payload = new pgj(wrapper);
         String identifier;
         // Uses the task's result as the identifier when l() is true; otherwise derives one from
         // logger.g through v2b.c.a.
         if (resultTask.l()) {
            identifier = (String)resultTask.j();
         } else {
            identifier = v2b.c.a(logger.g);
         }

         r5m.INSTANCE.execute(new qd4(logger, payload, identifier));
      }
   }

   public final Image.Plane[] getPlanes2() {
      // Returns null for instances built from a Bitmap, because only the Image constructor sets
      // imageRef.
      return this.imageRef == null ? null : ((Image)this.imageRef.a0).getPlanes();
   }

   public InputImage(Image image, int width, int height, int rotation) {
      this.imageRef = new ddg(image, 10);
      this.width = width;
      this.height = height;
      checkRotation(rotation);
      this.rotation = rotation;
      this.format = 35;
   }
}
