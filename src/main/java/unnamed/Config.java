/*
 * Serializable config holding one ad unit id; equality, hash code and text form all come from that
 * id.
 */
package unnamed;

@WithSerializer
public final class Config {

    public static final ConfigCompanion Companion = new ConfigCompanion();
    public final String adUnitId;

    public Config(int seen0, String adUnitId) {
        // Bit 0 marks the id as present; the id is required, so without it the helper reports the
        // fields against the serializer's descriptor.
        if (1 == (seen0 & 1)) {
            this.adUnitId = adUnitId;
        } else {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(seen0, 1, ConfigSerializer.INSTANCE.getDescriptor());
            // Ends the branch abruptly so the final field is never left unassigned.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Config)) {
                return false;
            }
            if (!UiComposablesKt.areEqual(this.adUnitId, ((Config) obj).adUnitId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.adUnitId.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("Config(adUnitId=", this.adUnitId, ")");
    }
}
