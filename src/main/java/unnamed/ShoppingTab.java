/*
 * Defines the shopping tab's shared tracking instance with request path "shoppingtab", a display
 * label and DefaultSource. getScreenName returns ROUTE, not the constructor's screenName argument.
 */
package unnamed;

public final class ShoppingTab extends TabTrackingBase {

    public static final ShoppingTab SHOPPING_TAB = new ShoppingTab(
            "shoppingtab"
            , "쇼핑"
            , DefaultSource.INSTANCE
    );

    @Override
    public final String getScreenName() {
        return ROUTE;
    }

    public ShoppingTab(String tabReqPath, String screenName, EventSource eventSource) {
        super(tabReqPath, screenName, eventSource);
    }

    public static final String ROUTE = "shopping_main";

}
