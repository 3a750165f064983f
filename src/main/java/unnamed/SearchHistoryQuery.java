package unnamed;

/**
 * The special search history's queries on value: the code search history (historyCode, kinds 1-3) and the flower search history
 * (historyFlower, kinds 26-27).
 * Moved out of DbOperationFunction, where R8 had merged it with unrelated callbacks (its kinds keep their numbers; the bodies are
 * unchanged). kind picks the branch; value is its string argument.
 */
public final class SearchHistoryQuery implements s97 {
    public final int kind;
    public final String value;

    /**
     * The argument order (value, kind) is the reverse of the field order, so callers must pass the
     * string first.
     */
    public SearchHistoryQuery(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        String value = this.value;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        // The expected type of input depends on kind. Passing the wrong type throws
        // ClassCastException at the cast.
        switch (kind) {
            case 1:
                Cursorable cursorable = (Cursorable) input;
                cursorable.getClass();
                // Removes only rows with a timestamp strictly before value. Rows equal to value
                // are kept, and case 2 is the mirror image.
                SqliteStatement prepare = cursorable.query("DELETE FROM historyCode WHERE _id IN (SELECT _id FROM historyCode WHERE timestamp < ?)");
                try {
                    prepare.bindText(1, value);
                    prepare.step();
                    return kotlinUnit;
                } finally {
                    prepare.close();
                }
            case 2:
                Cursorable cursorable2 = (Cursorable) input;
                cursorable2.getClass();
                SqliteStatement prepare2 = cursorable2.query("DELETE FROM historyCode WHERE _id IN (SELECT _id FROM historyCode WHERE timestamp > ?)");
                try {
                    prepare2.bindText(1, value);
                    prepare2.step();
                    return kotlinUnit;
                } finally {
                    prepare2.close();
                }
            case 3:
                Cursorable cursorable3 = (Cursorable) input;
                cursorable3.getClass();
                // EXISTS always yields exactly one row holding 0 or 1. A false step is still
                // treated as "not found".
                SqliteStatement prepare3 = cursorable3.query("SELECT EXISTS (SELECT * FROM historyCode WHERE data = ?)");
                try {
                    prepare3.bindText(1, value);
                    boolean exists = false;
                    if (prepare3.step()) {
                        int flag = (int) prepare3.getLong(0);
                        if (flag != 0) {
                            exists = true;
                        }
                    }
                    return Boolean.valueOf(exists);
                } finally {
                    prepare3.close();
                }
            case 26:
                Cursorable cursorable9 = (Cursorable) input;
                cursorable9.getClass();
                // Same as case 1 but on historyFlower. Rows stamped exactly at value are kept.
                SqliteStatement prepare9 = cursorable9.query("DELETE FROM historyFlower WHERE _id IN (SELECT _id FROM historyFlower WHERE timestamp < ?)");
                try {
                    prepare9.bindText(1, value);
                    prepare9.step();
                    return kotlinUnit;
                } finally {
                    prepare9.close();
                }
            case 27:
                Cursorable cursorable10 = (Cursorable) input;
                cursorable10.getClass();
                SqliteStatement prepare10 = cursorable10.query("DELETE FROM historyFlower WHERE _id IN (SELECT _id FROM historyFlower WHERE timestamp > ?)");
                try {
                    prepare10.bindText(1, value);
                    prepare10.step();
                    return kotlinUnit;
                } finally {
                    prepare10.close();
                }
            default:
                // No builder passes another kind.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
