/*
 * Builds the editing UI for a vote (a duration row, one input per option and an add button) with
 * Jetpack Compose, and also holds three unrelated helpers: choosing a file name for a download,
 * measuring a triangle and closing a resource. VoteItemList is the entry point of the UI. It
 * composes VoteDurationRow, then one VoteInputItem per entry in the voting state, then
 * VoteAddItemButton, and remaps its own change-flag bits into each child's layout. Every
 * composable follows the same order: open a restart group, build a dirty mask from the caller's
 * flags, compose or skip, then register an update object on the returned scope so it can be called
 * again with the same arguments.
 */
package unnamed;

import android.content.res.TypedArray;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import net.daum.android.daum.R;

/**
 * Only static members; the class is never instantiated and keeps no state, so each method works
 * only on its arguments.
 */
public abstract class VoteEditorComponents {
    /**
     * Picks a download's file name in three stages. First a base name comes from the
     * Content-Disposition header, or from the URL path, or is "downloadfile". Then an extension is
     * chosen from that name or from the MIME type. Last, runs of dots are collapsed. For example,
     * a URL path ending in "/files/report?id=3" with MIME type "application/x-foo" gives base
     * "report". If MimeTypeMap has no extension for that type, the result is "report.bin".
     */
    public static final String resolveFileName(DownloadInfo downloadInfo) {
        Pattern pattern = ContentDispositionUtils.FILENAME_PATTERN;
        String url = downloadInfo.url;
        // An ignored URL is treated as absent, so only the header or the "downloadfile" default
        // can then supply the name.
        if (UrlUtils.isIgnored(url)) {
            url = null;
        }
        boolean filenameResolved = false;
        String name = null;
        String contentDisposition = downloadInfo.contentDisposition;
        String mimeType = downloadInfo.mimeType;
        if (contentDisposition != null) {
            // A header name wins over the URL. The part after the last slash is kept: "docs/a.pdf"
            // becomes "a.pdf". A slash-free name passes through whole because idx must be above 0
            // to cut.
            name = ContentDispositionUtils.parseFilename(contentDisposition);
            if (name != null) {
                // Records that the server named the file. The else branch below then never lets
                // the MIME type replace that name's extension.
                filenameResolved = true;
                String parsedName = name;
                int lastSlash = StringUtils2.lastIndexOf(name, '/', 0, 6);
                int idx = lastSlash + 1;
                if (idx > 0) {
                    name = parsedName.substring(idx);
                }
            }
        }
        // The URL is used only when the header gave nothing. It is percent-decoded first, so
        // escaped slashes and dots inside it are seen by the searches below.
        if (name == null && url != null) {
            String decoded = Uri.decode(url);
            if (decoded != null) {
                String path = decoded;
                // The query is dropped at the first '?': "files/report?id=3" becomes
                // "files/report". A '?' at position 0 is not cut, because idx must be above 0.
                int queryStart = StringUtils2.indexOf(decoded, '?', 0, 6);
                int idx = queryStart;
                if (idx > 0) {
                    path = path.substring(0, idx);
                }
                // A path ending in "/" names a directory, so no name is taken and the default
                // applies. The last segment is taken only when a slash exists: "files/report"
                // gives "report".
                if (!NumberUtils.endsWith(path, "/", false)) {
                    int lastSlash = StringUtils2.lastIndexOf(path, '/', 0, 6);
                    int nameStart = lastSlash + 1;
                    if (nameStart > 0) {
                        name = path.substring(nameStart);
                    }
                }
            }
        }
        // Neither source gave a name, so the fixed fallback is used. It has no dot, so it always
        // goes through the MIME-based extension branch.
        String fileName = name == null ? "downloadfile" : name;
        int lastDot = StringUtils2.lastIndexOf(fileName, '.', 0, 6);
        int dotIndex = lastDot;
        String ext = null;
        // No dot in the name, so the extension comes only from the MIME type.
        if (dotIndex < 0) {
            if (mimeType != null) {
                // MimeTypeMap returns the extension without its dot, which is why "." is added
                // before it.
                ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            }
            if (ext != null) {
                ext = "." + ext;
            } else {
                // Fallback when MimeTypeMap knows no extension. The prefix test runs on a
                // lowercased copy, so "TEXT/Plain" counts as text. "text/html" gives ".html", any
                // other text type gives ".txt", and everything else, or a missing type, gives
                // ".bin".
                if (mimeType != null) {
                    Locale locale = Locale.ROOT;
                    locale.getClass();
                    String lowerMimeType = mimeType.toLowerCase(locale);
                    lowerMimeType.getClass();
                    ext = NumberUtils.startsWith(lowerMimeType, "text/", false) ? (mimeType.equalsIgnoreCase("text/html") ? ".html" : ".txt") : ".bin";
                } else {
                    ext = ".bin";
                }
            }
        } else {
            // Only URL-derived names reach this check. If the name's extension maps to a MIME type
            // different from the one given, the given type's own extension is used instead. For
            // example, "report.php" served as "application/pdf" would take the extension
            // MimeTypeMap holds for "application/pdf".
            if (!filenameResolved) {
                String filename = fileName;
                if (fileName != null && mimeType != null) {
                    int extensionDot = StringUtils2.lastIndexOf(filename, '.', 0, 6);
                    // Takes the text after the last dot: "report.php" gives "php".
                    String extensionFromName = MimeTypeMap.getSingleton().getMimeTypeFromExtension(filename.substring(extensionDot + 1));
                    if (extensionFromName != null) {
                        if (mimeType != null && !extensionFromName.equalsIgnoreCase(mimeType)) {
                            String mimeExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                            // If MimeTypeMap has no extension for the given type, mimeExtension
                            // stays null. ext is then null, and the name's own extension is kept
                            // by the step below.
                            if (mimeExtension != null) {
                                mimeExtension = "." + mimeExtension;
                            }
                            ext = mimeExtension;
                        }
                    }
                }
            }
            if (ext == null) {
                // Keeps the name's own extension, dot included: "a.tar.gz" gives ".gz".
                ext = fileName.substring(dotIndex);
            }
            // The base name is everything before the last dot, and the chosen extension is joined
            // back on below. A name ending in a dot, such as "file.", becomes "file" + ".".
            fileName = fileName.substring(0, dotIndex);
        }
        String candidate = fileName + ext;
        // sanitize
        Pattern p = Pattern.compile("\\.{2,}");
        p.getClass();
        candidate = p.matcher(candidate).replaceAll(".");
        return candidate;
    }

