package unnamed;

import com.tellador.flux.player.view.FluxPlayerViewKt;
import net.daum.android.daum.features.community.editor.EditorUiState;

import java.util.ArrayList;
import java.util.List;

// One callback class for several operations; kind selects the operation, value is its string argument.
public final class DbOperationFunction implements s97 {
    /**
     * kind picks the branch in invoke. Values 0 to 28 have their own case, and any other value
     * falls to the default branch, which behaves like case 0.
     */
    public final int kind;
    public final String value;

    /**
     * The argument order (value, kind) is the reverse of the field order, so callers must pass the
     * string first.
     */
    public DbOperationFunction(String value, int kind) {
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
            case 0:
                Scope scope = (Scope) input;
                // getClass() here only rejects a null input with NullPointerException before the
                // work starts.
                scope.getClass();
                ConfigBuilderKt.execute(scope, value);
                return kotlinUnit;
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
            case 9:
                // Keeps every attachment whose id differs from value, in the original order. Every
                // attachment with a matching id is dropped, not just the first.
                EditorState editorState2 = (EditorState) ((StateHolder2) input).state;
                ItemList2 itemList2 = editorState2.getPopups();
                List list = itemList2.items;
                ArrayList arrayList = new ArrayList();
                for (Object item : list) {
                    if (!UiComposablesKt.areEqual(((ListItem2) item).id, value)) {
                        arrayList.add(item);
                    }
                }
                return EditorState.copy(editorState2, null, null, null, false, null, null, 0, new ItemList2(arrayList), 255);
            case 10:
                EditorState editorState3 = (EditorState) ((StateHolder2) input).state;
                ItemList2 itemList22 = editorState3.getPopups();
                List list2 = itemList22.items;
                ArrayList arrayList2 = new ArrayList();
                for (Object item : list2) {
                    if (!UiComposablesKt.areEqual(((ListItem2) item).id, value)) {
                        arrayList2.add(item);
                    }
                }
                return EditorState.copy(editorState3, null, null, null, false, null, null, 0, new ItemList2(arrayList2), 255);
            case 11:
                EditorState editorState4 = (EditorState) ((StateHolder2) input).state;
                ItemList2 itemList23 = editorState4.getPopups();
                List list3 = itemList23.items;
                ArrayList arrayList3 = new ArrayList();
                for (Object item : list3) {
                    if (!UiComposablesKt.areEqual(((ListItem2) item).id, value)) {
                        arrayList3.add(item);
                    }
                }
                return EditorState.copy(editorState4, null, null, null, false, null, null, 0, new ItemList2(arrayList3), 255);
            case 12:
                EditorState editorState5 = (EditorState) ((StateHolder2) input).state;
                // A null value becomes EmptyValue. Any other value becomes a NavigateToTab event
                // for that tab with false as its flag.
                return EditorState.copy(editorState5, null, null, value == null ? EmptyValue.INSTANCE : new NavigateToTab(value, false), false, null, null, 0, null, 503);
            case 13:
                ComponentContext componentContext = (ComponentContext) input;
                componentContext.getClass();
                SwitchingProvider2 switchingProvider2 = componentContext.switchingProvider;
                // A new view model is built on every call, with value as its last constructor
                // argument.
                return new EventViewModel((AgoraRepository) ((ServiceGraph) switchingProvider2.module).agoraRepository.get(), (AgoraUserStateRepository) ((ServiceGraph) switchingProvider2.module).agoraUserStateRepository.get(), ((Repositories) switchingProvider2.repositories).getItemSource(), ((Repositories) switchingProvider2.repositories).getEventSender(), value);
            case 14:
                Scope scope2 = (Scope) input;
                scope2.getClass();
                // For a null value nothing is launched, but Unit is still returned.
                if (value != null) {
                    hia[] properties = ConfigBuilderKt.properties;
                    scope2.launch(Dispatchers2.dispatcher, new ClearTextAction(value, null));
                }
                return kotlinUnit;
            case 15:
                Scope scope3 = (Scope) input;
                scope3.getClass();
                // Unlike case 0 and the default branch, a null value is passed on as "" here.
                ConfigBuilderKt.execute(scope3, value == null ? "" : value);
                return kotlinUnit;
            case 16:
                EditorUiState editorUiState = (EditorUiState) ((StateHolder2) input).state;
                // Each set bit of the mask keeps the current field. -2049 clears only bit 11
                // (2048), so only the twelfth argument, value, is applied.
                return EditorUiState.copy(editorUiState, null, null, null, null, null, null, null, null, 0, null, null, value, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -2049, 1);
            case 17:
                EditorUiState editorUiState2 = (EditorUiState) ((StateHolder2) input).state;
                // -262145 clears only bit 18, so only the search state, with its query replaced by
                // value, is applied.
                return EditorUiState.copy(editorUiState2, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, SourceSearchState.copy(editorUiState2.sourceSearchState, value, null, null, null, null, 14), false, false, false, false, false, false, false, false, false, null, false, null, null, null, -262145, 1);
            case 18:
                EditorUiState editorUiState3 = (EditorUiState) ((StateHolder2) input).state;
                // -65537 clears only bit 16. The topic search gets value as its query and the
                // QUERYING status.
                return EditorUiState.copy(editorUiState3, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, TopicSearchState.copy(editorUiState3.topicSearchState, value, TopicSearchStatus.QUERYING, null, 4), false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -65537, 1);
            case 19:
                // A predicate that is true when the item's title equals value. Cases 20, 21, 22
                // and 24 do the same.
                return Boolean.valueOf(UiComposablesKt.areEqual(((ExcerptItem) input).getTitle(), value));
            case 20:
                return Boolean.valueOf(UiComposablesKt.areEqual(((ExcerptItem) input).getTitle(), value));
            case 21:
                return Boolean.valueOf(UiComposablesKt.areEqual(((ExcerptItem) input).getTitle(), value));
            case 22:
                return Boolean.valueOf(UiComposablesKt.areEqual(((ExcerptItem) input).getTitle(), value));
            case 23:
                EditorUiState editorUiState4 = (EditorUiState) ((StateHolder2) input).state;
                // -71681 clears bits 11, 12 and 16 (2048 + 4096 + 65536). value is applied, the
                // thirteenth field becomes false and the topic search starts fresh.
                return EditorUiState.copy(editorUiState4, null, null, null, null, null, null, null, null, 0, null, null, value, false, false, false, false, new TopicSearchState(), false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -71681, 1);
            case 24:
                return Boolean.valueOf(UiComposablesKt.areEqual(((ExcerptItem) input).getTitle(), value));
            case 25:
                ((Content2) input).getClass();
                // input is only checked for null. The disposable depends on value alone.
                return new PlayerScopeDisposable(value, 0);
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
            case 28:
                return FluxPlayerViewKt.fluxScopeDisposable(value, (Content2) input);
            default:
                // Reached by every kind not listed above, and does the same as case 0.
                Scope scope4 = (Scope) input;
                scope4.getClass();
                ConfigBuilderKt.execute(scope4, value);
                return kotlinUnit;
        }
    }
}
