/*
 * Checks a deserialized LottoSlot and, when it is incomplete, replaces it with a LottoSlot that
 * carries an IllegalStateException. A deserialization failure is likewise turned into a LottoSlot
 * that holds the cause.
 */
package unnamed;

public final class LottoSlotValidator extends ResultSerializer {
    /**
     * Shared instance built on LottoSlot's companion serializer, with value 0.
     */
    public static final LottoSlotValidator VALIDATOR = new LottoSlotValidator(LottoSlot.Companion.serializer(), 0);

    public LottoSlotValidator(Serializer stringSafe, int value) {
        super(stringSafe, value);
    }

    @Override
    public final Object transform(Object data) {
        LottoSlot slot = (LottoSlot) data;
        // A prefix of the form [name](id) that tags every error message with the slot.
        String debugLog = StringBuilderUtils.concat("[", slot.name, "](", slot.id, ")");
        LottoContainer container = slot.container;
        if (container == null) {
            return new LottoSlot(new IllegalStateException(debugLog + " FEED_SLOT_WIDGET_LOTTO is null"));
        } else {
            LottoData lotto = container.contents.data;
            String message;
            // The checks run in order and only the first failure is reported: blank number, then
            // blank url, then a numbers list whose size is not exactly 7.
            if (StringUtils2.isBlank(lotto.no)) {
                message = debugLog + " contents.data.no is blank";
            } else if (StringUtils2.isBlank(lotto.url)) {
                message = debugLog + " contents.data.url is blank";
            } else if (lotto.numbers.size() != 7) {
                message = debugLog + " contents.data.numbers size is not 7";
            } else {
                message = null;
            }
            if (message != null) {
                return new LottoSlot(new IllegalStateException(message));
            }
            // A slot that passes every check is returned unchanged.
            return slot;
        }
    }

    @Override
    public final Object onFailure(Throwable cause) {
        return new LottoSlot(cause);
    }
}
