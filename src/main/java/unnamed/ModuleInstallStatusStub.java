/*
 * Receives binder transactions for the module-install status listener interface named in the
 * constructor. Only transaction code 1 is handled: it reads a ModuleInstallStatusUpdate, checks
 * that no data remains, wraps the update with tag 8 and hands it to the callback.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallStatusStub extends AidlStub {
    public final InstallStatusCallback callback;

    public ModuleInstallStatusStub(InstallStatusCallback installStatusCallback) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener", 0);
        this.callback = installStatusCallback;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Any other code returns false, so this listener does not handle it.
        if (code != 1) {
            return false;
        }
        ModuleInstallStatusUpdate update = (ModuleInstallStatusUpdate) ParcelHelper.readParcelable(data, ModuleInstallStatusUpdate.CREATOR);
        // This check runs before the callback, so a parcel with leftover data never reaches the
        // callback.
        ParcelHelper.enforceNoDataAvail(data);
        TaggedWrapper taggedWrapper = new TaggedWrapper(update, 8);
        this.callback.accept(taggedWrapper);
        return true;
    }
}
