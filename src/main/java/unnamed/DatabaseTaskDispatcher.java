/*
 * Runs one of many small single-argument functions, chosen by an opcode fixed at construction,
 * through the single invoke entry point of the s97 interface. Most branches cast the argument to
 * the type that branch expects, null-check it with getClass and either return a field, run a SQL
 * statement through the argument's query method, call a Bindings helper, or just return
 * KotlinUnit.INSTANCE. Every SQL branch closes its statement in a finally block, so the statement
 * is released whether the rows are read fully or an exception escapes. Any exception, checked or
 * not, reaches the caller unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DatabaseTaskDispatcher implements s97 {

    /**
     * Read only by invoke; because it is final, one instance always runs the same branch, so
     * callers need a separate instance for each function.
     */
    public final int opcode;

    public DatabaseTaskDispatcher(int opcode) {
        this.opcode = opcode;
    }

    /**
     * The input's runtime type must match the branch; a mismatch raises ClassCastException, which
     * leaves through the catch and sneakyThrow as is. A null input makes getClass throw
     * NullPointerException in every branch that calls it.
     */
    @Override
    public Object invoke(Object input) {
        try {
            // Each opcode selects one single-argument function body.
            switch (opcode) {
                case 0: {
                    // Returns the holder's message field itself, with no copy and no conversion.
                    BotMessageHolderModel holder = (BotMessageHolderModel) input;
                    holder.getClass();
                    return holder.message;
                }
                case 1: {
                    ItemLinkWrapper wrapper = (ItemLinkWrapper) input;
                    wrapper.getClass();
                    return wrapper.link;
                }
                case 2: {
                    BotAnalysisMessageModel message = (BotAnalysisMessageModel) input;
                    message.getClass();
                    // An empty analyses iterable yields an empty list; an element that is not a
                    // Pair fails the cast in the loop.
                    Iterable analyses = (Iterable) message.analyses;
                    // Initial capacity comes from CollectionUtils.sizeOrDefault, with 10 passed as
                    // the fallback; this only sizes the list and does not limit it.
                    ArrayList keys = new ArrayList<>(CollectionUtils.sizeOrDefault(analyses, 10));
                    for (Pair pair : (Iterable<Pair>) analyses) {
                        // Keys are added in iteration order, so the result lines up one to one
                        // with the analyses as they were iterated.
                        keys.add(pair.getKey());
                    }
                    return keys;
                }
                case 3: {
                    // The node is null-checked and nothing else is done with it.
                    LayerNode node = (LayerNode) input;
                    node.getClass();
                    return KotlinUnit.INSTANCE;
                }
                case 4: {
                    LayerNode node = (LayerNode) input;
                    node.getClass();
                    return KotlinUnit.INSTANCE;
                }
                case 5: {
                    LayerNode node = (LayerNode) input;
                    node.getClass();
                    // Unlike the neighbouring LayerNode branches, this one passes the node to
                    // Bindings.update before returning unit.
                    Bindings.update(node);
                    return KotlinUnit.INSTANCE;
                }
                case 6: {
                    Cursorable cursorable = (Cursorable) input;
                    cursorable.getClass();
                    // Rows come newest date first; in SQLite, NULL dates sort after all non-null
                    // ones under DESC.
                    SqliteStatement statement = cursorable.query("SELECT * FROM history ORDER BY date DESC");
                    try {
                        // All column positions are resolved by name once, before the loop, so each
                        // row is read by index and the column order of SELECT * does not matter.
                        int indexId = ComposeUtils4.getColumnIndexOrThrow(statement, "_id");
                        int indexTitle = ComposeUtils4.getColumnIndexOrThrow(statement, "title");
                        int indexUrl = ComposeUtils4.getColumnIndexOrThrow(statement, "url");
                        int indexCreated = ComposeUtils4.getColumnIndexOrThrow(statement, "created");
                        int indexDate = ComposeUtils4.getColumnIndexOrThrow(statement, "date");
                        int indexVisits = ComposeUtils4.getColumnIndexOrThrow(statement, "visits");
                        int indexUserEntered = ComposeUtils4.getColumnIndexOrThrow(statement, "user_entered");
                        List<BrowserHistoryItem> result = new ArrayList<>();
                        while (statement.step()) {
                            // Nullable columns are checked with isNull first, so an SQL NULL
                            // becomes a Java null rather than a zero or an empty value.
                            Long id = statement.isNull(indexId) ? null : statement.getLong(indexId);
                            String title = statement.isNull(indexTitle) ? null : statement.getText(indexTitle);
                            // The url is read with getText and no isNull check, unlike title.
                            String url = statement.getText(indexUrl);
                            Long created = statement.isNull(indexCreated) ? null : statement.getLong(indexCreated);
                            Long date = statement.isNull(indexDate) ? null : statement.getLong(indexDate);
                            // visits is read as a long and narrowed to int, which keeps only the
                            // low 32 bits.
                            int visits = (int) statement.getLong(indexVisits);
                            Integer numEntered = statement.isNull(indexUserEntered) ? null : (int) statement.getLong(indexUserEntered);
                            // Three states are kept: NULL stays null, 0 maps to false and any
                            // other value maps to true, so a stored 2 gives true.
                            Boolean userEntered = numEntered == null ? null : numEntered != 0;
                            result.add(new BrowserHistoryItem(id, title, url, created, date, visits, userEntered));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    Cursorable cursorable = (Cursorable) input;
                    cursorable.getClass();
                    // COUNT(*) yields one row, and getLong(0) reads its single column, narrowed to
                    // int.
                    SqliteStatement statement = cursorable.query("SELECT COUNT(*) FROM history");
                    try {
                        int result;
                        if (statement.step()) {
                            result = (int) statement.getLong(0);
                        } else {
                            result = 0;
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    Cursorable cursorable = (Cursorable) input;
                    cursorable.getClass();
                    // Reads the same query with the same column mapping as opcode 6, so both
                    // return equal lists for the same table contents.
                    SqliteStatement statement = cursorable.query("SELECT * FROM history ORDER BY date DESC");
                    try {
                        int indexId = ComposeUtils4.getColumnIndexOrThrow(statement, "_id");
                        int indexTitle = ComposeUtils4.getColumnIndexOrThrow(statement, "title");
                        int indexUrl = ComposeUtils4.getColumnIndexOrThrow(statement, "url");
                        int indexCreated = ComposeUtils4.getColumnIndexOrThrow(statement, "created");
                        int indexDate = ComposeUtils4.getColumnIndexOrThrow(statement, "date");
                        int indexVisits = ComposeUtils4.getColumnIndexOrThrow(statement, "visits");
                        int indexUserEntered = ComposeUtils4.getColumnIndexOrThrow(statement, "user_entered");
                        List<BrowserHistoryItem> result = new ArrayList<>();
                        while (statement.step()) {
                            Long id = statement.isNull(indexId) ? null : statement.getLong(indexId);
                            String title = statement.isNull(indexTitle) ? null : statement.getText(indexTitle);
                            String url = statement.getText(indexUrl);
                            Long created = statement.isNull(indexCreated) ? null : statement.getLong(indexCreated);
                            Long date = statement.isNull(indexDate) ? null : statement.getLong(indexDate);
                            int visits = (int) statement.getLong(indexVisits);
                            Integer numEntered = statement.isNull(indexUserEntered) ? null : (int) statement.getLong(indexUserEntered);
                            Boolean userEntered = numEntered == null ? null : numEntered != 0;
                            result.add(new BrowserHistoryItem(id, title, url, created, date, visits, userEntered));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    Cursorable cursorable = (Cursorable) input;
                    cursorable.getClass();
                    // The DELETE runs through the same query-and-step path as a SELECT; one step
                    // executes it, and there are no rows to read.
                    SqliteStatement statement = cursorable.query("DELETE FROM history");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // Unit is returned only after the finally block has closed the statement; if
                    // step throws, its exception propagates instead.
                    return KotlinUnit.INSTANCE;
                }
                case 10: {
                    LayerNode node = (LayerNode) input;
                    node.getClass();
                    return KotlinUnit.INSTANCE;
                }
                case 11: {
                    Value2 dependency = (Value2) input;
                    dependency.getClass();
                    return KotlinUnit.INSTANCE;
                }
                case 12: {
                    ScopedProvider2 provider = (ScopedProvider2) input;
                    provider.getClass();
                    // Returns a boxed Boolean true, not unit, for any non-null provider.
                    return true;
                }
                case 13: {
                    LayerNode node = (LayerNode) input;
                    node.getClass();
                    // Opcodes 13 and 14 differ only in the value given to Bindings.setFraction,
                    // 0.0f here and 1.0f below.
                    Bindings.setFraction(node, 0.0f);
                    return KotlinUnit.INSTANCE;
                }
                case 14: {
                    LayerNode node = (LayerNode) input;
                    node.getClass();
                    Bindings.setFraction(node, 1.0f);
                    return KotlinUnit.INSTANCE;
                }
                case 15: {
                    LayerNode node = (LayerNode) input;
                    node.getClass();
                    return KotlinUnit.INSTANCE;
                }
                case 16: {
                    LayerNode node = (LayerNode) input;
                    node.getClass();
                    return KotlinUnit.INSTANCE;
                }
                case 17: {
                    Cursorable cursorable = (Cursorable) input;
                    cursorable.getClass();
                    // Clears every row of draft_post, with the same close-in-finally rule as the
                    // history delete.
                    SqliteStatement statement = cursorable.query("DELETE FROM draft_post");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return KotlinUnit.INSTANCE;
                }
                case 18: {
                    Cursorable cursorable = (Cursorable) input;
                    cursorable.getClass();
                    // There is no ORDER BY, so the draft list follows whatever order the query
                    // yields.
                    SqliteStatement statement = cursorable.query("SELECT * FROM draft_post");
                    try {
                        // id, editor_type, content_text and attachment_type are read without
                        // isNull checks; the other four text columns may come back as null.
                        int indexId = ComposeUtils4.getColumnIndexOrThrow(statement, "id");
                        int indexType = ComposeUtils4.getColumnIndexOrThrow(statement, "editor_type");
                        int indexParent = ComposeUtils4.getColumnIndexOrThrow(statement, "parent_post_id");
                        int indexContent = ComposeUtils4.getColumnIndexOrThrow(statement, "content_text");
                        int indexAttType = ComposeUtils4.getColumnIndexOrThrow(statement, "attachment_type");
                        int indexAttData = ComposeUtils4.getColumnIndexOrThrow(statement, "attachment_data");
                        int indexTopicId = ComposeUtils4.getColumnIndexOrThrow(statement, "topic_id");
                        int indexTopicName = ComposeUtils4.getColumnIndexOrThrow(statement, "topic_name");
                        int indexAi = ComposeUtils4.getColumnIndexOrThrow(statement, "is_ai_content");
                        int indexPaid = ComposeUtils4.getColumnIndexOrThrow(statement, "has_paid_promotion");
                        int indexCreated = ComposeUtils4.getColumnIndexOrThrow(statement, "created_at");
                        int indexUpdated = ComposeUtils4.getColumnIndexOrThrow(statement, "updated_at");
                        List<CommunityDraftPostDatabaseModel> result = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(indexId);
                            String editorType = statement.getText(indexType);
                            String parentId = statement.isNull(indexParent) ? null : statement.getText(indexParent);
                            String contentText = statement.getText(indexContent);
                            String attachmentType = statement.getText(indexAttType);
                            String attachmentData = statement.isNull(indexAttData) ? null : statement.getText(indexAttData);
                            String topicId = statement.isNull(indexTopicId) ? null : statement.getText(indexTopicId);
                            String topicName = statement.isNull(indexTopicName) ? null : statement.getText(indexTopicName);
                            // Both flags are strict booleans: 0 gives false, and any non-zero
                            // value such as 1 gives true.
                            boolean isAi = (int) statement.getLong(indexAi) != 0;
                            boolean hasPaid = (int) statement.getLong(indexPaid) != 0;
                            // The timestamps are kept as primitive longs exactly as stored, with
                            // no unit conversion.
                            long createdAt = statement.getLong(indexCreated);
                            long updatedAt = statement.getLong(indexUpdated);
                            result.add(new CommunityDraftPostDatabaseModel(id, editorType, parentId, contentText, attachmentType, attachmentData, topicId, topicName, isAi, hasPaid, createdAt, updatedAt));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 19: {
                    SocialProvider provider = (SocialProvider) input;
                    provider.getClass();
                    return KotlinUnit.INSTANCE;
                }
                case 20: {
                    Identifiable identifiable = (Identifiable) input;
                    identifiable.getClass();
                    // Joins the runtime class's simple name, an underscore and the id. It uses the
                    // concrete class rather than the declared interface, so two subclasses with
                    // equal ids give different strings.
                    return StringConcat.of(identifiable.getClass().getSimpleName(), "_", identifiable.getId());
                }
                case 21: {
                    String message = (String) input;
                    message.getClass();
                    return KotlinUnit.INSTANCE;
                }
                case 22: {
                    Cursorable cursorable = (Cursorable) input;
                    cursorable.getClass();
                    SqliteStatement statement = cursorable.query("DELETE FROM historyKeyword");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return KotlinUnit.INSTANCE;
                }
                case 23: {
                    // No getClass call is made here, so a null input passes the cast and this
                    // branch still returns unit.
                    Size4 size = (Size4) input;
                    return KotlinUnit.INSTANCE;
                }
                case 24: {
                    Decorator inserter = (Decorator) input;
                    inserter.getClass();
                    return KotlinUnit.INSTANCE;
                }
                case 25: {
                    Decorator inserter = (Decorator) input;
                    inserter.getClass();
                    return KotlinUnit.INSTANCE;
                }
                case 26: {
                    ContentReceiver receiver = (ContentReceiver) input;
                    receiver.getClass();
                    return KotlinUnit.INSTANCE;
                }
                case 27: {
                    ModifierHolder holder = (ModifierHolder) input;
                    holder.getClass();
                    return KotlinUnit.INSTANCE;
                }
                case 28: {
                    DeleteEvent event = (DeleteEvent) input;
                    event.getClass();
                    return KotlinUnit.INSTANCE;
                }
                // Catches every opcode outside 0 to 28, including negative ones, and treats the
                // input as a String.
                default: {
                    String id = (String) input;
                    id.getClass();
                    return KotlinUnit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw in front of the call lets the compiler see
            // that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the callees without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so javac requires no throws clause,
        // while at run time the original exception object is thrown unwrapped.
        throw (T) thrown;
    }
}
