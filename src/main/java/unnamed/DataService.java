/*
 * Declares an Android interface that exposes a list of items and a name.
 */
package unnamed;

import android.os.IInterface;

import java.util.ArrayList;

public interface DataService extends IInterface {
    ArrayList getItems();

    String getName();
}
