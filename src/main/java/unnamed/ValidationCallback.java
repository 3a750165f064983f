/*
 * Relays a share-validation outcome to callback. A non-null ValidationResult is converted through
 * kja.a, using config.b and the context, and passed as the result. If the conversion throws, that
 * exception is passed instead. A null result passes th through with a null value.
 */
package unnamed;

import android.content.Context;

import com.kakao.sdk.share.model.ValidationResult;

public final class ValidationCallback extends f10 {

    public final k25 callback;
    public final srf config;
    public final Context context;

    public ValidationCallback(k25 callback, srf config, Context context) {
        super(true);
        this.callback = callback;
        this.config = config;
        this.context = context;
    }

    @Override
    public final void b(Object obj, Throwable th) {
        ValidationResult validationResult = (ValidationResult) obj;
        k25 callback = this.callback;
        if (validationResult != null) {
            try {
                // The catch covers only kja.a and the first invoke, so an exception from
                // callback.invoke there leads to a second invoke carrying that error.
                callback.invoke(kja.a(config.b, context, validationResult), null);
            } catch (Throwable th2) {
                callback.invoke(null, th2);
            }
        } else {
            callback.invoke(null, th);
        }
    }
}
