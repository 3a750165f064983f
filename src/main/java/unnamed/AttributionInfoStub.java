/*
 * Server side of a binder interface. asInterface returns null for a null binder, the in-process
 * object when the binder has one, or else a proxy. onTransact answers code 2 with text and code 3
 * with entries.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AttributionInfoStub extends BaseBinderStub implements DataService {
    public static DataService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        if (queryLocalInterface instanceof DataService) {
            return (DataService) queryLocalInterface;
        }
        return new AttributionInfoProxy(iBinder);
    }

    public AttributionInfoStub(String str) {
        super(str);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Unknown codes return false; each handled code writes the no-exception header before its
        // payload, which the reading side checks first.
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            AttributionInfoImpl info = (AttributionInfoImpl) this;
            parcel2.writeNoException();
            parcel2.writeList(info.entries);
        } else {
            AttributionInfoImpl info = (AttributionInfoImpl) this;
            parcel2.writeNoException();
            parcel2.writeString(info.text);
        }
        return true;
    }
}
