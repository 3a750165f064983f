/*
 * Invokable that reports whether a TextSource's text equals the text held in its current state
 * value. Kinds 0 and 1 wrap that check in a null guard on the source, and kind 2 performs it.
 */
package unnamed;

public final class VisibilityLambda extends BaseLambda implements Invokable {
  public final int kind;
  public final TextSource source;

  public VisibilityLambda(TextSource textSource, int i) {
    super(0);
    this.kind = i;
    this.source = textSource;
  }

  @Override
  public final Object invoke() {
    TextSource source = this.source;
    switch (this.kind) {
      case 0:
        return source != null ? ((Boolean) new VisibilityLambda(source, 2).invoke()).booleanValue() : false;
      case 1:
        return source != null ? ((Boolean) new VisibilityLambda(source, 2).invoke()).booleanValue() : false;
      default:
        final StyledText text = source.text;
        final ValueHolder value = (ValueHolder) source.valueState.getValue();
        // An empty state value compares the text against null.
        return Equality.areEqual(text, value != null ? value.holder.text : null);
    }
  }
}
