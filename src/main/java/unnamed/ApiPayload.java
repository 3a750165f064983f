/*
 * A serializable payload that adds a text field to the TextPair base and shares one companion
 * instance.
 */
package unnamed;

@AutoSerializable
public final class ApiPayload extends TextPair {
    public static final ApiPayloadCompanion Companion = new ApiPayloadCompanion();
    public String text;

    public ApiPayload() {
    }

    public ApiPayload(int i, String str, String str2) {
        super(i, str, str2);
    }
}
