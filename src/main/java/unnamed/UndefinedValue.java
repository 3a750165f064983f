/*
 * Script value representing undefined. It has no iterator, unwraps to the shared default value,
 * reads as false, NaN and the text "undefined", and throws on any method call. Every
 * UndefinedValue equals every other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements ScriptValue {

    @Override // unnamed.ScriptValue
    public final Iterator iterator2() {
        return null;
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue unwrap() {
        return ScriptValue.DEFAULT_VALUE;
    }

    @Override // unnamed.ScriptValue
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue callMethod(String name, CookieRepository cookieRepository, ArrayList arguments) {
        // The message ends with the requested method name, so the failing call can be identified.
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }

    @Override // unnamed.ScriptValue
    public final Double asDouble() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || (other instanceof UndefinedValue);
    }

    @Override // unnamed.ScriptValue
    public final String asString() {
        return "undefined";
    }
}
