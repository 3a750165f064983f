/*
 * Writes a stored string list into an AdRequestBundles target, choosing the bundle and the key by
 * the type code given at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class AdTypesBundleAction implements BundleConsumer {
    public final int type;
    public final ArrayList list;

    public AdTypesBundleAction(int type, ArrayList list) {
        super();
        this.type = type;
        this.list = list;
    }

    private final void ignore(Object target) {}

    @Override
    public final void applyAdTypes(Object target) {
        switch(this.type) {
            case 0: {
                ((AdRequestBundles)target).extraBundle.putStringArrayList("ad_types", this.list);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void applyPermissions(Object target) {
        int type = this.type;
        ArrayList list = this.list;
        switch(type) {
            case 0: {
                ((AdRequestBundles)target).mainBundle.putStringArrayList("ad_types", list);
                return;
            }
            // Any non-zero type writes the list under "android_permissions" in the main bundle
            // through BundleUtils.
            default: {
                BundleUtils.putStringList(((AdRequestBundles)target).mainBundle, "android_permissions", list);
            }
        }
    }
}
