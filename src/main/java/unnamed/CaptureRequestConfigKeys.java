/*
 * Defines one camera option key for CaptureRequestConfigurator values, with null as its third
 * argument.
 */
package unnamed;

public abstract class CaptureRequestConfigKeys {
   public static final CameraOption captureRequestConfiguratorKey;

   static {
      captureRequestConfiguratorKey = new CameraOption("camerax.core.appConfig.captureRequestConfigurator", CaptureRequestConfigurator.class, null);
   }
}
