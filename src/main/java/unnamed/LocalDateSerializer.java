/*
 * Converts KotlinLocalDate values to and from strings. serialize writes the value's toString.
 * deserialize reads a string and, when the format from LocalDateFormatHolder is the default one,
 * parses it with java.time's LocalDate.parse and wraps the result. Any other format parses the
 * text itself.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

public final class LocalDateSerializer implements Serializer {
    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
    /**
     * The descriptor is registered once under the kotlinx.datetime.LocalDate serial name and
     * shared by every use.
     */
    public static final PrimitiveSerialDescriptor DESCRIPTOR = SerialDescriptors.registerSerializer("kotlinx.datetime.LocalDate", ModeConstant.FALLBACK);

    @Override
    public final Object deserialize(Decoder decoder) {
        KotlinLocalDateCompanion companion = KotlinLocalDate.Companion;
        String text = decoder.decodeString();
        int marker = LocalDateConstants.MARKER;
        LazyValue defaultFormat = LocalDateFormatHolder.DEFAULT_FORMAT;
        LocalDateFormat format = (LocalDateFormat) defaultFormat.getValue();
        // The default format is parsed by java.time directly
        if (format == (LocalDateFormat) defaultFormat.getValue()) {
            try {
                LocalDate date = LocalDate.parse(text);
                return new KotlinLocalDate(date);
            }
            catch (DateTimeParseException dateTimeParseException) {
                // java.time parse errors are rethrown as InvalidInputException with the original
                // exception as cause.
                throw new InvalidInputException(dateTimeParseException);
            }
        }
        return (KotlinLocalDate) format.parse(text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        KotlinLocalDate value = (KotlinLocalDate) object;
        // The output relies on KotlinLocalDate's toString, so it can be read back only if that
        // text is in a form the parser accepts.
        encoder.encodeString(value.toString());
    }
}
