/*
 * A single Function1 class that acts as one of thirty mappers, chosen by mapperIndex, each held in
 * the MAPPER_n constant with the same index. invoke switches on that index and casts its argument
 * to the type that branch expects, so giving a constant the wrong argument type fails with
 * ClassCastException. Branches pack and unpack float pairs, build small objects from two-element
 * lists, turn a file or HTTP header into a string-based value, configure JSON settings and find
 * the Activity behind a composition's Context. Many branches only cast their input and return
 * Unit. Any throwable, checked ones included, leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.naver.ads.network.raw.HttpHeader;

import java.io.File;
import java.util.Date;
import java.util.List;

public final class TypeMapper2 extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and anything else,
     * including MAPPER_29, takes the Activity lookup.
     */
    public final int mapperIndex;
    /**
     * Every constant passes 1 as the first constructor argument and its own number as mapperIndex,
     * so MAPPER_n runs case n.
     */
    public static final TypeMapper2 MAPPER_0 = new TypeMapper2(1, 0);
    public static final TypeMapper2 MAPPER_1 = new TypeMapper2(1, 1);
    public static final TypeMapper2 MAPPER_2 = new TypeMapper2(1, 2);
    public static final TypeMapper2 MAPPER_3 = new TypeMapper2(1, 3);
    public static final TypeMapper2 MAPPER_4 = new TypeMapper2(1, 4);
    public static final TypeMapper2 MAPPER_5 = new TypeMapper2(1, 5);
    public static final TypeMapper2 MAPPER_6 = new TypeMapper2(1, 6);
    public static final TypeMapper2 MAPPER_7 = new TypeMapper2(1, 7);
    public static final TypeMapper2 MAPPER_8 = new TypeMapper2(1, 8);
    public static final TypeMapper2 MAPPER_9 = new TypeMapper2(1, 9);
    public static final TypeMapper2 MAPPER_10 = new TypeMapper2(1, 10);
    public static final TypeMapper2 MAPPER_11 = new TypeMapper2(1, 11);
    public static final TypeMapper2 MAPPER_12 = new TypeMapper2(1, 12);
    public static final TypeMapper2 MAPPER_13 = new TypeMapper2(1, 13);
    public static final TypeMapper2 MAPPER_14 = new TypeMapper2(1, 14);
    public static final TypeMapper2 MAPPER_15 = new TypeMapper2(1, 15);
    public static final TypeMapper2 MAPPER_16 = new TypeMapper2(1, 16);
    public static final TypeMapper2 MAPPER_17 = new TypeMapper2(1, 17);
    public static final TypeMapper2 MAPPER_18 = new TypeMapper2(1, 18);
    public static final TypeMapper2 MAPPER_19 = new TypeMapper2(1, 19);
    public static final TypeMapper2 MAPPER_20 = new TypeMapper2(1, 20);
    public static final TypeMapper2 MAPPER_21 = new TypeMapper2(1, 21);
    public static final TypeMapper2 MAPPER_22 = new TypeMapper2(1, 22);
    public static final TypeMapper2 MAPPER_23 = new TypeMapper2(1, 23);
    public static final TypeMapper2 MAPPER_24 = new TypeMapper2(1, 24);
    public static final TypeMapper2 MAPPER_25 = new TypeMapper2(1, 25);
    public static final TypeMapper2 MAPPER_26 = new TypeMapper2(1, 26);
    public static final TypeMapper2 MAPPER_27 = new TypeMapper2(1, 27);
    public static final TypeMapper2 MAPPER_28 = new TypeMapper2(1, 28);
    public static final TypeMapper2 MAPPER_29 = new TypeMapper2(1, 29);

    public TypeMapper2(int n, int n2) {
        super(n);
        this.mapperIndex = n2;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int mapperIndex = this.mapperIndex;
            Object result;
            KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
            switch (mapperIndex) {
                case 2: {
                    FloatPair pair = (FloatPair) object;
                    // Two floats are combined into one long; case 1 does the reverse split from a
                    // PackedOffset.
                    long packedFloats = DetailComposables.packFloatPair(pair.first, pair.second);
                    return new PackedOffset(packedFloats);
                }
                case 24:
                case 26:
                    return kotlinUnit;
                case 28: {
                    int timeUnit = ((UnitCode) object).code;
                    return kotlinUnit;
                }
                case 6: {
                    // getCanonicalFile can throw IOException; the catch below rethrows it without
                    // wrapping, even though invoke declares no checked exceptions.
                    File file = (File) object;
                    file.getClass();
                    // the canonical form resolves links and relative parts
                    Object path = file.getCanonicalFile().getAbsolutePath();
                    path.getClass();
                    return new FilePath((String) path);
                }
                case 13: {
                    HttpHeader httpHeader = (HttpHeader) object;
                    httpHeader.getClass();
                    // Joins field Z and field a0 with an equals sign. For example, "k" and "v"
                    // give "k=v".
                    return httpHeader.Z + "=" + httpHeader.a0;
                }
                case 23: {
                    List list23 = (List) object;
                    // The list needs at least two Number elements; a shorter list throws
                    // IndexOutOfBoundsException.
                    int x = ((Number) list23.get(0)).intValue();
                    int y = ((Number) list23.get(1)).intValue();
                    return new Modifier3(x, y);
                }
                case 1: {
                    long packedFloatPair = ((PackedOffset) object).packedValue;
                    // The upper 32 bits become the first float and the lower 32 bits the second,
                    // each read from its raw int bits; 4294967295L masks off the low 32 bits. For
                    // example, 0x3F80000040000000L gives (1.0f, 2.0f).
                    return new FloatPair(Float.intBitsToFloat((int) (packedFloatPair >> 32)), Float.intBitsToFloat((int) (packedFloatPair & 4294967295L)));
                }
                case 19:
                    ((Number) object).intValue();
                    return EmptyList.INSTANCE;
                case 4:
                    ((Bounds) object).getClass();
                    // The input's value is ignored, and a new Bounds built from 0L is returned.
                    return new Bounds(0L);
                case 18: {
                    List list = (List) object;
                    // Same two-element layout as case 23, but it builds a ScrollerController.
                    int x = ((Number) list.get(0)).intValue();
                    int y = ((Number) list.get(1)).intValue();
                    return new ScrollerController(x, y);
                }
                case 22:
                case 20:
                    ((Number) object).intValue();
                    return (Object) null;
                case 3: {
                    LayoutScope layoutScope = (LayoutScope) object;
                    // The scope is unused, so the result depends only on the constant arguments.
                    return MenuComposables.createDefaultParams(0.0f, 0.0f, null, 7);
                }
                case 5: {
                    LayoutScope layoutScope = (LayoutScope) object;
                    return ContentDefaults.DEFAULT;
                }
                case 0:
                case 7:
                case 8:
                case 14:
                case 17:
                case 21: {
                    // These six cases do nothing beyond the cast and return Unit.
                    Placement placement = (Placement) object;
                    return kotlinUnit;
                }
                case 10:
                case 9: {
                    ActionEvent actionEvent = (ActionEvent) object;
                    return kotlinUnit;
                }
                case 12: {
                    DrawScope drawScope = (DrawScope) object;
                    return kotlinUnit;
                }
                case 15:
                    ((ValueHolder) object).update(null);
                    return kotlinUnit;
                case 27: {
                    List list = (List) object;
                    return kotlinUnit;
                }
                case 25: {
                    List list = (List) object;
                    // The list must hold two int arrays in this order; any other element type
                    // fails the cast.
                    return new TorchController((int[]) list.get(0), (int[]) list.get(1));
                }
                case 11:
                    // The only branch that leaves through result instead of returning directly.
                    result = ((Flaggable) object).withFlags(7);
                    break;
                case 16: {
                    JsonSettings settings = (JsonSettings) object;
                    settings.getClass();
                    // Turns on ignoreUnknownKeys, isLenient, encodeDefaults and coerceInputValues
                    // and turns off explicitNulls. It then stores a serializers module in which
                    // DateSerializer is registered contextually for java.util.Date.
                    settings.ignoreUnknownKeys = true;
                    settings.isLenient = true;
                    settings.encodeDefaults = true;
                    settings.explicitNulls = false;
                    settings.coerceInputValues = true;
                    LazyViewModelHolder lazyViewModelHolder = new LazyViewModelHolder();
                    DateSerializer dateSerializer = new DateSerializer();
                    lazyViewModelHolder.contextual(Reflection.FACTORY.getKotlinClass(Date.class), dateSerializer);
                    settings.serializersModule = lazyViewModelHolder.build();
                    return kotlinUnit;
                }
                default: {
                    ScopeHolder3 scopeHolder = (ScopeHolder3) object;
                    CompositionLocalKey currentContext = AndroidCompositionLocals_androidKt.LocalContext;
                    scopeHolder.getClass();
                    // Reads the Context provided through LocalContext in the given composition
                    // scope.
                    Context context = (Context) CompositionLocals.current(scopeHolder, currentContext);
                    Context context2 = context;
                    // unwrap context wrappers until an activity is found
                    while (!(context2 instanceof Activity) && (context2 instanceof ContextWrapper)) {
                        context2 = ((ContextWrapper) context2).getBaseContext();
                    }
                    // Null when the unwrapping ends on a Context that is neither an Activity nor a
                    // ContextWrapper.
                    Activity activity = context2 instanceof Activity ? (Activity) context2 : null;
                    return activity;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked or unchecked, propagates as it is; sneakyThrow throws it
            // itself, so its return value is never used.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
