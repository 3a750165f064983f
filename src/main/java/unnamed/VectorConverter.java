/*
 * One class supplies thirty single-argument functions; each static instance is fixed to a kind
 * from 0 to 29 that invoke switches on. Most kinds convert between packed 64-bit values or wrapper
 * objects and Vector2 or Vector4, in matching pairs such as 2 and 3. The rest map a JSON object to
 * an ad source, a view to its parent view or its back-dispatcher owner, and objects to class
 * names. Others turn a provider configuration into a quoted pair, or any buffer settings into a
 * fixed delay. invoke keeps no state beyond kind.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.naver.gfpsdk.VideoScheduleResponse$AdSource;
import com.naver.gfpsdk.mediation.ProviderConfiguration;

import net.daum.android.daum.R;

import org.json.JSONObject;

public final class VectorConverter extends ArityLambda implements SingleArgFunction {
    public static final VectorConverter ClearSemanticsConverter = new VectorConverter(1, 0);
    public static final VectorConverter SetSemanticsConverter = new VectorConverter(1, 1);
    public static final VectorConverter PackedOffsetToVector = new VectorConverter(1, 2);
    public static final VectorConverter VectorToPackedOffset = new VectorConverter(1, 3);
    public static final VectorConverter FloatToVectorConverter = new VectorConverter(1, 4);
    public static final VectorConverter VectorToFloatConverter = new VectorConverter(1, 5);
    public static final VectorConverter NumberToFloatVector = new VectorConverter(1, 6);
    public static final VectorConverter FloatVectorToFloat = new VectorConverter(1, 7);
    public static final VectorConverter PackedSizeToVector = new VectorConverter(1, 8);
    public static final VectorConverter VectorToPackedSize = new VectorConverter(1, 9);
    public static final VectorConverter PackedIntSizeToVector = new VectorConverter(1, 10);
    public static final VectorConverter VectorToPackedIntSize = new VectorConverter(1, 11);
    public static final VectorConverter IntToFloatVector = new VectorConverter(1, 12);
    public static final VectorConverter IntVectorToInt = new VectorConverter(1, 13);
    public static final VectorConverter PackedTextToVector = new VectorConverter(1, 14);
    public static final VectorConverter VectorToPackedText = new VectorConverter(1, 15);
    public static final VectorConverter RectToVector4 = new VectorConverter(1, 16);
    public static final VectorConverter Vector4ToRect = new VectorConverter(1, 17);
    public static final VectorConverter PackedHalfToVector = new VectorConverter(1, 18);
    public static final VectorConverter VectorToPackedHalf = new VectorConverter(1, 19);
    public static final VectorConverter JsonToAdSourceConverter = new VectorConverter(1, 20);
    public static final VectorConverter ViewToParentConverter = new VectorConverter(1, 21);
    public static final VectorConverter ViewToOwnerConverter = new VectorConverter(1, 22);
    public static final VectorConverter ClassNameConverter = new VectorConverter(1, 23);
    public static final VectorConverter ProviderConfigurationToString = new VectorConverter(1, 24);
    public static final VectorConverter ClassToName = new VectorConverter(1, 25);
    public static final VectorConverter DelayConverterA = new VectorConverter(1, 26);
    public static final VectorConverter DelayConverterB = new VectorConverter(1, 27);
    public static final VectorConverter DelayConverterC = new VectorConverter(1, 28);
    public static final VectorConverter DelayConverterD = new VectorConverter(1, 29);
    /**
     * Set at construction; any value not matched by a case, including 29, takes the default
     * branch.
     */
    public final int kind;

    public VectorConverter(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Clears the existing semantics, then sets an empty string under the default key.
            case 0:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                semanticsScope.clearSemantics();
                SemanticsHelper.setSemantics(semanticsScope, "", SemanticsKeys.DEFAULT_KEY);
                return KotlinUnit.INSTANCE;
            case 1:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                semanticsScope2.getClass();
                // Passes kind 0 as the argument, so this sets "Z" together with the clearing
                // converter.
                SemanticsHelper.setSemantics(semanticsScope2, "Z", ClearSemanticsConverter);
                return KotlinUnit.INSTANCE;
            case 2:
                // Unpacks through PackedOffset's own accessors rather than by shifting here.
                long j2 = ((PackedOffset) obj).packedValue;
                return new Vector2(
                        PackedOffset.unpackX(j2),
                        PackedOffset.unpackY(j2)
                );
            case 3:
                Vector2 vector2 = (Vector2) obj;
                float f = vector2.x;
                float f2 = vector2.y;
                // x goes into the high, y into the low 32 bits
                long j3 = Float.floatToRawIntBits(f);
                // The mask stops a negative y from filling the high half, because its bits
                // sign-extend when widened. For example, y = -1.0f has bits 0xBF800000, which
                // without the mask become 0xFFFFFFFFBF800000 and wipe out x.
                long j4 = Float.floatToRawIntBits(f2) & 4294967295L | j3 << 32;
                return new PackedOffset(j4);
            case 4:
                float f3 = ((FloatValue) obj).value;
                return new ValueDelta(f3);
            case 5:
                float f4 = ((ValueDelta) obj).value;
                return new FloatValue(f4);
            case 6:
                // Accepts any Number; a Double 1.5 becomes 1.5f.
                float fFloatValue = ((Number) obj).floatValue();
                return new ValueDelta(fFloatValue);
            case 7:
                // Returns the raw float, boxed as Float.
                return ((ValueDelta) obj).value;
            case 8:
                long j5 = ((PackedIntOffset) obj).packedValue;
                // The arithmetic shift keeps x's sign, and the int cast restores y's:
                // 0xFFFFFFFF00000005 gives x = -1 and y = 5.
                return new Vector2(
                        (int) (j5 >> 32),
                        (int) (j5 & 4294967295L)
                );
            case 9:
                Vector2 vector22 = (Vector2) obj;
                // Rounds to the nearest int before packing, and y is masked as in kind 3. For
                // example, x = 2.6 and y = -1.4 round to 3 and -1, packed as 0x00000003FFFFFFFF.
                long j6 = ((long) Math.round(vector22.x)) << 32;
                long j7 = 4294967295L & ((long) Math.round(vector22.y));
                return new PackedIntOffset(j7 | j6);
            case 10:
                long j8 = ((Bounds) obj).packedValue;
                // Same signed split as kind 8, applied to Bounds.
                return new Vector2(
                        (int) (j8 >> 32),
                        (int) (j8 & 4294967295L)
                );
            case 11:
                Vector2 vector23 = (Vector2) obj;
                int iRound = Math.round(vector23.x);
                // Negative components clamp to 0, so the packed value never holds a negative size:
                // x = -3.2 rounds to -3 and is stored as 0.
                if (iRound < 0) {
                    iRound = 0;
                }
                long j9 = ((long) iRound) << 32;
                int iRound2 = Math.round(vector23.y);
                if (iRound2 < 0) {
                    iRound2 = 0;
                }
                return new Bounds((4294967295L & ((long) iRound2)) | j9);
            case 12:
                // intValue drops the fraction first, so 2.9 becomes 2 and then 2.0f.
                float fromInt = ((Number) obj).intValue();
                return new ValueDelta(fromInt);
            case 13:
                // The cast truncates toward zero: -1.7 gives -1, boxed as Integer.
                return (int) ((ValueDelta) obj).value;
            case 14:
                long j10 = ((PackedSize) obj).packedValue;
                // Reinterprets the bits of each half as a float, the inverse of kind 15.
                return new Vector2(
                        Float.intBitsToFloat((int) (j10 >> 32)),
                        Float.intBitsToFloat((int) (j10 & 4294967295L))
                );
            case 15:
                Vector2 vector24 = (Vector2) obj;
                float f7 = vector24.x;
                float f8 = vector24.y;
                long j11 = Float.floatToRawIntBits(f7);
                // Packs the same way as kind 3, with the same mask on y.
                long j12 = Float.floatToRawIntBits(f8) & 4294967295L | j11 << 32;
                return new PackedSize(j12);
            case 16:
                ActionParams actionParams = (ActionParams) obj;
                // Copies the four values in order; kind 17 reverses this.
                return new Vector4(actionParams.first, actionParams.second, actionParams.third, actionParams.fourth);
            case 17:
                Vector4 vector4 = (Vector4) obj;
                return new ActionParams(vector4.v1, vector4.v2, vector4.v3, vector4.v4);
            case 18:
                long j13 = ((Dimension) obj).packedValue;
                // Same float unpacking as kind 14, applied to Dimension.
                return new Vector2(
                        Float.intBitsToFloat((int) (j13 >> 32)),
                        Float.intBitsToFloat((int) (j13 & 4294967295L))
                );
            case 19:
                Vector2 vector25 = (Vector2) obj;
                float f5 = vector25.x;
                float f6 = vector25.y;
                long j14 = Float.floatToRawIntBits(f5);
                long j15 = Float.floatToRawIntBits(f6) & 4294967295L | j14 << 32;
                // Packs the same way as kind 3.
                return new Dimension(j15);
            case 20:
                JSONObject jSONObject = (JSONObject) obj;
                jSONObject.getClass();
                VideoScheduleResponse$AdSource.Companion.getClass();
                // A null object throws NullPointerException before any parsing is attempted.
                return AdSourceCompanion.parse(jSONObject);
            case 21:
                View view = (View) obj;
                view.getClass();
                ViewParent parent = view.getParent();
                // A parent that is not a View, such as the root of the view hierarchy, or a
                // missing parent gives null.
                return parent instanceof View ? (View) parent : null;
            case 22:
                View view2 = (View) obj;
                view2.getClass();
                // Only a tag of type ActivityOwner counts; any other tag, or none at all, gives
                // null.
                Object tag = view2.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                return tag instanceof ActivityOwner ? (ActivityOwner) tag : null;
            case 23:
                NamedValue namedValue = (NamedValue) obj;
                namedValue.getClass();
                // Returns the simple name of the runtime class, so subclasses report their own
                // name.
                return namedValue.getClass().getSimpleName();
            case 24:
                ProviderConfiguration providerConfiguration = (ProviderConfiguration) obj;
                providerConfiguration.getClass();
                String providerType = providerConfiguration.getProviderType().name();
                String sdkVersion = providerConfiguration.getSdkVersion();
                // Example: a provider type named X with no SDK version gives "X": "-".
                return "\"" + providerType + "\": \"" + (sdkVersion != null ? sdkVersion : "-") + "\"";
            case 25:
                Class cls = (Class) obj;
                cls.getClass();
                // Returns the full binary name, which uses $ for nested classes.
                return cls.getName();
            case 26:
                ((PlayerBufferSettings) obj).getClass();
                // Kinds 26 to 28 and the default branch ignore the settings apart from a null
                // check, and return 60000.
                return 60000L;
            case 27:
                ((PlayerBufferSettings) obj).getClass();
                return 60000L;
            case 28:
                ((PlayerBufferSettings) obj).getClass();
                return 60000L;
            default:
                ((PlayerBufferSettings) obj).getClass();
                return 60000L;
        }
    }
}
