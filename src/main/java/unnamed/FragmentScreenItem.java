/*
 * Abstract ScreenItemBase subclass whose constructor forwards its androidx.fragment.app.o and its
 * string.
 */
package unnamed;

public abstract class FragmentScreenItem extends ScreenItemBase {
    public FragmentScreenItem(androidx.fragment.app.o oVar, String str) {
        super(oVar, str);
    }
}
