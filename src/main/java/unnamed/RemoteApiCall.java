/*
 * Base for one call to a remote API. It stores the feature version given at construction.
 * Subclasses say whether they can run on an afj client and which Feature entries they need. They
 * also run the call, which may throw DeadObjectException, and report failure through a Status or
 * an exception.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public abstract class RemoteApiCall {
    public final int featureVersion;

    public RemoteApiCall(int i) {
        this.featureVersion = i;
    }

    public static Status statusFromRemoteException(RemoteException remoteException) {
        // getLocalizedMessage can be null. String concatenation then gives, for example,
        // "DeadObjectException: null", and that text goes into a Status with code 19.
        String message = remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage();
        return new Status(19, message, null, null);
    }

    public abstract boolean canRun(afj apiClient);

    public abstract Feature[] getRequiredFeatures(afj apiClient);

    public abstract void setFailure(Status status);

    public abstract void onException(Exception exc);

    public abstract void execute(afj apiClient) throws DeadObjectException;

    public abstract void notifyListener(z9k appFeatureHub, boolean z);
}