    /**
     * Draws the "add item" row: a plus icon, a 4-unit gap and the accent-coloured label, inside a
     * tappable row that calls action. The parameter named index is used only as the caller's
     * change-flag mask; no list position is read from it.
     */
    public static final void VoteAddItemButton(int index, Composer composer, Function0 action, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-407312870);
        // Slot 0 (bits 2 and 4) tracks action. It is filled here only when the caller left those
        // bits empty: 4 if the lambda instance changed, 2 if not. The 48 marks the modifier slot,
        // so the modifier is never compared.
        int dirty = ((index & 6) != 0 ? index : (composerImpl.changedInstance(action) ? 4 : 2) | index) | 48;
        Modifier modifier0;
        // The second argument is false only when the masked bits equal 18, that is, when action
        // reported "same" (2) together with the fixed modifier bit (16). In that case the body is
        // skipped and the group end is jumped to.
        if (composerImpl.P(dirty & 1, (dirty & 19) != 18)) {
            long lineColor = ThemeLocals.lineColors(composerImpl).muted;
            // The row modifier starts from ColorValue.INSTANCE and uses the values 1.0 and 52. It
            // adds a ColorDrawLambda carrying the muted line colour, a 12-unit rounded clip, and a
            // ClickableConfig that routes taps to action, and ends with the value 12.
            Modifier rowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.e(ShapeClipHelper.clip(androidx.compose.ui.draw.a.a(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(ColorValue.INSTANCE, 1.0f), 52.0f), new ColorDrawLambda(lineColor, 15)), CornerSpecs.rounded(12.0f)), false, null, new ClickableConfig(0), action, 3), 12.0f, 0.0f, 2);
            VerticalBias verticalAlignment = WebViewHelper.CENTER_BIAS;
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, verticalAlignment, composerImpl, 48);
            int currentCompositeKeyHash = SearchBoxComposables.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierHelper.materialize(composerImpl, rowModifier);
            ProviderFactory2 factory = Keys.NODE_FACTORY;
            // A node is created on first composition (inserting) and the existing node is reused
            // on later passes. The Updater.set calls after it write into whichever node this
            // picks.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, Keys.SET_MEASURE_POLICY, rowPolicy);
            Updater.set(composerImpl, Keys.SET_COMPOSITION_LOCALS, localMap);
            kw hashKey = Keys.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only when inserting, or when the remembered value
            // no longer equals the current hash. This avoids a write on every recomposition.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                KeyHashUpdater.updateKey(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, hashKey);
            }
            Updater.set(composerImpl, Keys.SET_MODIFIER, materializedModifier);
            IconPainter painter = HomeFeedWidgets.loadVectorResource(R.drawable.vote_plus, 0, composerImpl);
            long tint = ThemeLocals.iconColors(composerImpl).strong;
            IconComposables.Icon(painter, null, androidx.compose.foundation.layout.d.k(ColorValue.INSTANCE, 10.0f), tint, composerImpl, 432, 0);
            SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.p(ColorValue.INSTANCE, 4.0f));
            String label = ComposeHelpers3.getStringResource(R.string.editor_vote_add_item, composerImpl);
            TextStyle textStyle = Fonts.DEFAULT_STYLE;
            // The label is limited by the values 2 and 1 that are passed to Text, and it takes the
            // accent text colour.
            Text.Text(label, null, ThemeLocals.textColors(composerImpl).accent, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composerImpl, 0, 3120, 55290);
            composerImpl.p(true);
            // After a full composition the stored modifier is the default ColorValue.INSTANCE.
            // When skipped, the caller's modifier is kept for the restart.
            modifier0 = ColorValue.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            modifier0 = modifier;
        }
        // A null scope means nothing can trigger a restart. Otherwise the scope gets the action,
        // resolved modifier and flags needed to call this function again.
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new VoteAddItemButtonUpdate(action, modifier0, index, 8);
        }
    }

    /**
     * Draws one vote option. When locked, it shows plain text; tapping the field area then calls
     * onLockedClick. Otherwise it shows an editable field, with a clear icon while focused and
     * non-empty. It also shows a remove icon when removable and not locked. Edits flow through a
     * remembered text state, and an effect keyed on that state forwards them to onTextChange and
     * onEdited.
     */
    public static final void VoteInputItem(String text, boolean removable, boolean locked, Function1 onTextChange, Function0 onClear, Function0 onRemove, Function0 onEdited, Function0 onLockedClick, Modifier modifier, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-438361498);
        // Each parameter owns three bits in order: text at 2/4, removable at 16/32, locked at
        // 128/256, and so on up to modifier at 33554432/67108864. A slot is filled only when the
        // caller left it empty: the higher bit means changed, the lower means same.
        int dirty = (flags & 6) == 0 ? ((composerImpl.changed(text) ? 4 : 2) | flags) : flags;
        if ((flags & 48) == 0) {
            dirty = dirty | (composerImpl.changed(removable) ? 32 : 16);
        }
        if ((flags & 384) == 0) {
            dirty = dirty | (composerImpl.changed(locked) ? 256 : 128);
        }
        if ((flags & 3072) == 0) {
            dirty = dirty | (composerImpl.changedInstance(onTextChange) ? 2048 : 1024);
        }
        if ((flags & 24576) == 0) {
            dirty = dirty | (composerImpl.changedInstance(onClear) ? 16384 : 8192);
        }
        if ((flags & 196608) == 0) {
            dirty = dirty | (composerImpl.changedInstance(onRemove) ? 131072 : 65536);
        }
        if ((1572864 & flags) == 0) {
            dirty = dirty | (composerImpl.changedInstance(onEdited) ? 1048576 : 524288);
        }
        if ((flags & 12582912) == 0) {
            dirty = dirty | (composerImpl.changedInstance(onLockedClick) ? 8388608 : 4194304);
        }
        if ((flags & 100663296) == 0) {
            dirty = dirty | (composerImpl.changed(modifier) ? 67108864 : 33554432);
        }
        // The number 38347922 is the sum of the nine "same" bits (2 + 16 + 128 + … + 33554432).
        // The test fails, and the body is skipped, only when every argument reported unchanged.
        if (composerImpl.P(dirty & 1, (dirty & 38347923) != 38347922)) {
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker3 empty = SharedHolder.shared;
            // Focus state is created once, starts as false and persists across recompositions. The
            // FocusHandler below writes it, and the clear icon reads it.
            if (rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState focused = (MutableState) rememberedValue;
            // The text state is seeded from text. Only text's slot (dirty & 14) is passed, so the
            // helper can tell whether the incoming text changed.
            TextState input = UiHelpers2.rememberTextState(text, composerImpl, dirty & 14, 2);
            // The effect is rebuilt when onTextChange's slot reads 2048 (changed), when input
            // changed, or when onEdited's slot reads 1048576 (changed). Otherwise the remembered
            // one is reused, so stale callbacks are not kept.
            boolean changed = (dirty & 7168) == 2048 | (composerImpl.changed(input) | (dirty & 3670016) == 1048576);
            Object effect = composerImpl.rememberedValue();
            if (changed || effect == empty) {
                Object suspendTask2 = new SuspendTask2(input, onEdited, onTextChange, null, 29);
                composerImpl.updateRememberedValue(suspendTask2);
                effect = suspendTask2;
            }
            // The effect is keyed on input alone. It restarts only when a different text-state
            // object arrives, not on every keystroke.
            EffectHelper.launchEffect(composerImpl, (BinaryInvoker) effect, input);

            Modifier rowModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0f);
            // Outer row: 8 units between the field box and the remove icon, children centred
            // vertically.
            SpacedAlignedArrangement horizontalArrangement = new SpacedAlignedArrangement(8.0f, true, kw.o0);
            VerticalBias verticalAlignment = WebViewHelper.CENTER_BIAS;
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(horizontalArrangement, verticalAlignment, composerImpl, 54);
            int currentCompositeKeyHash = SearchBoxComposables.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierHelper.materialize(composerImpl, rowModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 factory = Keys.NODE_FACTORY;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, Keys.SET_MEASURE_POLICY, rowPolicy);
            Updater.set(composerImpl, Keys.SET_COMPOSITION_LOCALS, localMap);
            kw hashKey = Keys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                KeyHashUpdater.updateKey(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, hashKey);
            }
            kw modifierKey = Keys.SET_MODIFIER;
            Updater.set(composerImpl, modifierKey, materializedModifier);
            TextStyleHolder innerRowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, verticalAlignment, composerImpl, 48);
            int innerCompositeKeyHash = SearchBoxComposables.currentCompositionKey(composerImpl);
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            // Field box: muted background, 12-unit rounded clip and the values 52 and 12. Only
            // when locked is a click modifier added that calls onLockedClick; otherwise the plain
            // base modifier is used, so taps go to the text field.
            Modifier innerModifier = ModifierHelper.materialize(composerImpl, androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(ShapeClipHelper.clip(androidx.compose.foundation.layout.d.d(c1f.a(ColorValue.INSTANCE, 1f), 52f), CornerSpecs.rounded(12f)), ThemeLocals.backgroundColors(composerImpl).muted, dcm.a_4).then(locked ? HomeFeedComposablesKt2.withClickable(ColorValue.INSTANCE, false, null, onLockedClick, 15) : ColorValue.INSTANCE), 12f, 0f, 2));
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, Keys.SET_MEASURE_POLICY, innerRowPolicy);
            Updater.set(composerImpl, Keys.SET_COMPOSITION_LOCALS, innerLocalMap);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), innerCompositeKeyHash)) {
                KeyHashUpdater.updateKey(innerCompositeKeyHash, composerImpl, innerCompositeKeyHash, hashKey);
            }
            Updater.set(composerImpl, modifierKey, innerModifier);
            // Locked items render text directly from the argument. The remembered text state is
            // not shown, so local edits cannot appear here.
            if (locked) {
                composerImpl.Y(2032162467);
                long textColor = ThemeLocals.textColors(composerImpl).primary;
                TextStyle style = Fonts.DEFAULT_STYLE;
                TextStyle textStyle = TextStyle.a(style, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                Modifier textModifier = c1f.a(ColorValue.INSTANCE, 1f);
                // dirty & 14 forwards text's change slot, so Text can skip work when the string is
                // unchanged.
                Text.Text(text, textModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composerImpl, dirty & 14, 3120, 55292);
                composerImpl.p(false);
            } else {
                composerImpl.Y(2032512829);
                Modifier fieldModifier = c1f.a(ColorValue.INSTANCE, 1f);
                Object focusHandler = composerImpl.rememberedValue();
                // Created once and kept for the item's lifetime. It is handed the focused state so
                // focus changes update it.
                if (focusHandler == empty) {
                    FocusHandler newFocusHandler = new FocusHandler(focused, 8);
                    composerImpl.updateRememberedValue(newFocusHandler);
                    focusHandler = newFocusHandler;
                }
                Modifier focusModifier = androidx.compose.ui.focus.a.b(fieldModifier, (Function1) focusHandler);
                TextStyle fieldStyle = Fonts.DEFAULT_STYLE;
                long fieldTextColor = ThemeLocals.textColors(composerImpl).primary;
                TextStyle fieldTextStyle = TextStyle.a(fieldStyle, fieldTextColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                // The selection colours reuse the theme's cursor icon colour.
                SelectionColorsHolder selectionColors = new SelectionColorsHolder(ThemeLocals.iconColors(composerImpl).cursor);
                TextFieldComposables.TextField(input, focusModifier, false, null, fieldTextStyle, null, KeyboardDefaults.DEFAULT, selectionColors, new KeyHandler(input, 5), null, composerImpl, 100663296, 22236);
                // The clear icon appears only while the field has focus and holds at least one
                // character. An unfocused or empty field shows nothing in its place.
                if (((Boolean) focused.getValue()).booleanValue() && input.getValue().text.length() > 0) {
                    composerImpl.Y(2033607935);
                    SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.p(ColorValue.INSTANCE, 8f));
                    IconPainter clearPainter = HomeFeedWidgets.loadVectorResource(R.drawable.ico_input, 0, composerImpl);
                    long tint = ThemeLocals.iconColors(composerImpl).strong;
                    ClickableConfig clearRole = new ClickableConfig(0);
                    // The clear handler is rebuilt when input changed or onClear's slot reads
                    // 16384 (changed). It receives both, so clearing can touch the field state and
                    // notify the caller.
                    boolean clearChanged = composerImpl.changed(input) | (dirty & 57344) == 16384;
                    Object clearAction = composerImpl.rememberedValue();
                    if (clearChanged || clearAction == empty) {
                        TextClearHandler clearHandler = new TextClearHandler(3, input, onClear);
                        composerImpl.updateRememberedValue(clearHandler);
                        clearAction = clearHandler;
                    }
                    IconComposables.Icon(clearPainter, null, androidx.compose.foundation.a.e(ColorValue.INSTANCE, false, null, clearRole, (Function0) clearAction, 3), tint, composerImpl, 48, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(2034135524);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            }
            composerImpl.p(true);
            // The remove icon is omitted for fixed items and for any locked item, even one marked
            // removable.
            if (!removable || locked) {
                composerImpl.Y(380712160);
                composerImpl.p(false);
            } else {
                composerImpl.Y(380408174);
                // The 14-unit close icon in the secondary icon colour calls onRemove directly.
                IconComposables.Icon(HomeFeedWidgets.loadVectorResource(R.drawable.close, 0, composerImpl), null, androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.k(ColorValue.INSTANCE, 14f), false, null, new ClickableConfig(0), onRemove, 3), ThemeLocals.iconColors(composerImpl).secondary, composerImpl, 48, 0);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Re-registers every argument and the original flags so the scope can recompose this item
        // alone.
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new VoteInputItemUpdate(text, removable, locked, onTextChange, onClear, onRemove, onEdited, onLockedClick, modifier, flags);
        }
    }

    /**
     * Lays out the whole vote editor in a column spaced by 10: the duration row, an inner column
     * (spaced by 8) with one input per entry, then the add button. Per-index callbacks are built
     * from the list-level ones, and the last entry is scrolled into view whenever the entry count
     * changes.
     */
    public static final void VoteItemList(VotingState votingState, Function0 onDurationClick, Function0 onDeleteClick, BinaryInvoker onItemTextChange, Function1 onItemClear, Function1 onItemRemove, Function0 onAddItem, Function0 onItemEdited, Function0 onLockedClick, Modifier modifier, boolean locked, Composer composer, int flags, int flags1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(399556246);
        // The nine callbacks after votingState fill slots 1–8 at 3-bit steps. Every slot is ORed
        // in without checking whether the caller already filled it. The modifier's slot at
        // 268435456 comes only from flags.
        int dirty = flags | (composerImpl.changed(votingState) ? 4 : 2)
                | (composerImpl.changedInstance(onDurationClick) ? 32 : 16)
                | (composerImpl.changedInstance(onDeleteClick) ? 256 : 128)
                | (composerImpl.changedInstance(onItemTextChange) ? 2048 : 1024)
                | (composerImpl.changedInstance(onItemClear) ? 16384 : 8192)
                | (composerImpl.changedInstance(onItemRemove) ? 131072 : 65536)
                | (composerImpl.changedInstance(onAddItem) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onItemEdited) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onLockedClick) ? 67108864 : 33554432);
        // A second mask is needed because the ten slots of dirty already use 30 bits. locked takes
        // slot 0 of dirty1.
        int dirty1 = (flags1 & 6) == 0 ? flags1 | (composerImpl.changed(locked) ? 4 : 2) : flags1;
        ItemList2 items = votingState.items;
        // Read once before composing. This is the count the add-button check uses, even if entries
        // change during this pass.
        int size = items.entries.size();
        kw modifierKey = Keys.SET_MODIFIER;
        kw policyKey = Keys.SET_MEASURE_POLICY;
        kw localsKey = Keys.SET_COMPOSITION_LOCALS;
        kw hashKey = Keys.SET_COMPOSITE_KEY_HASH;
        // The number 306783378 is the sum of the "same" bits of all ten slots. The body is skipped
        // only when every slot in dirty reads same and locked's slot in dirty1 reads 2.
        if (composerImpl.P(dirty & 1, (306783379 & dirty) != 306783378 || (dirty1 & 3) != 2)) {
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker3 empty = SharedHolder.shared;
            // The requester is created once and kept for this list. It is attached to the last
            // item's modifier below.
            if (rememberedValue == empty) {
                ListenerDispatcher3 dispatcher = new ListenerDispatcher3();
                composerImpl.updateRememberedValue(dispatcher);
                rememberedValue = dispatcher;
            }
            ListenerDispatcher3 bringIntoViewRequester = (ListenerDispatcher3) rememberedValue;
            int itemCount = items.entries.size();
            boolean changed = composerImpl.changedInstance(bringIntoViewRequester);
            Object effect = composerImpl.rememberedValue();
            // The scroll task is rebuilt only if the requester instance changed, which does not
            // happen after the first pass.
            if (changed || effect == empty) {
                Object suspendTask = new DelayedActionCoroutine(bringIntoViewRequester, null, 0);
                composerImpl.updateRememberedValue(suspendTask);
                effect = suspendTask;
            }
            // Keyed on the entry count, so adding or removing an item relaunches the task; editing
            // text does not.
            EffectHelper.launchEffect(composerImpl, (BinaryInvoker) effect, itemCount);

            Modifier columnModifier = androidx.compose.foundation.layout.d.c(modifier, 1f);
            SpacedAlignedArrangement verticalArrangement = new SpacedAlignedArrangement(10f, true, kw.o0);
            Bias1DHalf horizontalAlignment = WebViewHelper.START_HALF_BIAS;
            RowColumnPolicy columnPolicy = RememberCache.rememberArgs(verticalArrangement, horizontalAlignment, composerImpl, 6);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierHelper.materialize(composerImpl, columnModifier);
            ProviderFactory2 factory = Keys.NODE_FACTORY;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, policyKey, columnPolicy);
            Updater.set(composerImpl, localsKey, localMap);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), currentCompositionKey)) {
                KeyHashUpdater.updateKey(currentCompositionKey, composerImpl, currentCompositionKey, hashKey);
            }
            Updater.set(composerImpl, modifierKey, materializedModifier);
            // Remaps bits into VoteDurationRow's layout. dirty & 1008 keeps onDurationClick and
            // onDeleteClick, already at slots 1 and 2 there. Shifting onLockedClick's
            // 33554432/67108864 right by 15 gives 1024/2048, which is slot 3. locked's 2/4 in
            // dirty1 shifted left by 15 gives 65536/131072, which is slot 5. Duration's slot is
            // not passed, so it is recomputed inside.
            int lockedFlag = (dirty1 << 15) & 458752;
            VoteDurationRow(votingState.durationDays, onDurationClick, onDeleteClick, onLockedClick, null, locked, composerImpl, ((dirty >> 15) & 7168) | (dirty & 1008) | lockedFlag);

            RowColumnPolicy itemsPolicy = RememberCache.rememberArgs(new SpacedAlignedArrangement(8f, true, kw.o0), horizontalAlignment, composerImpl, 6);
            int itemsCompositeKeyHash = SearchBoxComposables.currentCompositionKey(composerImpl);
            CompositionLocalMap itemsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier itemsModifier = ModifierHelper.materialize(composerImpl, ColorValue.INSTANCE);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, Keys.SET_MEASURE_POLICY, itemsPolicy);
            Updater.set(composerImpl, Keys.SET_COMPOSITION_LOCALS, itemsLocalMap);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), itemsCompositeKeyHash)) {
                KeyHashUpdater.updateKey(itemsCompositeKeyHash, composerImpl, itemsCompositeKeyHash, hashKey);
            }
            Updater.set(composerImpl, Keys.SET_MODIFIER, itemsModifier);
            composerImpl.Y(-106584270);
            int index = 0;
            for (Object entry : items.entries) {
                int nextIndex = index + 1;
                // Guards against the index counter wrapping past Integer.MAX_VALUE. In that case
                // the helper throws before any item is composed.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                int itemIndex = index;
                EditorBlock editorBlock = (EditorBlock) entry;
                composerImpl.W(409302522, editorBlock.id);
                String text = editorBlock.text;
                // The first two options (indices 0 and 1) can never be removed, so a vote keeps at
                // least two.
                boolean removable = itemIndex >= 2;
                // Each per-index lambda is rebuilt when its list-level callback changed (2048
                // here, 16384 for clear, 131072 for remove) or the index changed. An item that
                // moves position therefore never calls back with its old index.
                boolean textChangeChanged = (dirty & 7168) == 2048 | composerImpl.changed(itemIndex);
                Object textChangeValue = composerImpl.rememberedValue();
                if (textChangeChanged || textChangeValue == empty) {
                    IndexedLambda textChangeLambda = new IndexedLambda(itemIndex, 7, onItemTextChange);
                    composerImpl.updateRememberedValue(textChangeLambda);
                    textChangeValue = textChangeLambda;
                }
                Function1 onTextChange = (Function1) textChangeValue;
                boolean clearChanged = (57344 & dirty) == 16384 | composerImpl.changed(itemIndex);
                Object clearValue = composerImpl.rememberedValue();
                if (clearChanged || clearValue == empty) {
                    IndexedActionTask clearTask = new IndexedActionTask(itemIndex, 3, onItemClear);
                    composerImpl.updateRememberedValue(clearTask);
                    clearValue = clearTask;
                }
                Function0 onClear = (Function0) clearValue;
                boolean removeChanged = (dirty & 458752) == 131072 | composerImpl.changed(itemIndex);
                Object removeValue = composerImpl.rememberedValue();
                if (removeChanged || removeValue == empty) {
                    IndexedActionTask removeTask = new IndexedActionTask(itemIndex, 4, onItemRemove);
                    composerImpl.updateRememberedValue(removeTask);
                    removeValue = removeTask;
                }
                Function0 onRemove = (Function0) removeValue;
                // the last item brings itself into view when the item count changes
                Modifier itemModifier = itemIndex == items.size() - 1 ? androidx.compose.foundation.relocation.a.a(ColorValue.INSTANCE, bringIntoViewRequester) : ColorValue.INSTANCE;
                int shiftedDirty = dirty >> 3;
                // Remaps bits into VoteInputItem's layout. locked's 2/4 shifted left by 6 gives
                // 128/256, which is slot 2. Shifting dirty right by 3 moves onItemEdited's
                // 4194304/8388608 to 524288/1048576 (slot 6) and onLockedClick's 33554432/67108864
                // to 4194304/8388608 (slot 7). All other slots are left for the child to compute.
                VoteInputItem(text, removable, locked, onTextChange, onClear, onRemove, onItemEdited, onLockedClick, itemModifier, composerImpl, ((dirty1 << 6) & 896) | (shiftedDirty & 3670016) | (shiftedDirty & 29360128));
                composerImpl.p(false);
                index = nextIndex;
            }
            composerImpl.p(false);
            // The add button appears only when unlocked and fewer than three entries exist. With 2
            // entries it shows; with 3 it does not.
            if (locked || size >= 3) {
                composerImpl.Y(991849656);
                composerImpl.p(false);
            } else {
                composerImpl.Y(991782386);
                // onAddItem's 524288/1048576 shifted right by 18 gives 2/4, which is
                // VoteAddItemButton's action slot.
                VoteAddItemButton((dirty >> 18) & 14, composerImpl, onAddItem, null);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new VoteItemListUpdate(votingState, onDurationClick, onDeleteClick, onItemTextChange, onItemClear, onItemRemove, onAddItem, onItemEdited, onLockedClick, modifier, locked, flags, flags1);
        }
    }

    /**
     * Draws the duration row: a tappable group with a label, the day count and, when unlocked, a
     * "more" icon, then a flexible gap and a tappable delete label at the far end. A tap on the
     * group calls onLockedClick when locked, otherwise onDurationClick.
     */
    public static final void VoteDurationRow(int duration, Function0 onDurationClick, Function0 onDeleteClick, Function0 onLockedClick, Modifier modifier, boolean locked, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1274019227);
        int dirty = (flags & 6) == 0 ? flags | (composerImpl.changed(duration) ? 4 : 2) : flags;
        if ((flags & 48) == 0) {
            dirty |= composerImpl.changedInstance(onDurationClick) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composerImpl.changedInstance(onDeleteClick) ? 256 : 128;
        }
        // ORing 24576 sets both bits of the modifier's slot (8192 and 16384). Its "same" bit then
        // always matches the skip test, so the modifier can never force recomposition.
        dirty = ((flags & 3072) == 0 ? dirty | (composerImpl.changedInstance(onLockedClick) ? 2048 : 1024) : dirty) | 24576;
        if ((flags & 196608) == 0) {
            dirty |= composerImpl.changed(locked) ? 131072 : 65536;
        }
        Modifier modifier0 = modifier;
        // The number 74898 is the sum of the "same" bits of the six slots (2 + 16 + 128 + 1024 +
        // 8192 + 65536). It is matched only when duration, the three callbacks and locked all
        // reported unchanged.
        if (composerImpl.P(dirty & 1, (74899 & dirty) != 74898)) {
            Modifier rowModifier = androidx.compose.foundation.layout.d.c(ColorValue.INSTANCE, 1f);
            VerticalBias verticalAlignment = WebViewHelper.CENTER_BIAS;
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, verticalAlignment, composerImpl, 48);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierHelper.materialize(composerImpl, rowModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 factory = Keys.NODE_FACTORY;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            kw policyKey = Keys.SET_MEASURE_POLICY;
            Updater.set(composerImpl, policyKey, rowPolicy);
            kw localsKey = Keys.SET_COMPOSITION_LOCALS;
            Updater.set(composerImpl, localsKey, localMap);
            kw hashKey = Keys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), currentCompositionKey)) {
                KeyHashUpdater.updateKey(currentCompositionKey, composerImpl, currentCompositionKey, hashKey);
            }
            kw modifierKey = Keys.SET_MODIFIER;
            Updater.set(composerImpl, modifierKey, materializedModifier);
            // Only one of the two handlers is attached, chosen by locked, so a locked vote never
            // opens the duration picker.
            Modifier clickableModifier = locked ? HomeFeedComposablesKt2.withClickable(ColorValue.INSTANCE, false, null, onLockedClick, 15) : HomeFeedComposablesKt2.withClickable(ColorValue.INSTANCE, false, null, onDurationClick, 15);

            TextStyleHolder innerRowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, verticalAlignment, composerImpl, 48);
            int innerCompositeKeyHash = SearchBoxComposables.currentCompositionKey(composerImpl);
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ModifierHelper.materialize(composerImpl, clickableModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, policyKey, innerRowPolicy);
            Updater.set(composerImpl, localsKey, innerLocalMap);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), innerCompositeKeyHash)) {
                KeyHashUpdater.updateKey(innerCompositeKeyHash, composerImpl, innerCompositeKeyHash, hashKey);
            }
            Updater.set(composerImpl, modifierKey, innerModifier);
            String formattedValue = ComposeHelpers3.getStringResource(R.string.editor_vote_duration_label, composerImpl);
            TextStyle textStyle = ModelCopier.textStyle(Fonts.SMALL_STYLE, composerImpl);
            long textColor = ThemeLocals.textColors(composerImpl).secondary;
            int defaultsMask = 65530;
            Text.Text(formattedValue, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, defaultsMask);
            SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.p(ColorValue.INSTANCE, 2f));
            Object[] formatArgs = new Object[1];
            formatArgs[0] = Integer.valueOf(duration);
            // The day count is the single format argument, boxed as an Integer. For example, a
            // duration of 7 is passed as 7 to the format string.
            String durationText = ComposeHelpers3.getFormattedString(R.string.editor_vote_duration_days, formatArgs, composerImpl);
            TextStyle durationStyle = ModelCopier.textStyle(Fonts.SMALL_STYLE, composerImpl);
            long durationColor = ThemeLocals.textColors(composerImpl).primary;
            Text.Text(durationText, null, durationColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, durationStyle, composerImpl, 0, 0, defaultsMask);
            // The "more" icon, with its 4-unit gap, hints that the group opens something. It is
            // left out when locked.
            if (locked) {
                composerImpl.Y(1833341765);
                composerImpl.p(false);
            } else {
                composerImpl.Y(1833090944);
                SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.p(ColorValue.INSTANCE, 4f));
                IconComposables.Icon(HomeFeedWidgets.loadVectorResource(R.drawable.btn_more, 0, composerImpl), null, null, ThemeLocals.iconColors(composerImpl).secondary, composerImpl, 48, 4);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            // The weight-1 spacer takes all remaining width, which pushes the delete label to the
            // row's end.
            SpacerBox.spacer(composerImpl, new LayoutWeightElement(1.0f, true));
            String deleteText = ComposeHelpers3.getStringResource(R.string.editor_vote_delete, composerImpl);
            TextStyle deleteStyle = ModelCopier.textStyle(Fonts.SMALL_STYLE, composerImpl);
            long deleteColor = ThemeLocals.textColors(composerImpl).secondary;
            // The delete label always calls onDeleteClick; locked does not change this.
            Text.Text(deleteText, HomeFeedComposablesKt2.withClickable(ColorValue.INSTANCE, false, new ClickableConfig(0), onDeleteClick, 7), deleteColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, deleteStyle, composerImpl, 0, 0, 65528);
            composerImpl.p(true);
            // Full composition resolves the modifier to the default, and that default is what the
            // restart listener stores.
            modifier0 = ColorValue.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new VoteDurationRowUpdate(duration, onDurationClick, onDeleteClick, onLockedClick, modifier0, locked, flags);
        }
    }

    /**
     * Hands content to a KeyedContentHost. It passes key and a remembered lambda capturing index,
     * contentBlock and key, so the host decides where and when that content appears.
     */
    public static final void ThemedContent(ContentBlock contentBlock, Object host, int index, Object key, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1439843069);
        int dirty = (flags & 6) == 0 ? (composerImpl.changed(contentBlock) ? 4 : 2) | flags : flags;
        if ((flags & 48) == 0) {
            dirty |= composerImpl.changed(host) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composerImpl.changed(index) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composerImpl.changed(key) ? 2048 : 1024;
        }
        // The number 1170 is the sum of the "same" bits of the four slots (2 + 16 + 128 + 1024).
        // The host is asked to show content unless all four arguments reported unchanged. A host
        // of another type fails the cast with ClassCastException.
        if (composerImpl.P(dirty & 1, (dirty & 1171) != 1170)) {
            ((KeyedContentHost) host).show(key, ThemeProvidersKt.rememberUpdatedEffect(980966366, new LambdaInvoker(index, contentBlock, key), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ThemedContentUpdate(contentBlock, host, index, key, flags);
        }
    }

    /**
     * Returns the unsigned area of the triangle whose corners are the first six values, read as
     * x,y pairs; extra values are ignored. For example, corners (0,0), (4,0) and (0,3) give x2*y3
     * = 12, every other product 0, so 12 * 0.5 = 6.
     */
    public static float triangleArea(float[] points) {
        // Fewer than three complete points cannot form a triangle, so zero is returned instead of
        // indexing past the array.
        if (points.length < 6) {
            return 0f;
        }

        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];

        // shoelace formula
        float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f;
        // The shoelace sum is negative for clockwise-ordered corners, so the sign is dropped to
        // make the result independent of winding.
        if (area < 0f) {
            return -area;
        }
        return area;
    }

    /**
     * Closes a resource at the end of a block. With a pending cause, a failure while closing is
     * attached to cause rather than thrown. Without one, failures propagate unchanged.
     */
    public static final void closeQuietly(AutoCloseable autoCloseable, Throwable cause) {
        try {
            // A null resource is ignored, so callers can pass one that was never opened.
            if (autoCloseable != null) {
                // When a failure is already in flight, the close goes through
                // HashUtils.closeQuietly. Any throwable from it goes to addSuppressedSafely with
                // cause, so the original failure stays the one reported.
                if (cause != null) {
                    try {
                        HashUtils.closeQuietly(autoCloseable);
                        return;
                    } catch (Throwable closeError) {
                        SearchHistoryScreenKt.addSuppressedSafely(cause, closeError);
                        return;
                    }
                }
                if (autoCloseable instanceof AutoCloseable) {
                    // With no pending cause, close() runs directly. Anything it throws reaches the
                    // outer catch.
                    autoCloseable.close();
                    return;
                }
                if (autoCloseable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) autoCloseable;
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean isTerminated = executorService.isTerminated();
                        if (!isTerminated) {
                            int interrupted = 0;
                            executorService.shutdown();
                            while (!isTerminated) {
                                try {
                                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException ignore) {
                                    if (interrupted == 0) {
                                        interrupted = 1;
                                        executorService.shutdownNow();
                                    }
                                }
                            }
                            if (interrupted == 0) {
                                return;
                            }
                            Thread.currentThread().interrupt();
                        }
                    }
                } else {
                    if (autoCloseable instanceof TypedArray) {
                        ((TypedArray) autoCloseable).recycle();
                        return;
                    }
                    ErrorLogger.logError();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows exactly what was caught, checked exceptions included, without wrapping. The
            // throw keyword is only for the compiler, because sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause. At run time the cast is erased, and the original throwable is thrown as is.
        throw (T) thrown;
    }
}
