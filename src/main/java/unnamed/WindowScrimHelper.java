/*
 * Groups Compose helpers with one notification setup step. dimWindow locates the hosting Window,
 * either from a parent view implementing WindowProvider or by unwrapping the view's Context down
 * to an Activity, and runs a WindowDimCoroutine with 0.48 for it through EffectHelper. LabelText
 * draws text in Fonts.textStyle recoloured from ThemeColors. withAlpha returns the modifier
 * unchanged at full opacity. initNotificationDelegation reads a manifest flag, defaulting to true,
 * and runs NotificationDelegationTask unless a preference marks setup as done. Both composables
 * attach a restart object to the scope returned by s() when there is one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class WindowScrimHelper
{
    public static final void dimWindow(float alpha, j84 composer, int changed)
    {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1038229210);
        int dirty = changed | 6;

        if (composerImpl.P(dirty & 1, (dirty & 3) != 2))
        {
            View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
            ViewParent parent = view.getParent();
            Window window = null;

            // The parent view is checked first; the context walk below runs only when it yields no
            // window.
            if (parent instanceof WindowProvider)
            {
                window = ((WindowProvider) parent).getWindow();
            }

            if (window == null)
            {
                composerImpl.Y(449937365);
                Context context = ((View) composerImpl.j(AndroidCompositionLocals_androidKt.f)).getContext();
                context.getClass();

                // Walk the context wrappers until an activity provides the window.
                while (true)
                {
                    // An Activity ends the search with its window; a plain Context that is not a
                    // ContextWrapper ends it with window still null.
                    if (context instanceof Activity)
                    {
                        Activity activity = (Activity) context;
                        window = activity.getWindow();
                        break;
                    }

                    if (!(context instanceof ContextWrapper))
                    {
                        break;
                    }

                    Context baseContext = ((ContextWrapper) context).getBaseContext();
                    baseContext.getClass();
                    context = baseContext;
                }
            }
            else
            {
                composerImpl.Y(449934482);
            }

            composerImpl.p(false);
            boolean windowChanged = composerImpl.h(window);
            Object remembered = composerImpl.M();

            // A new WindowDimCoroutine is built and stored only when h reports a changed window or
            // the stored value equals Composer3.shared; otherwise the stored one is reused.
            if (windowChanged || remembered == Composer3.shared)
            {
                remembered = new WindowDimCoroutine(window, 0.48F, null);
                composerImpl.i0(remembered);
            }

            EffectHelper.runEffect(composerImpl, (BinaryInvoker) remembered, window);
            // The alpha argument always takes its default value while composing.
            alpha = 0.48F;
        }
        else
        {
            composerImpl.S();
        }

        gje scope = composerImpl.s();

        if (scope != null)
        {
            // The restart object receives alpha and the original changed value, so a later restart
            // calls back with the same inputs.
            scope.d = new ScrimEffectFactory(alpha, changed);
        }
    }

    public static final void LabelText(int changed, j84 composer, Modifier2 modifier, String text)
    {
        // getClass throws NullPointerException for a null text before any composer call.
        text.getClass();
        q84 composerImpl = (q84) composer;
        composerImpl.a0(669231402);
        int dirty = (composerImpl.f(text) ? 4 : 2) | changed | 0x30;
        Modifier2 usedModifier;

        if (composerImpl.P(dirty & 1, (dirty & 0x13) != 18))
        {
            f0h baseStyle = Fonts.textStyle;
            long color = ThemeColors.current(composerImpl, -1242048178, composerImpl, 1330942494).color;
            composerImpl.p(false);
            int unusedToken = Color2.value;
            f0h style = f0h.a(baseStyle, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.p(false);
            // When composing, the drawn text uses ModifierCompanion.INSTANCE, and that value, not
            // the argument, is what the restart lambda receives.
            usedModifier = ModifierCompanion.INSTANCE;
            Text.draw(text, usedModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composerImpl, dirty & 0x7e, 3120, 55292);
        }
        else
        {
            composerImpl.S();
            usedModifier = modifier;
        }

        gje scope = composerImpl.s();

        if (scope != null)
        {
            scope.d = new ComposableRestartLambda(text, usedModifier, changed, 14);
        }
    }

    public static final Modifier2 withAlpha(Modifier2 modifier2, float a)
    {
        // Exact comparison: only 1.0F skips the wrap, so withAlpha(m, 1.0F) returns m itself while
        // 0.5F returns a new modifier.
        if (a == 1.0F)
        {
            return modifier2;
        }
        else
        {
            return androidx.compose.ui.graphics.a.c(modifier2, a, 0.0F, null, 520187);
        }
    }

    public static void initNotificationDelegation(Context context)
    {
        // A stored true skips the whole setup, including the package lookup.
        if (ProfileUiHelper.getFirebaseMessagingPrefs(context).getBoolean("proxy_notification_initialized", false))
        {
            return;
        }

        ApplicationInfo appInfo2;
        boolean shouldDelegate = true;

        try
        {
            Context ctx = context.getApplicationContext();
            PackageManager pm = ctx.getPackageManager();

            if (pm != null)
            {
                appInfo2 = pm.getApplicationInfo(ctx.getPackageName(), 128);

                // The manifest value overrides the default only when the metaData bundle exists
                // and contains the key; a missing key or NameNotFoundException leaves
                // shouldDelegate true.
                if (appInfo2 != null && appInfo2.metaData != null && appInfo2.metaData.containsKey("firebase_messaging_notification_delegation_enabled"))
                {
                    shouldDelegate = appInfo2.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                }
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // Delegation stays enabled when the package info is unavailable.
        }

        ProxyFlag marker = new ProxyFlag();
        NotificationDelegationTask cnt = new NotificationDelegationTask(context, 0, marker, shouldDelegate);
        // run() is called directly, so the task executes on the calling thread before this method
        // returns.
        cnt.run();
    }
}
