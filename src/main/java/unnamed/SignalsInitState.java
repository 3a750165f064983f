/*
 * Mutable holder for a timestamp, a context, a weak reference and version info; every field starts
 * as null or 0.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.lang.ref.WeakReference;

public final class SignalsInitState {
  public long timestamp;
  public Context context;
  public WeakReference contextRef;
  public VersionInfoParcel versionInfo;
}
