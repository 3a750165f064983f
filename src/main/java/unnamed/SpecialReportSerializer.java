/*
 * Encodes and decodes a SpecialReport as eight elements: six nullable strings and two int
 * priorities. serialize writes each string only when it is non-null or the encoder asks for
 * defaults. It writes each priority only when it differs from a value implied by the report type
 * or strength. deserialize reads elements in any order until the end marker and records which ones
 * appeared in a bitmask passed to the SpecialReport constructor.
 */
package unnamed;

public final class SpecialReportSerializer implements zc7 {
    public static final SpecialReportSerializer INSTANCE;
    /**
     * Shared by every serialize and deserialize call. Element indices 0 to 7 follow the order of
     * the j calls in the static block, and they must match the indices used in serialize,
     * deserialize and childSerializers.
     */
    private static final jhf descriptor;

    static {
        SpecialReportSerializer specialReportSerializer = new SpecialReportSerializer();
        INSTANCE = specialReportSerializer;
        // The 8 is the element count and has to match the eight j registrations below.
        zed pluginGeneratedSerialDescriptor = new zed("net.daum.android.daum.core.network.model.weather.WeatherApiModel.SpecialReport", specialReportSerializer, 8);
        pluginGeneratedSerialDescriptor.j("specialReportRegionCode", true);
        pluginGeneratedSerialDescriptor.j("specialReportRegionName", true);
        pluginGeneratedSerialDescriptor.j("specialReportType", true);
        pluginGeneratedSerialDescriptor.j("reportStrength", true);
        pluginGeneratedSerialDescriptor.j("division", true);
        pluginGeneratedSerialDescriptor.j("announceApplyDate", true);
        pluginGeneratedSerialDescriptor.j("typePriority", true);
        pluginGeneratedSerialDescriptor.j("strengthPriority", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        SpecialReport specialReport = (SpecialReport) obj;
        specialReport.getClass();
        jhf serialDescriptor = descriptor;
        ElementWriter c = encoder.c(serialDescriptor);
        keg stringSerializer = keg.a;
        String str = specialReport.specialReportRegionCode;
        // A null string is skipped unless defaults are requested, so on decode that element simply
        // never appears and its local stays null.
        if (c.shouldWriteDefault(serialDescriptor) || str != null) {
            c.writeNullableElement(serialDescriptor, 0, stringSerializer, str);
        }
        String str2 = specialReport.specialReportRegionName;
        if (c.shouldWriteDefault(serialDescriptor) || str2 != null) {
            c.writeNullableElement(serialDescriptor, 1, stringSerializer, str2);
        }
        String str3 = specialReport.specialReportType;
        if (c.shouldWriteDefault(serialDescriptor) || str3 != null) {
            c.writeNullableElement(serialDescriptor, 2, stringSerializer, str3);
        }
        String str4 = specialReport.reportStrength;
        if (c.shouldWriteDefault(serialDescriptor) || str4 != null) {
            c.writeNullableElement(serialDescriptor, 3, stringSerializer, str4);
        }
        String str5 = specialReport.division;
        if (c.shouldWriteDefault(serialDescriptor) || str5 != null) {
            c.writeNullableElement(serialDescriptor, 4, stringSerializer, str5);
        }
        String str6 = specialReport.announceApplyDate;
        if (c.shouldWriteDefault(serialDescriptor) || str6 != null) {
            c.writeNullableElement(serialDescriptor, 5, stringSerializer, str6);
        }
        int i = specialReport.typePriority;
        // When defaults aren't forced, typePriority is omitted if it equals the value its type
        // implies. Example: type "강풍" with typePriority 9 writes nothing, while typePriority 3 is
        // written at index 6. A null or unlisted type implies Integer.MAX_VALUE, so a priority of
        // MAX_VALUE is then also omitted.
        if (!c.shouldWriteDefault(serialDescriptor)) {
            // Default type priority derived from the report type
            int i2;
            if (str3 != null) {
                switch (str3) {
                    case "태풍(비)":
                        i2 = 3;
                        break;
                    case "건조":
                        i2 = 12;
                        break;
                    case "강풍":
                        i2 = 9;
                        break;
                    case "대설":
                        i2 = 8;
                        break;
                    case "안개":
                        i2 = 13;
                        break;
                    case "태풍":
                        i2 = 1;
                        break;
                    case "폭염":
                        i2 = 5;
                        break;
                    case "풍랑":
                        i2 = 10;
                        break;
                    case "해일":
                        i2 = 2;
                        break;
                    case "한파":
                        i2 = 6;
                        break;
                    case "황사":
                        i2 = 11;
                        break;
                    case "호우":
                        i2 = 7;
                        break;
                    case "태풍(바람)":
                        i2 = 4;
                        break;
                    default:
                        i2 = Integer.MAX_VALUE;
                        break;
                }
            } else {
                i2 = Integer.MAX_VALUE;
            }
            if (i != i2) {
                c.writeIntElement(6, i, serialDescriptor);
            }
        } else {
            c.writeIntElement(6, i, serialDescriptor);
        }
        int i3 = specialReport.strengthPriority;
        // Same rule for strengthPriority against the strength string. Example: "주의보" with 4 writes
        // nothing, and "경보" with 4 writes index 7, since "경보" implies 1.
        if (!c.shouldWriteDefault(serialDescriptor)) {
            // Default strength priority derived from the report strength
            int i4;
            if (str4 != null) {
                switch (str4) {
                    case "경보":
                        i4 = 1;
                        break;
                    case "주의보":
                        i4 = 4;
                        break;
                    case "경보2급":
                        i4 = 2;
                        break;
                    case "경보3급":
                        i4 = 3;
                        break;
                    default:
                        i4 = Integer.MAX_VALUE;
                        break;
                }
            } else {
                i4 = Integer.MAX_VALUE;
            }
            if (i3 != i4) {
                c.writeIntElement(7, i3, serialDescriptor);
            }
        } else {
            c.writeIntElement(7, i3, serialDescriptor);
        }
        // Closes the structure only after all eight elements have been considered.
        c.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(o85 decoder) {
        SpecialReport specialReport;
        jhf serialDescriptor = descriptor;
        t84 c = decoder.c(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        int i = 0;
        boolean z = true;
        int i2 = 0;
        int i3 = 0;
        // Loops until the decoder returns -1. Each index n sets bit n in i. Example: if only
        // indices 0 and 6 appear, i = 1 | 64 = 65.
        while (z) {
            int v = c.v(serialDescriptor);
            switch (v) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = (String) c.m(serialDescriptor, 0, keg.a, str);
                    i |= 1;
                    break;
                case 1:
                    str2 = (String) c.m(serialDescriptor, 1, keg.a, str2);
                    i |= 2;
                    break;
                case 2:
                    str3 = (String) c.m(serialDescriptor, 2, keg.a, str3);
                    i |= 4;
                    break;
                case 3:
                    str4 = (String) c.m(serialDescriptor, 3, keg.a, str4);
                    i |= 8;
                    break;
                case 4:
                    str5 = (String) c.m(serialDescriptor, 4, keg.a, str5);
                    i |= 16;
                    break;
                case 5:
                    str6 = (String) c.m(serialDescriptor, 5, keg.a, str6);
                    i |= 32;
                    break;
                case 6:
                    i2 = c.k(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    i3 = c.k(serialDescriptor, 7);
                    i |= 128;
                    break;
                default:
                    // An index outside 0 to 7 throws; the return is reached only if that call
                    // returns normally.
                    DecodingErrors.throwUnknownIndex(v);
                    return null;
            }
        }
        c.b(serialDescriptor);
        // Strings never seen stay null and ints never seen stay 0. Only the bits in i tell those
        // apart from values actually read.
        specialReport = new SpecialReport(i, i2, i3, str, str2, str3, str4, str5, str6);
        return specialReport;
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return EmptyArray.INSTANCE;
    }

    @Override
    public final iia[] childSerializers() {
        // Order mirrors the descriptor: nullable string serializers for indices 0 to 5, then z0a.a
        // for the two int elements 6 and 7.
        keg stringSerializer = keg.a;
        return new iia[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), z0a.a, z0a.a};
    }
}
