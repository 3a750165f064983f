/*
 * One function object whose behavior is picked by kind, with every case using the stored string
 * argument. Several cases run a single SQL delete with the argument bound as parameter 1. Many set
 * the argument as a description on a config builder. One lists notification rows for other users,
 * and others copy UI state, merge text, or swap the video shown by a player attached to a view.
 * Each database statement is closed in a finally block, and any throwable from any case leaves
 * through rethrow unchanged.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class DatabaseActionFunction implements s97 {
    /**
     * Values 0 to 18 have their own cases; any other value, including negatives, runs the default
     * view branch.
     */
    public final int kind;
    public final String argument;

    /**
     * Note the parameter order: the argument comes first and the kind second.
     */
    public DatabaseActionFunction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int kind = this.kind;
            KotlinUnit unit = KotlinUnit.INSTANCE;
            String argument = this.argument;
            switch (kind) {
                case 0:
                    {
                        Cursorable connection = (Cursorable) input;
                        // getClass acts as a null check, so a null connection fails before any
                        // query is prepared.
                        connection.getClass();
                        SqliteStatement statement = connection.query("DELETE FROM media_viewer_cache WHERE id = ?");
                        try {
                            // SQL parameters are 1-based; the argument is bound as text.
                            statement.bindText(1, argument);
                            // A single step runs the delete; its boolean result is ignored.
                            statement.step();
                        } finally {
                            // Closing in finally releases the statement even when bind or step
                            // throws.
                            statement.close();
                        }
                        return unit;
                    }
                case 1:
                    {
                        Cursorable connection = (Cursorable) input;
                        connection.getClass();
                        // Removes history rows whose timestamp is below the bound argument.
                        SqliteStatement statement = connection.query("DELETE FROM historyMusic WHERE _id IN (SELECT _id FROM historyMusic WHERE timestamp < ?)");
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 2:
                    {
                        Cursorable connection = (Cursorable) input;
                        connection.getClass();
                        // Mirrors case 1 with the comparison reversed, removing rows whose
                        // timestamp is above the argument.
                        SqliteStatement statement = connection.query("DELETE FROM historyMusic WHERE _id IN (SELECT _id FROM historyMusic WHERE timestamp > ?)");
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 3:
                    {
                        ConfigBuilder config = (ConfigBuilder) input;
                        config.getClass();
                        // Cases 3, 6 through 13, and 15 are identical: each sets the config's
                        // description to the argument and returns Unit.
                        Bindings.setDescription(config, argument);
                        return unit;
                    }
                case 4:
                    // Returns a copy of the holder's PostState2 made by PostState2.copy, with the
                    // argument in the final string slot. The holder itself is not updated here.
                    return PostState2.copy((PostState2) ((StateHolder2) input).value, null, null, null, null, null, null, null, null, null, false, false,
                            null, null, null, false, false, 0, false, false, false, false, false, this.argument, 2097151);
                case 5:
                    {
                        Cursorable connection = (Cursorable) input;
                        connection.getClass();
                        // Deletes the region rows whose regionId equals the argument.
                        SqliteStatement statement = connection.query("DELETE FROM region WHERE regionId = ?");
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 6:
                    {
                        ConfigBuilder config = (ConfigBuilder) input;
                        config.getClass();
                        Bindings.setDescription(config, argument);
                        return unit;
                    }
                case 7:
                    {
                        ConfigBuilder config = (ConfigBuilder) input;
                        config.getClass();
                        Bindings.setDescription(config, argument);
                        return unit;
                    }
                case 8:
                    {
                        ConfigBuilder config = (ConfigBuilder) input;
                        config.getClass();
                        Bindings.setDescription(config, argument);
                        return unit;
                    }
                case 9:
                    {
                        ConfigBuilder config = (ConfigBuilder) input;
                        config.getClass();
                        Bindings.setDescription(config, argument);
                        return unit;
                    }
                case 10:
                    {
                        ConfigBuilder config = (ConfigBuilder) input;
                        config.getClass();
                        Bindings.setDescription(config, argument);
                        return unit;
                    }
                case 11:
                    {
                        ConfigBuilder config = (ConfigBuilder) input;
                        config.getClass();
                        Bindings.setDescription(config, argument);
                        return unit;
                    }
                case 12:
                    {
                        ConfigBuilder config = (ConfigBuilder) input;
                        config.getClass();
                        Bindings.setDescription(config, argument);
                        return unit;
                    }
                case 13:
                    {
                        ConfigBuilder config = (ConfigBuilder) input;
                        config.getClass();
                        Bindings.setDescription(config, argument);
                        return unit;
                    }
                case 14:
                    {
                        // Merges the input text with the argument, changing only the local copy;
                        // the field stays the same. A blank input replaces the argument only when
                        // it is at least as long. Any other input is appended. With argument "ab",
                        // the input "   " returns "   " and the input "c" returns "abc".
                        String text = (String) input;
                        text.getClass();
                        if (StringUtils2.isBlank(text)) {
                            if (text.length() >= argument.length()) {
                                argument = text;
                            }
                        } else {
                            argument = argument.concat(text);
                        }
                        return argument;
                    }
                case 15:
                    {
                        ConfigBuilder config = (ConfigBuilder) input;
                        config.getClass();
                        Bindings.setDescription(config, argument);
                        return unit;
                    }
                case 16:
                    {
                        Cursorable connection = (Cursorable) input;
                        connection.getClass();
                        // Lists notifications belonging to every user id other than the argument.
                        SqliteStatement statement = connection.query("select * from user_private_notifications where user_id != ?");
                        ArrayList list;
                        try {
                            statement.bindText(1, argument);
                            // Column indexes are looked up by name once, before the loop, and a
                            // missing column throws.
                            int notificationIdColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "notification_id");
                            int userIdColumn = ComposeUtils4.getColumnIndexOrThrow(statement, "user_id");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                // The notification id is read as a long and narrowed to int by the
                                // cast.
                                int notificationId = (int) statement.getLong(notificationIdColumn);
                                String userId = statement.getText(userIdColumn);
                                list.add(new UserNotification(notificationId, userId));
                            }
                        } finally {
                            statement.close();
                        }
                        // When no rows match, an empty list is returned rather than null.
                        return list;
                    }
                case 17:
                    {
                        // Drops every item whose key id equals the argument and moves the index
                        // back one, clamped at 0. An index of 3 becomes 2, and an index of 0 stays
                        // 0. The index moves back even when no item matched.
                        SlotState state = (SlotState) ((StateHolder2) input).value;
                        int previousIndex = state.index - 1;
                        int clampedIndex = previousIndex < 0 ? 0 : previousIndex;
                        ItemList2 items = state.items;
                        ArrayList list = new ArrayList<>();
                        for (Object item : items.elements) {
                            Object itemCopy;
                            Object toAdd = itemCopy = item;
                            if (!UiComposablesKt.areEqual(((SlotItem) itemCopy).key.id, argument)) {
                                list.add(toAdd);
                            }
                        }
                        return SlotState.copy(state, false, clampedIndex, new ItemList2(list), null, false, 25);
                    }
                case 18:
                    {
                        // Unlike the other config cases, there is no getClass null check here, and
                        // a role is set after the description.
                        ConfigBuilder config = (ConfigBuilder) input;
                        Bindings.setDescription(config, argument);
                        Bindings.setRole(config, 5);
                        return unit;
                    }
                default:
                    {
                        // Hides the view (INVISIBLE) and makes it fully transparent before finding
                        // out whether a player is attached.
                        View view = (SlotItemView) input;
                        view.getClass();
                        view.setVisibility(4);
                        float defaultProgress = 0.0F;
                        view.setAlpha(0.0F);
                        // Only a String tag is used as the player registry key. A missing or
                        // non-string tag, or no registered handle, leaves request null, so the
                        // view simply stays hidden.
                        Object tag = view.getTag();
                        boolean isString = tag instanceof String;
                        PlayerRequest request = null;
                        String tagString;
                        if (isString) {
                            tagString = (String) tag;
                        } else {
                            tagString = null;
                        }
                        if (tagString != null) {
                            PlayerHandle handle = (PlayerHandle) YouTubePlayerRegistry.players.get(tagString);
                            if (handle != null) {
                                request = handle.request;
                            }
                        }
                        if (request != null) {
                            // When the player shows a different video, the old one is muted and
                            // stopped, and the argument's video is loaded. Otherwise the view is
                            // shown again at once.
                            if (!UiComposablesKt.areEqual(((VideoData) request.video).videoId, argument)) {
                                eqi player = (eqi) request.player;
                                if (player != null) {
                                    WebViewBridge bridge = (WebViewBridge) player;
                                    bridge.callFunction(bridge.webView, "mute");
                                }
                                argument.getClass();
                                request.stop();
                                request.started = false;
                                eqi currentPlayer = (eqi) request.player;
                                if (currentPlayer != null) {
                                    // Resumes from the cached progress for this video id, or 0
                                    // when nothing is cached.
                                    Float cachedFloat = (Float) YouTubePlayerRegistry.cache.get(argument);
                                    float progress = cachedFloat != null ? cachedFloat.floatValue() : defaultProgress;
                                    ((WebViewBridge) currentPlayer).loadVideo(argument, progress);
                                }
                                // Removes the earlier pending task so that only the newest delayed
                                // task runs.
                                TaskRunnable11 pending = (TaskRunnable11) request.pendingTask;
                                if (pending != null) {
                                    view.removeCallbacks(pending);
                                }
                                TaskRunnable11 task = new TaskRunnable11(view, 6);
                                request.pendingTask = task;
                                // The new task runs 200 ms later and is stored so the next swap
                                // can cancel it.
                                view.postDelayed(task, 200L);
                            } else {
                                // Same video: restores VISIBLE and full opacity.
                                view.setVisibility(0);
                                view.setAlpha(1.0F);
                            }
                        }
                        return unit;
                    }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, checked exceptions included, without
            // wrapping it.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
