/*
 * Binder interface with one callback that delivers an AdInfo2 result.
 */
package unnamed;

import android.os.IInterface;

public interface IResultCallback extends IInterface {
    void onResult(AdInfo2 response);
}
