/*
 * Creates a yyh renderer from format.a and the clock only when weg.I matches format.b against the
 * "video/" prefix, returning null otherwise.
 */
package unnamed;

public final class VideoRendererFactory2 implements m85 {
   @Override
   public final n85 a(z4g format, gzc clock) {
      String mimeType = format.b;
      boolean isVideo;
      if (mimeType != null && weg.I(mimeType, "video/", false)) {
         isVideo = true;
      } else {
         isVideo = false;
      }

      if (isVideo) {
         return new yyh(format.a, clock);
      } else {
         return null;
      }
   }
}
