/*
 * Serves two unrelated operations selected by kind, and each gives the two ints its own meaning.
 * Kind 0 runs a history query, where first is the minimum visit count and second is the row limit,
 * and returns a list of BrowserHistoryItem. Any other kind treats the ints as source and target
 * indices and moves one item inside the editor state's excerpt attachment, returning the state
 * updated or unchanged.
 */
package unnamed;

import java.util.ArrayList;

import net.daum.android.daum.features.community.editor.EditorUiState;

public final class HistoryListFunction implements Function1 {

    public final int first;
    public final int second;
    public final int kind;

    public HistoryListFunction(int level, int count, int kind) {
        this.kind = kind;
        this.first = level;
        this.second = count;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                Cursorable db = (Cursorable) param;
                int level = this.first;
                int count = this.second;
                // Returns rows with at least first visits, newest date first, capped at second
                // rows.
                final String query = "SELECT * FROM history WHERE visits >= ? ORDER BY date DESC LIMIT ?";
                SqliteStatement statement = db.query(query);
                try {
                    // Placeholders are numbered from 1, in the order they appear in the query.
                    statement.bindLong(1, (long) level);
                    statement.bindLong(2, count);
                    // Column positions are resolved once before stepping, so each row is read by
                    // index.
                    int columnIndex = ComposeUtils4.getColumnIndexOrThrow(statement, "_id");
                    int columnIndex1 = ComposeUtils4.getColumnIndexOrThrow(statement, "title");
                    int columnIndex2 = ComposeUtils4.getColumnIndexOrThrow(statement, "url");
                    int columnIndex3 = ComposeUtils4.getColumnIndexOrThrow(statement, "created");
                    int columnIndex4 = ComposeUtils4.getColumnIndexOrThrow(statement, "date");
                    int columnIndex5 = ComposeUtils4.getColumnIndexOrThrow(statement, "visits");
                    int columnIndex6 = ComposeUtils4.getColumnIndexOrThrow(statement, "user_entered");
                    ArrayList items = new ArrayList();
                    while (statement.step()) {
                        // Nullable columns map SQL NULL to a null box; url and visits are read
                        // without a null check.
                        Long id = statement.isNull(columnIndex) ? (Long) null : Long.valueOf(statement.getLong(columnIndex));
                        String title = statement.isNull(columnIndex1) ? (String) null : statement.getText(columnIndex1);
                        String url = statement.getText(columnIndex2);
                        Long created = statement.isNull(columnIndex3) ? (Long) null : Long.valueOf(statement.getLong(columnIndex3));
                        Long date = statement.isNull(columnIndex4) ? (Long) null : Long.valueOf(statement.getLong(columnIndex4));
                        int visits = (int) statement.getLong(columnIndex5);
                        Integer userEnteredValue = statement.isNull(columnIndex6) ? (Integer) null : Integer.valueOf((int) statement.getLong(columnIndex6));
                        // A stored 0 becomes false, any other number becomes true, and NULL stays
                        // null.
                        Boolean userEntered = userEnteredValue != null ? Boolean.valueOf(userEnteredValue.intValue() != 0) : (Boolean) null;
                        items.add(new BrowserHistoryItem(id, title, url, created, date, visits, userEntered));
                    }
                    return items;
                } finally {
                    statement.close();
                }
            }
        }
        StateHolder2 state = (StateHolder2) param;
        EditorUiState uiState = (EditorUiState) state.value;
        Attachment attachment = uiState.attachment;
        ExcerptAttachment excerpt = null;
        if (attachment instanceof ExcerptAttachment) {
            excerpt = (ExcerptAttachment) attachment;
        }

        // Without an excerpt attachment, the state is returned as it is.
        if (excerpt == null) return uiState;

        ItemList2 itemList = excerpt.itemList;

        int from = this.first;
        int to = this.second;
        // Both indices must lie within the list and must differ. Example with [a, b, c], from 0
        // and to 2: removing a leaves [b, c], and inserting at 2 gives [b, c, a].
        if (from != to && from >= 0 && from < itemList.items.size() && to >= 0) {
            if (to < itemList.items.size()) {
                // The move is made on an ArrayList copy, and the result stores a new excerpt that
                // holds it along with the old extra.
                ArrayList reordered = new ArrayList<>(itemList);
                reordered.add(to, reordered.remove(from));
                uiState = EditorUiState.copy(uiState, null, null, null, null, null,
                        null, null, null, 0, ExcerptAttachment.withItems(new ItemList2(reordered), excerpt.extra), null, null, false, false,
                        false, false, null, false, null, false, false, false, false, false, false,
                        false, false, false, null, false, null, null, null, -513, 1);
            }
        }
        return uiState;
    }
}
