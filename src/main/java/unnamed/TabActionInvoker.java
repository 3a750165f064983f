/*
 * Deferred tab action bound to one controller and one tab item, passing the item's tabId. Kind 0
 * selects the tab, and any other kind calls updateTab with true. Both paths return Unit.
 */
package unnamed;

public final class TabActionInvoker implements NoArgFunction {
    public final int kind;
    public final TabItem tabItem;
    public final TabController controller;

    public TabActionInvoker(TabController controller, TabItem tabItem, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.tabItem = tabItem;
    }

    @Override
    public final Object invoke() {
        TabItem tabItem = this.tabItem;
        TabController controller = this.controller;
        switch (this.kind) {
            case 0:
                controller.selectTab(tabItem.tabId);
                return KotlinUnit.INSTANCE;

            default:
                controller.updateTab(tabItem.tabId, true);
                return KotlinUnit.INSTANCE;
        }
    }
}
