/*
 * Discovers provider configurations in the static initializer. A list of ids is turned into class
 * names, and each class is instantiated reflectively through its no-argument constructor. The
 * instances that succeed form providerConfigs. Further sets are then derived by mapping every
 * configuration through a FunctionAdapter2 function and keeping only results whose class carries
 * the Provider annotation.
 */
package com.naver.gfpsdk.internal;

import com.naver.gfpsdk.mediation.Provider;
import com.naver.gfpsdk.mediation.ProviderConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AtomicCounters;
import unnamed.BindingBuilder;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter2;
import unnamed.ListUtils;
import unnamed.Logger4;
import unnamed.ProviderTypeIds;
import unnamed.Result2;

public abstract class ProviderRegistry {
    public static final Object lock;
    public static final Set mediationProviders;
    public static final Set nonMediationProviders;
    public static Set activeProviders;
    public static final Set providerConfigs;

    static {

        // The integer ids come from ProviderTypeIds and are converted one by one into fully
        // qualified class names.
        int[] reflectionTargets = ProviderTypeIds.providerIds(16);

        ArrayList targets = new ArrayList(reflectionTargets.length);

        for (int i : reflectionTargets) {
            targets.add(BindingBuilder.toClassName(i));
        }

        // Converting to a Set removes duplicate names, so each class is instantiated at most once.
        Set targetSet = ListUtils.toSet(targets);
        targets = new ArrayList();

        Iterator iterator = targetSet.iterator();
        while (iterator.hasNext()) {
            ProviderConfiguration config = null;
            try {
                // A missing class, an inaccessible constructor, or an instance that is not a
                // ProviderConfiguration (a ClassCastException on the next line) is caught. It is
                // logged and that entry is skipped, so one bad provider does not abort class
                // loading.
                Object ins = Class.forName((String) iterator.next()).getDeclaredConstructor().newInstance();
                config = (ProviderConfiguration) ins;

            } catch (Exception e) {
                AtomicInteger atomicInt = AtomicCounters.counter;
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to instantiate a ProviderConfiguration. detail:");
                sb.append(e.getMessage());
                Logger4.warn("r0", sb.toString());
            }
            if (config != null) targets.add(config);
        }

        providerConfigs = ListUtils.toSet(targets);
        // activeProviders starts out as the same set object as providerConfigs.
        activeProviders = providerConfigs;

        filterProviders(FunctionAdapter2.FUNC_17);
        filterProviders(FunctionAdapter2.FUNC_23);
        // Of the mapping passes, only these two results are stored in fields.
        mediationProviders = filterProviders(FunctionAdapter2.FUNC_20);
        nonMediationProviders = filterProviders(FunctionAdapter2.FUNC_18);
        filterProviders(FunctionAdapter2.FUNC_21);
        filterProviders(FunctionAdapter2.FUNC_22);
        filterProviders(FunctionAdapter2.FUNC_19);

        lock = new Object();
    }

    /**
     * Maps every configuration through f1, drops null results, and keeps only those results whose
     * class has a Provider annotation. Each non-null result must be a Class, or the cast throws
     * ClassCastException.
     */
    public static Set filterProviders(Function1 f1) {
        ArrayList arrayList = new ArrayList();
        Iterator it = providerConfigs.iterator();
        while (it.hasNext()) {
            Object invoke = f1.invoke(it.next());
            if (invoke != null) {
                arrayList.add(invoke);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (getProviderAnnotation((Class) next) != null) {
                arrayList2.add(next);
            }
        }
        return ListUtils.toSet(arrayList2);
    }

    /**
     * Reads the Provider annotation from the given class. It returns null when the annotation is
     * absent or when the lookup throws, and only a thrown error is logged. A null class throws at
     * getClass, before the try.
     */
    public static Provider getProviderAnnotation(Class annotation) {
        Object failure;
        annotation.getClass();
        try {
            failure = (Provider) annotation.getAnnotation(Provider.class);
        } catch (Throwable t) {
            failure = new Failure(t);
        }
        Throwable exception = Result2.errorOf2(failure);
        if (exception != null) {
            AtomicInteger atomicInt = AtomicCounters.counter;
            Logger4.warn("r0", "Failed to get an Adapter's Provider. detail: " + exception.getMessage());
        }
        if (failure instanceof Failure) failure = null;
        return (Provider) failure;
    }
}
