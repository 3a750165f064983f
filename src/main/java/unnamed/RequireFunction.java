/*
 * Script function named "require" that evaluates its single argument to a string name and returns
 * the API object for it. A cached function is returned first; otherwise the matching Callable
 * factory is called, and ScriptValue.UNDEFINED is returned when no factory exists for the name.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends ScriptFunction {

    public final HashMap cache = new HashMap();

    public final DataHandler implementations;

    public RequireFunction(DataHandler implementations) {
        super("require");
        this.implementations = implementations;
    }

    @Override
    public final ScriptValue execute(CookieRepository context, List list) {
        // Checks the argument count against 1 before the first argument is read.
        ArgumentChecks.requireCount(1, "require", list);
        ScriptValue value = ((Interpreter) context.interpreter).evaluate(context, (ScriptValue) list.get(0));
        String stringValue = value.asString();
        HashMap implMap = (HashMap) this.implementations.factories;
        HashMap<String, ScriptFunction> cacheMap = this.cache;

        if (cacheMap.containsKey(stringValue)) {
            return (ScriptValue) cacheMap.get(stringValue);
        }

        ScriptValue apiResult;
        if (implMap.containsKey(stringValue)) {
            Callable factory = (Callable) implMap.get(stringValue);
            try {
                apiResult = (ScriptValue) factory.call();
            } catch (Exception e) {
                Dispatcher4.reportError(StringConcat.concat("Failed to create API implementation: ", stringValue));
                return null;
            }
        } else {
            apiResult = ScriptValue.UNDEFINED;
        }

        // Only ScriptFunction results are cached, so a name whose factory returns any other value
        // runs its factory on every require.
        if (apiResult instanceof ScriptFunction) {
            cacheMap.put(stringValue, (ScriptFunction) apiResult);
        }

        return apiResult;
    }
}
