/*
 * Helpers for ad event logs, file deletion and UI lookups. groupAdapterEvents keeps only adapter
 * state and error entries and splits them into groups at each REQUESTED state. It then sums up
 * each group as an AdapterGroup holding the adapter class and its first requested, loaded and
 * error entries, with parseStateValue reading the state from the JSON payloads. durationBetween
 * times a pair of log entries. deleteRecursively empties a directory tree through FileSystemApi,
 * keeping the first I/O failure and rethrowing it after the loop. The other methods stand alone: a
 * login error dialog and lookups of nodes, view holders and widget class names.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.daum.android.daum.R;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class FluxUtils {
    public static final ComposableLambda2 composable;

    static {
        ComposeSlotRenderer renderer = new ComposeSlotRenderer(14);
        composable = new ComposableLambda2(-765593970, renderer, false);
    }

    /**
     * function0 is bound to the OK button. Dismissal goes through a separate callback remembered
     * once, so the same instance is passed on every recomposition.
     */
    public static final void ErrorDialog(NullaryFunction function0, ComposeContext composer, int saved) {
        function0.getClass();
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(-1007830731);
        if (composerImpl.shouldExecute(saved & 1, (saved & 3) != 2)) {
            Resource lNResource = new Resource(R.string.login_error_title);
            Resource lNResource2 = new Resource(R.string.login_error_message);
            Resource lNResource3 = new Resource(R.string.ok);
            DialogButton lNDialogButton = new DialogButton(lNResource3, function0);
            AlertModel lNAlert = new AlertModel(lNResource, lNResource2, null, lNDialogButton, null, 41);
            AlertDialogOptions dialogOptions = new AlertDialogOptions(4);
            Object dismissCallback = composerImpl.rememberedValue();
            if (dismissCallback == SlotMarkers.EMPTY) {
                dismissCallback = new ServiceProvider(9);
                composerImpl.updateRememberedValue(dismissCallback);
            }
            HomeFeedComposablesKt.FeedItemContent(lNAlert, (NullaryFunction) dismissCallback, null, dialogOptions, null, null, composerImpl, 3120, 52);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState s = composerImpl.endRestartGroup();
        if (s != null) {
            // The restart lambda calls the dialog again with the same callback and bits.
            s.listener = new ErrorDialogRestarter(saved, 0, function0);
        }
    }

    /**
     * Returns "N/A" when either entry is missing or end comes before start. For example,
     * timestamps 1000 and 3500 give 2500 ms, formatted as "2.5s".
     */
    public static String durationBetween(LogEntry start, LogEntry end) {
        if (start == null || end == null) {
            return "N/A";
        }
        long diff = end.timestamp - start.timestamp;
        if (diff < 0) {
            return "N/A";
        }
        return formatSeconds(diff);
    }

    public static String formatSeconds(long millis) {
        // Floating-point division keeps the fraction: 1500 gives "1.5s" and 2000 gives "2.0s"
        // through Java's double-to-string conversion.
        return (((double) millis) / 1000.0) + "s";
    }

    public static String parseStateValue(LogEntry logEntry) {
        try {
            // Any exception while parsing the payload is swallowed and yields null. A missing or
            // empty "state" value also yields null, so callers only ever see non-empty strings.
            JSONObject jsonObject = new JSONObject(logEntry.payload);
            String stateStr = jsonObject.optString("state", "");
            stateStr.getClass();
            if (stateStr.length() > 0) {
                return stateStr;
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Deletes everything below path but not path itself. A path whose listing throws
     * FileNotFoundException counts as already empty.
     */
    public static final void deleteRecursively(FileSystemApi fileSystem, FilePath path) {
        try {
            List children;
            try {
                // The callees declare no checked exceptions; this keeps the catch clause legal.
                if (false) {
                    throw (FileNotFoundException) null;
                }
                children = fileSystem.list(path);
            } catch (FileNotFoundException e) {
                return;
            }
            IOException iOException = null;
            // Every child is tried even after a failure. Only the first IOException is kept, and
            // it is rethrown once the loop ends.
            for (FilePath child : (List<FilePath>) children) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Directories are emptied first so that the delete below meets an empty
                    // directory. If the recursive call throws, its IOException is caught here and
                    // that directory's own delete is skipped.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.delete(child);
                } catch (IOException e) {
                    if (iOException == null) {
                        iOException = e;
                    }
                }
            }
            if (iOException != null) {
                throw iOException;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, so a checked IOException can leave a
            // method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Events of other types are dropped before grouping. For example, [ERROR, REQUESTED, LOADED,
     * REQUESTED, ERROR] groups into [ERROR], [REQUESTED, LOADED] and [REQUESTED, ERROR], giving
     * three AdapterGroups. The first of them has no requested event.
     */
    public static ArrayList groupAdapterEvents(List events) {
        ArrayList filtered = new ArrayList();
        Iterator it = events.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object e = it.next();
            LogEntry logEntry = (LogEntry) e;
            if (logEntry.type == AdEventType2.ADAPTER_STATE_CHANGED || logEntry.type == AdEventType2.ADAPTER_ERROR_FIRED) {
                filtered.add(e);
            }
        }

        ArrayList groups = new ArrayList();
        Iterator it2 = filtered.iterator();
        while (it2.hasNext()) {
            LogEntry logEntry = (LogEntry) it2.next();
            // A REQUESTED state change always opens a new group. Any other event joins the latest
            // group, or opens the first one when it comes before every REQUESTED.
            if (logEntry.type == AdEventType2.ADAPTER_STATE_CHANGED && Intrinsics.areEqual(parseStateValue(logEntry), "REQUESTED")) {
                groups.add(CollectionUtils.mutableListOf(new LogEntry[]{logEntry}));
                continue;
            }
            if (groups.isEmpty()) {
                groups.add(CollectionUtils.mutableListOf(new LogEntry[]{logEntry}));
            } else {
                List lastGroup = (List) ListUtils.last(groups);
                lastGroup.add(logEntry);
            }
        }

        // One summary per group, in group order, with the list sized from the group count by
        // sizeOrDefault.
        ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(groups, 10));
        Iterator it3 = groups.iterator();
        while (it3.hasNext()) {
            List group = (List) it3.next();
            String adapterName = null;
            Iterator it4 = group.iterator();
            // The adapter name comes from the first entry whose payload has a non-empty
            // "adapterClass". Unparsable payloads are skipped, and "" is used when no entry has a
            // name.
            while (it4.hasNext()) {
                LogEntry logEntry = (LogEntry) it4.next();
                try {
                    JSONObject jsonObject = new JSONObject(logEntry.payload);
                    String nameStr = jsonObject.optString("adapterClass", "");
                    nameStr.getClass();
                    adapterName = nameStr.length() > 0 ? nameStr : null;
                } catch (Exception ignored) {
                }
                if (adapterName != null) {
                    break;
                }
            }

            String finalAdapterName = adapterName != null ? adapterName : "";
            // Each of the three searches takes the first match in the group and leaves null when
            // there is none.
            Object requestedEvent = null;
            Iterator it5 = group.iterator();
            while (true) {
                if (!it5.hasNext()) {
                    break;
                }
                Object e = it5.next();
                LogEntry logEntry = (LogEntry) e;
                if (logEntry.type == AdEventType2.ADAPTER_STATE_CHANGED && Intrinsics.areEqual(parseStateValue(logEntry), "REQUESTED")) {
                    requestedEvent = e;
                    break;
                }
            }

            Object loadedEvent = null;
            Iterator it6 = group.iterator();
            while (true) {
                if (!it6.hasNext()) {
                    break;
                }
                Object e = it6.next();
                LogEntry logEntry = (LogEntry) e;
                if (logEntry.type == AdEventType2.ADAPTER_STATE_CHANGED && Intrinsics.areEqual(parseStateValue(logEntry), "LOADED")) {
                    loadedEvent = e;
                    break;
                }
            }

            Object errorEvent = null;
            Iterator it7 = group.iterator();
            while (it7.hasNext()) {
                Object e = it7.next();
                LogEntry logEntry = (LogEntry) e;
                if (logEntry.type == AdEventType2.ADAPTER_ERROR_FIRED) {
                    errorEvent = e;
                    break;
                }
            }

            result.add(new AdapterGroup(finalAdapterName, (LogEntry) requestedEvent, (LogEntry) loadedEvent, (LogEntry) errorEvent));
        }
        return result;
    }

    /**
     * Linear scan that returns the first node with the given id, or null. Duplicate ids resolve to
     * the earliest node.
     */
    public static final IdentifiedNode findNodeById(int id, ArrayList nodes) {
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            IdentifiedNode node = (IdentifiedNode) nodes.get(i);
            if (node.id == id) {
                return (IdentifiedNode) nodes.get(i);
            }
        }
        return null;
    }

    /**
     * The configured action gets an empty list to fill and reports success. On success the first
     * element it added is returned, so it has to add at least one element whenever it returns
     * true. Returns null when no action is configured or the action reports false.
     */
    public static final Value2 findFirstMatchingNode(ConfigNode configNode) {
        ArrayList captured = new ArrayList();
        ConfigKey configKey = Dispatchers2.layoutResultAction;
        Object g = configNode.config.getOrNull(configKey);
        ClearTextAction clearTextAction = (ClearTextAction) (g == null ? null : g);
        if (clearTextAction != null) {
            UnaryFunction predicate = (UnaryFunction) clearTextAction.action;
            if (predicate != null && ((Boolean) predicate.invoke(captured)).booleanValue()) {
                return (Value2) captured.get(0);
            }
        }
        return null;
    }

    /**
     * Returns the holder of the first map entry, in the map's iteration order, whose layout node
     * has a semanticsId equal to viewId, or null if none does.
     */
    public static final EmbeddedViewHolder findHolderByViewId(ComposeHostView hostView, int viewId) {
        Map.Entry entry = null;
        Iterator it = ((Iterable) hostView.getLayoutNodeToHolder().entrySet()).iterator();
        while (it.hasNext()) {
            Object e = it.next();
            if (((TreeNode) ((Map.Entry) e).getKey()).semanticsId == viewId) {
                entry = (Map.Entry) e;
                break;
            }
        }
        if (entry != null) {
            return (EmbeddedViewHolder) entry.getValue();
        }
        return null;
    }

    /**
     * Ids 2, 4 and any value not listed return null.
     */
    public static final String widgetClassName(int widgetId) {
        if (widgetId == 0) {
            return "android.widget.Button";
        }
        if (widgetId == 1) {
            return "android.widget.CheckBox";
        }
        if (widgetId == 3) {
            return "android.widget.RadioButton";
        }
        if (widgetId == 5) {
            return "android.widget.ImageView";
        }
        if (widgetId == 6) {
            return "android.widget.Spinner";
        }
        if (widgetId == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }

    /**
     * Type erasure makes the cast to T unchecked, so the throwable is thrown unchanged while the
     * compiler treats it as unchecked. The RuntimeException return type only lets callers write
     * throw sneakyThrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
