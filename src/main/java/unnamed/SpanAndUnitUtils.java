/*
 * Static helpers of several kinds. Some build and remember a SessionState whose registry holds
 * loaders. Others convert type projections and substitutions into wrapped or captured forms, or
 * apply text styling to a Spannable from packed long unit values. A JSON lookup finds an effective
 * ad unit id from entries that list including and excluding regex patterns. The class's only
 * fields are the constants LOCK and ZERO_INT.
 */
package unnamed;

import android.content.Context;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class SpanAndUnitUtils {

    public static final Object LOCK = new Object();
    public static final int ZERO_INT = 0;

    /**
     * A null context throws from requireNonNull; the three default loaders are registered in
     * order, starting with a BaseLoader bound to the registry.
     */
    public static final SessionState newLoaderRegistry(Context context) {
        SessionState loaderRegistry = new SessionState(Objects.requireNonNull(context));
        Registry registry = loaderRegistry.loaders;
        registry.register(new BaseLoader(registry));
        registry.register(new ListLoader());
        registry.register(new NumberLoader());
        return loaderRegistry;
    }

    /**
     * With no parameter or an INVARIANT projection, the input is returned unchanged. Matching
     * variances wrap the plain type, or a lazy value for a star projection, and differing
     * variances wrap a captured type built around the projection.
     */
    public static final TypeProjection wrapWithConverter(TypeProjection typeProjection, TypeParameter typeParameter) {
        if (typeParameter == null || typeProjection.getVariance() == Variance.INVARIANT) {
            return typeProjection;
        }
        if (typeParameter.getVariance() == typeProjection.getVariance()) {
            if (typeProjection.isStarProjection()) {
                Annotations anns = AnnotationsOwner.DEFAULT;
                anns.getClass();
                return new WrappedProjection(new LazyValue(anns, new ArgBinding(typeProjection, 5)));
            }
            return new WrappedProjection(typeProjection.getType());
        }
        DelegateHolder holder = new DelegateHolder(typeProjection);
        TypeAttributeSet.Companion.getClass();
        return new WrappedProjection(new CapturedTypeImpl(typeProjection, holder, false, TypeAttributeSet.EMPTY));
    }

    /**
     * The remembered factory is recreated only when the context has changed or nothing has been
     * remembered yet. The SessionState is then remembered with a saver, keyed on a copy of the
     * loaders, and every given loader is registered again on each call.
     */
    public static final SessionState composeRegistry(Registration[] loaders, UiComposer composer) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Context context = (Context) composerImpl.readLocal(AndroidCompositionLocals_androidKt.LocalContext);
        Object[] inputs = Arrays.copyOf(loaders, loaders.length);
        SaveStateLambda save = SaveStateLambda.INSTANCE;
        DispatchingLambda2 restore = new DispatchingLambda2(context, 5);
        StateSaver saver = new StateSaver(save, restore);
        boolean changed = composerImpl.hasChanged(context);
        Object factory = composerImpl.getRememberedValue();
        if (changed || factory == SlotMarker.EMPTY) {
            factory = new RegistryFactory(context, 0);
            composerImpl.setRememberedValue(factory);
        }
        SessionState loaderRegistry = (SessionState) RememberSaveable.remember(inputs, saver, (ValueFactory) factory, composerImpl, 0, 4);
        for (Registration registration : loaders) {
            loaderRegistry.loaders.register(registration);
        }
        return loaderRegistry;
    }

    /**
     * An unspecified value returns total unchanged. Type 4294967296 is converted to pixels through
     * density, and type 8589934592 is a fraction of total; for example, raw 0.5 with total 200
     * gives 100. Any other type gives NaN.
     */
    public static final float toPixelsOrFraction(long $this$toPixelsOrFraction, float total, Density density) {
        if (LongBits.equalTo($this$toPixelsOrFraction, LongBits.UNSPECIFIED)) {
            return total;
        }
        long typ = LongBits.typeOf($this$toPixelsOrFraction);
        if (!LongMasks.matches(typ, 4294967296L)) {
            if (LongMasks.matches(typ, 8589934592L)) {
                return LongBits.rawValue($this$toPixelsOrFraction) * total;
            }
            return Float.NaN;
        }
        return density.toPx($this$toPixelsOrFraction);
    }

    /**
     * Unlike toPixelsOrFraction, there is no unspecified check. When font scale exceeds 1.05, the
     * first type scales against total as raw / rawValue(toSp(total)) * total; for example, raw 20,
     * toSp(total) raw 40 and total 80 give 40. Otherwise it converts through density.
     */
    public static final float toPixelsOrFractionScaled(long $this$toPixelsOrFractionScaled, float total, Density density) {
        long typ = LongBits.typeOf($this$toPixelsOrFractionScaled);
        if (LongMasks.matches(typ, 4294967296L)) {
            if (density.getFontScale() > 1.05d) {
                return (LongBits.rawValue($this$toPixelsOrFractionScaled) / LongBits.rawValue(density.toSp(total))) * total;
            }
            return density.toPx($this$toPixelsOrFractionScaled);
        } else if (LongMasks.matches(typ, 8589934592L)) {
            return LongBits.rawValue($this$toPixelsOrFractionScaled) * total;
        } else {
            return Float.NaN;
        }
    }

    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        if (color != 16) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
            // covered; the same flag is used for every span below.
            spannable.setSpan(new ForegroundColorSpan(ColorMath.redComponent(color)), start, end, 33);
        }
    }

    /**
     * Unit types other than the two checked add no span. Absolute sizes are rounded to whole
     * pixels, and dip=false keeps them in px.
     */
    public static final void applySizeSpan(Spannable spannable, long size, Density density, int start, int end) {
        long typ = LongBits.typeOf(size);
        if (LongMasks.matches(typ, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathHelper.roundToInt(density.toPx(size)), false), start, end, 33);
        } else if (LongMasks.matches(typ, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(LongBits.rawValue(size)), start, end, 33);
        }
    }

    /**
     * A null list adds nothing; otherwise each wrapper's Locale, in list order, goes into a single
     * LocaleList span.
     */
    public static final void applyLocaleSpan(Spannable spannable, LocaleWrapperList intlList, int start, int end) {
        if (intlList != null) {
            ArrayList localList = new ArrayList<>(CollectionUtils.sizeOrDefault(intlList, 10));
            for (LocaleWrapper wrapper : (List<LocaleWrapper>) intlList.items) {
                localList.add(wrapper.locale);
            }
            Locale[] locales = (Locale[]) localList.toArray(new Locale[0]);
            Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
            LocaleList localeList = new LocaleList(localesCopy);
            spannable.setSpan(new LocaleSpan(localeList), start, end, 33);
        }
    }

    /**
     * An IndexedTypeResolver is rebuilt over the same key array, with each value wrapped against
     * the parameter at its position. Any other substitution is wrapped in a MappedDelegate.
     */
    public static TypeSubstitution toConvertedType(TypeSubstitution $this$toConvertedType) {
        if ($this$toConvertedType instanceof IndexedTypeResolver) {
            IndexedTypeResolver resolver = (IndexedTypeResolver) $this$toConvertedType;
            TypeParameter[] keyMap = resolver.keys;
            ArrayList valueList = ArrayUtils2.zipArrays(resolver.values, keyMap);
            ArrayList arrArrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(valueList, 10));
            for (ValuePair pair : (ArrayList<ValuePair>) valueList) {
                arrArrayList.add(wrapWithConverter((TypeProjection) pair.first, (TypeParameter) pair.second));
            }
            TypeProjection[] projections = (TypeProjection[]) arrArrayList.toArray(new TypeProjection[0]);
            return new IndexedTypeResolver(keyMap, projections, true);
        }
        return new MappedDelegate($this$toConvertedType, 0);
    }

    /**
     * Scans the array under keyName in order and returns effective_ad_unit_id from the first entry
     * whose including patterns match and whose excluding patterns do not. It returns "" when the
     * mapping, the array or any match is missing, or when the matching entry has no id.
     */
    public static String findEffectiveAdUnitId(JSONObject adUnitMapping, String adUnitId, String keyName) {
        if (adUnitMapping != null) {
            JSONArray adMapping = adUnitMapping.optJSONArray(keyName);
            if (adMapping != null) {
                for (int i = ZERO_INT; i < adMapping.length(); i++) {
                    JSONObject optJSONObject = adMapping.optJSONObject(i);
                    if (optJSONObject != null) {
                        JSONArray inclusions = optJSONObject.optJSONArray("including");
                        JSONArray exclusions = optJSONObject.optJSONArray("excluding");
                        // An entry without "including" can never match, because a null array gives
                        // false, while a missing "excluding" excludes nothing.
                        if (hasAnyRegexMatch(inclusions, adUnitId) && !hasAnyRegexMatch(exclusions, adUnitId)) {
                            return optJSONObject.optString("effective_ad_unit_id", "");
                        }
                    }
                }
                return "";
            }
            return "";
        }
        return "";
    }

    /**
     * Each pattern only has to match at the start of the string (lookingAt); for example, "abc"
     * matches "abcdef" but not "xabc". A null array or null string gives false.
     */
    public static boolean hasAnyRegexMatch(JSONArray regexArray, String stringToMatch) {
        if (regexArray == null || stringToMatch == null) {
            return false;
        }
        for (int i = ZERO_INT; i < regexArray.length(); i++) {
            String patternString = regexArray.optString(i);
            try {
                Pattern compile;
                // The flag selects case-insensitive matching.
                if (((Boolean) FlagRegistry.instance.flags.get(FlagKeys.CASE_INSENSITIVE_AD_UNIT_MATCH)).booleanValue()) {
                    // Flag 2 is Pattern.CASE_INSENSITIVE, and the feature flag is read again for
                    // every pattern.
                    compile = Pattern.compile(patternString, 2);
                } else {
                    compile = Pattern.compile(patternString);
                }
                if (compile.matcher(stringToMatch).lookingAt()) {
                    return true;
                }
            } catch (PatternSyntaxException e) {
                // An invalid pattern is logged and skipped, so the remaining patterns are still
                // tried.
                ComponentRegistry2.INSTANCE.errorReporter.logError("RtbAdapterMap.hasAtleastOneRegexMatch", e);
            }
        }
        return false;
    }
}
