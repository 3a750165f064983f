/*
 * Implements Navigator on top of a Router. reset and popBack wrap the matching action in a
 * RouteEvent and send it through onEvent, which dispatches it to the router. Adding, grouping,
 * removing and clearing routes go to static helper classes, with this navigator passed in.
 */
package unnamed;

public final class RouterNavigator implements Navigator, EventListener2 {
	public final Router router;

	public RouterNavigator(Router router) {
		this.router = router;
	}

	@Override
	public final Router getRouter() {
		return router;
	}

	@Override
	public void reset() {
		onEvent(new RouteEvent(new ResetAction()));
	}

	@Override
	public void addRoute(String route, RouteHandler handler) {
		NavigatorDefaults.addRoute(this, route, handler);
	}

	@Override
	public Navigator copy() {
		// copy does not share the current router; it builds a new Router(1).
		return new RouterNavigator(new Router(1));
	}

	@Override
	public void addRouteGroup(RouteHandler[] routes, RouteHandler handler) {
		NavigatorDefaults.addRouteGroup(this, routes, handler);
	}

	@Override
	public void removeRoute(String route) {
		NavigatorDefaults.removeRoute(this, route);
	}

	@Override
	public void popBack() {
		onEvent(new RouteEvent(new PopBackAction()));
	}

	@Override
	public void onEvent(ThemeProvider event) {
		router.dispatch(event);
	}

	@Override
	public void clearAll() {
		NavigatorCommands.clearAll(this, PaddingMode.ZERO);
	}
}
