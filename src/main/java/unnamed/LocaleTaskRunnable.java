/*
 * Runs one context-based startup task chosen by type. Type 0, on API 33 and up, moves stored app
 * locales into the platform locale manager once, using the enabled state of a holder component as
 * the done marker, and then marks locales initialized. Type 1 queues type 2 on a new single-thread
 * executor so that it runs off the caller's thread. Type 2 installs the locale setup with a
 * callback and default options, and the remaining types hand the context to static SDK calls.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.rwddaum.scene.RwdDaumActivity;
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusLoginActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleTaskRunnable implements Runnable {
    public final int type;
    public final Context appContext;

    public LocaleTaskRunnable(Context context, int i) {
        this.type = i;
        this.appContext = context;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                Context context = this.appContext;
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 33 nothing is migrated, but the initialized flag is still set at the
                // end.
                if (sdkInt >= 33) {
                    ComponentName componentName = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 means the holder component is already enabled, so the migration has
                    // run before; any other state, including the default, triggers it.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListHolder appLocales;
                        resolved: {
                            if (sdkInt >= 33) {
                                WeakDelegateSet delegates = AppCompatDelegateImpl.activeDelegates;
                                delegates.getClass();
                                // Walks weak references to the active delegates, skipping cleared
                                // references and delegates that have no context, until a live
                                // context is found.
                                WeakDelegateSetIterator iterator = new WeakDelegateSetIterator(delegates);
                                while (true) {
                                    Object localeManager;
                                    if (iterator.hasNext()) {
                                        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((ContextDelegate) delegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    } else {
                                        // An exhausted iterator means no delegate gave a service,
                                        // and the result falls back to the empty holder.
                                        localeManager = null;
                                    }
                                    if (localeManager != null) {
                                        LocaleList list = LocaleManagerApi33.getApplicationLocales(localeManager);
                                        appLocales = new LocaleListHolder(new LocaleListWrapper(list));
                                        break resolved;
                                    }
                                    // A null service from the first live context ends the search
                                    // here instead of trying later delegates.
                                    break;
                                }
                                appLocales = LocaleListHolder.EMPTY;
                            } else {
                                appLocales = AppCompatDelegateImpl.requestedAppLocales;
                                if (appLocales == null) {
                                    appLocales = LocaleListHolder.EMPTY;
                                }
                            }
                        }
                        // Stored locales are written only when the platform reports none, so a
                        // locale list the platform already holds is not overwritten.
                        if (appLocales.wrapper.list.isEmpty()) {
                            String strReadAppLocales = EntityInsertAdapter.readAppLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerApi33.setApplicationLocales(systemService, LocaleListUtil.parseLocaleList(strReadAppLocales));
                            }
                        }
                        // Enables the holder component with flag 1 (do not kill the app), so later
                        // runs see state 1 and skip the migration.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every type-0 path: on old API levels, after a migration, and when the
                // migration had already run.
                AppCompatDelegateImpl.localesInitialized = true;
                return;
            }
            case 1: {
                LinkedBlockingQueue<Runnable> blockingQueue = new LinkedBlockingQueue<>();
                // Core size 0, maximum 1 and zero keep-alive: one worker thread runs the task and
                // ends once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, blockingQueue).execute(new LocaleTaskRunnable(this.appContext, 2));
                return;
            }
            case 2:
                LocaleSetup.install(this.appContext, new LocaleCallback(2), LocaleSetup.DEFAULT_OPTIONS, false);
                return;
            case 3:
                ((RwdDaumActivity.Companion) null).b(this.appContext);
                return;
            case 4:
                ((RwdPlusLoginActivity.Companion) null).a(this.appContext);
                return;
            default:
                // Any type above 4 lands here.
                TnkSession.a(this.appContext);
                return;
        }
    }
}
