/*
 * Value object describing one ad call: the ad parameters, a deferred source of the signals bundle,
 * an optional cancellation token and whether the call only fills a cache. It overrides
 * resolveSignalsBundle to return whatever signalsBundleHolder yields. Equality, hash and text form
 * cover the four constructor fields but not the holder.
 */
package unnamed;

public final class AdCallRequest extends RequestBase {
  public final AdRequestParams adParam;
  public final BundleSource signalsBundleDeferred;
  public final wo2 cancellationToken;
  public final boolean isCallForCaching;
  public final LazyValue signalsBundleHolder;

  public AdCallRequest(AdRequestParams adParam, BundleSource deferredCall, wo2 cancellationToken, boolean isCallForCaching) {
    super();
    this.adParam = adParam;
    this.signalsBundleDeferred = deferredCall;
    this.cancellationToken = cancellationToken;
    this.isCallForCaching = isCallForCaching;
    // The holder is built from a lookup on this request with case 5, so it only becomes usable
    // once the other fields are set.
    this.signalsBundleHolder = new LazyValue(new DebuggerViewLookup(this, 5));
  }

  @Override
  public BundleSource resolveSignalsBundle() {
    return (BundleSource) this.signalsBundleHolder.getValue();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AdCallRequest)) {
      return false;
    }
    final AdCallRequest as = (AdCallRequest) other;
    // adParam is compared by identity, not with equals, so two requests holding equal but distinct
    // parameter objects are not equal.
    if (this.adParam != as.adParam) return false;
    if (!UiComposablesKt.areEqual(this.signalsBundleDeferred, as.signalsBundleDeferred)) return false;
    if (!UiComposablesKt.areEqual(this.cancellationToken, as.cancellationToken)) return false;
    if (this.isCallForCaching != as.isCallForCaching) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.adParam.hashCode();
    // signalsBundleDeferred is dereferenced here, so it must not be null; cancellationToken may be
    // null and then adds 0.
    result = 31 * result + this.signalsBundleDeferred.hashCode();
    result = 31 * result + (this.cancellationToken == null ? 0 : this.cancellationToken.hashCode());
    return 31 * result + Boolean.hashCode(this.isCallForCaching);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("AdCallRequest(adParam=");
    sb.append(this.adParam);
    sb.append(", signalsBundleDeferred=");
    sb.append(this.signalsBundleDeferred);
    sb.append(", cancellationToken=");
    sb.append(this.cancellationToken);
    sb.append(", isCallForCaching=");
    return HashUtils.appendFlagAndClose(sb, this.isCallForCaching, ')');
  }
}
