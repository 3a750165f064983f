/*
 * Holds the settings for a qkk in public fields that callers assign directly. Each field starts at
 * an unset sentinel, and build passes all of them to the qkk constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/** Builder for {@link qkk}. */
public final class CueBuilder {
  public CharSequence text;
  /**
   * This field is final and set to null in the constructor, so every object built here carries no
   * bitmap.
   */
  public final Bitmap bitmap;
  public Layout.Alignment textAlignment;
  public Layout.Alignment multiRowAlignment;
  public float line;
  public int lineType;

  public int lineAnchor;
  public float position;
  public int positionAnchor;
  public int textSizeType;

  public float textSize;
  public float size;
  /**
   * Final like bitmap, so every build passes -Float.MAX_VALUE for this value.
   */
  public final float bitmapHeight;
  public int windowColor;
  /**
   * The constructor never assigns this field, so it keeps the float default of 0.0 instead of the
   * unset sentinel.
   */
  public float shearDegrees;

  public CueBuilder() {
    // Unset dimensions use -Float.MAX_VALUE, unset types and colors Integer.MIN_VALUE.
    text = null;
    bitmap = null;
    textAlignment = null;
    multiRowAlignment = null;
    line = -3.4028235E38F;
    lineType = Integer.MIN_VALUE;
    lineAnchor = Integer.MIN_VALUE;
    position = -3.4028235E38F;
    positionAnchor = Integer.MIN_VALUE;
    textSizeType = Integer.MIN_VALUE;
    textSize = -3.4028235E38F;
    size = -3.4028235E38F;
    bitmapHeight = -3.4028235E38F;
    windowColor = Integer.MIN_VALUE;
  }

  /** Creates a {@link qkk} based on the current values. */
  public qkk build() {
    // Arguments follow the constructor's order, not the field order: bitmap comes after the two
    // alignments.
    return new qkk(
        text,
        textAlignment,
        multiRowAlignment,
        bitmap,
        line,
        lineType,
        lineAnchor,
        position,
        positionAnchor,
        textSizeType,
        textSize,
        size,
        bitmapHeight,
        windowColor,
        shearDegrees);
  }
}
