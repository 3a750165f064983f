/*
 * Script-level plain object backed by a HashMap from property names to ScriptValues. It answers
 * conversions the way a generic object does: always true, NaN as a number, and "[object Object]"
 * as a string. Looking up an absent name returns ScriptValue.DEFAULT_VALUE, and storing null
 * removes the name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class JsObject implements ScriptObject, ScriptValue {
    public final HashMap properties = new HashMap();

    @Override
    public final Iterator iterator2() {
        return new KeyIterator(properties.keySet().iterator());
    }

    @Override
    public final ScriptValue unwrap() {
        JsObject copy = new JsObject();
        for (Map.Entry entry : (Set<Map.Entry>) this.properties.entrySet()) {
            // Values that are themselves ScriptObjects are copied by reference, so nested objects
            // stay shared between the original and the copy. Every other value goes through its
            // own unwrap.
            if (entry.getValue() instanceof ScriptObject) {
                copy.properties.put((String) entry.getKey(), (ScriptValue) entry.getValue());
            } else {
                copy.properties.put((String) entry.getKey(), ((ScriptValue) entry.getValue()).unwrap());
            }
        }
        return copy;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public ScriptValue callMethod(String str, CookieRepository scope, ArrayList arguments) {
        // Only "toString" is answered here, and it uses the brace-form text from toString() rather
        // than asString(). Any other name goes to ObjectMethods.call, with the name wrapped as a
        // ScriptString.
        return "toString".equals(str) ? new ScriptString(toString()) : ObjectMethods.call(this, new ScriptString(str), scope, arguments);
    }

    @Override
    public final Double asDouble() {
        return Double.NaN;
    }

    @Override
    public final ScriptValue getProperty(String str) {
        return this.properties.containsKey(str) ? (ScriptValue) this.properties.get(str) : ScriptValue.DEFAULT_VALUE;
    }

    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof JsObject)) {
            return false;
        }


        JsObject other = (JsObject) obj;
        // Equality and hashCode depend only on the property map. Two objects with the same entries
        // are therefore equal, and changing a property changes the hash.
        return this.properties.equals(other.properties);

    }

    @Override
    public final boolean hasProperty(String str) {
        return this.properties.containsKey(str);
    }

    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final void setProperty(String str, ScriptValue value) {
        if (value == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, value);
        }
    }

    public final String toString() {

        StringBuilder sb = new StringBuilder("{");

        if (!this.properties.isEmpty()) {
            for (Object key : this.properties.keySet()) {
                String str = (String) key;
                // Each entry is written with a trailing comma, and the last comma is removed
                // afterwards. For example, entries a→x and b→y give "{a: x,b: y}", and an empty
                // map skips this block and gives "{}". Entry order follows HashMap iteration, not
                // insertion.
                sb.append(String.format("%s: %s,", str, this.properties.get(str)));
            }
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        sb.append("}");

        return sb.toString();
    }

    @Override
    public final String asString() {
        return "[object Object]";
    }

}
