/*
 * Banner ad whose getMutableParam wraps its banner ad options in a new tdj, throwing
 * NullPointerException when they are null.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class MutableBannerAd extends cj7 {
   public MutableBannerAd(Context context, pa params, eak options) {
      super(context, params, options);
   }

   @Override
   public tdj getMutableParam() {
      return new tdj(Objects.requireNonNull(this.getBannerAdOptions()));
   }
}
