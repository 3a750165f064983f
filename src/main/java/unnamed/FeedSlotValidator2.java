/*
 * Validates a deserialized web banner feed slot. On failure it returns a model that carries an
 * IllegalStateException instead of throwing.
 */
package unnamed;

public final class FeedSlotValidator2 extends ResultSerializer {
    /**
     * Shared instance that uses the model's own serializer.
     */
    public static final FeedSlotValidator2 DEFAULT_INSTANCE = new FeedSlotValidator2(HomeFeedSlotWebBannerApiModel.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable throwable) {
        return new HomeFeedSlotWebBannerApiModel(throwable);
    }

    @Override
    public final Object transform(Object input) {
        HomeFeedSlotWebBannerApiModel apiModel = (HomeFeedSlotWebBannerApiModel) input;
        apiModel.getClass();
        // Prefix naming the slot by its name and id; it begins every error message.
        String prefix = StringBuilderUtils.join("[", apiModel.name, "](", apiModel.id, ")");
        WebViewModel webView = apiModel.webView;
        if (webView == null) {
            IllegalStateException ise = new IllegalStateException(prefix.concat(" FEED_SLOT_WEB_VIEW is null"));
            apiModel = new HomeFeedSlotWebBannerApiModel(ise);
        } else {
            WebViewAttributes attrs = webView.attributes;
            String errorMsg = null;
            // Checks run in order and only the first failure is reported. A height of 0 with a
            // blank url reports only the height.
            if (attrs.height == 0) {
                errorMsg = prefix.concat(" attributes.height is 0");
            } else if (StringUtils2.isBlank(attrs.url)) {
                errorMsg = prefix.concat(" attributes.url is blank");
            }
            // A valid model is returned unchanged.
            if (errorMsg != null) {
                IllegalStateException ise = new IllegalStateException(errorMsg);
                apiModel = new HomeFeedSlotWebBannerApiModel(ise);
            }
        }
        return apiModel;
    }

    public FeedSlotValidator2(ModelSerializer contentPart, int kind) {
        super(contentPart, kind);
    }
}
