/*
 * Sends invalidated table names to a remote service. Unless client.e is set, it converts the set
 * to a String array and calls W1 on client.g with client.f. A null service skips the call, and a
 * RemoteException is only logged.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.Collection;
import java.util.Set;

public final class a5c extends z5a
{
    public final c5c b;
    
    public a5c(final c5c client, final String[] tables) {
        super(tables);
        this.b = client;
    }
    
    @Override
    public final void a(final Set set) {
        set.getClass();
        final c5c client = this.b;
        if (client.e.get()) {
            return;
        }
        try {
            final lo9 service = client.g;
            if (service != null) {
                service.W1(client.f, (String[])((Collection)set).toArray(new String[0]));
            }
        }
        catch (final RemoteException ex) {
            Log.w("ROOM", "Cannot broadcast invalidation", ex);
        }
    }
}
