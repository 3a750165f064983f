/*
 * Result serializer for KeywordLinkApiModel. It turns decode failures and models with a blank
 * required field into failure models that hold an exception, instead of throwing.
 */
package unnamed;

public final class SafeSerializer2
extends ResultSerializer {
    /**
     * Shared instance built over the model's generated serializer, with 0 as the second argument.
     */
    public static final SafeSerializer2 safeSerializer = new SafeSerializer2(KeywordLinkApiModel.Companion.serializer(), 0);

    public SafeSerializer2(Serializer serializer, int n) {
        super(serializer, n);
    }

    @Override
    public final Object onFailure(Throwable throwable) {
        return new KeywordLinkApiModel(throwable);
    }

    @Override
    public final Object transform(Object object) {
        KeywordLinkApiModel model = (KeywordLinkApiModel)object;
        // Checks title, then keyword, then url, and the first blank one names the error. A model
        // with both title and url blank therefore reports only "title is blank".
        object = StringUtils2.isBlank(model.title) ? "title is blank" : (StringUtils2.isBlank(model.keyword) ? "keyword is blank" : (StringUtils2.isBlank(model.url) ? "url is blank" : null));
        if (object != null) {
            IllegalStateException illegalStateException = new IllegalStateException((String)object);
            return new KeywordLinkApiModel(illegalStateException);
        }
        return model;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SafeSerializer2)) {
            return false;
        }
        // Any two instances of this class compare equal and share one constant hash, because there
        // is no per-instance state to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1532552534;
    }

    @Override
    public final String toString() {
        return "SafeSerializer";
    }
}
