/*
 * Holds the sign-in client key; the static block builds profile and email Scope objects without
 * keeping them.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final SignInClientKey KEY = new SignInClientKey(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
