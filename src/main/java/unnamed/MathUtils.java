/*
 * Static float and int helpers for points, ranges and interpolation.
 */
package unnamed;

import android.graphics.PointF;

public abstract class MathUtils {
   public static final PointF ORIGIN = new PointF();

   public static PointF add(PointF first, PointF second) {
      return new PointF(first.x + second.x, first.y + second.y);
   }

   public static float clamp(float value, float min, float max) {
      // If min exceeds max, the result is min.
      return Math.max(min, Math.min(max, value));
   }

   public static int clampColor(int value) {
      return Math.max(0, Math.min(255, value));
   }

   // Floored remainder of the truncated integer parts; the result takes the divisor's sign.
   public static int floorDiv(float dividend, float divisor) {
      // The casts truncate toward zero, so 7.9 becomes 7. A divisor below 1 in magnitude becomes
      // 0, and the division then throws ArithmeticException. For example, -7 and 3 give quotient
      // -2; the signs differ and the remainder is -1, so the quotient becomes -3 and the result is
      // 2.
      int x = (int) dividend;
      int y = (int) divisor;
      int quotient = x / y;
      int sameSign = (x ^ y) >= 0 ? 1 : 0;
      int remainder = x % y;
      return x - y * (sameSign == 0 && remainder != 0 ? quotient - 1 : quotient);
   }

   public static float lerp(float start, float end, float fraction) {
      return SharedHelpers.interpolate(end, start, fraction, start);
   }
}
