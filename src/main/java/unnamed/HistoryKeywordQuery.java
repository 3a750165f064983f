/*
 * Packs one of four operations into a single Function1, chosen by kind and driven by the stored
 * query string and index. Kind 0 and the default branch query the historyKeyword table, using the
 * index as the row limit. Kind 1 rewrites an EditorUiState held in a StateHolder2, and kind 2
 * replaces one item in a VotingState's list. The two-argument constructor always selects kind 2,
 * while the three-argument one takes kind from its last argument. Any throwable from a branch
 * leaves invoke unchanged through rethrow.
 */
package unnamed;

import java.util.ArrayList;

import net.daum.android.daum.features.community.editor.EditorUiState;

public final class HistoryKeywordQuery implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, 2, or any other value for the substring search.
     */
    public final int kind;
    /**
     * Serves as the row LIMIT for the SQL branches and as the item position for kind 2.
     */
    public final int index;
    public final String query;

    public HistoryKeywordQuery(int index, String query) {
        this.kind = 2;
        this.index = index;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            int index = this.index;
            String query = this.query;
            switch (kind) {
                case 0: {
                    Cursorable cursorable = (Cursorable) obj;
                    // Prefix match: keyword must start with query, newest rows first.
                    SqliteStatement instance = cursorable.query("SELECT * FROM historyKeyword WHERE keyword LIKE ? || '%' ORDER BY timestamp DESC LIMIT ?");
                    ArrayList arrayList;
                    try {
                        instance.bindText(1, query);
                        // The index caps how many rows come back; for example, 5 yields at most
                        // five keywords.
                        instance.bindLong(2, index);
                        int keywordColumn = StatementColumns.getColumnIndex(instance, "keyword");
                        int timestampColumn = StatementColumns.getColumnIndex(instance, "timestamp");
                        arrayList = new ArrayList<>();
                        while (instance.step()) {
                            String text = instance.getText(keywordColumn);
                            long timestamp = instance.getLong(timestampColumn);
                            arrayList.add(new CommunityKeywordDatabaseModel(text, timestamp));
                        }
                    } finally {
                        // Closing in finally releases the statement even when a step or column
                        // read throws.
                        instance.close();
                    }
                    return arrayList;
                }
                case 1:
                    // Returns a copy of the holder's current EditorUiState, built through
                    // copy$default with query and index among its arguments.
                    return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).state,
                            null, null, null, null, null, null, null, query, index, null, null, null, false, false,
                            false, false, null, false, null, false, false, false, false, false, false, false, false,
                            false, null, false, null, null, null, -385, 1);
                case 2: {
                    VotingState votingState = (VotingState) obj;
                    // An index outside the item list returns the state unchanged rather than
                    // throwing.
                    if (index >= 0 && index < votingState.items.items.size()) {
                        ItemList2 itemList2 = votingState.items;
                        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(itemList2, 10));
                        int position = 0;
                        for (Object item : itemList2.items) {
                            int nextPosition = position + 1;
                            // position turns negative only after Integer.MAX_VALUE items, which
                            // throwIndexOverflow reports.
                            if (position < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            EditorBlock editorBlock = (EditorBlock) item;
                            // Only the block at index changes. For items [a, b, c] and index 1,
                            // the result is [a, EditorBlock(b.text, query), c].
                            if (position == index) {
                                String value = editorBlock.text;
                                editorBlock = new EditorBlock(value, query);
                            }
                            arrayList.add(editorBlock);
                            position = nextPosition;
                        }
                        // The rebuilt list goes into a copy of the state; the VotingState passed
                        // in is not modified here.
                        votingState = VotingState.copy$default(votingState, new ItemList2(arrayList), 0, 2);
                    }
                    return votingState;
                }
                default: {
                    Cursorable cursorable2 = (Cursorable) obj;
                    // Substring match: query may appear anywhere in keyword.
                    SqliteStatement instance2 = cursorable2.query("SELECT * FROM historyKeyword WHERE keyword LIKE '%' || ? || '%' ORDER BY timestamp DESC LIMIT ?");
                    ArrayList arrayList2;
                    try {
                        instance2.bindText(1, query);
                        instance2.bindLong(2, index);
                        int idColumn = StatementColumns.getColumnIndex(instance2, "_id");
                        int keywordColumn = StatementColumns.getColumnIndex(instance2, "keyword");
                        int typeColumn = StatementColumns.getColumnIndex(instance2, "type");
                        int timestampColumn = StatementColumns.getColumnIndex(instance2, "timestamp");
                        arrayList2 = new ArrayList<>();
                        while (instance2.step()) {
                            // _id is read as a long and narrowed to int. keyword, type and
                            // timestamp become null when their column is NULL.
                            int id = (int) instance2.getLong(idColumn);
                            String keyword = instance2.isNull(keywordColumn) ? null : instance2.getText(keywordColumn);
                            Integer type = instance2.isNull(typeColumn) ? null : Integer.valueOf((int) instance2.getLong(typeColumn));
                            // Here timestamp is read as text, unlike the long timestamp of the
                            // prefix branch.
                            String timestamp = instance2.isNull(timestampColumn) ? null : instance2.getText(timestampColumn);
                            arrayList2.add(new KeywordHistoryDbModel(id, type, keyword, timestamp));
                        }
                    } finally {
                        instance2.close();
                    }
                    return arrayList2;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The last argument becomes kind, so callers can pick any branch, including the SQL ones.
     */
    public HistoryKeywordQuery(String str, int i, int i2) {
        this.kind = i2;
        this.query = str;
        this.index = i;
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
