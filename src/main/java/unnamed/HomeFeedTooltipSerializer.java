/*
 * Converts between an encoder/decoder element stream and TooltipInfo, whose message, moreUrl,
 * moreText and useTooltip fields are each optional. The static descriptor lists the four elements
 * in index order. deserialize, serialize and childSerializers all rely on that same 0 to 3
 * ordering.
 */
package unnamed;

public final class HomeFeedTooltipSerializer implements zc7 {
   public static final HomeFeedTooltipSerializer INSTANCE = new HomeFeedTooltipSerializer();
   private static final jhf descriptor;

   @Override
   public final iia[] childSerializers() {
      keg stringSerializer = keg.a;
      return new iia[]{irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(qg1.a)};
   }

   @Override
   public final Object deserialize(o85 decoder) {
      jhf descriptor = HomeFeedTooltipSerializer.descriptor;
      t84 composite = decoder.c(descriptor);
      boolean reading = true;
      int mask = 0;
      Boolean useTooltip = null;
      String message = null;
      String moreUrl = null;
      String moreText = null;

      while (reading) {
         int index = composite.v(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               message = (String)composite.m(descriptor, 0, keg.a, message);
               mask |= 1;
               break;
            case 1:
               moreUrl = (String)composite.m(descriptor, 1, keg.a, moreUrl);
               mask |= 2;
               break;
            case 2:
               moreText = (String)composite.m(descriptor, 2, keg.a, moreText);
               mask |= 4;
               break;
            case 3:
               useTooltip = (Boolean)composite.m(descriptor, 3, qg1.a, useTooltip);
               mask |= 8;
               break;
            default:
               mj7.b(index);
               return null;
         }
      }

      // Ends the composite read after the loop and before the object is built.
      composite.b(descriptor);
      // Constructor order is mask, useTooltip, then the three strings, unlike the element order.
      return new TooltipInfo(mask, useTooltip, message, moreUrl, moreText);
   }

   @Override
   public final jhf getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(a86 encoder, Object value) {
      TooltipInfo tooltip = (TooltipInfo)value;
      Boolean useTooltip = tooltip.useTooltip;
      String moreText = tooltip.moreText;
      String moreUrl = tooltip.moreUrl;
      String message = tooltip.message;
      jhf descriptor = HomeFeedTooltipSerializer.descriptor;
      u84 composite = encoder.c(descriptor);
      // Each field is written when it is non-null or when composite.d(descriptor) returns true;
      // otherwise a null field is left out of the output.
      if (composite.d(descriptor) || message != null) {
         composite.p(descriptor, 0, keg.a, message);
      }

      if (composite.d(descriptor) || moreUrl != null) {
         composite.p(descriptor, 1, keg.a, moreUrl);
      }

      if (composite.d(descriptor) || moreText != null) {
         composite.p(descriptor, 2, keg.a, moreText);
      }

      if (composite.d(descriptor) || useTooltip != null) {
         composite.p(descriptor, 3, qg1.a, useTooltip);
      }

      composite.b(descriptor);
   }

   @Override
   public final iia[] typeParametersSerializers() {
      return gbm.a;
   }

   static {
      // Registers the four element names in the index order used by the switch in deserialize; the
      // count 4 must match them.
      zed generated = new zed("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotRealtimeTrendKeywordsApiModel.Tooltip", INSTANCE, 4);
      generated.j("message", true);
      generated.j("moreUrl", true);
      generated.j("moreText", true);
      generated.j("useTooltip", true);
      descriptor = generated;
   }
}
