/*
 * Turns a text description into a string against a Context: a Resource is looked up by id, a
 * StringResource is formatted with its resolved arguments, and a RawText is converted from its
 * CharSequence.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class LocalizedText {
    public final String resolve(Context context) {
        if (this instanceof Resource) {
            String string = context.getString(((Resource) this).resId);
            return string;
        } else if (this instanceof StringResource) {
            StringResource stringResource = (StringResource) this;

            Object[] args = stringResource.args;
            ArrayList<Object> resolved = new ArrayList<>(args.length);
            for (Object arg : args) {
                // Nested texts are resolved before being used as format arguments.
                if (arg instanceof LocalizedText) {
                    arg = ((LocalizedText) arg).resolve(context);
                }
                resolved.add(arg);
            }

            Object[] array = resolved.toArray(new Object[0]);
            // Arguments keep their order, e.g. args ("A", a nested text resolving to "B") are
            // formatted as ("A", "B").
            String string = context.getString(stringResource.resId, Arrays.copyOf(array, array.length));
            return string;
        } else if (this instanceof RawText) {
            CharSequence text = ((RawText) this).text;
            String value;
            if (text != null) {
                value = text.toString();
            } else {
                value = null;
            }

            // A null raw text yields the empty string, never null.
            String string = "";
            if (value != null) {
                string = value;
            }

            return string;
        } else {
            // Any other subtype reaches ErrorLogger.unreachable; null is returned only if that
            // call returns.
            ErrorLogger.unreachable();
            return null;
        }
    }
}
