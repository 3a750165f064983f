/*
 * Binds RemoteBinderInterface to a remote binder by passing the binder, descriptor and method id
 * unchanged to AbstractBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy2 extends AbstractBinderProxy implements RemoteBinderInterface
{
    public RemoteBinderProxy2(IBinder remote, String descriptor, int methodId)
    {
        super(remote, descriptor, methodId);
    }
}
