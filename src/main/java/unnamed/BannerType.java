/*
 * A serializable enum of two banner kinds, whose serializer is created lazily in PUBLICATION mode.
 */
package unnamed;

@WithSerializer
public enum BannerType {
   OVERLAY,
   BOTTOM_BANNER;

   public static final BannerTypeCompanion Companion = new BannerTypeCompanion();
   public static final KSerializerLazy delegate = LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, ProviderFactory2.bannerTypeSerializer);

   BannerType() {
   }
}
