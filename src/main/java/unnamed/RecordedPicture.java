/*
 * Picture that hands each draw to a vo7 instead of replaying a recording. Its recording calls
 * return a detached Canvas and do nothing else.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Picture;

public final class RecordedPicture extends Picture {

   public final vo7 content;

   public RecordedPicture(vo7 content) {
      this.content = content;
   }

   public Canvas beginRecording(int width, int height) {
      return new Canvas();
   }

   public void endRecording() {
   }

   public boolean requiresHardwareAcceleration() {
      return true;
   }

   public void draw(Canvas canvas) {
      Canvas emptyCanvas = pp.a;
      op wrapper = new op();
      wrapper.a = canvas;
      // The target canvas reaches content.c only through the op wrapper's field a.
      this.content.c(wrapper, null);
   }

   // The size is packed as width in the high and height in the low 32 bits
   public int getWidth() {
      return (int)(this.content.u >> 32);
   }

   public int getHeight() {
      // Example: u = 0x0000006400000032 gives width 100 and height 50, since the mask keeps only
      // the low 32 bits.
      return (int)(this.content.u & 4294967295L);
   }
}
