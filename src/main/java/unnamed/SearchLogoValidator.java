/*
 * Checks a decoded search-logo response and turns any problem into a result that carries an
 * IllegalStateException. A prior failure is wrapped the same way through onFailure. The error
 * messages begin with the response's label and link in the form [label](link). A logo is accepted
 * only if it is present and both its decoder and defaultImageUrl attributes are non-blank.
 */
package unnamed;

public final class SearchLogoValidator extends ResultSerializer {
    public static final SearchLogoValidator INSTANCE = new SearchLogoValidator(SearchLogoResult.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable th) {
        return new SearchLogoResult(th);
    }

    @Override
    public final Object transform(Object obj) {
        SearchLogoResult response = (SearchLogoResult) obj;
        String prefix = StringHelpers.join("[", response.label, "](", response.link, ")");
        UiElement uiElement = response.logo;
        if (uiElement == null) {
            return new SearchLogoResult(new IllegalStateException(prefix.concat(" SEARCH_LOGO is null")));
        }
        // The decoder is checked first, so when both fields are blank only the decoder problem is
        // reported.
        String str = StringUtils2.isBlank(uiElement.attributes.decoder) ? " attributes.decoder is blank" : StringUtils2.isBlank(uiElement.attributes.defaultImageUrl) ? " attributes.defaultImageUrl is blank" : null;
        if (str != null) {
            return new SearchLogoResult(new IllegalStateException(prefix.concat(str)));
        }
        return response;
    }

    public SearchLogoValidator(ValueSerializer serializer, int i) {
        super(serializer, i);
    }
}
