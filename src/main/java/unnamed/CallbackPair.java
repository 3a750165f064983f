/*
 * Immutable holder of two optional single-argument callbacks, compared by reference identity. The
 * constructor's mask can force either slot to null, which DEFAULT uses so that it holds no
 * callbacks.
 */
package unnamed;

public final class CallbackPair {
  /**
   * Mask 63 has bits 1 and 16 set, so both callbacks end up null.
   */
  public static final CallbackPair DEFAULT = new CallbackPair(null, null, 63);

  public final SingleArgFunction first;

  public final SingleArgFunction second;

  public CallbackPair(SingleArgFunction first, SingleArgFunction second, int mask) {
    // Bit 1 of mask discards first and bit 16 discards second. For example, mask 16 keeps first
    // and nulls second.
    SingleArgFunction firstArg = (((mask & 1) != 0) ? null : (first));
    SingleArgFunction secondArg = (((mask & 16) != 0) ? null : (second));
    this.first = firstArg;
    this.second = secondArg;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof CallbackPair) {
      CallbackPair pair = (CallbackPair) other;
      SingleArgFunction otherFirst = pair.first;
      // Uses == rather than equals, so two pairs match only when they hold the very same callback
      // objects.
      if (this.first == otherFirst && second == pair.second) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    SingleArgFunction firstArg = first;
    // 923521 is 31 to the fourth power, so the hash is (h1 * 31^4 + h2) * 31, and two null
    // callbacks give 0.
    int firstArgCode = (firstArg != null ? firstArg.hashCode() : 0) * 923521;
    SingleArgFunction secondArg = second;
    return (firstArgCode + (secondArg != null ? secondArg.hashCode() : 0)) * 31;
  }
}
