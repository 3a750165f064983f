/*
 * Holds a value's string form, a flag saying whether toString escapes it, and an optional
 * descriptor that must be inline. Equality and hashing use only the flag and the string, so values
 * built from different objects with the same toString result and flag are equal.
 */
package unnamed;

public final class InlineStringValue
    extends SerialValueBase {
  public final boolean quoted;
  public final String stringValue;
  public final SerialDescriptor descriptor;
  
  public InlineStringValue(
      Object obj,
      boolean z,
      SerialDescriptor serialDescriptor
  ) {
    super();
    // obj must be non-null. Its toString is taken once here, so later changes to obj do not show.
    obj.getClass();
    
    this.quoted = z;
    this.descriptor = serialDescriptor;
    
    this.stringValue = obj.toString();
    // A null descriptor is accepted; a non-null one that is not inline goes to Logger3.j with a
    // requirement message.
    if (serialDescriptor != null) {
      if (!serialDescriptor.isInline()) {
        Logger3.j("Failed requirement.");
        throw null;
      }
    }
  }
  
  @Override
  public boolean equals(
      Object obj
  ) {
    if ((this != obj)
        && ((obj == null)
        || (InlineStringValue.class != obj.getClass())
        || (quoted != ((InlineStringValue) obj).quoted)
        || (!UiComposablesKt.areEqual(
        stringValue, ((InlineStringValue) obj).stringValue
    )))
    ) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // For example, quoted true gives 1231 * 31 plus the string's hash.
    int z = Boolean.hashCode(quoted) * 31;
    return stringValue.hashCode() + z;
  }
  
  @Override
  public String toString() {
    String outputString = stringValue;
    // Only a quoted value passes through StringEscaper.a; getValue returns the unescaped string.
    if (quoted) {
      StringBuilder builder = new StringBuilder();
      StringEscaper.a(outputString, builder);
      outputString = builder.toString();
    }
    return outputString;
  }
  
  @Override
  public String getValue() {
    return stringValue;
  }
}
