/*
 * Handles a browser menu item click for a bottom sheet fragment. It tells the fragment's browser
 * controller that a menu item was clicked, then hands the item back as a fragment result. Both
 * variants take the same steps, so the variant value does not change the outcome.
 */
package unnamed;

import android.os.Bundle;

import net.daum.android.daum.browser.BrowserMenuItem;

public final class MenuItemClickListener2 implements UnaryInvoker {
    public final int variant;
    public final BrowserMenuBottomSheetFragment fragment;

    public MenuItemClickListener2(BrowserMenuBottomSheetFragment browserMenuBottomSheetFragment, int i) {
        this.variant = i;
        this.fragment = browserMenuBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        BrowserMenuBottomSheetFragment browserMenuBottomSheetFragment = this.fragment;
        BrowserMenuItem browserMenuItem = (BrowserMenuItem) obj;
        switch (this.variant) {
            case 0:
                // A null item throws NullPointerException before the controller is notified.
                browserMenuItem.getClass();
                ((BrowserController) browserMenuBottomSheetFragment.viewModel.getValue()).onMenuItemClicked();
                Bundle bundle = new Bundle();
                bundle.putParcelable("browser_menu_item", browserMenuItem);
                // The item travels under "browser_menu_item" in a result keyed
                // "menu_item_request_key"; a listener needs both keys to receive it.
                AndroidUtils.setFragmentResult(bundle, browserMenuBottomSheetFragment, "menu_item_request_key");
                return kotlinUnit;
            default:
                browserMenuItem.getClass();
                ((BrowserController) browserMenuBottomSheetFragment.viewModel.getValue()).onMenuItemClicked();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("browser_menu_item", browserMenuItem);
                AndroidUtils.setFragmentResult(bundle2, browserMenuBottomSheetFragment, "menu_item_request_key");
                return kotlinUnit;
        }
    }
}
