/*
 * Forwards a click to a TnkAdMyMenu: position 0 calls the static TnkAdMyMenu.a(menu, view), and
 * any other value calls menu.a(view).
 */
package unnamed;

import android.view.View;

import com.tnkfactory.ad.basic.TnkAdMyMenu;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Acts only as a branch selector in onClick.
     */
    public final int position;

    public MenuClickListener(TnkAdMyMenu menu, int position) {
        this.position = position;
        this.menu = menu;
    }

    public final TnkAdMyMenu menu;
    @Override
    public final void onClick(View view) {
        int position = this.position;
        TnkAdMyMenu menu = this.menu;
        switch (position) {
            case 0:
                TnkAdMyMenu.a(menu, view);
                break;
            default:
                menu.a(view);
                break;
        }
    }
}
