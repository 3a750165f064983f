/*
 * One-argument action selected by an opcode, each case using the two strings captured at
 * construction. Opcodes 0 to 3 and 5 prepare an SQL UPDATE on the given connection, bind the
 * strings, execute it and close the statement in a finally block; opcode 4 builds a table update;
 * opcode 6 and the default return a modified copy of an editor UI state. Any throwable from a case
 * is rethrown unchanged.
 */
package unnamed;

import net.daum.android.daum.features.community.editor.EditorUiState;

public final class PostUpdateAction implements s97 {
    public final /* synthetic */ int opcode;
    public final /* synthetic */ String firstArg;
    public final /* synthetic */ String secondArg;

    public /* synthetic */ PostUpdateAction(String s, String s1, int i) {
        opcode = i;
        firstArg = s;
        secondArg = s1;
    }

    @Override
    public final Object invoke(Object p0) {
        // The catch sends every failure, including checked ones, through rethrow so callers see
        // the original exception type.
        try {
            switch (opcode) {
                case 0: {
                    h2f clearArticleAdminMessageAndStatus = (h2f) p0;
                    clearArticleAdminMessageAndStatus.getClass();
                    // Binds firstArg as the admin message, the fixed status USER_DELETED, and
                    // secondArg as the post id; bind indices are 1-based and follow placeholder
                    // order.
                    n2f it = clearArticleAdminMessageAndStatus.c1("\n            UPDATE post\n            SET admin_message = ?, status = ?\n            WHERE id = ?\n            ");
                    try {
                        n2f sqliteStatement = it;
                        sqliteStatement.W(1, firstArg);
                        sqliteStatement.W(2, "USER_DELETED");
                        sqliteStatement.W(3, secondArg);
                        sqliteStatement.a1();
                        return aih.a;
                    } finally {
                        it.close();
                    }
                }
                case 1: {
                    h2f clearArticleAdminMessage = (h2f) p0;
                    clearArticleAdminMessage.getClass();
                    String str = firstArg;
                    n2f it2 = clearArticleAdminMessage.c1("\n            UPDATE post\n            SET admin_message = ?\n            WHERE author_id = ?\n            ");
                    try {
                        n2f sqliteStatement2 = it2;
                        // A null message goes to e(1) rather than W, so W receives only non-null
                        // values here; rows are matched by author secondArg.
                        if (str == null) {
                            sqliteStatement2.e(1);
                        } else {
                            sqliteStatement2.W(1, str);
                        }
                        sqliteStatement2.W(2, secondArg);
                        sqliteStatement2.a1();
                        return aih.a;
                    } finally {
                        it2.close();
                    }
                }
                case 2: {
                    h2f updatePollVote = (h2f) p0;
                    updatePollVote.getClass();
                    // Sets the viewer's chosen item and increments total_vote_count in one
                    // statement, so each run adds one vote, e.g. a count of 4 becomes 5 for poll
                    // secondArg.
                    n2f sQLiteStatement = updatePollVote.c1("UPDATE poll SET viewer_voted_item_id = ?, total_vote_count = total_vote_count + 1 WHERE id = ?");
                    try {
                        sQLiteStatement.W(1, firstArg);
                        sQLiteStatement.W(2, secondArg);
                        sQLiteStatement.a1();
                        return aih.a;
                    } finally {
                        sQLiteStatement.close();
                    }
                }
                case 3: {
                    h2f updateUserMessageContent = (h2f) p0;
                    updateUserMessageContent.getClass();
                    n2f it3 = updateUserMessageContent.c1("UPDATE messages SET user_content = ? WHERE user_message_id = ?");
                    try {
                        n2f sqliteStatement3 = it3;
                        // Same null handling as opcode 1, applied to user_content.
                        if (firstArg == null) {
                            sqliteStatement3.e(1);
                        } else {
                            sqliteStatement3.W(1, firstArg);
                        }
                        sqliteStatement3.W(2, secondArg);
                        sqliteStatement3.a1();
                        return aih.a;
                    } finally {
                        it3.close();
                    }
                }
                case 4: {
                    off updateTable = (off) p0;
                    updateTable.getClass();
                    zff.h(updateTable, 0);
                    String str2 = firstArg;
                    // firstArg is preferred and secondArg is used only when it is null; zff.h with
                    // 0 is applied to the table first.
                    zff.e(updateTable, str2 == null ? secondArg : str2);
                    return aih.a;
                }
                case 5: {
                    h2f updateHistoryCodeCreateDate = (h2f) p0;
                    updateHistoryCodeCreateDate.getClass();
                    // Sets timestamp to firstArg for the historyCode rows whose data equals
                    // secondArg.
                    n2f sQLiteStatement2 = updateHistoryCodeCreateDate.c1("UPDATE historyCode SET timestamp = ? WHERE data = ?");
                    try {
                        n2f sqliteStatement4 = sQLiteStatement2;
                        sqliteStatement4.W(1, firstArg);
                        sqliteStatement4.W(2, secondArg);
                        sqliteStatement4.a1();
                        return aih.a;
                    } finally {
                        sQLiteStatement2.close();
                    }
                }
                case 6: {
                    // Only the tenth argument is supplied: mask -513 clears bit 9 (value 512), so
                    // the message becomes an EditorMessage of the two strings and every other
                    // field keeps its current value.
                    return EditorUiState.copy$default((EditorUiState) ((StateHolder2) p0).state, null, null, null, null, null, null, null, null, 0, new EditorMessage(firstArg, secondArg), null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -513, 1);
                }
                default: {
                    StateHolder2 updateForSourceSearch = (StateHolder2) p0;
                    EditorUiState it4 = (EditorUiState) updateForSourceSearch.state;
                    SourceSearchState sourceSearchState = it4.sourceSearchState;
                    xt9 items = kwm.l(new ListItem[0]);
                    // Mask -262145 clears bit 18 (262144), so only the nineteenth argument, the
                    // source search state, is replaced: query firstArg, an empty item list, and
                    // results for secondArg; the inner mask 10 keeps that state's second and
                    // fourth fields.
                    return EditorUiState.copy$default(it4, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, SourceSearchState.copy$default(sourceSearchState, firstArg, null, items, null, new SourceSearchResultsState(secondArg, null, 14), 10), false, false, false, false, false, false, false, false, false, null, false, null, null, null, -262145, 1);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it neither checks nor wraps; the RuntimeException
        // return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
