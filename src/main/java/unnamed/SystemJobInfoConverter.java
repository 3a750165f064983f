/*
 * Holds what is needed to build system job requests: a configuration holder, an enabled flag, and
 * a ComponentName pointing at WorkManager's SystemJobService. The ComponentName is created from
 * the application context rather than the given one.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {

    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

    public final MultiModeHolder configuration;
    public final ComponentName componentName;
    public final boolean enabled;

    public SystemJobInfoConverter(Context context
            , MultiModeHolder multiModeHolder
            , boolean enabled) {

        this.configuration = multiModeHolder;
        Context applicationContext = context.getApplicationContext();
        componentName = new ComponentName(applicationContext, SystemJobService.class);
        this.enabled = enabled;
    }

}
