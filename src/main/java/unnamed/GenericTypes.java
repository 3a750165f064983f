/*
 * Gathers static helpers of several kinds: a binary search over a sorted long array, cancellation
 * of a work item and its dependents, reflection helpers that find a class's generic supertype and
 * substitute its type variables against a concrete context, hash mixing, collection of device
 * details with location and root checks, user-agent caching, and error reporting to registered
 * listeners. The reflection helpers work together: resolveType calls getGenericSupertype to find
 * the declared supertype, then resolveTypeVariable to replace its variables, and
 * resolveTypeVariable calls getGenericSupertype again for each variable's declaring class. The
 * device, user-agent and error helpers share state held in ConfigLoader and ReporterRegistry. The
 * device and user-agent paths need ConfigLoader.appContext to be set first: getUserAgent fails
 * without it, and getDeviceInfo falls back to the details it stored last time.
 */
package unnamed;

import kotlin.ResultKt;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.naver.gfpsdk.GfpInitializer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class GenericTypes {
    /**
     * Shared zero-length array, used as the empty lower-bound list when an upper-bounded wildcard
     * is rebuilt.
     */
    public static final Type[] EMPTY_TYPES = new Type[0];

    /**
     * Returns the index of {@code key} in the sorted {@code array}, or {@code -(insertion point + 1)}.
     */
    public static final int binarySearch(long[] array, long key) {
        // Searches the closed range [low, high]; on a miss, low ends at the first index whose
        // value exceeds key. For example, {1, 3, 5} with key 4 narrows to low 2 and high 1, and
        // returns -(2 + 1) = -3.
        int low = 0;
        int high = array.length - 1;

        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = (low + high) >>> 1;
            long value = array[mid];
            if (key > value) {
                low = mid + 1;
            } else if (key >= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // Encoding the miss as -(insertion point + 1) keeps it negative even for insertion point
        // 0, so a result of 0 or more always means a hit.
        return -(low + 1);
    }

    /**
     * Marks the work and all work depending on it as cancelled, stops it and notifies the schedulers.
     */
    public static final void cancelWork(WorkRunner workRunner, String id) {
        WorkDatabase database = workRunner.database;
        WorkSpecStore workSpecStore = database.g();
        DependencyStore dependencyStore = database.b();
        // Stack of ids still to visit; removeLast makes the walk depth-first, starting from the
        // given id.
        ArrayList arrayList = Lists.mutableListOf(new String[]{id});
        while (!arrayList.isEmpty()) {
            String str = (String) ListUtils.removeLast(arrayList);
            int state = workSpecStore.getState(str);
            // Ids whose stored state code is 3 or 4 are left unchanged, but their dependents are
            // still visited.
            if (state != 3 && state != 4) {
                TransactionalDatabase workDatabase = (WorkDatabase_Impl) workSpecStore.database;
                // Checked before a blocking transaction is opened on this thread.
                workDatabase.assertNotSuspendingTransaction();
                SqlStatementPool sharedSqlStatement = (WorkSpecStatementPool) workSpecStore.statementPool;
                // The pooled statement takes the id as its only argument; the outer finally
                // returns it to the pool even when the update throws.
                SqlStatement acquire = sharedSqlStatement.acquire();
                acquire.bindString(1, str);
                try {
                    workDatabase.beginTransaction();
                    try {
                        // Each id gets its own transaction and commits on its own; endTransaction
                        // without setTransactionSuccessful rolls the update back.
                        acquire.executeUpdateDelete();
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                } finally {
                    sharedSqlStatement.release(acquire);
                }
            }

            // Dependents are queued whatever this id's state is, so the walk reaches every id
            // linked to the root through dependencies.
            arrayList.addAll(dependencyStore.queryDependencies(str));
        }

        WorkProcessor task = workRunner.processor;
        WorkerHandle workerHandle;
        // Under the processor's lock, the id is recorded as cancelled and stopped in one step, so
        // other code taking the same lock sees both changes or neither.
        synchronized (task.lock) {
            WorkLogger.get().debug(WorkProcessor.TAG, "Processor cancelling " + id);
            task.cancelled.add(id);
            workerHandle = task.stopWork(id);
        }

        // Finishes the stop outside the lock, using the handle that was taken while holding it.
        WorkProcessor.finishStop(id, workerHandle, 1);
        List list = workRunner.schedulers;
        // Only the root id is cancelled in the schedulers; dependents are changed only through the
        // store update above.
        for (int i = 0; i < list.size(); i++) {
            ((WorkScheduler) list.get(i)).cancel(id);
        }
    }

    /**
     * Returns the raw class of {@code type}; array types give the matching array class,
     * type variables give {@code Object} and wildcards the raw class of their first upper bound.
     */
    public static Class<?> getRawType2(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            // Builds a zero-length array of the component's raw class to get its array class; for
            // example, List<String>[] gives List[].class.
            return Array.newInstance(getRawType2(((GenericArrayType) type).getGenericComponentType()), 0)
                    .getClass();
        } else if (type instanceof TypeVariable<?>) {
            // Bounds are not consulted; a type variable gives Object whatever its declared bounds.
            return Object.class;
        } else if (type instanceof WildcardType) {
            // Only the first upper bound counts; for ? super X the upper bound is Object, so the
            // result is Object.
            return getRawType2(((WildcardType) type).getUpperBounds()[0]);
        } else {
            // A null type reaches this branch and is reported under the name "null".
            String className = type == null ? "null" : type.getClass().getName();
            Failures.throwIllegalArgument(type, "Expected a Class, ParameterizedType, or GenericArrayType, but <",
                    "> is of type ", className);
            return null;
        }
    }

    /**
     * Returns the generic form of rawType as a supertype of type, with its variables substituted.
     * For example, with type ArrayList<String>, supertypeRawType ArrayList and rawType Collection,
     * getGenericSupertype yields Collection<E> with E declared by List. resolveTypeVariable then
     * maps that E through ArrayList's List<E> to String, giving Collection<String>.
     */
    public static Type resolveType(Type type, Class<?> supertypeRawType, Class<?> rawType) {
        if (type instanceof WildcardType) {
            // A wildcard context is treated as its first upper bound, so ? extends
            // ArrayList<String> behaves like ArrayList<String>.
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        // Rejects unrelated classes, for which getGenericSupertype would find nothing and return
        // rawType unchanged.
        if (!rawType.isAssignableFrom(supertypeRawType)) {
            throw new IllegalArgumentException(supertypeRawType + " is not the same as or a subtype" +
                    " of " + rawType);
        }

        Type genericSupertype = getGenericSupertype(type, supertypeRawType, rawType);
        // A fresh map is made for each call, so variable resolutions are not shared between calls.
        return resolveTypeVariable(type, supertypeRawType, genericSupertype, new HashMap<>());
    }

    /**
     * Returns the generic form of {@code toResolve} as seen from {@code rawType}, or {@code toResolve}
     * itself if it is not found among the interfaces and superclasses.
     */
    public static Type getGenericSupertype(Type context, Class<?> rawType, Class<?> toResolve) {
        // The starting class itself needs no lookup, because context already carries its type
        // arguments.
        if (toResolve == rawType) {
            return context;
        }
        // Direct interfaces are searched only when the target is an interface; an interface that
        // merely extends the target is followed recursively, with its own generic form as the new
        // context.
        if (toResolve.isInterface()) {
            Class<?>[] interfaces = rawType.getInterfaces();
            int length = interfaces.length;
            int i = 0;
            while (i < length) {
                Class<?> interfaceClass = interfaces[i];
                if (interfaceClass == toResolve) {
                    // getInterfaces and getGenericInterfaces list interfaces in the same
                    // declaration order, so index i pairs the raw interface with its generic form.
                    return rawType.getGenericInterfaces()[i];
                } else if (toResolve.isAssignableFrom(interfaceClass)) {
                    return getGenericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], toResolve);
                }
                i++;
            }
        }
        // Interfaces return null from getSuperclass, so the superclass walk is skipped for them.
        if (!rawType.isInterface()) {
            // Climbs the superclass chain; once a superclass is known to lead to the target, the
            // recursive call searches that superclass's own interfaces.
            while (rawType != Object.class) {
                Class<?> superclass = rawType.getSuperclass();
                if (superclass == toResolve) {
                    return rawType.getGenericSuperclass();
                } else if (toResolve.isAssignableFrom(superclass)) {
                    return getGenericSupertype(rawType.getGenericSuperclass(), superclass, toResolve);
                }
                rawType = superclass;
            }
        }
        // When the target is not found, the raw class comes back; resolveTypeVariable treats it as
        // non-parameterized and leaves the variable unresolved.
        return toResolve;
    }

    /**
     * Rebuilds reflection types as this code's own implementation classes, so array classes and
     * generic array types share one form. For example, String[].class becomes a
     * GenericArrayTypeImpl around String. Non-array classes, type variables and null are returned
     * unchanged.
     */
    public static Type canonicalize(Type type) {
        if (type instanceof Class<?>) {
            Class<?> c = (Class<?>) type;
            return c.isArray() ? new GenericArrayTypeImpl(canonicalize(c.getComponentType())) : c;

        } else if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            return new ParameterizedTypeImpl(p.getOwnerType(), (Class<?>) p.getRawType(),
                    p.getActualTypeArguments());

        } else if (type instanceof GenericArrayType) {
            GenericArrayType g = (GenericArrayType) type;
            return new GenericArrayTypeImpl(g.getGenericComponentType());

        } else if (type instanceof WildcardType) {
            WildcardType w = (WildcardType) type;
            return new WildcardTypeImpl(w.getUpperBounds(), w.getLowerBounds());

        } else {
            return type;
        }
    }

    /**
     * Compares types by structure rather than by implementation class, so a reflection
     * ParameterizedType and a ParameterizedTypeImpl with the same owner, raw class and Class
     * arguments count as equal.
     */
    public static boolean typeEquals(Type a, Type b) {
        if (a == b) {
            return true;

        } else if (a instanceof Class) {

            return a.equals(b); // Class already specifies equals().

        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) return false;
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            return Objects.equals(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());

        } else if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) return false;
            GenericArrayType ga = (GenericArrayType) a;
            GenericArrayType gb = (GenericArrayType) b;
            return typeEquals(ga.getGenericComponentType(), gb.getGenericComponentType());

        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) return false;
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());

        } else if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) return false;
            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            // Two variables match when the same class or method declares them under the same name;
            // bounds are not compared.
            return Objects.equals(va.getGenericDeclaration(), vb.getGenericDeclaration())
                    && va.getName().equals(vb.getName());

        } else {
            return false; // This isn't a type we support!
        }
    }

    /**
     * Rejects primitive classes such as int.class; boxed classes and non-Class types pass.
     */
    public static void checkNotPrimitive(Type type) {
        if ((type instanceof Class<?>) && ((Class<?>) type).isPrimitive()) {
            Check2.fail("Primitive type is not allowed");
        }
    }

    /**
     * Resolves type variables in {@code toResolve} against {@code context}. Variables met while
     * resolving are recorded in {@code mappedTypeParameters}, with {@code void} marking one in progress.
     */
    public static Type resolveTypeVariable(Type context, Class<?> contextRawType,
                                           Type toResolve, HashMap<TypeVariable<?>, Type> mappedTypeParameters) {
        // The first variable met in this call; only this one gets its final result recorded in the
        // map at the end.
        TypeVariable<?> variable = null;
        TypeVariable<?> typeVariable;
        // Each pass either finishes a non-variable type with break, or replaces a variable with
        // the type argument it maps to and loops again, following chains such as List's E to
        // ArrayList's E to String.
        resolveLoop:
        do {
            // A non-variable type is rebuilt only when a nested part changes, so an unchanged
            // input comes back as the same object.
            if (!(toResolve instanceof TypeVariable)) {
                if (toResolve instanceof Class) {
                    Class<?> toResolveClass = (Class<?>) toResolve;
                    // An array class goes through its component; a class component resolves to
                    // itself, so the array class comes back unchanged.
                    if (toResolveClass.isArray()) {
                        Class<?> componentType = toResolveClass.getComponentType();
                        Type newComponentType = resolveTypeVariable(
                                context, contextRawType, componentType, mappedTypeParameters);

                        if (Objects.equals(componentType, newComponentType)) {
                            toResolve = toResolveClass;
                            break;
                        }
                        toResolve = new GenericArrayTypeImpl(newComponentType);
                        break;
                    }
                }
                if (toResolve instanceof GenericArrayType) {
                    GenericArrayType toResolveArrayType = (GenericArrayType) toResolve;
                    Type componentType = toResolveArrayType.getGenericComponentType();
                    Type newComponentType = resolveTypeVariable(
                            context, contextRawType, componentType, mappedTypeParameters);
                    if (!Objects.equals(componentType, newComponentType)) {
                        toResolve = new GenericArrayTypeImpl(newComponentType);
                    }
                } else if (toResolve instanceof ParameterizedType) {
                    ParameterizedType toResolveType = (ParameterizedType) toResolve;
                    Type ownerType = toResolveType.getOwnerType();
                    Type newOwnerType = resolveTypeVariable(context, contextRawType, ownerType,
                            mappedTypeParameters);
                    boolean ownerUnchanged = Objects.equals(newOwnerType, ownerType);
                    // args is cloned on the first change only, so the array obtained from the
                    // reflection object is never written to.
                    Type[] args = toResolveType.getActualTypeArguments();
                    int length = args.length;
                    boolean changed = false;
                    for (int i = 0; i < length; i++) {
                        Type resolvedTypeArgument = resolveTypeVariable(
                                context, contextRawType, args[i], mappedTypeParameters);
                        if (!Objects.equals(resolvedTypeArgument, args[i])) {
                            if (!changed) {
                                args = args.clone();
                                changed = true;
                            }
                            args[i] = resolvedTypeArgument;
                        }
                    }
                    // For example, List<E> with E resolving to String becomes a new List<String>,
                    // while List<String> itself is returned as is.
                    if (!ownerUnchanged || changed) {
                        toResolve = new ParameterizedTypeImpl(newOwnerType, (Class<?>) toResolveType.getRawType(),
                                args);
                    }
                } else if (toResolve instanceof WildcardType) {
                    WildcardType toResolveWildcard = (WildcardType) toResolve;
                    Type[] lowerBounds = toResolveWildcard.getLowerBounds();
                    Type[] upperBounds = toResolveWildcard.getUpperBounds();
                    // For ? super T, Object stays the upper bound and T's resolution becomes the
                    // lower bound; when that resolution is itself a wildcard, its lower bounds are
                    // used directly, so wildcards are not nested.
                    if (lowerBounds.length == 1) {
                        Type newLowerBound =
                                resolveTypeVariable(context, contextRawType, lowerBounds[0], mappedTypeParameters);
                        if (newLowerBound != lowerBounds[0]) {
                            Type[] newLowerBounds = newLowerBound instanceof WildcardType
                                    ? ((WildcardType) newLowerBound).getLowerBounds()
                                    : new Type[]{newLowerBound};
                            toResolve = new WildcardTypeImpl(new Type[]{Object.class}, newLowerBounds);
                        }
                    } else if (upperBounds.length == 1) {
                        Type newUpperBound =
                                resolveTypeVariable(context, contextRawType, upperBounds[0], mappedTypeParameters);
                        if (newUpperBound != upperBounds[0]) {
                            Type[] newUpperBounds = newUpperBound instanceof WildcardType
                                    ? ((WildcardType) newUpperBound).getUpperBounds()
                                    : new Type[]{newUpperBound};
                            toResolve = new WildcardTypeImpl(newUpperBounds, EMPTY_TYPES);
                        }
                    }
                }
                break;
            }

            typeVariable = (TypeVariable<?>) toResolve;
            // A variable already in the map returns its recorded result. The void marker means the
            // variable is still being resolved further up, so it is returned unchanged instead of
            // recursing without end.
            Type mapped = mappedTypeParameters.get(typeVariable);
            if (mapped != null) {
                return mapped == Void.TYPE ? toResolve : mapped;
            }
            // Marked before resolving, so re-entry through the recursive calls sees the variable
            // as in progress.
            mappedTypeParameters.put(typeVariable, Void.TYPE);
            if (variable == null) {
                variable = typeVariable;
            }

            GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
            Class<?> declaredByRaw;
            // Variables declared by a method or constructor have no class to look up, so they stay
            // unresolved.
            if (genericDeclaration instanceof Class) {
                declaredByRaw = (Class<?>) genericDeclaration;
            } else {
                declaredByRaw = null;
            }
            if (declaredByRaw != null) {
                // Finds how the context supplies the declaring class's type arguments; a raw
                // result leaves the variable as it is.
                Type declaredBy = getGenericSupertype(context, contextRawType, declaredByRaw);
                if (declaredBy instanceof ParameterizedType) {
                    TypeVariable<?>[] params = declaredByRaw.getTypeParameters();
                    int length = params.length;
                    for (int j = 0; j < length; j++) {
                        if (typeVariable.equals(params[j])) {
                            // Parameters and actual arguments share positions, so index j picks
                            // this variable's argument. continue evaluates the loop condition, so
                            // an argument that is this same variable ends the loop with the
                            // variable unresolved.
                            toResolve = ((ParameterizedType) declaredBy).getActualTypeArguments()[j];
                            continue resolveLoop;
                        }
                    }
                    // A variable whose declaring class has no matching parameter is reported as
                    // missing through the helper.
                    Failures.throwNoSuchElement();
                    return null;
                }
            }
            // Setting toResolve back to the variable makes the loop condition false, which ends
            // resolution with the variable itself.
            toResolve = typeVariable;
        } while (toResolve != typeVariable);

        // Intermediate variables on the chain keep the void marker; only the first one is mapped
        // to the final type.
        if (variable != null) {
            mappedTypeParameters.put(variable, toResolve);
        }
        return toResolve;
    }

    /**
     * Collects the device details, stores them in the config and returns them.
     * Without an application context the previously stored details are returned.
     */
    public static DeviceInfo getDeviceInfo() {
        Context context = ConfigLoader.appContext;
        if (context == null) {
            context = null;
        }
        if (context != null) {
            // The lazily read flag decides whether location is collected at all.
            boolean collectLocation = (Boolean) NasFlags.lazyFlag.getValue();
            Locale locale = DeviceUtils.getLocale(context);
            Locale languageLocale = DeviceUtils.getLocale(context);
            String language = languageLocale != null ? languageLocale.getLanguage() : null;
            Locale countryLocale = DeviceUtils.getLocale(context);
            String country = countryLocale != null ? countryLocale.getCountry() : null;
            Resources resources = context.getResources();
            DisplayMetrics displayMetrics;
            if (resources != null) {
                displayMetrics = resources.getDisplayMetrics();
            } else {
                displayMetrics = null;
            }
            // Density stays null when resources or display metrics are unavailable.
            Float density = displayMetrics != null ? Float.valueOf(displayMetrics.density) : null;
            // Each size is kept in two forms, converted through toPixels and as DeviceUtils
            // returns it; a missing value is null in both forms.
            Number minWidthValue = DeviceUtils.getMinWidth(context);
            Integer minWidthPx = minWidthValue != null
                    ? Integer.valueOf((int) DeviceUtils.toPixels(context, minWidthValue.intValue())) : null;
            Number minHeightValue = DeviceUtils.getMinHeight(context);
            Integer minHeightPx = minHeightValue != null
                    ? Integer.valueOf((int) DeviceUtils.toPixels(context, minHeightValue.intValue())) : null;
            Integer minWidth = DeviceUtils.getMinWidth(context);
            Integer minHeight = DeviceUtils.getMinHeight(context);
            Number maxWidthValue = DeviceUtils.getMaxWidth(context);
            Integer maxWidthPx = maxWidthValue != null
                    ? Integer.valueOf((int) DeviceUtils.toPixels(context, maxWidthValue.intValue())) : null;
            Number maxHeightValue = DeviceUtils.getMaxHeight(context);
            Integer maxHeightPx = maxHeightValue != null
                    ? Integer.valueOf((int) DeviceUtils.toPixels(context, maxHeightValue.intValue())) : null;
            Integer maxWidth = DeviceUtils.getMaxWidth(context);
            Integer maxHeight = DeviceUtils.getMaxHeight(context);
            ClientIds clientIds = IdProvider.get();

            // The operator name is null when the phone service is absent or is not a
            // TelephonyManager.
            Object systemService = context.getSystemService("phone");
            TelephonyManager telephonyManager;
            if (systemService instanceof TelephonyManager) {
                telephonyManager = (TelephonyManager) systemService;
            } else {
                telephonyManager = null;
            }
            String networkOperatorName;
            if (telephonyManager != null) {
                networkOperatorName = telephonyManager.getNetworkOperatorName();
            } else {
                networkOperatorName = null;
            }

            Location location;
            // Location requires the flag plus either coarse or fine permission; 0 is the granted
            // result of checkCallingOrSelfPermission.
            if (collectLocation
                    && (context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0
                    || context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0)) {
                Object lastKnownLocation;
                try {
                    Object systemService2 = context.getSystemService("location");
                    LocationManager locationManager;
                    if (systemService2 instanceof LocationManager) {
                        locationManager = (LocationManager) systemService2;
                    } else {
                        locationManager = null;
                    }
                    if (locationManager != null) {
                        // The GPS last-known fix is preferred; the network provider is tried only
                        // when GPS is disabled or has no fix.
                        if (locationManager.isProviderEnabled("gps")) {
                            lastKnownLocation = locationManager.getLastKnownLocation("gps");
                        } else {
                            lastKnownLocation = null;
                        }
                        if (lastKnownLocation == null) {
                            if (locationManager.isProviderEnabled("network")) {
                                lastKnownLocation = locationManager.getLastKnownLocation("network");
                            } else {
                                lastKnownLocation = null;
                            }
                        }
                    } else {
                        lastKnownLocation = null;
                    }
                } catch (Throwable th) {
                    // Any throwable from the lookup is wrapped in a Failure value so the check
                    // below can log it.
                    lastKnownLocation = new Failure(th);
                }
                // On an error, the failure is logged and the location is set to null instead of
                // the wrapper.
                Throwable error = ResultKt.exceptionOf(lastKnownLocation);
                if (error != null) {
                    AtomicInteger atomicInteger = AtomicCounters.counter;
                    SdkLog.warn("ab2", "Failed to retrieve location. " + error);
                    lastKnownLocation = null;
                }
                location = (Location) lastKnownLocation;
            } else {
                location = null;
            }

            // Root detection: test-keys build, known su binaries, "which su" output or root-related apps.
            String[] suPaths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                    "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
                    "/data/local/su", "/su/bin/su", "/su/bin", "/system/xbin/daemonsu"};
            String[] rootPackages = {"com.devadvance.rootcloak", "com.devadvance.rootcloakplus",
                    "com.koushikdutta.superuser", "com.thirdparty.superuser", "eu.chainfire.supersu",
                    "com.noshufou.android.su"};
            Runtime runtime = Runtime.getRuntime();
            // Checks run in order and stop at the first hit: test-keys in Build.TAGS, then any
            // listed su path existing, then any output line from which su, then any listed package
            // installed.
            String tags = Build.TAGS;
            boolean testKeys;
            if (tags != null) {
                testKeys = StringUtils.contains(tags, "test-keys", false);
            } else {
                testKeys = false;
            }
            boolean rooted;
            if (!testKeys) {
                boolean suFileFound = false;
                for (String path : suPaths) {
                    try {
                        if (new File(path).exists()) {
                            suFileFound = true;
                            break;
                        }
                    } catch (RuntimeException e) {
                        // An unreadable path counts as absent.
                    }
                }
                if (!suFileFound) {
                    String[] whichCommand = {"/system/xbin/which", "su"};
                    Process process = null;
                    boolean suFound;
                    try {
                        // A line of output means which found an su binary; any failure starting
                        // the process or reading from it counts as not found.
                        process = runtime.exec(whichCommand);
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(process.getInputStream(), Charset.forName("UTF-8")));
                        try {
                            suFound = reader.readLine() != null;
                        } catch (Throwable e) {
                            // Rethrown after closing, so the outer handler destroys the process
                            // and treats su as not found.
                            Closeables.closeFinally(reader, e);
                            throw e;
                        }
                        reader.close();
                    } catch (Throwable e) {
                        if (process != null) {
                            process.destroy();
                        }
                        process = null;
                        suFound = false;
                    }
                    // The process is also destroyed on the success path; the catch branch sets it
                    // to null so it is not destroyed twice.
                    if (process != null) {
                        process.destroy();
                    }
                    if (!suFound) {
                        boolean packageFound = false;
                        for (String packageName : rootPackages) {
                            // A non-null lookup result means the package is installed.
                            if (DeviceUtils.findInstalledPackage(context, 2, packageName) != null) {
                                packageFound = true;
                                break;
                            }
                        }
                        rooted = packageFound;
                    } else {
                        rooted = true;
                    }
                } else {
                    rooted = true;
                }
            } else {
                rooted = true;
            }

            // Stored in ConfigLoader.deviceInfo, so later calls made without a context return this
            // snapshot.
            return ConfigLoader.deviceInfo = new DeviceInfo(locale, language, country, density, minWidthPx,
                    minHeightPx, minWidth, minHeight, maxWidthPx, maxHeightPx, maxWidth, maxHeight, clientIds,
                    networkOperatorName, location, rooted, 376832);
        }
        return ConfigLoader.deviceInfo;
    }

    /**
     * Returns the user agent of the last registered custom factory, or of the default one,
     * creating it again whenever the chosen factory changes.
     */
    public static final String getUserAgent() {
        Context context = ConfigLoader.appContext;
        if (context == null) {
            RuntimeChecks.throwUninitialized("applicationContext");
            throw null;
        }
        UserAgentFactory userAgentFactory = new DefaultUserAgentFactory();
        // Iterates in the set's insertion order, so the last initializer with a non-default
        // factory wins; if there is none, a new default factory is used.
        for (GfpInitializer initializer : (LinkedHashSet<GfpInitializer>) ReporterRegistry.initializers) {
            if (!(initializer.getUserAgentFactory() instanceof DefaultUserAgentFactory)) {
                userAgentFactory = initializer.getUserAgentFactory();
            }
        }
        // A change in the chosen factory invalidates the cached user agent; the new factory and
        // its string are stored together.
        if (!RuntimeChecks.areEqual(ReporterRegistry.userAgentFactory, userAgentFactory)) {
            ReporterRegistry.userAgentFactory = userAgentFactory;
            return ReporterRegistry.userAgent = ((DefaultUserAgentFactory) userAgentFactory).create(context);
        }
        String userAgent = ReporterRegistry.userAgent;
        // Same factory but nothing cached yet, so the string is built and cached.
        if (userAgent == null) {
            return ReporterRegistry.userAgent = ((DefaultUserAgentFactory) userAgentFactory).create(context);
        }
        return userAgent;
    }

    /**
     * Copies the key-value pairs into a map and reports them, with the exception and level,
     * through reportErrorLog.
     */
    public static final void logError(int level, Exception exception, Pair... pairArr) {
        reportErrorLog(level, exception, MapUtils.mapOf(Arrays.copyOf(pairArr, pairArr.length)));
    }

    /**
     * Multiplications are done in long and cast back to int, which keeps the low 32 bits just as
     * wrapping int multiplication would; smear(0) is 0.
     */
    public static int smear(int hashCode) {
        // Multiply-rotate-multiply mixing of the hash bits.
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    /**
     * Null is hashed as 0, giving smear(0) = 0.
     */
    public static int fix(Object obj) {
        int i;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        return smear(i);
    }

    /**
     * Classes give their binary name, for example java.util.Map$Entry for a nested class, rather
     * than toString's "class " prefix.
     */
    public static String typeToString(Type type) {
        if (type instanceof Class) {
            return ((Class<?>) type).getName();
        }
        return type.toString();
    }

    /**
     * Hands the error to every registered listener once configuration has loaded; needs either a
     * current activity or the application context.
     */
    public static final void reportErrorLog(int level, Throwable throwable, Map map) {
        ActivityTracker tracker = (ActivityTracker) CrashReporter.getFirstInstance(ActivityTracker.class);
        Reference activityRef;
        Context activity;
        // The tracker holds the current activity through a Reference that may already be cleared,
        // which leaves activity null.
        if (tracker != null && (activityRef = tracker.currentActivityRef) != null) {
            activity = (Activity) activityRef.get();
        } else {
            activity = null;
        }
        Context context = ConfigLoader.appContext;

        if (activity != null || context != null) {
            // Each listener gets its own event and runnable, submitted on the task that
            // loadAppConfig returns and run on the default executor.
            for (ErrorListener errorListener : (List<ErrorListener>) ReporterRegistry.getListeners()) {
                EventProcessor errorEventProcessor = new EventProcessor(level, throwable, map);
                ExportTask task = ConfigLoader.loadAppConfig();
                EventRunnable eventRunnable = new EventRunnable("nelo_error_log_", 17, errorListener,
                        errorEventProcessor);
                ExportTask task2 = task.submit(eventRunnable, ExecutorHolder.getDefaultExecutor());

                ErrorLogAction errorLogAction = new ErrorLogAction(1, 2);

                task2.addSuccessCallback(new CallbackWrapper(2, errorLogAction), ExecutorHolder.getDefaultExecutor());
                task2.addFailureCallback(new DispatchingListener(25), ExecutorHolder.getDefaultExecutor());
            }
            return;
        }
        // Reached only when neither an activity nor the application context is available; nothing
        // is sent to listeners in that case.
        AtomicInteger atomicInteger = AtomicCounters.counter;
        SdkLog.warn("rbj", "Failed to report the error log. context is null.");
    }
}
