package unnamed;

/**
 * The community database's queries on value: the editor's draft post (draft_post, kinds 4-5) and the keyword, recent topic and
 * source keyword histories (kinds 6-8).
 * Moved out of DbOperationFunction, where R8 had merged it with unrelated callbacks (its kinds keep their numbers; the bodies are
 * unchanged). kind picks the branch; value is its string argument.
 */
public final class CommunityDatabaseQuery implements s97 {
    public final int kind;
    public final String value;

    /**
     * The argument order (value, kind) is the reverse of the field order, so callers must pass the
     * string first.
     */
    public CommunityDatabaseQuery(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        Object draft = null;
        int kind = this.kind;
        String topicName = null;
        String value = this.value;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        // The expected type of input depends on kind. Passing the wrong type throws
        // ClassCastException at the cast.
        switch (kind) {
            case 4:
                Cursorable cursorable4 = (Cursorable) input;
                cursorable4.getClass();
                // id is bound as text. At most one row is read, and null is returned when no draft
                // matches.
                SqliteStatement prepare4 = cursorable4.query("SELECT * FROM draft_post WHERE id = ?");
                try {
                    prepare4.bindText(1, value);
                    // Column indices are looked up before step, so a missing column throws before
                    // any row is read.
                    int columnIndexOrThrow = ComposeUtils4.getColumnIndexOrThrow(prepare4, "id");
                    int columnIndexOrThrow2 = ComposeUtils4.getColumnIndexOrThrow(prepare4, "editor_type");
                    int columnIndexOrThrow3 = ComposeUtils4.getColumnIndexOrThrow(prepare4, "parent_post_id");
                    int columnIndexOrThrow4 = ComposeUtils4.getColumnIndexOrThrow(prepare4, "content_text");
                    int columnIndexOrThrow5 = ComposeUtils4.getColumnIndexOrThrow(prepare4, "attachment_type");
                    int columnIndexOrThrow6 = ComposeUtils4.getColumnIndexOrThrow(prepare4, "attachment_data");
                    int columnIndexOrThrow7 = ComposeUtils4.getColumnIndexOrThrow(prepare4, "topic_id");
                    int columnIndexOrThrow8 = ComposeUtils4.getColumnIndexOrThrow(prepare4, "topic_name");
                    int columnIndexOrThrow9 = ComposeUtils4.getColumnIndexOrThrow(prepare4, "is_ai_content");
                    int columnIndexOrThrow10 = ComposeUtils4.getColumnIndexOrThrow(prepare4, "has_paid_promotion");
                    int columnIndexOrThrow11 = ComposeUtils4.getColumnIndexOrThrow(prepare4, "created_at");
                    int columnIndexOrThrow12 = ComposeUtils4.getColumnIndexOrThrow(prepare4, "updated_at");
                    if (prepare4.step()) {
                        String text = prepare4.getText(columnIndexOrThrow);
                        String text2 = prepare4.getText(columnIndexOrThrow2);
                        // Only parent_post_id, attachment_data, topic_id and topic_name are read
                        // as nullable. The other text columns are read directly.
                        String text3 = prepare4.isNull(columnIndexOrThrow3) ? null : prepare4.getText(columnIndexOrThrow3);
                        String text4 = prepare4.getText(columnIndexOrThrow4);
                        String text5 = prepare4.getText(columnIndexOrThrow5);
                        String text6 = prepare4.isNull(columnIndexOrThrow6) ? null : prepare4.getText(columnIndexOrThrow6);
                        String text7 = prepare4.isNull(columnIndexOrThrow7) ? null : prepare4.getText(columnIndexOrThrow7);
                        if (!prepare4.isNull(columnIndexOrThrow8)) {
                            topicName = prepare4.getText(columnIndexOrThrow8);
                        }
                        // The two flag columns are stored as integers, and 0 reads as false. The
                        // timestamps are passed through as raw longs.
                        draft = new CommunityDraftPostDatabaseModel(text, text2, text3, text4, text5, text6, text7, topicName, ((int) prepare4.getLong(columnIndexOrThrow9)) != 0, ((int) prepare4.getLong(columnIndexOrThrow10)) != 0, prepare4.getLong(columnIndexOrThrow11), prepare4.getLong(columnIndexOrThrow12));
                    }
                    return draft;
                } finally {
                    prepare4.close();
                }
            case 5:
                Cursorable cursorable5 = (Cursorable) input;
                cursorable5.getClass();
                SqliteStatement prepare5 = cursorable5.query("DELETE FROM draft_post WHERE id = ?");
                try {
                    prepare5.bindText(1, value);
                    prepare5.step();
                    return kotlinUnit;
                } finally {
                    prepare5.close();
                }
            case 6:
                Cursorable cursorable6 = (Cursorable) input;
                cursorable6.getClass();
                SqliteStatement prepare6 = cursorable6.query("DELETE FROM historyKeyword WHERE keyword = ?");
                try {
                    prepare6.bindText(1, value);
                    prepare6.step();
                    // Returns how many rows this delete removed, 0 when the keyword was not
                    // present. The count is read right after step, before the statement closes.
                    return Integer.valueOf(DatabaseUtil.countChanges(cursorable6));
                } finally {
                    prepare6.close();
                }
            case 7:
                Cursorable cursorable7 = (Cursorable) input;
                cursorable7.getClass();
                SqliteStatement prepare7 = cursorable7.query("DELETE FROM recentTopic WHERE name = ?");
                try {
                    prepare7.bindText(1, value);
                    prepare7.step();
                    return Integer.valueOf(DatabaseUtil.countChanges(cursorable7));
                } finally {
                    prepare7.close();
                }
            case 8:
                Cursorable cursorable8 = (Cursorable) input;
                cursorable8.getClass();
                SqliteStatement prepare8 = cursorable8.query("DELETE FROM sourceKeyword WHERE keyword = ?");
                try {
                    prepare8.bindText(1, value);
                    prepare8.step();
                    return Integer.valueOf(DatabaseUtil.countChanges(cursorable8));
                } finally {
                    prepare8.close();
                }
            default:
                // No builder passes another kind.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
