/*
 * Tab event listener that forwards page selection to a PageSelectionHandler and ignores changes to
 * scroll enablement.
 */
package unnamed;

public final class DelegatingListener implements TabEventListener {
   public final PageSelectionHandler handler;

   public DelegatingListener(PageSelectionHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onPageSelected(int page) {
      this.handler.onPageSelected(page);
   }

   @Override
   public final void onScrollEnabledChanged(boolean enabled) {
   }
}
