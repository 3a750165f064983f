/*
 * Navigation graph builder that registers routes or route groups and can copy itself.
 */
package unnamed;

public interface Navigator extends BaseNavigator {
    Router getRouter();

    void addRoute(String route, UnaryFunction builder);

    Navigator copy();

    void addRouteGroup(UnaryFunction[] routes, UnaryFunction groupBuilder);
}
