/*
 * Registers measurement consent flags with their boolean values on a ClientListener bound to the
 * measurement package URI. It keeps handles only for params_on_fx and pfo_on_fx, and registration
 * runs once, at class load.
 */
package unnamed;

import android.net.Uri;

/** Flag storage. */
public final class MeasurementFlags4 {
  public static final Flag paramsOnFx;
  public static final Flag pfoOnFx;

  static {
    Uri parse = FlagUris.forPackage("com.google.android.gms.measurement");
    final ClientListener c = new ClientListener(parse, "", "", true, true);
    c.addFlag("measurement.client.ad_id_consent_fix", true);
    c.addFlag("measurement.service.consent.aiid_reset_fix", false);
    c.addFlag("measurement.service.consent.aiid_reset_fix2", true);
    c.addFlag("measurement.service.consent.app_start_fix", true);
    paramsOnFx = c.addFlag("measurement.service.consent.params_on_fx", true);
    pfoOnFx = c.addFlag("measurement.service.consent.pfo_on_fx", true);
  }
}
