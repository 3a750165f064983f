/*
 * Binder stub for the ads initialization callback interface that hands loaded items to one of two
 * targets chosen by kind. Kind 0 passes the list straight to an AdListHolder; any other kind marks
 * a CallbackHolder ready, takes its pending callbacks and notifies each with one result built from
 * the items. onTransact unpacks transaction code 1 into that call.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbln;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallbackStub extends BinderStub implements AdListListener {
    public final int kind;
    public final Object target;

    public InitializationCallbackStub(Object target, int kind) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemsLoaded(List items) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0: {
                ((AdListHolder) target).notifyItems(items);
                return;
            }
            default: {
                CallbackHolder holder = (CallbackHolder) target;
                ArrayList callbacks;
                // The flags change and the pending list is copied and cleared under the holder's
                // lock, so each queued callback is taken only once.
                synchronized (holder.lock) {
                    holder.initialized = false;
                    holder.ready = true;
                    callbacks = new ArrayList(((CallbackHolder) target).pending);
                    ((CallbackHolder) target).pending.clear();
                }
                // The result is built and the callbacks run after the lock is released, so their
                // code runs without holder.lock held.
                JsBridgeRegistry callback = CallbackHolder.buildResult(items);
                int size = callbacks.size();
                for (int i2 = 0; i2 < size; i2++) {
                    ((ResultCallback) callbacks.get(i2)).onResult(callback);
                }
                return;
            }
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            ArrayList createTypedArrayList = data.createTypedArrayList(zzbln.CREATOR);
            ParcelUtils.enforceInterface(data);
            onItemsLoaded(createTypedArrayList);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
