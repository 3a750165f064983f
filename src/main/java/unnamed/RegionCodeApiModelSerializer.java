/*
 * Serializer for RegionCodeApiModel. A static 17-element descriptor fixes each field's name and
 * index, and childSerializers lists the element serializers in that same order. deserialize fills
 * locals by element index and records which ones were read in a bitmask. serialize writes the
 * fields back under the same indexes. All three depend on that shared index order, so adding,
 * removing or moving a field means changing every one of them together.
 */
package unnamed;

public final class RegionCodeApiModelSerializer implements zc7 {
    /**
     * Single shared instance, also handed to zed when the descriptor is built below.
     */
    public static final RegionCodeApiModelSerializer INSTANCE = new RegionCodeApiModelSerializer();
    private static final jhf descriptor;

    static {
        // Elements are registered in call order, so each j call's position is its index, from type
        // at 0 to y at 16. Every j call passes true.
        zed pluginGeneratedSerialDescriptor = new zed("net.daum.android.daum.core.network.model.weather.configure.RegionCodeApiModel", INSTANCE, 17);
        pluginGeneratedSerialDescriptor.j("type", true);
        pluginGeneratedSerialDescriptor.j("code", true);
        pluginGeneratedSerialDescriptor.j("name", true);
        pluginGeneratedSerialDescriptor.j("fullName", true);
        pluginGeneratedSerialDescriptor.j("regionId", true);
        pluginGeneratedSerialDescriptor.j("name0", true);
        pluginGeneratedSerialDescriptor.j("code1", true);
        pluginGeneratedSerialDescriptor.j("name1", true);
        pluginGeneratedSerialDescriptor.j("code2", true);
        pluginGeneratedSerialDescriptor.j("name2", true);
        pluginGeneratedSerialDescriptor.j("code3", true);
        pluginGeneratedSerialDescriptor.j("name3", true);
        pluginGeneratedSerialDescriptor.j("code4", true);
        pluginGeneratedSerialDescriptor.j("name4", true);
        // The key is the lowercase "childcount", matching the model field value.childcount used in
        // serialize.
        pluginGeneratedSerialDescriptor.j("childcount", true);
        pluginGeneratedSerialDescriptor.j("x", true);
        pluginGeneratedSerialDescriptor.j("y", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        // There are fourteen string elements, then Integer via z0a.a for childcount and Double via
        // cs5.a for x and y, each wrapped by irl.d. The casts in deserialize match these types.
        keg stringSerializer = keg.a;
        iia typeSerializer = irl.d(stringSerializer);
        iia codeSerializer = irl.d(stringSerializer);
        iia nameSerializer = irl.d(stringSerializer);
        iia fullNameSerializer = irl.d(stringSerializer);
        iia regionIdSerializer = irl.d(stringSerializer);
        iia name0Serializer = irl.d(stringSerializer);
        iia code1Serializer = irl.d(stringSerializer);
        iia name1Serializer = irl.d(stringSerializer);
        iia code2Serializer = irl.d(stringSerializer);
        iia name2Serializer = irl.d(stringSerializer);
        iia code3Serializer = irl.d(stringSerializer);
        iia name3Serializer = irl.d(stringSerializer);
        iia code4Serializer = irl.d(stringSerializer);
        iia name4Serializer = irl.d(stringSerializer);
        iia childCountSerializer = irl.d(z0a.a);
        cs5 doubleSerializer = cs5.a;
        return new iia[]{typeSerializer, codeSerializer, nameSerializer, fullNameSerializer, regionIdSerializer, name0Serializer, code1Serializer, name1Serializer, code2Serializer, name2Serializer, code3Serializer, name3Serializer, code4Serializer, name4Serializer, childCountSerializer, irl.d(doubleSerializer), irl.d(doubleSerializer)};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf desc = descriptor;
        t84 input = decoder.c(desc);
        String name3 = null;
        String code3 = null;
        String name2 = null;
        String code4 = null;
        String code2 = null;
        int seen = 0;
        String name4 = null;
        Integer childCount = null;
        Double x = null;
        Double y = null;
        String regionId = null;
        String name0 = null;
        String code1 = null;
        String name1 = null;
        int reading = 1;
        String type = null;
        String code = null;
        String name = null;
        String fullName = null;
        // Indexes are read from input.v until it yields -1. The switch accepts them in any order,
        // and elements never read stay null.
        while (reading != 0) {
            int index = input.v(desc);
            int flag;
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    // m receives the current value, so a repeated index is given whatever was read
                    // for it before.
                    type = (String) input.m(desc, 0, keg.a, type);
                    // seen gains bit 1 << index for each element read. Example: input holding only
                    // code and x gives 2 | 32768 = 32770.
                    seen |= 1;
                    continue;
                case 1:
                    code = (String) input.m(desc, 1, keg.a, code);
                    seen |= 2;
                    continue;
                case 2:
                    name = (String) input.m(desc, 2, keg.a, name);
                    seen |= 4;
                    continue;
                case 3:
                    fullName = (String) input.m(desc, 3, keg.a, fullName);
                    seen |= 8;
                    continue;
                case 4:
                    regionId = (String) input.m(desc, 4, keg.a, regionId);
                    seen |= 16;
                    continue;
                case 5:
                    name0 = (String) input.m(desc, 5, keg.a, name0);
                    seen |= 32;
                    continue;
                case 6:
                    code1 = (String) input.m(desc, 6, keg.a, code1);
                    seen |= 64;
                    continue;
                case 7:
                    name1 = (String) input.m(desc, 7, keg.a, name1);
                    seen |= 128;
                    continue;
                case 8:
                    code2 = (String) input.m(desc, 8, keg.a, code2);
                    seen |= 256;
                    continue;
                case 9:
                    name2 = (String) input.m(desc, 9, keg.a, name2);
                    seen |= 512;
                    continue;
                case 10:
                    code3 = (String) input.m(desc, 10, keg.a, code3);
                    seen |= 1024;
                    continue;
                case 11:
                    name3 = (String) input.m(desc, 11, keg.a, name3);
                    seen |= 2048;
                    continue;
                case 12:
                    code4 = (String) input.m(desc, 12, keg.a, code4);
                    seen |= 4096;
                    continue;
                case 13:
                    name4 = (String) input.m(desc, 13, keg.a, name4);
                    seen |= 8192;
                    continue;
                case 14:
                    childCount = (Integer) input.m(desc, 14, z0a.a, childCount);
                    seen |= 16384;
                    continue;
                // Cases 15 and 16 break to the shared seen |= flag after the switch instead of
                // setting seen inline; the bit per index is the same.
                case 15:
                    x = (Double) input.m(desc, 15, cs5.a, x);
                    flag = 32768;
                    break;
                case 16:
                    y = (Double) input.m(desc, 16, cs5.a, y);
                    flag = 65536;
                    break;
                // Any index other than -1 or 0 through 16 goes to mj7.b, and the method returns
                // null without reaching input.b.
                default:
                    mj7.b(index);
                    return null;
            }
            seen |= flag;
        }
        input.b(desc);
        // The seen mask goes first into the RegionCodeApiModel constructor, followed by all 17
        // values in descriptor order.
        return new RegionCodeApiModel(seen, type, code, name, fullName, regionId, name0, code1, name1, code2, name2, code3, name3, code4, name4, childCount, x, y);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        RegionCodeApiModel value = (RegionCodeApiModel) obj;
        jhf desc = descriptor;
        u84 output = encoder.c(desc);
        if (output.d(desc) || value.type != null) {
            output.p(desc, 0, keg.a, value.type);
        }
        if (output.d(desc) || value.code != null) {
            output.p(desc, 1, keg.a, value.code);
        }
        if (output.d(desc) || value.name != null) {
            output.p(desc, 2, keg.a, value.name);
        }
        if (output.d(desc) || value.fullName != null) {
            output.p(desc, 3, keg.a, value.fullName);
        }
        if (output.d(desc) || value.regionId != null) {
            output.p(desc, 4, keg.a, value.regionId);
        }
        if (output.d(desc) || value.name0 != null) {
            output.p(desc, 5, keg.a, value.name0);
        }
        if (output.d(desc) || value.code1 != null) {
            output.p(desc, 6, keg.a, value.code1);
        }
        if (output.d(desc) || value.name1 != null) {
            output.p(desc, 7, keg.a, value.name1);
        }
        if (output.d(desc) || value.code2 != null) {
            output.p(desc, 8, keg.a, value.code2);
        }
        if (output.d(desc) || value.name2 != null) {
            output.p(desc, 9, keg.a, value.name2);
        }
        if (output.d(desc) || value.code3 != null) {
            output.p(desc, 10, keg.a, value.code3);
        }
        if (output.d(desc) || value.name3 != null) {
            output.p(desc, 11, keg.a, value.name3);
        }
        if (output.d(desc) || value.code4 != null) {
            output.p(desc, 12, keg.a, value.code4);
        }
        if (output.d(desc) || value.name4 != null) {
            output.p(desc, 13, keg.a, value.name4);
        }
        // childcount is written with the Integer serializer z0a.a at index 14, the same pair
        // childSerializers lists.
        if (output.d(desc) || value.childcount != null) {
            output.p(desc, 14, z0a.a, value.childcount);
        }
        if (output.d(desc) || value.x != null) {
            output.p(desc, 15, cs5.a, value.x);
        }
        if (output.d(desc) || value.y != null) {
            output.p(desc, 16, cs5.a, value.y);
        }
        // output.b(desc) runs once, after all 17 element checks.
        output.b(desc);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        // Returns the shared gbm.a as is.
        return gbm.a;
    }
}
