/*
 * Immutable holder for five query-signal settings: client version, advertising-id flag, Play
 * Services flag, timeout in milliseconds and cache TTL in seconds. Equality compares all five,
 * while hashCode and toString also fold in two enable flags that are fixed to false rather than
 * stored, so instances with equal fields hash and print alike.
 */
package unnamed;

public final class AdShield2Options {
   public final String clientVersion;
   public final boolean isGooglePlayServicesAvailable;
   public final long querySignalsCacheTtlSeconds;
   public final long querySignalsTimeoutMs;
   public final boolean shouldGetAdvertisingId;


   /**
    * Argument order differs from field order: the advertising-id flag comes before the Play
    * Services flag, and the timeout before the TTL.
    */
   public AdShield2Options(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable, long querySignalsTimeoutMs, long querySignalsCacheTtlSeconds) {
      this.clientVersion = clientVersion;
      this.shouldGetAdvertisingId = shouldGetAdvertisingId;
      this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
      this.querySignalsTimeoutMs = querySignalsTimeoutMs;
      this.querySignalsCacheTtlSeconds = querySignalsCacheTtlSeconds;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity gives true at once; otherwise all five fields must match, clientVersion by equals
      // and the rest by ==.
      if(other != this) {
         if(other instanceof AdShield2Options) {
            AdShield2Options options = (AdShield2Options)other;
            if(this.clientVersion.equals(options.clientVersion) && this.shouldGetAdvertisingId == options.shouldGetAdvertisingId
                  && this.isGooglePlayServicesAvailable == options.isGooglePlayServicesAvailable
                  && this.querySignalsTimeoutMs == options.querySignalsTimeoutMs
                  && this.querySignalsCacheTtlSeconds == options.querySignalsCacheTtlSeconds) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The two 1237 terms stand for the always-false enableQuerySignalsTimeout and enableQuerySignalsCache flags.
      int hash = ((((((this.clientVersion.hashCode() ^ 1000003) * 1000003 ^ (this.shouldGetAdvertisingId ? 1231 : 1237)) * 1000003
            ^ (this.isGooglePlayServicesAvailable ? 1231 : 1237)) * 1000003 ^ 1237) * 1000003 ^ (int) this.querySignalsTimeoutMs) * 1000003 ^ 1237) * 1000003;
      // Both longs are cut to their low 32 bits, so values that differ only above bit 31 hash the
      // same; the TTL is XORed in last with no further multiply.
      return (int) this.querySignalsCacheTtlSeconds ^ hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AdShield2Options{clientVersion=").append(this.clientVersion)
            .append(", shouldGetAdvertisingId=").append(this.shouldGetAdvertisingId).append(", isGooglePlayServicesAvailable=").append(this.isGooglePlayServicesAvailable)
            .append(", enableQuerySignalsTimeout=false, querySignalsTimeoutMs=").append(this.querySignalsTimeoutMs)
            .append(", enableQuerySignalsCache=false, querySignalsCacheTtlSeconds=");
      // FragmentEffectUtils.appendLongAndText receives the TTL, the closing brace and the builder
      // to finish the string.
      return FragmentEffectUtils.appendLongAndText(this.querySignalsCacheTtlSeconds, "}", builder);
   }
}
