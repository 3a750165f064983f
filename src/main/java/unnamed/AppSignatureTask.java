/*
 * Computes a string for the app's package through a reflective static call, caches it per package
 * name, and writes it Base64-encoded into the delegate's EnumValue instance. The call runs once
 * per cache slot unless it returns null, while every run rewrites the encoded value.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class AppSignatureTask extends SignatureTaskBase {

    /**
     * Shared by all tasks; referenceFor hands out the AtomicReference used as the cache slot for a
     * package name.
     */
    public static final PageDataSource contextHelper = new PageDataSource((byte) 0, 14);

    public final Context context;

    public AppSignatureTask(final TaskContext taskContext, final TaskListener taskListener, final int n, final Context context) {
        super(taskContext, "dWdd1c55O832EgswVA7EDPTVX/IpvF08MBnEPy7r0t3O9D/V1qjYDXzsPAH/Vbkj", "bxwXOoEQUxH5XWh5SE6sIt1AlD2mR+aN5LSYX3ZGs5Q=", taskListener, n, 29);
        this.context = context;
    }

    @Override
    public final void computeAndStoreSignature() throws IllegalAccessException, InvocationTargetException {
        final AbstractDelegate delegate = this.delegate;
        delegate.ensureMutable();
        // The value is "E" until the encoded result is written, and stays "E" if the reflective
        // call throws.
        EnumValue.setValue((EnumValue) delegate.instance, "E");
        final Context context = this.context;
        final AtomicReference reference = contextHelper.referenceFor(context.getPackageName());
        // computed once per package name
        if (reference.get() == null) {
            // The second null test under the slot's lock keeps concurrent tasks from invoking the
            // method twice for one package.
            synchronized (reference) {
                if (reference.get() == null) {
                    reference.set((String) signatureMethod.invoke(null, this.context));
                }
            }
        }
        final String s = (String) reference.get();
        synchronized (this.delegate) {
            final AbstractDelegate lockedDelegate = this.delegate;
            // Flags 11 mean URL_SAFE, NO_WRAP and NO_PADDING; a null cached value throws
            // NullPointerException here.
            final String encoded = Base64.encodeToString(s.getBytes(), 11);
            lockedDelegate.ensureMutable();
            EnumValue.setValue((EnumValue) lockedDelegate.instance, encoded);
        }
    }
}
