/*
 * Routes a y8b error or a success value to a lzk target, tagging each call with tag. kind fixes
 * the expected success type: 0 expects tvj, 1 wbk, any other value eck.
 */
package unnamed;

public final class ResultForwarder extends d0n {
    public final int kind;
    public final String key;
    public final String tag;
    public final lzk target;

    public ResultForwarder(lzk target, String key, String tag, int kind) {
        super();
        this.kind = kind;
        this.key = key;
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void k(y8b error) {
        // Every kind converts the error with lzk.Z3 and passes it to a4 with the tag; key is not
        // used here.
        int kind = this.kind;
        String tag = this.tag;
        lzk target = this.target;
        switch (kind) {
            case 0:
                target.a4(lzk.Z3(error), tag);
                return;
            case 1:
                target.a4(lzk.Z3(error), tag);
                return;
            default:
                target.a4(lzk.Z3(error), tag);
                return;
        }
    }

    @Override
    public final void l(Object result) {
        // The cast follows kind, so a result of another type throws ClassCastException.
        int kind = this.kind;
        lzk target = this.target;
        String tag = this.tag;
        switch (kind) {
            case 0:
                target.W3((tvj) result, this.key, tag);
                return;
            case 1:
                target.W3((wbk) result, this.key, tag);
                return;
            default:
                target.W3((eck) result, this.key, tag);
                return;
        }
    }
}
