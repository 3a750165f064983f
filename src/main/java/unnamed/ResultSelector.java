/*
 * Selector that resolves to a fixed value chosen by kind and ignores both arguments.
 */
package unnamed;

import java.util.List;

public final class ResultSelector extends SelectorBase {
    public final int kind;

    public ResultSelector(String name, int kind) {
        super(name);
        this.kind = kind;
    }

    @Override
    public final ScriptValue resolve(CookieRepository repository, List list) {
        int kind = this.kind;
        // Kind 0 gives the number zero, and kinds 2 and 3 give this selector. Every other kind, 1
        // included, gives UNDEFINED.
        if (kind == 0) {
            return new ScriptNumber(0.0);
        }
        UndefinedValue undefined = ScriptValue.UNDEFINED;
        if (kind != 1) {
            if (kind == 2 || kind == 3) {
                return this;
            }
            return undefined;
        }
        return undefined;
    }
}
