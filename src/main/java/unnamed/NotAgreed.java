/*
 * Agreement state carrying the agreement URL, with equality, hash and text form based on that URL
 * alone.
 */
package unnamed;

public final class NotAgreed implements AgreementState {
  public final String agreementUrl;

  public NotAgreed(String agreementUrl) {
    super();
    this.agreementUrl = agreementUrl;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NotAgreed)) {
      return false;
    }
    final NotAgreed notAgreed = (NotAgreed) other;
    // agreementUrl is dereferenced in equals and hashCode, so it must not be null.
    return this.agreementUrl.equals(notAgreed.agreementUrl);
  }

  @Override
  public int hashCode() {
    return this.agreementUrl.hashCode();
  }

  @Override
  public String toString() {
    return FragmentEffectUtils.concatThree("NotAgreed(agreementUrl=", this.agreementUrl, ")");
  }
}
