/*
 * Single-argument function that fans one argument out to two callbacks, chosen by caseIndex. Case
 * 0 routes by the argument's type, and every other case calls first and then second with the same
 * argument. Each case returns KotlinUnit.INSTANCE.
 */
package unnamed;

public final class ChainedConsumer implements SingleArgFunction {
  public final int caseIndex;
  public final SingleArgFunction first;
  public final SingleArgFunction second;

  public ChainedConsumer(SingleArgFunction first, SingleArgFunction second, int caseIndex) {
    this.caseIndex = caseIndex;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (caseIndex) {
      case 0: {
        WebUrlParser url = ((WebUrlParser) (arg));
        // getClass() throws NullPointerException on a null argument before any callback runs.
        url.getClass();
        // A CommentButtonClickEvent sends ResetSignal to first, and any other parser goes to
        // second unchanged.
        if (((url) instanceof CommentButtonClickEvent)) {
          first.invoke(ResetSignal.INSTANCE);
        } else {
          second.invoke((Object) url);
        }
        KotlinUnit unit = (KotlinUnit.INSTANCE);
        return unit;
      }

      case 1: {
        first.invoke((Object) arg);
        second.invoke((Object) arg);
        KotlinUnit unit = (KotlinUnit.INSTANCE);
        return unit;
      }

      default: {
        first.invoke(arg);
        second.invoke(arg);
        KotlinUnit unit = (KotlinUnit.INSTANCE);
        return unit;
      }
    }
  }
}
