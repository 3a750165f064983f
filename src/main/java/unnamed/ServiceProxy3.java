/*
 * Binder proxy with no behavior of its own beyond AbstractBinderProxy's constructor arguments.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceProxy3 extends AbstractBinderProxy implements IInterface {
   public ServiceProxy3(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
