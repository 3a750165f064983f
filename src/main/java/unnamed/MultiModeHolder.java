/*
 * One class implements many interfaces, and the int mode fixed at construction chooses the
 * behavior of getFlagValue, createDependencies, dispatchEvent and toString. The remaining
 * interface methods do nothing, log, or return results that ignore their arguments. The static
 * helpers do not depend on mode: they pack and unpack four 15-bit fields in a long, build a
 * ViewModelProvider, filter out class files and launch the settings screen.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import net.daum.android.daum.ui.setting.SettingActivity;

import org.json.JSONObject;

public final class MultiModeHolder implements DataSource3, DependencyFactory, SharingStarted, BundleListener2, ServiceCallbacks, SourceRegistrar, SignalHandler, EventDispatcher, FlagReader, NamedStrategy, PackageEntry {
    public final int mode;

    public MultiModeHolder(int i) {
        this.mode = i;
    }

    public static final boolean isNotClassFile(ResourcePath file) {
        ResourcePath root = ResourcePaths.ROOT;
        return !NumberUtils.endsWith(file.getName(), ".class", true);
    }

    /**
     * Reads field index 0 to 3 of a long built by packFields, shifting right by 15 bits per index
     * and keeping 15 bits. The mask also drops the sign bit that packFields sets. For example,
     * index 1 yields bits 15 to 29.
     */
    public static final int extractPackedField(int index, long packed) {
        int sentinel = PackedFields.SENTINEL;
        return (int) (packed >> (index * 15)) & 32767;
    }

    /**
     * Bit value 2 in i replaces defaultFactory with the owner's own default factory, or with jg5.b
     * when the owner has none. Creation extras come from the owner when it provides them,
     * otherwise from hq4.b.
     */
    public static ViewModelProvider createViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, jg5 defaultFactory, int i) {
        h3i factory = defaultFactory;
        if ((i & 2) != 0) {
            factory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory() : jg5.b;
        }
        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : hq4.b;
        return new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), factory, defaultViewModelCreationExtras);
    }

    // Packs four 15-bit values into one long and sets the top bit
    public static long packFields(int index, int packed, int i, int i2) {
        // Each value is cut to its low 15 bits. The first argument fills bits 0 to 14, the second
        // 15 to 29, the third 30 to 44 and the fourth 45 to 59, matching extractPackedField
        // indexes 0 to 3. For example, (1, 2, 0, 0) gives Long.MIN_VALUE | 1 | (2 << 15).
        return Long.MIN_VALUE | ((long) (packed & 32767) << 15) | (index & 32767) | ((long) (i & 32767) << 30) | ((long) (i2 & 32767) << 45);
    }

    public static void startSettingActivity$default(Context context, Bundle bundle, int i) {
        int requestCode = SettingActivity.requestCode;
        // Bit value 2 in i discards the bundle argument.
        Bundle bundle2 = (i & 2) != 0 ? null : bundle;
        SettingScreen screen = SettingScreen.Main;
        // The destination is always the Main screen, passed by enum name. 67108864 is
        // Intent.FLAG_ACTIVITY_CLEAR_TOP.
        Intent intentPutExtra = new Intent(context, (Class<?>) SettingActivity.class).addFlags(67108864).putExtra("destination.screen", screen.name());
        if (bundle2 != null) {
            intentPutExtra.putExtras(bundle2);
        }
        // These three launch failures are logged and swallowed, so the caller gets no error.
        try {
            context.startActivity(intentPutExtra);
        } catch (ActivityNotFoundException e) {
            BookmarkFragmentFactory.logException(null, e);
        } catch (SecurityException e2) {
            BookmarkFragmentFactory.logException(null, e2);
        } catch (NullPointerException e3) {
            BookmarkFragmentFactory.logException(null, e3);
        }
    }

    @Override
    public final Object getFlagValue() {
        // Each case calls get on its supplier before it reads the flag. Mode 23 gives the long
        // flag as an int, mode 25 the feature toggle, and every other mode the service toggle.
        switch (this.mode) {
            case 23:
                LimitFlagSupplier.INSTANCE.get();
                // The narrowing cast keeps only the low 32 bits of the long.
                return Integer.valueOf((int) ((Long) LimitFlags.LONG_VALUE.read()).longValue());
            case 25:
                FeatureToggleSupplier.INSTANCE.get();
                return (Boolean) FeatureToggles.ENABLED.read();
            default:
                ServiceToggleSupplier.INSTANCE.get();
                return (Boolean) ServiceToggles.ENABLED.read();
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void register(SourceRegistration registration) {
    }

    @Override
    public final void unregister() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void saveState(Bundle bundle) {
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for that
        // tag; the bundle is not used.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final void onTick(long j) {
    }

    @Override
    public final Object createDependencies(PruningQueueHolder pruningQueueHolder) {
        switch (this.mode) {
            case 24:
                Set set = pruningQueueHolder.getAll(QualifiedKey.of(ComponentEntry.class));
                SwitchingDelegate delegate = new SwitchingDelegate();
                delegate.wrapped = new HashMap();
                Iterator it = set.iterator();
                // Every entry is put under the same ComponentKey.class key, so only the last
                // entry's value remains; an empty set leaves the map empty.
                while (it.hasNext()) {
                    ((HashMap) delegate.wrapped).put(ComponentKey.class, ((ComponentEntry) it.next()).value);
                }
                return delegate;
            default:
                // Any mode other than 24 builds a ComponentClient from three dependencies looked
                // up by class.
                return new ComponentClient((ComponentContext) pruningQueueHolder.get(ComponentContext.class), (ComponentOptions) pruningQueueHolder.get(ComponentOptions.class), (ComponentLogger) pruningQueueHolder.get(ComponentLogger.class));
        }
    }

    @Override
    public final void dispatchEvent(Object obj) {
        // Mode 27 expects an AdClickListener and every other mode a CallbackTarget; an object of
        // the wrong type throws ClassCastException.
        switch (this.mode) {
            case 27:
                ((AdClickListener) obj).onAdClicked();
                break;
            default:
                ((CallbackTarget) obj).onEvent();
                break;
        }
    }

    @Override
    public final Flow command(StateFlow subscriptionCount) {
        // Ignores the subscription count and passes 11, the mode that toString reports as
        // SharingStarted.Eagerly.
        return new SwitchingFlow(SharingCommand.START, 11);
    }

    @Override
    public final PageSource createDefaultConfig() {
        // The first argument is Long.MIN_VALUE + 1.
        return new UnseekablePageSource(-9223372036854775807L, 0L);
    }

    @Override
    public final Object fromJson(JSONObject object) {
        // fromJson and toJson pass the object through unchanged; toJson throws ClassCastException
        // for anything that is not a JSONObject.
        return object;
    }

    @Override
    public final long getUnsetValue(StreamInput streamInput) {
        // Returns -1 whatever the input.
        return -1L;
    }

    @Override
    public final ViewSlot obtainView(int index, int size) {
        // Ignores index and size and creates a new slot on each call.
        return new DiscardingViewSlot();
    }

    @Override
    public final JSONObject toJson(Object value) {
        return (JSONObject) value;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 11:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }
}
