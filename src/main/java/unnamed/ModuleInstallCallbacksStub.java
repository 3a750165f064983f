/*
 * Binder stub for the IModuleInstallCallbacks interface, identified by the name passed to the
 * superclass. V0 unpacks each transaction's Parcel by code and forwards codes 1 and 2 to
 * overridable methods. Both defaults throw UnsupportedOperationException, so a subclass must
 * override whichever callback it expects.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public abstract class ModuleInstallCallbacksStub
    extends yej implements IInterface
{

  public ModuleInstallCallbacksStub() {
    super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
  }

  // Dispatches an incoming transaction by its code; codes 3 and 4 are not handled.
  @Override
  public final boolean V0(
      int code, Parcel parcel, Parcel parcel2) {
    if (code == 1) {
      // Parcel reads are sequential, so Status must be read before the response object.
      Status status = (Status) efj.a(parcel, Status.CREATOR);
      ModuleAvailabilityResponse response = (ModuleAvailabilityResponse) efj.a(parcel, ModuleAvailabilityResponse.CREATOR);
      efj.b(parcel);
      this.onModuleAvailabilityResult(status, response);
    } else if (code == 2) {
      Status status = (Status)efj.a(parcel, Status.CREATOR);
      ModuleInstallResponse response = (ModuleInstallResponse)efj.a(parcel, ModuleInstallResponse.CREATOR);
      efj.b(parcel);
      this.onModuleInstallResult(status, response);
    } else {
      if (code != 3) {
        if (code != 4) {
          // Unknown codes return false without reading the parcel.
          return false;
        }

        // The Status is still read before the unsupported case is reported.
        Status status = (Status) efj.a(parcel, Status.CREATOR);
        efj.b(parcel);
        ErrorLogger.reportUnsupported();
        return false;
      }

      Status status = (Status) efj.a(parcel, Status.CREATOR);
      ModuleInstallIntentResponse response = (ModuleInstallIntentResponse) efj.a(parcel, ModuleInstallIntentResponse.CREATOR);
      efj.b(parcel);
      ErrorLogger.reportUnsupported();
      return false;
    }

    // Only codes 1 and 2 reach here and report the transaction as handled.
    return true;
  }

  public void onModuleAvailabilityResult(
      Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
    throw new UnsupportedOperationException();
  }

  public void onModuleInstallResult(
      Status status, ModuleInstallResponse moduleInstallResponse) {
    throw new UnsupportedOperationException();
  }
}
