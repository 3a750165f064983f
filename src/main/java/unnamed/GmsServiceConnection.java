/*
 * Service connection for a GmsClient that turns bind callbacks into messages on the client's
 * handler, tagged with clientId. On connect it stores a broker proxy under binderLock and posts
 * message 7 with a ClientTask. A null binder posts message 4 or 5 instead. A disconnect clears the
 * proxy and posts message 6.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final int clientId;
    public final GmsClient owner;

    public GmsServiceConnection(GmsClient client, int i) {
        owner = client;
        clientId = i;
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        GmsClient client = this.owner;
        // A null binder carries no service: in state 3 the client is flagged for restart and
        // message 5 is sent, otherwise message 4, each with the current attempt count and 16.
        if (iBinder == null) {
            int state;
            // state is read under stateLock, while binderProxy is written under binderLock.
            synchronized (client.stateLock) {
                state = client.state;
            }
            int what;
            if (state == 3) {
                client.restartRequested = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = client.handler;
            handler.sendMessage(handler.obtainMessage(what, client.attemptCount.get(), 16));
            return;
        }
        synchronized (client.binderLock) {
            GmsClient client2 = this.owner;
            // A binder whose local interface is already a GmsServiceBrokerProxy is reused; any
            // other binder is wrapped in a new proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            client2.binderProxy = queryLocalInterface != null && queryLocalInterface instanceof GmsServiceBrokerProxy ? (GmsServiceBrokerProxy) queryLocalInterface : new GmsServiceBrokerProxy(iBinder);
        }
        GmsClient client3 = this.owner;
        int i = this.clientId;
        ClientTask clientTask = new ClientTask(client3, 0);
        Handler handler = client3.handler;
        handler.sendMessage(handler.obtainMessage(7, i, -1, clientTask));
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        GmsClient client;
        synchronized (this.owner.binderLock) {
            client = this.owner;
            client.binderProxy = null;
        }
        int i = this.clientId;
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
