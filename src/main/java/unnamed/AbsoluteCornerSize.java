/*
 * Corner size that ignores the rectangle and always reports the radius given at construction;
 * equality and hashing rest on that radius alone.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements om4 {
  public final float radius;

  public AbsoluteCornerSize(final float radius) {
    super();
    this.radius = radius;
  }

  @Override
  public final float a(final RectF rect) {
    return(radius);
  }

  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) {
      return(true);
    }
    if (!(obj instanceof AbsoluteCornerSize)) {
      return(false);
    }
    AbsoluteCornerSize absoluteCornerSize = (AbsoluteCornerSize) obj;
    float f1 = radius;
    float f2 = absoluteCornerSize.radius;
    // The radii are compared with ==, so two separate instances built with 4f are equal.
    return(f1 == f2);
  }

  @Override
  public final int hashCode() {
    return(Arrays.hashCode(new Object[]{radius}));
  }
}
