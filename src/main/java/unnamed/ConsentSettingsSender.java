/*
 * Runnable that pushes the host's consent settings to a bound consent service, with the message
 * chosen by mode. Mode 0 sends storage consent and any other mode sends Dma consent; both build
 * the payload with buildAppInfo(false). The host field must be assigned before run, because run
 * reads it without a null check.
 */
package unnamed;

import android.os.RemoteException;

public final class ConsentSettingsSender implements Runnable {
    public final int mode;
    public ConsentServiceClient host;

    public ConsentSettingsSender(int i) {
        this.mode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ConsentService e = this.host.service;
                // With no bound service the failure is only logged, and onServiceCallSent is not
                // called.
                if (e == null) {
                    this.host.getLogger().error.log("Failed to send storage consent settings to service");
                    return;
                } else {
                    try {
                        e.sendStorageConsent(this.host.buildAppInfo(false));
                        // onServiceCallSent runs only after the send returns without a
                        // RemoteException.
                        this.host.onServiceCallSent();
                        return;
                    } catch (RemoteException e2) {
                        this.host.getLogger().error.logWithDetail("Failed to send storage consent settings to the service", e2);
                        return;
                    }
                }
            default:
                ConsentService e3 = this.host.service;
                if (e3 == null) {
                    this.host.getLogger().error.log("Failed to send Dma consent settings to service");
                    return;
                } else {
                    try {
                        e3.sendDmaConsent(this.host.buildAppInfo(false));
                        this.host.onServiceCallSent();
                        return;
                    } catch (RemoteException e4) {
                        this.host.getLogger().error.logWithDetail("Failed to send Dma consent settings to the service", e4);
                        return;
                    }
                }
        }
    }
}
