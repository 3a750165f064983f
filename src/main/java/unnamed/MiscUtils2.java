/*
 * Unrelated static helpers: replacing spans in a SpannableStringBuilder, lower/upper approximation
 * of types with captured projections, registering filters into a RegistryBuilder, choosing a
 * custom tabs browser package, and checks for version changes and null elements.
 * approximateProjection is the only recursive piece. It walks a type's arguments, recurses into
 * each bound and hands the resulting bound lists to approximateArguments to rebuild the type. The
 * helpers share no state apart from the static list of Chrome package names read by
 * findCustomTabsBrowser.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public abstract class MiscUtils2 {
    /**
     * Fallback candidates in findCustomTabsBrowser. The first custom tabs service whose package
     * appears here wins, so the order of this array does not matter.
     */
    public static final String[] chromeBrowserPackages = new String[]{"com.android.chrome", "com.chrome.beta", "com.chrome.dev"};

    /**
     * Removes spans of the same class that cover exactly start..end with SPAN_EXCLUSIVE_EXCLUSIVE
     * before adding what, so repeated calls do not stack duplicates. Spans that only overlap, or
     * that use other flags, are kept.
     */
    public static void setUniqueSpan(SpannableStringBuilder builder, Object what, int start, int end) {
        Object[] existingSpans = builder.getSpans(start, end, what.getClass());
        for (Object span : existingSpans) {
            if (builder.getSpanStart(span) == start && builder.getSpanEnd(span) == end && builder.getSpanFlags(span) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
                builder.removeSpan(span);
            }
        }

        builder.setSpan(what, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    /**
     * Returns a (lower, upper) pair for type. There are four cases: a TypeRendererBase type is
     * split into its bounds and recombined; a captured constructor is resolved by projection
     * variance; a type whose arguments match its parameters is rebuilt argument by argument; and
     * anything else, including a type with no arguments, is returned as both bounds.
     */
    public static final TypePair approximateProjection(MediaItem2 type) {
        type.getClass();
        if (type.unwrap() instanceof TypeRendererBase) {
            TypePair typeParameterInflater1 = approximateProjection(TypeBounds.lowerOf(type));
            TypePair typeParameterInflater2 = approximateProjection(TypeBounds.upperOf(type));
            // The lower result intersects the lower side of the first sub-approximation's lower
            // with the upper side of the second's lower, and the upper result does the same with
            // the two uppers. Both are tagged with the original type.
            return new TypePair(TypeFactory.withOriginal(TypeIntersector.intersect(TypeBounds.lowerOf((MediaItem2) typeParameterInflater1.lower), TypeBounds.upperOf((MediaItem2) typeParameterInflater2.lower)), type), TypeFactory.withOriginal(TypeIntersector.intersect(TypeBounds.lowerOf((MediaItem2) typeParameterInflater1.upper), TypeBounds.upperOf((MediaItem2) typeParameterInflater2.upper)), type));

        }
        TypeConstructor constructor = type.getConstructor();
        if (type.getConstructor() instanceof CapturedTypeConstructor) {
            constructor.getClass();
            TypeProjection feature = ((CapturedTypeConstructor) constructor).getProjection();
            MediaItem2 kotlinType2 = feature.getType();
            kotlinType2.getClass();
            // The projected type takes over the nullability mark of the captured type.
            MediaItem2 projectedType = TypeUtilsKt.withNullability(kotlinType2, type.isMarkedNullable());
            // Ordinal 1 gives (projected type, nullable Any of the class), ordinal 2 gives (class
            // default type with the same nullability, projected type), and any other ordinal is
            // handed to UnknownFieldException.fail.
            int ordinal = feature.getVariance().ordinal();
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return new TypePair(TypeUtilsKt.withNullability(ScreenComponentsKt.getClassDescriptor(type).getDefaultType(), type.isMarkedNullable()), projectedType);
                }
                UnknownFieldException.fail("Only nontrivial projections should have been captured, not: ", feature);
                return null;
            }
            return new TypePair(projectedType, ScreenComponentsKt.getClassDescriptor(type).getNullableAnyType());
        }
        // Runs only when there is at least one argument and the count equals the parameter count;
        // for example, 2 arguments against 2 parameters. A mismatch falls through to returning
        // (type, type).
        if (!type.getArguments().isEmpty() && type.getArguments().size() == constructor.getParameters().size()) {

            ArrayList intermediateInBoundList = new ArrayList<>();
            ArrayList intermediateOutBoundList = new ArrayList<>();
            Iterable arguments = (Iterable) type.getArguments();
            List parameters = constructor.getParameters();
            parameters.getClass();

            // zip pairs each argument with the parameter at the same position.
            for (ValuePair pair : (ArrayList<ValuePair>) ListUtils.zip(arguments, (Iterable) parameters)) {
                TypeProjection argument = (TypeProjection) pair.first;
                TypeParameter p = (TypeParameter) pair.second;
                p.getClass();
                Variance parameterVariance = p.getVariance();
                if (parameterVariance == null) {
                    VarianceCalculator.reportNullArgument(35);
                    // throw null raises a NullPointerException once the null variance has been
                    // reported.
                    throw null;
                }
                if (argument == null) {
                    VarianceCalculator.reportNullArgument(36);
                    throw null;
                }
                // A star projection counts as OUT_VARIANCE. Otherwise the effective variance
                // combines the parameter's declared variance with the argument's use-site
                // variance.
                int projectionKind = (argument.isStarProjection() ? Variance.OUT_VARIANCE : VarianceCalculator.computeVariance(parameterVariance, argument.getVariance())).ordinal();
                ParameterBound parameterBound;

                // Ordinal 0 pins both bounds to the argument type, 1 bounds it above by nullable
                // Any, and 2 bounds it below by the parameter's default type; any other ordinal
                // logs and returns null.
                if (projectionKind != 0) {
                    if (projectionKind != 1) {
                        if (projectionKind != 2) {
                            ErrorLogger.logUnreachable();
                            return null;
                        }
                        parameterBound = new ParameterBound(p, TypeParameterUtils.getDefaultBounds(p).getDefaultType(), Objects.requireNonNull(argument.getType()));
                    } else {
                        parameterBound = new ParameterBound(p, Objects.requireNonNull(argument.getType()), Objects.requireNonNull(TypeParameterUtils.getDefaultBounds(p).getNullableAnyType()));
                    }
                } else {
                    parameterBound = new ParameterBound(p, Objects.requireNonNull(argument.getType()), Objects.requireNonNull(argument.getType()));
                }

                // Star projections enter both lists unchanged, without recursing into their
                // bounds.
                if (argument.isStarProjection()) {
                    intermediateInBoundList.add(parameterBound);
                    intermediateOutBoundList.add(parameterBound);
                    continue;
                }

                // Each bound is approximated recursively. For bound (L, U), with approx(L) = (L1,
                // L2) and approx(U) = (U1, U2), the in-bound becomes (L2, U1), the narrower range,
                // and the out-bound becomes (L1, U2), the wider range.
                TypePair pair2 = approximateProjection(parameterBound.lower);
                MediaItem2 intermediateOutBoundLower = (MediaItem2) pair2.lower;
                MediaItem2 intermediateInBoundLower = (MediaItem2) pair2.upper;

                TypePair pair3 = approximateProjection(parameterBound.upper);
                MediaItem2 intermediateOutBoundUpper = (MediaItem2) pair3.lower;
                MediaItem2 intermediateInBoundUpper = (MediaItem2) pair3.upper;

                TypeParameter parameter = parameterBound.parameter;
                ParameterBound intermediateInBound = new ParameterBound(parameter, intermediateInBoundLower, intermediateOutBoundUpper);
                ParameterBound intermediateOutBound = new ParameterBound(parameter, intermediateOutBoundLower, intermediateInBoundUpper);
                intermediateInBoundList.add(intermediateInBound);
                intermediateOutBoundList.add(intermediateOutBound);
            }

            // The lower approximation collapses when some inner bound is not a subtype of its upper bound.
            boolean containsNothing = false;
            for (Object element : intermediateInBoundList) {
                ParameterBound intermediateInBound = (ParameterBound) element;
                intermediateInBound.getClass();
                if (!SubtypingHelper.INSTANCE.isSubtype(intermediateInBound.lower, intermediateInBound.upper)) {
                    containsNothing = true;
                    break;
                }
            }

            // The upper result is always rebuilt from the out-bounds, while the lower result falls
            // back to the class's default type when any in-bound is inconsistent.
            return new TypePair(containsNothing ? ScreenComponentsKt.getClassDescriptor(type).getDefaultType() : approximateArguments(type, intermediateInBoundList), approximateArguments(type, intermediateOutBoundList));
        }
        return new TypePair(type, type);
    }

    /**
     * Bit 0x2 of mask discards the filters argument in favour of an empty list: mask 2 or 3
     * registers no entries, while mask 0 or 1 uses filters.
     */
    public static void registerFilter(RegistryBuilder registryBuilder, String key, List filters, ComposableLambda2 block, int mask) {
        Iterable emptyList = EmptyList.INSTANCE;
        List filterEntries = (mask & 0x2) != 0 ? (List) emptyList : filters;

        ServiceContainer container = registryBuilder.container;
        container.getClass();
        // The FilterService is looked up in the container under the navigator name derived from
        // its class.
        FilterService filterService = (FilterService) container.get(UiHelper2.getNavigatorName(FilterService.class));
        FilterBuilder builder = new FilterBuilder(filterService, key, block);

        // filterMap is a LinkedHashMap, so a repeated key overwrites the earlier value but keeps
        // its first insertion position.
        for (FilterEntry entry : (List<FilterEntry>) filterEntries) {
            String entryKey = entry.key;
            FilterValue filterValue = entry.value;
            ((LinkedHashMap) builder.filterMap).put(entryKey, filterValue);
        }

        for (Extra extra : (Iterable<Extra>) emptyList) {
            extra.getClass();
            ((ArrayList) builder.extras).add(extra);
        }

        // Only the built result is stored; the builder itself is not kept.
        registryBuilder.filters.add(builder.build());
    }


    /**
     * Resolves the activity that views uri by default and lists every custom tabs service. It
     * picks the default browser's package when that browser offers the service, otherwise the
     * first Chrome package among the services, and returns a browser object only if verification
     * passes.
     */
    public static CustomTabsBrowser findCustomTabsBrowser(BrowserContext context, Uri uri) {
        uri.getClass();
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // API 33 and later pass flags as an object; older levels use the int overload.
        ResolveInfo browserResolveInfo = Build.VERSION.SDK_INT >= 33 ? context.getPackageManager().resolveActivity(intent, PlatformCompat.getResolveInfoFlagsAll()) : context.getPackageManager().resolveActivity(intent, 65536);


        Intent serviceIntent = new Intent().setAction("android.support.customtabs.action.CustomTabsService");
        serviceIntent.getClass();

        List<ResolveInfo> resolveInfoList = Build.VERSION.SDK_INT >= 33 ? context.getPackageManager().queryIntentServices(serviceIntent, PlatformCompat.emptyResolveInfoFlags()) : context.getPackageManager().queryIntentServices(serviceIntent, 0);
        resolveInfoList.getClass();

        Iterator<ResolveInfo> iterator = resolveInfoList.iterator();

        // Prefer the default browser when it offers custom tabs, otherwise fall back to a Chrome build.
        String inRegistryChromeServicePackage = null;
        String packageName = null;
        while (iterator.hasNext()) {
            ResolveInfo resolveInfo = iterator.next();
            // Only the first service from a Chrome package is remembered; later matches are
            // ignored.
            if (inRegistryChromeServicePackage == null) {
                String servicePackageName = resolveInfo.serviceInfo.packageName;
                servicePackageName.getClass();
                if (ArrayUtils2.contains(servicePackageName, chromeBrowserPackages)) {
                    inRegistryChromeServicePackage = resolveInfo.serviceInfo.packageName;
                }
            }
            String servicePackageName = resolveInfo.serviceInfo.packageName;
            ActivityInfo activityInfo;
            String defaultBrowserPackage;
            if (browserResolveInfo != null && (activityInfo = browserResolveInfo.activityInfo) != null) {
                defaultBrowserPackage = activityInfo.packageName;
            } else {
                defaultBrowserPackage = null;
            }
            // When no default browser was resolved, defaultBrowserPackage is null and never equals
            // a service package, so every service is skipped and only the Chrome fallback can
            // apply.
            if (!UiComposablesKt.areEqual(servicePackageName, defaultBrowserPackage)) {
                continue;
            }
            if (browserResolveInfo != null) {
                ActivityInfo browserActivityInfo = browserResolveInfo.activityInfo;
                if (browserActivityInfo != null) {
                    packageName = browserActivityInfo.packageName;
                }
            }
            // The loop stops at the first service from the default browser's package, so
            // packageName is set only on that match.
            break;
        }

        if (packageName == null && inRegistryChromeServicePackage != null) {
            packageName = inRegistryChromeServicePackage;
        }

        if (packageName != null) {
            LazyValue lazyValue = LazyHolder.lazyValue;
            LocationPermissionScreen.logVerbose("Choosing " + packageName + " as custom tabs browser");
            CustomTabsBrowser customTabsBrowser = new CustomTabsBrowser(uri, packageName, context);
            // A candidate that fails CustomTabsVerifier.verify yields null, even though a package
            // was chosen.
            return CustomTabsVerifier.verify(context, packageName, customTabsBrowser) ? customTabsBrowser : null;
        } else {
            ErrorLogger.logMissingBrowser();
            return null;
        }
    }


    /**
     * Rebuilds type with one projection per bound, in the order of parameterBounds, and
     * substitutes them as its new arguments.
     */
    public static final MediaItem2 approximateArguments(MediaItem2 type, ArrayList parameterBounds) {
        type.getArguments().size();
        parameterBounds.size();

        ArrayList approximatedArguments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameterBounds, 10));
        for (ParameterBound parameterBound : (ArrayList<ParameterBound>) parameterBounds) {
            parameterBound.getClass();
            MediaItem2 upperBound = parameterBound.upper;
            MediaItem2 lowerBound = parameterBound.lower;
            TypeParameter p = parameterBound.parameter;
            SubtypingHelper.INSTANCE.isSubtype(lowerBound, upperBound);
            TypeProjectionImpl approximatedArgument;
            // Equal bounds, or a parameter declared IN, use the lower bound. A Nothing lower bound
            // uses the upper bound with an out projection, dropped to INVARIANT when the parameter
            // is already OUT.
            if (UiComposablesKt.areEqual(lowerBound, upperBound) || p.getVariance() == Variance.IN_VARIANCE) {
                approximatedArgument = new TypeProjectionImpl(lowerBound);
            } else if (ModuleContext.isNothingType(lowerBound) && p.getVariance() != Variance.IN_VARIANCE) {
                approximatedArgument = new TypeProjectionImpl(upperBound, Variance.OUT_VARIANCE == p.getVariance() ? Variance.INVARIANT : Variance.OUT_VARIANCE);
            } else {
                if (upperBound == null) {
                    ModuleContext.reportNullArgument(140);
                    throw null;
                }
                // A nullable type-parameter upper bound falls back to the lower bound with an in
                // projection; any other upper bound is used with an out projection. In both cases
                // the modifier becomes INVARIANT when it matches the parameter's own variance.
                approximatedArgument = ModuleContext.isTypeParameterType(upperBound) && upperBound.isMarkedNullable()
                        ? new TypeProjectionImpl(lowerBound, Variance.IN_VARIANCE == p.getVariance() ? Variance.INVARIANT : Variance.IN_VARIANCE)
                        : new TypeProjectionImpl(upperBound, Variance.OUT_VARIANCE == p.getVariance() ? Variance.INVARIANT : Variance.OUT_VARIANCE);
            }
            approximatedArguments.add(approximatedArgument);
        }

        return TypeSubstitutions.create(type, approximatedArguments, null, 6);
    }

    /**
     * Decides whether current should replace previous. A missing previous, or a strict previous
     * against a loose current, returns true; a strict current against a loose previous returns
     * false. Otherwise a change of major or minor, or a higher previous priority for placement,
     * returns true. For example, previous 1.2 with priority 5 and current 1.2 with priority 3
     * returns true, while equal priorities return false.
     */
    public static final boolean shouldUpdateVariance(VersionInfo current, VersionInfo previous, InsertMode placement) {
        current.getClass();
        if (previous == null || (previous instanceof StrictVersion && current instanceof LooseVersion)) {
            return true;
        }
        if (current instanceof StrictVersion && previous instanceof LooseVersion) {
            return false;
        }
        return current.major != previous.major || current.minor != previous.minor || previous.priority(placement) > current.priority(placement);
    }

    /**
     * Scans the first startSize slots, which must not exceed the array length. At the first null
     * it calls throwNullPointer with a message built from "at index " and the index; for [x, null]
     * with startSize 2 that index is 1.
     */
    public static void checkNonNullElements(int startSize, Object[] array) {
        for (int i = 0; i < startSize; i++) {
            if (array[i] == null) {
                MultiModeHandler.throwNullPointer(FragmentEffectUtils.concatWithInt(i, "at index "));
                break;
            }
        }
    }
}
