/*
 * Static helpers for Compose UI plus small utilities. Each composable opens a group with a fixed
 * key on the ComposerImpl, builds a change mask from the flags argument, and then either renders
 * or skips. Afterward it registers a lambda holding its own arguments on the scope update returned
 * by impl.s(). The remaining methods cover ASCII-only case conversion, a view-model factory with a
 * creation entry, a theme padding read, and a gate that starts a debug-logging update.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public abstract class SpacerKt {
    public static volatile AdDebugState state;
    public static final LockObject lock = new LockObject();

    public static final void SpacerWithPadding(float size, Composer composer, int flags) {
        int i;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.a0(-187312354);

        // When bits 0x6 of flags are clear, impl.c(size) chooses between 0x4 and 0x2; otherwise
        // the caller's bits are kept.
        if ((flags & 0x6) == 0) {
            i = (impl.c(size) ? 0x4 : 0x2) | flags;
        } else {
            i = flags;
        }
        // The spacer is drawn only when impl.P accepts; a mask whose low two bits equal 0x2 passes
        // false as the second argument.
        if (impl.P(i & 0x1, (i & 0x3) != 0x2)) {
            SpacerBox.render(impl, androidx.compose.foundation.layout.d.p(InsetsSide.DEFAULT, size));
        } else {
            impl.S();
        }
        ScopeUpdate scopeUpdate = impl.s();
        if (scopeUpdate != null) {
            // The listener keeps the original size and flags; the trailing 1 marks this variant,
            // while SpacerWithMargin passes 0.
            scopeUpdate.listener = new SpacerLambda(size, flags, 1);
        }
    }

    public static final void ProvideOwners(EditorDraft calculator, ContentBlock editor, ComposableLambda2 content, Composer composer, int flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.a0(-1579360880);

        // Rendering is skipped only when the masked bits equal 0x92 and impl.B() is true.
        if ((((impl.h(calculator) ? 0x4 : 0x2) | flags | (impl.h(editor) ? 0x20 : 0x10)) & 0x93) == 0x92 && impl.B()) {
            impl.S();
        } else {
            // The same calculator object is provided as view-model store owner, lifecycle owner
            // and saved-state registry owner to the wrapped content.
            CompositionLocalProvider.b(new CompoundButtonTinter[]{
                    LocalViewModelStoreOwner.a.a(calculator),
                    LifecycleOwnerLocals.owner.a(calculator),
                    AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner().a(calculator)
            }, HomeScreenComposables.rememberUpdatedEffect(-52928304, new SwitchLambda4(0x15, editor, content), impl), impl, 0x38);
        }
        ScopeUpdate scopeUpdate = impl.s();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new ComposableLambda22(calculator, editor, content, flags, 5);
        }
    }

    public static final void SpacerWithMargin(float size, Composer composer, int flags) {
        int i;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.a0(197809804);

        if ((flags & 0x6) == 0) {
            i = (impl.c(size) ? 0x4 : 0x2) | flags;
        } else {
            i = flags;
        }
        if (impl.P(i & 0x1, (i & 0x3) != 0x2)) {
            SpacerBox.render(impl, androidx.compose.foundation.layout.d.d(InsetsSide.DEFAULT, size));
        } else {
            impl.S();
        }
        ScopeUpdate scopeUpdate = impl.s();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new SpacerLambda(size, flags, 0);
        }
    }

    public static final void DebugViewModelContent(ContentBlock editor, ComposableLambda2 content, Composer composer, int flags) {
        int i;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.a0(1211832233);

        if ((flags & 0x6) == 0) {
            i = (impl.h(editor) ? 0x4 : 0x2) | flags;
        } else {
            i = flags;
        }
        if ((flags & 0x30) == 0) {
            i |= impl.h(content) ? 0x20 : 0x10;
        }
        if ((i & 0x13) == 0x12 && impl.B()) {
            impl.S();
        } else {
            impl.Z(1729797275);

            ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(impl);
            // Without an owner, CharsKt.i receives the message and the method returns before the
            // scope update below is set.
            if (owner == null) {
                CharsKt.i("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            CreationExtras extras;
            // Owners that expose default creation extras pass them on; any other owner gets
            // EmptyCreationExtras.b.
            if (owner instanceof HasDefaultCreationExtras) {
                extras = ((HasDefaultCreationExtras) owner).getDefaultViewModelCreationExtras();
            } else {
                extras = EmptyCreationExtras.b;
            }

            ViewModel viewModel = ViewModelProviderHelper.get(owner, ClassMapper.instance.forClass(DebugViewModel.class), null, null, extras);

            impl.p(false);

            DebugViewModel debugViewModel = (DebugViewModel) viewModel;
            // The view model holds the editor only through a WeakReference, so it does not keep
            // the editor reachable.
            debugViewModel.contentRef = new WeakReference<>(editor);

            // Shifting by 6 moves the editor's bits 0x2 to 0x8 into the 0x380 slot (0x4 becomes
            // 0x100), while the content's 0x70 bits stay where they are.
            int combined = i << 6;
            editor.render(debugViewModel.state, content, impl, (combined & 0x380) | (i & 0x70));
        }

        ScopeUpdate scopeUpdate = impl.s();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new LambdaInvoker(editor, content, flags, 6);
        }
    }

    public static final String capitalize(String str) {
        str.getClass();
        if (str.length() == 0) {
            return str;
        }
        char c = str.charAt(0);
        // Only ASCII 'a' to 'z' (97 to 122) change, by subtracting 32. For example, "abc" becomes
        // "Abc", while an empty string, "Abc" or "éa" come back unchanged.
        if (97 <= c && c < 123) {
            StringBuilder sb = new StringBuilder(str.length());
            sb.append((char) (c - ' '));
            String substring = str.substring(1, str.length());
            substring.getClass();
            sb.append(substring);
            return sb.toString();
        }
        return str;
    }

    public static final float getBottomPadding(Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.Y(-344214554);
        Density density = (Density) impl.j(CompositionLocals.density);
        WeakHashMap cache = ViewCache.views;
        ThemeStyle theme = ThemeReader.current(impl).style;
        // Sums the theme's top and bottom values before conversion; for example, 8 + 12 = 20 is
        // passed to toDp.
        float sum = theme.values().top + theme.values().bottom;
        float dp = DimensionUtils.toDp(sum, impl);
        impl.p(false);
        return dp;
    }

    public static final boolean isUpperCaseAt(int i, String str) {
        char c = str.charAt(i);
        // True only for ASCII 'A' to 'Z'; an index outside the string throws
        // StringIndexOutOfBoundsException.
        return (65 <= c && c < 91);
    }

    public static final String lowercase(String str) {
        str.getClass();
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        int length = str.length();
        while (i < length) {
            char c = str.charAt(i);
            // Only ASCII capitals move down by 32, so "ÄB" becomes "Äb"; every other char is
            // copied as is.
            if (65 <= c && c < 91) {
                c = (char) (c - 'A' + 'a');
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    public static final ViewModelFactoryBuilder createViewModelFactory(CreationExtras extras, CreationCallback initializer) {
        extras.getClass();
        initializer.getClass();

        ViewModelFactoryBuilder builder = new ViewModelFactoryBuilder(extras);
        LongHalfMapper lambda = new LongHalfMapper(4, initializer);
        // The initializer is stored, wrapped in a LongHalfMapper, under CREATION_KEY; a null
        // extras or initializer has already thrown NullPointerException through getClass.
        builder.entries.put(ViewModelKeys.CREATION_KEY, lambda);

        return builder;
    }

    public static void updateAdDebugLogging(Context context) {
        Object debugLock = DebugLock.lock;
        if ((Boolean) CurrentDeviceKeys.adDebugLogging.get()) {
            int debugMode;
            try {
                // Reads the global developer-options setting, defaulting to 0 when it is absent;
                // any failure is logged and ends the method with no update.
                debugMode = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception e) {
                AdLogger.error("Fail to determine debug setting.", e);
                return;
            }
            if (debugMode != 0) {
                boolean enabled;
                // Only the read of DebugLock.enabled happens under the lock; the update task
                // starts outside it, and only while that flag reads false.
                synchronized (debugLock) {
                    enabled = DebugLock.enabled;
                }
                if (!enabled) {
                    ExecutorFuture task = new DebugLogUpdater(context).updateEnablement();
                    AdLogger.info("Updating ad debug logging enablement.");
                    TraceHelper.logTask(task, "AdDebugLogUpdater.updateEnablement");
                }
            }
        }
    }
}
