/*
 * Interface for script runtime values. Each value can be dereferenced, converted to a boolean,
 * number or string, iterated, or asked to run a named method with a module and argument list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
    DefaultValue DEFAULT_VALUE = new DefaultValue();
    NullValue UNDEFINED_VALUE = new NullValue();
    /**
     * Shared SignalValue instances named continue, break and return.
     */
    SignalValue CONTINUE_SIGNAL = new SignalValue("continue");
    SignalValue BREAK_SIGNAL = new SignalValue("break");
    SignalValue RETURN_SIGNAL = new SignalValue("return");
    BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
    BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    StringValue EMPTY_STRING_VALUE = new StringValue("");

    ScriptValue deref();

    Boolean asBool();

    Double asNumber();

    ScriptValue callMethod(String name, CookieRepository module, ArrayList args);

    String asString();

    Iterator iterator2();
}
