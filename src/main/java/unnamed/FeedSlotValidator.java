/*
 * Post-processes decoded QuizOnNewsSlot values. transform turns a slot with no quiz data or a
 * blank attributes.url into a failure slot wrapping an IllegalStateException. onFailure wraps any
 * other throwable the same way.
 */
package unnamed;

public final class FeedSlotValidator extends ResultSerializer {
    public static final FeedSlotValidator INSTANCE = new FeedSlotValidator(QuizOnNewsSlot.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable throwable) {
        return new QuizOnNewsSlot(throwable);
    }

    @Override
    public final Object transform(Object obj) {
        QuizOnNewsSlot slot = (QuizOnNewsSlot) obj;
        // Prefix identifying the slot in messages, e.g. label quiz and target home give
        // "[quiz](home) attributes.url is blank".
        String s = "[" + slot.label + "](" + slot.target + ")";
        QuizOnNewsData data = slot.quizOnNews;

        String msg;
        if (data == null) {
            msg = s + " FEED_SLOT_WIDGET_QUIZONNEWS is null";
        } else {
            if (!StringUtils2.isBlank(data.attributes.url)) {
                msg = null;
            } else {
                msg = s + " attributes.url is blank";
            }
        }

        return (msg != null) ? new QuizOnNewsSlot(new IllegalStateException(msg)) : slot;
    }

    public FeedSlotValidator(KSerializer serializer, int variant) {
        super(serializer, variant);
    }
}
