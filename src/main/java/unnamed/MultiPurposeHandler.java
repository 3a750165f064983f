/*
 * Implements many small callback interfaces in one class, with the constructor's kind selecting
 * behaviour where methods differ. accept runs a task as a ServiceCall for kind 27 and as a
 * ServiceRequest otherwise. toString prints NO_SOURCE for kind 10. get returns a different flag or
 * limit for kinds 21, 22, 25 and 26. The other members ignore kind: they parse protocol names, map
 * key events to editing commands, feed ByteBuffers to media readers, offer a parser factory with
 * no formats, discard track data and log upload results.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.view.KeyEvent;

import androidx.media3.common.Format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiPurposeHandler implements PageSourceHost, ValueFactory, MediaInitializer, EquivalencePolicy, TaskConsumer, UploadCallback, Controller, TrackOutputFactory, SubtitleParserFactory, ValueSupplier, PackageEntry {
    public final int kind;
    public MultiPurposeHandler(int kind)
    {
        this.kind = kind;
    }

    /**
     * The exact String.equals matches are tried first, so case matters for them. Any other string
     * that starts with h3 under NumberUtils.startsWith, such as h3-29, maps to HTTP_3. Anything
     * left goes to Throwers.fail, and null is returned only if that call returns.
     */
    public static Protocol parseProtocol(String str) {
        if (str.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (str.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (str.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (str.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (str.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (str.equals("quic")) {
            return Protocol.QUIC;
        }
        if (NumberUtils.startsWith(str, "h3", false)) {
            return Protocol.HTTP_3;
        }
        Throwers.fail("Unexpected protocol: ".concat(str));
        return null;
    }

    /**
     * Ignores the source; nothing is stored or registered.
     */
    @Override
    public final void setListener(PageSource source) {

    }

    @Override
    public final Object create(PruningQueueHolder holder) {
        // Each call returns a fresh ValueHolder and does not read holder.
        return new ValueHolder();
    }

    @Override
    public final void accept(Object task) {
        // Every kind except 27 casts the task to ServiceRequest, so passing the other task type
        // fails with ClassCastException.
        switch (kind)
        {
            case 27:
                ((ServiceCall) task).execute();
                break;
            default:
                ((ServiceRequest) task).run();
        }

    }

    @Override
    public final void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be a ByteBuffer. It is wrapped in a BufferMediaDataSource, so the extractor
        // reads media from that buffer.
        mediaExtractor.setDataSource(new BufferMediaDataSource((ByteBuffer) obj));
    }

    /**
     * Resolves a key event in three passes and returns the first non-null command; null means no
     * key binding matched. Pass one handles Alt with arrows, pass two handles Ctrl, Shift or Alt
     * combinations for words, paragraphs and deletion, and pass three handles clipboard, undo and
     * plain editing keys. For example, Shift+Alt+Left stops at SELECT_LINE_LEFT in pass one.
     * Ctrl+C matches nothing in the first two passes and gives COPY in the third.
     */
    public KeyCommand mapKeyEvent(KeyEvent keyEvent) {
        boolean shiftPressed = keyEvent.isShiftPressed();
        KeyCommand editCommand = null;
        KeyCommand lineCommand;
        // Shift+Alt is tested before Alt alone, so the selecting variant wins when both modifiers
        // are held.
        if (shiftPressed && keyEvent.isAltPressed()) {
            long key = KeyFactory.fromKeyCode(keyEvent.getKeyCode());
            if (KeyValue.areEqual(key, MappedKeys.DIRECTION_LEFT)) {
                lineCommand = KeyCommand.SELECT_LINE_LEFT;
            } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_RIGHT)) {
                lineCommand = KeyCommand.SELECT_LINE_RIGHT;
            } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_UP)) {
                lineCommand = KeyCommand.SELECT_HOME;
            } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_DOWN)) {
                lineCommand = KeyCommand.SELECT_END;
            } else {
                lineCommand = null;
            }
        } else if (keyEvent.isAltPressed()) {
            long key = KeyFactory.fromKeyCode(keyEvent.getKeyCode());
            if (KeyValue.areEqual(key, MappedKeys.DIRECTION_LEFT)) {
                lineCommand = KeyCommand.LINE_LEFT;
            } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_RIGHT)) {
                lineCommand = KeyCommand.LINE_RIGHT;
            } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_UP)) {
                lineCommand = KeyCommand.HOME;
            } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_DOWN)) {
                lineCommand = KeyCommand.END;
            } else {
                lineCommand = null;
            }
        } else {
            lineCommand = null;
        }
        if (lineCommand != null) {
            return lineCommand;
        }

        KeyMapping defaultMapping = KeyMappings.DEFAULT;
        defaultMapping.getClass();
        boolean shiftPressedAgain = keyEvent.isShiftPressed();
        KeyCommand selectLineEnd = KeyCommand.SELECT_LINE_END;
        KeyCommand selectLineStart = KeyCommand.SELECT_LINE_START;
        KeyCommand deletePrevChar = KeyCommand.DELETE_PREV_CHAR;
        KeyCommand wordCommand;
        // Ctrl+Shift is tested before Ctrl alone for the same reason. The Shift and Alt branches
        // below are reached only when Ctrl is not held.
        if (shiftPressedAgain && keyEvent.isCtrlPressed()) {
            long key = KeyFactory.fromKeyCode(keyEvent.getKeyCode());
            if (KeyValue.areEqual(key, MappedKeys.DIRECTION_LEFT)) {
                wordCommand = KeyCommand.SELECT_LEFT_WORD;
            } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_RIGHT)) {
                wordCommand = KeyCommand.SELECT_RIGHT_WORD;
            } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_UP)) {
                wordCommand = KeyCommand.SELECT_PREV_PARAGRAPH;
            } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_DOWN)) {
                wordCommand = KeyCommand.SELECT_NEXT_PARAGRAPH;
            } else {
                wordCommand = null;
            }
        } else if (keyEvent.isCtrlPressed()) {
            long key = KeyFactory.fromKeyCode(keyEvent.getKeyCode());
            if (KeyValue.areEqual(key, MappedKeys.DIRECTION_LEFT)) {
                wordCommand = KeyCommand.LEFT_WORD;
            } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_RIGHT)) {
                wordCommand = KeyCommand.RIGHT_WORD;
            } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_UP)) {
                wordCommand = KeyCommand.PREV_PARAGRAPH;
            } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_DOWN)) {
                wordCommand = KeyCommand.NEXT_PARAGRAPH;
            } else if (KeyValue.areEqual(key, MappedKeys.H)) {
                // Ctrl+H yields the same DELETE_PREV_CHAR command as plain Backspace in the third
                // pass.
                wordCommand = deletePrevChar;
            } else if (KeyValue.areEqual(key, MappedKeys.DELETE)) {
                wordCommand = KeyCommand.DELETE_NEXT_WORD;
            } else if (KeyValue.areEqual(key, MappedKeys.BACKSPACE)) {
                wordCommand = KeyCommand.DELETE_PREV_WORD;
            } else if (KeyValue.areEqual(key, MappedKeys.BACKSLASH)) {
                wordCommand = KeyCommand.DESELECT;
            } else {
                wordCommand = null;
            }
        } else if (keyEvent.isShiftPressed()) {
            long key = KeyFactory.fromKeyCode(keyEvent.getKeyCode());
            if (KeyValue.areEqual(key, MappedKeys.MOVE_HOME)) {
                wordCommand = selectLineStart;
            } else if (KeyValue.areEqual(key, MappedKeys.MOVE_END)) {
                wordCommand = selectLineEnd;
            } else {
                wordCommand = null;
            }
        } else if (keyEvent.isAltPressed()) {
            long key = KeyFactory.fromKeyCode(keyEvent.getKeyCode());
            // Alt+Backspace and Alt+Delete land here, because pass one only matched Alt with arrow
            // keys.
            if (KeyValue.areEqual(key, MappedKeys.BACKSPACE)) {
                wordCommand = KeyCommand.DELETE_FROM_LINE_START;
            } else if (KeyValue.areEqual(key, MappedKeys.DELETE)) {
                wordCommand = KeyCommand.DELETE_TO_LINE_END;
            } else {
                wordCommand = null;
            }
        } else {
            wordCommand = null;
        }
        if (wordCommand != null) {
            return wordCommand;
        }

        Object source = defaultMapping.source;
        int mode = KeyMappingDefaults.mode;
        boolean ctrlPressed = keyEvent.isCtrlPressed();
        KeyCommand redo = KeyCommand.REDO;
        // With Ctrl+Shift held, only Z matches (in the else branch below) and gives REDO; any
        // other key returns null. Ctrl+Y also gives REDO, so both bindings redo.
        if (!ctrlPressed || !keyEvent.isShiftPressed()) {
            boolean ctrlPressedAgain = keyEvent.isCtrlPressed();
            KeyCommand cut = KeyCommand.CUT;
            KeyCommand copy = KeyCommand.COPY;
            KeyCommand paste = KeyCommand.PASTE;
            if (ctrlPressedAgain) {
                // This lookup goes through KeyEvents.getKey, whereas every other lookup here uses
                // KeyFactory.fromKeyCode on the key code.
                long key = KeyEvents.getKey(keyEvent);
                // Ctrl+C and Ctrl+Insert both copy.
                if (KeyValue.areEqual(key, MappedKeys.C) || KeyValue.areEqual(key, MappedKeys.INSERT)) {
                    editCommand = copy;
                } else if (KeyValue.areEqual(key, MappedKeys.V)) {
                    editCommand = paste;
                } else if (KeyValue.areEqual(key, MappedKeys.X)) {
                    editCommand = cut;
                } else if (KeyValue.areEqual(key, MappedKeys.A)) {
                    editCommand = KeyCommand.SELECT_ALL;
                } else if (KeyValue.areEqual(key, MappedKeys.Y)) {
                    editCommand = redo;
                } else if (KeyValue.areEqual(key, MappedKeys.Z)) {
                    editCommand = KeyCommand.UNDO;
                }
            } else if (!keyEvent.isCtrlPressed()) {
                if (keyEvent.isShiftPressed()) {
                    long key = KeyFactory.fromKeyCode(keyEvent.getKeyCode());
                    if (KeyValue.areEqual(key, MappedKeys.DIRECTION_LEFT)) {
                        editCommand = KeyCommand.SELECT_LEFT_CHAR;
                    } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_RIGHT)) {
                        editCommand = KeyCommand.SELECT_RIGHT_CHAR;
                    } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_UP)) {
                        editCommand = KeyCommand.SELECT_UP;
                    } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_DOWN)) {
                        editCommand = KeyCommand.SELECT_DOWN;
                    } else if (KeyValue.areEqual(key, MappedKeys.PAGE_UP)) {
                        editCommand = KeyCommand.SELECT_PAGE_UP;
                    } else if (KeyValue.areEqual(key, MappedKeys.PAGE_DOWN)) {
                        editCommand = KeyCommand.SELECT_PAGE_DOWN;
                    } else if (KeyValue.areEqual(key, MappedKeys.MOVE_HOME)) {
                        editCommand = selectLineStart;
                    } else if (KeyValue.areEqual(key, MappedKeys.MOVE_END)) {
                        editCommand = selectLineEnd;
                    } else if (KeyValue.areEqual(key, MappedKeys.INSERT)) {
                        // Shift+Insert pastes, pairing with Ctrl+Insert copying above.
                        editCommand = paste;
                    }
                } else {
                    long key = KeyFactory.fromKeyCode(keyEvent.getKeyCode());
                    if (KeyValue.areEqual(key, MappedKeys.DIRECTION_LEFT)) {
                        editCommand = KeyCommand.LEFT_CHAR;
                    } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_RIGHT)) {
                        editCommand = KeyCommand.RIGHT_CHAR;
                    } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_UP)) {
                        editCommand = KeyCommand.UP;
                    } else if (KeyValue.areEqual(key, MappedKeys.DIRECTION_DOWN)) {
                        editCommand = KeyCommand.DOWN;
                    } else if (KeyValue.areEqual(key, MappedKeys.PAGE_UP)) {
                        editCommand = KeyCommand.PAGE_UP;
                    } else if (KeyValue.areEqual(key, MappedKeys.PAGE_DOWN)) {
                        editCommand = KeyCommand.PAGE_DOWN;
                    } else if (KeyValue.areEqual(key, MappedKeys.MOVE_HOME)) {
                        editCommand = KeyCommand.LINE_START;
                    } else if (KeyValue.areEqual(key, MappedKeys.MOVE_END)) {
                        editCommand = KeyCommand.LINE_END;
                    } else if (KeyValue.areEqual(key, MappedKeys.ENTER) || KeyValue.areEqual(key, MappedKeys.NUM_PAD_ENTER)) {
                        editCommand = KeyCommand.NEW_LINE;
                    } else if (KeyValue.areEqual(key, MappedKeys.BACKSPACE)) {
                        editCommand = deletePrevChar;
                    } else if (KeyValue.areEqual(key, MappedKeys.DELETE)) {
                        editCommand = KeyCommand.DELETE_NEXT_CHAR;
                    } else if (KeyValue.areEqual(key, MappedKeys.PASTE)) {
                        editCommand = paste;
                    } else if (KeyValue.areEqual(key, MappedKeys.CUT)) {
                        editCommand = cut;
                    } else if (KeyValue.areEqual(key, MappedKeys.COPY)) {
                        editCommand = copy;
                    } else if (KeyValue.areEqual(key, MappedKeys.TAB)) {
                        editCommand = KeyCommand.TAB;
                    }
                }
            }
        } else if (KeyValue.areEqual(KeyFactory.fromKeyCode(keyEvent.getKeyCode()), MappedKeys.Z)) {
            editCommand = redo;
        }
        return editCommand;
    }

    @Override
    public final void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // Uses the same ByteBuffer wrapping as initializeExtractor, here for metadata retrieval.
        mediaMetadataRetriever.setDataSource(new BufferMediaDataSource((ByteBuffer) obj));
    }

    @Override
    public final void finish() {
    }

    @Override
    public final int getCueReplacementBehavior(Format format) {
        return 1;
    }

    /**
     * Two nulls are equivalent, and a null never matches a non-null. Otherwise width, height and
     * flags are compared directly, while content and constraints go through their areEqual
     * helpers. Both arguments are cast to LayoutInputs first, so any other non-null type throws
     * ClassCastException.
     */
    @Override
    public final boolean areEquivalent(Object obj, Object obj2) {
        LayoutInputs l = (LayoutInputs) obj;
        LayoutInputs l2 = (LayoutInputs) obj2;
        return l != null && l2 != null
                ? l.width == l2.width && l.height == l2.height && l.flags == l2.flags && UiComposablesKt.areEqual(l.content, l2.content) && Constraints.areEqual(l.constraints, l2.constraints)
                : (l == null) == (l2 == null);
    }

    @Override
    public final CueParser create(Format format) {
        // supportsFormat below returns false for every format, so callers that check it first
        // never reach this throw.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public final boolean supportsFormat(Format format) {
        return false;
    }

    @Override
    public final String toString() {
        switch(kind)
        {
            case 10:
                return "NO_SOURCE";
            default:
                return super.toString();
        }
    }

    @Override
    public final TrackOutput track(int i, int i2) {
        // Each track id and type gets its own new DiscardingTrackOutput, so nothing written to a
        // track is kept.
        return new DiscardingTrackOutput();
    }

    @Override
    public final void reset() {

    }

    @Override
    public final Object get() {
        // Kinds 22 and 21 return Boolean flags, and kinds 25 and 26 narrow Long limits to int. Any
        // other kind returns the DELAY_MILLIS Long. The int cast keeps only the low 32 bits, so a
        // limit above Integer.MAX_VALUE would wrap.
        switch(kind)
        {
            case 22:
            {
                SingletonProvider.INSTANCE.get();
                Boolean enabled = (Boolean) FeatureFlags.FEATURE_ENABLED.get();
                // getClass throws on a null flag value, so these branches never return a null
                // Boolean.
                enabled.getClass();
                return enabled;
            }
            case 21:
            {
                SingletonProvider.INSTANCE.get();
                Boolean enabled = (Boolean) FeatureFlags.SERVICE_ENABLED.get();
                enabled.getClass();
                return enabled;
            }
            case 25:
            {
                ConfigProvider.INSTANCE.get();
                return (int) ((Long) LongFlags.MAX_ENTRIES.get()).longValue();
            }
            case 26:
            {
                ConfigProvider.INSTANCE.get();
                return (int) ((Long) LongFlags.MAX_BATCH.get()).longValue();
            }
            default:
            {
                ConfigProvider.INSTANCE.get();
                Long delay = (Long) LongFlags.DELAY_MILLIS.get();
                delay.getClass();
                return delay;
            }
        }
    }

    @Override
    public final void onUploadFailure(UploadCall call, Exception exc) {
        // The task result must be a LoggedRequest or null. uri stays null unless the result, its
        // properties and properties.Z are all non-null.
        LoggedRequest post = (LoggedRequest) ((ExportTask) call.task).getResult();
        String uri = (post == null || post.properties == null || post.properties.Z == null) ? null : post.properties.Z.toString();
        String message = exc.getMessage();
        // A null exception message is replaced by fixed text, so the warning always carries a
        // message.
        if (message == null) {
            message = "Failed to send event log.";
        }

        AtomicInteger counter = AtomicCounters.COUNTER;
        // The failure is only logged as a warning with the uri and message; the exception is not
        // rethrown.
        Logger4.warn("b0j", StringConcat.concat("Failure, Uri=", uri, ", errorMessage=", message));

    }

    @Override
    public final void onUploadSuccess(UploadCall call, UploadResponse response) {
        LoggedRequest post = (LoggedRequest) ((ExportTask) call.task).getResult();
        String uri = (post == null || post.properties == null || post.properties.Z == null) ? null : post.properties.Z.toString();

        AtomicInteger counter = AtomicCounters.COUNTER;
        // Success is logged at debug level and carries only the uri.
        Logger4.debug("b0j", StringConcat.concat("Success, Uri=", uri));

    }
}
