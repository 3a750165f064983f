/*
 * Gathers unrelated static helpers: a float quad builder, reflection Type utilities, coroutine
 * creation and interception, a cached asynchronous initialization future, and adapter
 * registration. The Type helpers give structural equality, the raw class, the element type of a
 * collection and a parameterized type factory; typesEqual and getRawType3 recurse into component
 * and bound types. Both coroutine helpers pick a restricted continuation variant when the context
 * is IdleContext.INSTANCE. getAsyncInstance builds its future chain once per shared owner under
 * that owner's lock and reuses it afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;

public abstract class TypeUtils {

    public static final Quad createQuad(float v0, float v1, float v2, float v3, float v4, float v5, float v6, float v7) {
        // The eight values are stored in argument order.
        return new Quad(new float[]{v0, v1, v2, v3, v4, v5, v6, v7});
    }

    public static Type getCollectionElementType(Type type) {
        if (Collection.class.isAssignableFrom(Collection.class)) {
            // Resolves the Collection supertype of the given type; a parameterized result gives
            // its first type argument, anything else gives Object.class.
            type = JsonUtil.resolve(type, Collection.class, JsonUtil.getGenericSupertype(type, Collection.class, Collection.class), new LinkedHashSet());
            if (type instanceof WildcardType) {
                // A wildcard such as ? extends Number is reduced to its first upper bound, Number.
                type = ((WildcardType) type).getUpperBounds()[0];
            }
            return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        } else {
            ErrorLogger.fail();
            return null;
        }
    }

    public static Continuation createCoroutine(BinaryInvoker binaryInvoker, Continuation continuation, Continuation continuation2) {
        ShareSource coroutineContext;
        // Throws on a null invoker before any branch is taken.
        binaryInvoker.getClass();
        if (binaryInvoker instanceof Continuation2) {
            // An invoker that is a Continuation2 builds its own continuation; note that create
            // takes the two continuations in the opposite order from the wrapper constructors
            // below.
            return ((Continuation2) binaryInvoker).create(continuation, continuation2);
        }
        coroutineContext = continuation2.getContext();
        // The restricted wrapper is chosen only when the context is exactly IdleContext.INSTANCE.
        return coroutineContext == IdleContext.INSTANCE ? new RestrictedLambdaContinuation(binaryInvoker, continuation2, continuation) : new LambdaContinuation(continuation2, coroutineContext, binaryInvoker, continuation);
    }

    public static boolean typesEqual(Type type, Type type2) {
        if (type == type2) {
            return true;
        }
        if (type instanceof Class) {
            if (type2 instanceof GenericArrayType) {
                // For a Class that is not an array, getComponentType is null, and the recursive
                // call then returns false unless the other component is null as well.
                return typesEqual(((Class) type).getComponentType(), ((GenericArrayType) type2).getGenericComponentType());
            }
            return type.equals(type2);
        } else if (type instanceof ParameterizedType) {
            if (!(type2 instanceof ParameterizedType)) return false;
            ParameterizedType parameterizedType = (ParameterizedType) type;
            ParameterizedType parameterizedType2 = (ParameterizedType) type2;
            // A ParameterizedType2 has its argument array read from its field; other
            // implementations go through getActualTypeArguments.
            Type[] actualTypeArguments = parameterizedType instanceof ParameterizedType2 ? ((ParameterizedType2) parameterizedType).typeArguments : parameterizedType.getActualTypeArguments();
            Type[] actualTypeArguments2 = parameterizedType2 instanceof ParameterizedType2 ? ((ParameterizedType2) parameterizedType2).typeArguments : parameterizedType2.getActualTypeArguments();
            // Owners are compared recursively, so two null owners match through the identity
            // check; the arguments are compared by their own equals through Arrays.equals, not
            // through typesEqual.
            return typesEqual(parameterizedType.getOwnerType(), parameterizedType2.getOwnerType()) && parameterizedType.getRawType().equals(parameterizedType2.getRawType()) && Arrays.equals(actualTypeArguments, actualTypeArguments2);
        } else if (type instanceof GenericArrayType) {
            if (type2 instanceof Class) {
                return typesEqual(((Class) type2).getComponentType(), ((GenericArrayType) type).getGenericComponentType());
            }
            if (!(type2 instanceof GenericArrayType)) return false;
            return typesEqual(((GenericArrayType) type).getGenericComponentType(), ((GenericArrayType) type2).getGenericComponentType());
        } else if (type instanceof WildcardType) {
            if (!(type2 instanceof WildcardType)) return false;
            WildcardType wildcardType = (WildcardType) type;
            WildcardType wildcardType2 = (WildcardType) type2;
            return Arrays.equals(wildcardType.getUpperBounds(), wildcardType2.getUpperBounds()) && Arrays.equals(wildcardType.getLowerBounds(), wildcardType2.getLowerBounds());
        } else if (!(type instanceof TypeVariable)) return false;
        else {
            if (!(type2 instanceof TypeVariable)) return false;
            TypeVariable typeVariable = (TypeVariable) type;
            TypeVariable typeVariable2 = (TypeVariable) type2;
            // Type variables match only when declared by the same object and sharing a name.
            if (typeVariable.getGenericDeclaration() == typeVariable2.getGenericDeclaration() && typeVariable.getName().equals(typeVariable2.getName())) {
                return true;
            }

            return false;
        }
    }

    // Reuses the pending initialization future for the shared owner, starting one if none exists yet.
    public static ChainingFuture getAsyncInstance(final Context context) {
        // Holding owner.lock means concurrent callers build at most one initialization chain for
        // this owner.
        ObserverOwner owner = CameraXLifecycleBinder.DEFAULT.owner;
        ExecutorFuture future;
        synchronized (owner.lock) {
            Object ignored = DefaultsHolder.DEFAULT;
            // Below API 34 every context maps to device id 0 and so shares one registry entry.
            int deviceId = Build.VERSION.SDK_INT >= 34 ? Api34Compat.getDeviceId(context) : 0;
            LinkedHashMap entries = DeviceRegistry.entries;
            DeviceEntry entry;
            // The registry map has its own lock and receives one DeviceEntry per device id,
            // created on first use.
            synchronized (entries) {
                Integer key = deviceId;
                Object existing = entries.get(key);
                if (existing == null) {
                    existing = new DeviceEntry();
                    entries.put(key, existing);
                }
                entry = (DeviceEntry) existing;
            }
            // Rewritten on every call, even when the future already exists, so the latest caller's
            // device entry wins.
            owner.deviceEntry = entry;
            // Once a chain exists, a later context only changes deviceEntry; the existing chain is
            // returned as stored, unwrapped.
            future = (ComposedFuture) owner.initFuture;
            if (future == null) {
                ContextConfig config = new ContextConfig(context, null);
                ComposedFuture base = ComposedFuture.from((ExecutorFuture) owner.baseFuture);
                SwitchFunction step = new SwitchFunction(config, 0);
                // The chain runs the base future, then a step bound to the config, then the init
                // task tied to the owner, each added with FutureUtils.transform.
                ChainingFuture first = FutureUtils.transform(base, new ForwardingHandler(step, 16), ExecutorProvider.directExecutor());
                LambdaDispatcher5 initTask = new LambdaDispatcher5(owner, 26, config, context);
                ForwardingHandler initHandler = new ForwardingHandler(initTask, 17);
                DirectExecutor executor = ExecutorProvider.directExecutor();
                ComposedFuture initFuture = FutureUtils.transform(first, new TypedWrapper(initHandler, 18), executor);
                // Stored before the listener is attached, so the listener and later callers see
                // the same future.
                owner.initFuture = initFuture;
                TypedHolder2 listener = new TypedHolder2(owner, 19);
                DirectExecutor listenerExecutor = ExecutorProvider.directExecutor();
                // A listener holding the owner is registered on the stored future.
                initFuture.addListener(new FutureListenerTask(0, initFuture, listener), listenerExecutor);
                // Only the first caller receives this wrapped form; the owner keeps the unwrapped
                // future.
                future = FutureUtils.wrap(initFuture);
            }
        }

        // Built outside the lock, so each caller adds its own Loader transformation on the shared
        // future without holding owner.lock.
        StyleTransformer transformer = new StyleTransformer(20);
        Loader loader = new Loader(transformer);
        DirectExecutor resultExecutor = ExecutorProvider.directExecutor();
        return FutureUtils.transform(future, new TypedWrapper(loader, 18), resultExecutor);
    }

    /**
     * Retrieves the raw class type from the given {@link Type}: the class itself, the raw type of a
     * {@link ParameterizedType}, an array class for a {@link GenericArrayType}, {@link Object} for a
     * type variable, or the raw type of a wildcard's upper bound.
     */
    public static Class getRawType3(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        } else {
            if (type instanceof ParameterizedType) {
                // Assumes the raw type is a Class; any other implementation fails the cast.
                return (Class) ((ParameterizedType) type).getRawType();
            } else {
                if (type instanceof GenericArrayType) {
                    // A zero-length array of the component's raw class gives the array class, so
                    // T[] maps to Object[] and List<String>[] to List[].
                    return Array.newInstance(getRawType3(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
                } else if (type instanceof TypeVariable) {
                    return Object.class;
                } else if (type instanceof WildcardType) {
                    // Only the first upper bound is used, so ? super String reduces to Object.
                    return getRawType3(((WildcardType) type).getUpperBounds()[0]);
                } else {
                    // Null and any other Type implementation reach the failure helper, with a
                    // message naming the type and its class, or "null" when the type is null.
                    MultiModeHandler.throwIllegalArgumentWithValues(type, "Expected a Class, ParameterizedType, or GenericArrayType, but <", "> is of type ", type == null ? "null" : type.getClass().getName());
                    return null;
                }
            }
        }
    }

    public static Continuation intercept(Continuation continuation) {
        // Throws on a null continuation.
        continuation.getClass();
        ContinuationImpl3 impl;
        if (continuation instanceof ContinuationImpl3) {
            impl = (ContinuationImpl3) continuation;
        } else {
            impl = null;
        }

        if (impl != null) {
            Continuation intercepted = impl.intercepted();
            if (intercepted != null) {
                // Returns the intercepted form when a ContinuationImpl3 offers one; any other
                // continuation, or a null result, falls back to the argument.
                return intercepted;
            }
        }

        return continuation;
    }

    public static ParameterizedType2 newParameterizedType(Class cls, Type... typeArr) {
        // Builds the type with a null owner, so two results for the same class and arguments
        // compare equal in typesEqual.
        if (typeArr.length != 0) {
            return new ParameterizedType2(null, cls, typeArr);
        }
        // An empty argument list goes to the failure helper instead of building a type.
        Assertions2.fail("Missing type arguments for ", cls);
        return null;
    }

    public static void registerDefaultAdapter(EventSink2 eventSink2) {
        // Each call registers a fresh DefaultAdapter wrapped in its own AdapterEntry.
        eventSink2.accept(new AdapterEntry(new DefaultAdapter()));
    }

    public static Object invokeCoroutine(BinaryInvoker binaryInvoker, Object obj, Continuation continuation) {
        binaryInvoker.getClass();
        ShareSource coroutineContext = continuation.getContext();
        Continuation2 wrapper;
        // Uses the same context rule as createCoroutine: a restricted wrapper for
        // IdleContext.INSTANCE, a context-carrying one otherwise.
        if (coroutineContext == IdleContext.INSTANCE) {
            wrapper = new RestrictedWrapperContinuation(continuation);
        } else {
            wrapper = new WrapperContinuation(coroutineContext, continuation);
        }

        // Passes arity 2 and the invoker to requireFunction before calling it with the value and
        // the wrapper, and its result is returned unchanged.
        ComposeUtilsKt2.requireFunction(2, binaryInvoker);
        return ((BinaryInvoker) binaryInvoker).invoke(obj, wrapper);
    }
}
