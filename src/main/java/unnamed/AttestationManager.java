/*
 * Creates one shared attestation manager per process and works out, on demand, which attestation
 * mechanisms it can offer. getInstance builds the instance with double-checked locking. The
 * constructor keeps the application context and puts a c8j registry built from it into the static
 * serviceRegistry map. getSupportedMechanisms walks that map, keeps the keys whose c8j reports
 * true from b(), and asks xu7.b for an n7j object for each such key. The resulting list is cached
 * in a volatile field, so the scan runs at most once per instance.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AttestationManager {
    public static volatile AttestationManager instance;
    public static final HashMap serviceRegistry;

    public final Context appContext;
    public volatile ArrayList supportedMechanisms;

    static {
        serviceRegistry = new HashMap();
    }

    public AttestationManager(Context context) {
        // The application context is kept because it lives as long as the process; a null argument
        // leaves appContext null.
        this.appContext = context != null ? context.getApplicationContext() : null;


        c8j registry = c8j.a(this.appContext);
        // The map is static, so each new manager replaces any entry already stored under this key.
        serviceRegistry.put("", registry);
    }

    public static AttestationManager getInstance(Context context) {
        // The volatile field is read once into a local for the unlocked fast path. Later calls
        // ignore their context argument.
        AttestationManager manager = instance;
        if (manager == null) {
            synchronized (AttestationManager.class) {
                manager = instance;
                // The second check under the lock stops two threads that both saw null from
                // creating two managers.
                if (manager == null) {
                    manager = new AttestationManager(context);
                    instance = manager;
                }
            }
        }
        return manager;
    }

    public final List getSupportedMechanisms() {
        if (this.supportedMechanisms != null) {
            return this.supportedMechanisms;
        }
        ArrayList mechanisms = null;

        synchronized (this) {
            // A thread that waited on the lock finds the list another thread just built and
            // returns it without scanning again.
            if (this.supportedMechanisms != null) {
                mechanisms = this.supportedMechanisms;
                return mechanisms;
            }

            try {
                ArrayList list = new ArrayList();
                Iterator iterator = serviceRegistry.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (((c8j) entry.getValue()).b()) {
                        String str = (String) entry.getKey();
                        n7j attestServices = xu7.b(this.appContext, str);
                        // Keys for which xu7.b gives null are skipped, so the list holds only the
                        // objects that were found.
                        if (attestServices != null) {
                            list.add(attestServices);
                        }
                    }
                }
                this.supportedMechanisms = list;
                mechanisms = this.supportedMechanisms;
            } catch (Exception e) {
                // On any exception the empty list is cached, so later calls return it and never
                // retry the scan.
                Log.e("OMIDLIB", "Error getting supported attestation mechanisms", e);
                this.supportedMechanisms = new ArrayList();
                mechanisms = this.supportedMechanisms;
            }
        }

        return mechanisms;
    }


}
