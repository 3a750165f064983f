/*
 * Holds every argument of one izg.c call so the call can be replayed: invoke takes the composer as
 * its first argument, reissues izg.c with the stored values and flags, and returns aih.a. All
 * fields are final and set once in the constructor.
 */
package unnamed;

import java.util.Map;

public final class TextLayoutLambda extends uta implements da7 {
  public final pz text;

  public final g2c modifier;

  public final long fontSize;

  public final long lineHeight;

  public final a57 fontStyle;

  public final long letterSpacing;

  public final long textDecoration;

  public final int overflow;

  public final boolean softWrap;

  public final int maxLines;

  public final int minLines;

  public final Map placeholders;

  public final s97 onTextLayout;

  public final f0h style;

  /**
   * First change-bit word; invoke ORs in bit 1 before passing it through i2n.j.
   */
  public final int changed;

  public final int changedFlags;

  public final int defaultFlags;

  public TextLayoutLambda(
      final pz text,
      final g2c modifier,
      final long fontSize,
      final long lineHeight,
      final a57 fontStyle,
      final long letterSpacing,
      final long textDecoration,
      final int overflow,
      final boolean softWrap,
      final int maxLines,
      final int minLines,
      final Map placeholders,
      final s97 onTextLayout,
      final f0h style,
      final int changed,
      final int changedFlags,
      final int defaultFlags) {
    super(2);
    this.text = text;
    this.modifier = modifier;
    this.fontSize = fontSize;
    this.lineHeight = lineHeight;
    this.fontStyle = fontStyle;
    this.letterSpacing = letterSpacing;
    this.textDecoration = textDecoration;
    this.overflow = overflow;
    this.softWrap = softWrap;
    this.maxLines = maxLines;
    this.minLines = minLines;
    this.placeholders = placeholders;
    this.onTextLayout = onTextLayout;
    this.style = style;
    this.changed = changed;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(final Object composerValue, final Object forceValue) {
    j84 composer = (j84) composerValue;
    ((Number) forceValue).intValue();
    int changed1 = i2n.j(this.changed | 1);
    // changedFlags also passes through i2n.j, without the extra bit; defaultFlags is passed
    // unchanged.
    int changed2 = i2n.j(changedFlags);
    int defaultFlags = this.defaultFlags;
    izg.c(text, modifier, fontSize, lineHeight, fontStyle, letterSpacing, textDecoration, overflow, softWrap, maxLines, minLines, placeholders, onTextLayout, style, composer, changed1, changed2, defaultFlags);
    return(aih.a);
  }
}
