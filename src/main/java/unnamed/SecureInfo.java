/*
 * Serializable record of user details for the "secure" type. The first constructor is for direct
 * use and leaves loginId and audienceParameters null. The second is for deserialization: its seen
 * bitmask must mark all five fields loginId through age as present, while audienceParameters is
 * optional and falls back to null. Equality compares all six fields, and hashCode mixes them with
 * a factor of 31.
 */
package unnamed;

import java.util.Map;

@SerialName("secure")
@Serializable
public final class SecureInfo
{
    public final String loginId;

    public final String adid;

    public final String cuid;

    public final Gender gender;

    public final Integer age;

    public Map audienceParameters;

    public static final SecureInfoCompanion Companion;

    public static final KSerializer[] serializers;

    static {
        Companion = new SecureInfoCompanion();
        // Only slot 3 of the six-slot array, gender, gets an explicit enum serializer; the other
        // slots stay null.
        int gvalue = 3;
        KSerializer[] kserializers = new KSerializer[6];

        Gender[] values = Gender.values();

        kserializers[gvalue] = new EnumSerializer("com.obleria.sdk.enums.Gender", values);
        serializers = kserializers;
    }

    public SecureInfo(String adid, String cuid, Gender gender, Integer age) {
        // This constructor has no loginId or audience parameters, so both start null.
        this.loginId = null;
        this.adid = adid;
        this.cuid = cuid;
        this.gender = gender;
        this.age = age;
        this.audienceParameters = null;
    }

    public SecureInfo(int seen, String loginId, String adid, String cuid, Gender gender, Integer age, Map audienceParameters) {
        // Bits 1, 2, 4, 8 and 16 (mask 31) must all be set; for example seen 15 lacks age and
        // throws, while 31 or 63 passes.
        if ((seen & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, SecureInfoSerializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, this still stops construction.
            throw null;
        }
        this.loginId = loginId;
        this.adid = adid;
        this.cuid = cuid;
        this.gender = gender;
        this.age = age;
        // Bit 32 marks audienceParameters; without it the field is null even if an argument was
        // passed.
        if ((seen & 32) == 0) {
            this.audienceParameters = null;
        } else {
            this.audienceParameters = audienceParameters;
        }
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SecureInfo) && Intrinsics.areEqual(this.loginId, ((SecureInfo) other).loginId) && Intrinsics.areEqual(this.adid, ((SecureInfo) other).adid) && Intrinsics.areEqual(this.cuid, ((SecureInfo) other).cuid) && this.gender == ((SecureInfo) other).gender && Intrinsics.areEqual(this.age, ((SecureInfo) other).age) && Intrinsics.areEqual(this.audienceParameters, ((SecureInfo) other).audienceParameters);
    }

    @Override
    public final int hashCode() {
        String loginId = this.loginId;

        int i2 = 0;
        int code = loginId == null ? 0 : loginId.hashCode();
        String adid = this.adid;
        int i1 = adid == null ? 0 : adid.hashCode();
        int combineHash = HashUtils.combineHash((i1 + (code * 31)) * 31, 31, this.cuid);
        // gender is hashed without a null check, so it must be non-null here.
        int hashCode = this.gender.hashCode();
        Integer num = this.age;
        // Each later field adds to the running hash times 31; a null age or null parameters
        // contributes 0.
        int hashCode2 = (((hashCode + combineHash) * 31) + (num == null ? 0 : num.hashCode())) * 31;
        Map parameters = this.audienceParameters;
        if (parameters != null) {
            i2 = parameters.hashCode();
        }
        return hashCode2 + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Secure(loginId=");
        sb.append(this.loginId);
        sb.append(", adid=");
        sb.append(this.adid);
        sb.append(", cuid=");
        sb.append(this.cuid);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", audienceParameters=");
        sb.append(this.audienceParameters);
        sb.append(")");
        return sb.toString();
    }

}
