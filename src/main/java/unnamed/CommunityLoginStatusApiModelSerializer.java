/*
 * Converts a community login status network model to and from an encoded form with seven
 * descriptor elements: authenticated, userId, username, roles, nickname, profileImageUrl and
 * regulation at indices 0 to 6. Regulation is the only element registered with true and the only
 * one whose writing depends on a condition. Decoding loops over reported indices, stores each
 * value and sets one bit per index in a mask handed to the model constructor. Encoding writes
 * indices 0 to 5 every time and index 6 conditionally.
 */
package unnamed;

import java.util.List;

public final class CommunityLoginStatusApiModelSerializer implements zc7 {
    public static final CommunityLoginStatusApiModelSerializer INSTANCE = new CommunityLoginStatusApiModelSerializer();
    private static final jhf descriptor;

    static {
        zed generatedDescriptor = new zed(
                "net.daum.android.daum.core.network.model.community.CommunityLoginStatusApiModel", INSTANCE, 7);
        generatedDescriptor.j("authenticated", false);
        generatedDescriptor.j("userId", false);
        generatedDescriptor.j("username", false);
        generatedDescriptor.j("roles", false);
        generatedDescriptor.j("nickname", false);
        generatedDescriptor.j("profileImageUrl", false);
        generatedDescriptor.j("regulation", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        zva[] serializers = CommunityLoginStatusApiModel.$childSerializers;
        // Order matches indices 0 to 6: position 0 uses qg1.a, roles at position 3 comes from the
        // model's $childSerializers, and positions 1, 2, 4, 5 and 6 are wrapped by irl.d.
        return new iia[]{qg1.a, irl.d(keg.a), irl.d(keg.a), (iia) serializers[3].getValue(), irl.d(keg.a), irl.d(keg.a), irl.d(RegulationApiModelSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf descriptor = CommunityLoginStatusApiModelSerializer.descriptor;
        t84 input = decoder.c(descriptor);
        zva[] serializers = CommunityLoginStatusApiModel.$childSerializers;
        boolean reading = true;
        // Bits 1, 2, 4, 8, 16, 32 and 64 track indices 0 to 6; all seven give 127, while a record
        // without regulation gives 63.
        int seen = 0;
        // These defaults remain when an index never appears: false for authenticated and null for
        // every other field.
        boolean authenticated = false;
        String userId = null;
        String username = null;
        List roles = null;
        String nickname = null;
        String profileImageUrl = null;
        RegulationApiModel regulation = null;

        while (reading) {
            int index = input.v(descriptor);
            // Indices are accepted in any order; -1 ends the loop, and an index above 6 goes to
            // mj7.b and returns null.
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // Index 0 is read with C, while the wrapped indices go through m with their
                    // serializer and the value read so far.
                    authenticated = input.C(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    userId = (String) input.m(descriptor, 1, keg.a, userId);
                    seen |= 2;
                    continue;
                case 2:
                    username = (String) input.m(descriptor, 2, keg.a, username);
                    seen |= 4;
                    continue;
                case 3:
                    roles = (List) input.x(descriptor, 3, (iia) serializers[3].getValue(), roles);
                    seen |= 8;
                    continue;
                case 4:
                    nickname = (String) input.m(descriptor, 4, keg.a, nickname);
                    seen |= 16;
                    continue;
                case 5:
                    profileImageUrl = (String) input.m(descriptor, 5, keg.a, profileImageUrl);
                    seen |= 32;
                    continue;
                case 6:
                    // Uses the same serializer instance that childSerializers wraps at position 6.
                    regulation = (RegulationApiModel) input.m(descriptor, 6, RegulationApiModelSerializer.INSTANCE, regulation);
                    seen |= 64;
                    continue;
                default:
                    mj7.b(index);
                    return null;
            }
        }

        input.b(descriptor);
        // The mask comes first; regulation stays null with bit 64 clear when index 6 was absent.
        return new CommunityLoginStatusApiModel(seen, authenticated, userId, username, roles, nickname, profileImageUrl, regulation);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object value) {
        CommunityLoginStatusApiModel model = (CommunityLoginStatusApiModel) value;
        jhf descriptor = CommunityLoginStatusApiModelSerializer.descriptor;
        u84 output = encoder.c(descriptor);
        zva[] serializers = CommunityLoginStatusApiModel.$childSerializers;
        boolean authenticated = model.authenticated;
        RegulationApiModel regulation = model.regulation;
        output.i(descriptor, 0, authenticated);
        // One string serializer instance is reused for the four string elements at indices 1, 2, 4
        // and 5.
        keg stringSerializer = keg.a;
        output.p(descriptor, 1, stringSerializer, model.userId);
        output.p(descriptor, 2, stringSerializer, model.username);
        output.j(descriptor, 3, (iia) serializers[3].getValue(), model.roles);
        output.p(descriptor, 4, stringSerializer, model.nickname);
        output.p(descriptor, 5, stringSerializer, model.profileImageUrl);
        // The optional regulation is written only when it differs from its default
        if (output.d(descriptor) || regulation != null) {
            // When regulation is null and d returns false, index 6 is left out, so decoding this
            // output leaves bit 64 unset and regulation null.
            output.p(descriptor, 6, RegulationApiModelSerializer.INSTANCE, regulation);
        }
        output.b(descriptor);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }
}
