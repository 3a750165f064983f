/*
 * A function object whose kind number, fixed at construction, selects the default value that
 * invoke produces. Kinds yield constants, string resources, a color scheme, private preference
 * files, a new coroutine scope, serializers, player defaults, a random id, or SQLite methods found
 * by reflection. Kinds 2 and 10 throw instead of returning, and kinds 1 and 17 read a static local
 * and return null. Any kind with no case of its own falls through to the default serializer.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.tellador.flux.player.FluxPlayer;
import com.tellador.flux.player.view.FluxPlayerViewKt;

import java.lang.reflect.Method;
import java.util.UUID;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;

public final class DefaultValueProvider implements Function0 {
    /**
     * Read by invoke's switch on every call. Values 0 to 28 have their own case; any other value
     * reaches the default branch.
     */
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Method method = null;
        switch (i) {
            case 0:
                return Boolean.FALSE;
            case 1:
                {
                    StaticLocal local = LocalsHolder.local;
                    return null;
                }
            case 2:
                {
                    // The error is reported before the throw, so a caller never gets a value from
                    // kind 2.
                    RuntimeErrors.reportError("Unexpected call to default provider");
                    throw new UnreachableException();
                }
            case 3:
                return new Resource(R.string.cs);
            case 4:
                return new Resource(R.string.cs_push_processing_history);
            case 5:
                return new Resource(R.string.cs_external_execute_history);
            case 6:
                return ColorSchemes.createColorScheme(false);
            case 7:
                // Kinds 7 and 8 open two different preference files from the application context.
                // Mode 0 is MODE_PRIVATE.
                return ((DaumApplication) SdkConfig.get().application).getSharedPreferences("net.daum.mf.ex.login", 0);
            case 8:
                return ((DaumApplication) SdkConfig.get().application).getSharedPreferences("DaumLoginSdk", 0);
            case 9:
                {
                    DispatcherHandle dispatcher = DispatcherProvider.defaultDispatcher;
                    ContextElement context = AppCoroutines.INSTANCE.context;
                    // Each call combines the shared app coroutine context with a fresh job, so
                    // every scope returned for kind 9 can be cancelled on its own.
                    JobContext job = AiSummaryComponents.createEmpty();
                    context.getClass();
                    return ScopeFactory.createCoroutineScope(ContextCombiner.plus(context, job));
                }
            case 10:
                // Kind 10 always throws, and the message states which composable must enclose the
                // caller.
                throw new IllegalStateException("LocalNavHostTopAppBarState not found. TopAppBarHandler must be called inside DaumNavHost.");
            case 11:
                return EmptyValues.instance;
            case 12:
                return new TextValue("");
            case 13:
                return androidx.compose.runtime.d.i(new Model2(7, null, 0L));
            case 14:
                return androidx.compose.runtime.d.i(null);
            case 15:
                return androidx.compose.runtime.d.i(null);
            case 16:
                {
                    LoadState2[] values = LoadState2.values();
                    values.getClass();
                    return new EnumSerializerDescriptor("net.daum.android.daum.core.model.community.post.EncodingStatus", values);
                }
            case 17:
                {
                    StaticLocal local = DefaultLocals.local;
                    return null;
                }
            case 18:
                // A new random UUID string is made on each call, so two calls never share a value.
                return UUID.randomUUID().toString();
            case 19:
                return FluxPlayer.INSTANCE.getCurrentItemKey();
            case 20:
                return new ElementListSerializer(PasswordStrengthMeterController3.toElementSerializer(NewsResponse0.INSTANCE), 0);
            case 21:
                return FluxPlayerViewKt.getDefaultStreamResolver();
            case 22:
                return FluxPlayerViewKt.getDefaultFluxScopeId();
            case 23:
                return FluxPlayerViewKt.getDefaultAutoPlay();
            case 24:
                return FluxPlayerViewKt.generateScopeId();
            case 25:
                return FluxPlayerViewKt.isAutoPlayDefaultOff();
            case 26:
                return FluxPlayer.INSTANCE.getCurrentItemKey();
            case 27:
                try {
                    // Kind 27 looks up SQLiteDatabase's hidden getThreadSession method by
                    // reflection and makes it accessible. Any throwable is swallowed, and null is
                    // returned instead.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable th2) {
                }
                return method;
            case 28:
                try {
                    String[] values = ReflectionCache.values;
                    // Kind 28 starts from the cached thread-session method and looks up a
                    // four-argument beginTransaction on that method's return type. The result is
                    // null when the cached method is null or when either lookup throws.
                    Method value = (Method) ReflectionCache.getThreadSessionMethod.getValue();
                    if (value != null) {
                        Class<?> returnType = value.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable th3) {
                }
                return method;
            default:
                // Reached for kinds outside 0 to 28.
                return DaumAiBotApiModel.Companion.serializer();
        }
    }
}
