/*
 * Combines Compose code for the browser tab list screen with a focus search over modifier nodes
 * and Vorbis metadata parsing. TabListScaffold emits one layout node holding the tab list and a
 * scaffold, then adds UndoSnackbar and AlertDialogHost after it, each reading fresh state from
 * function0. unionOf merges member collections. visitNodes finds and handles the first focus
 * target under a node. The Vorbis methods check a header's type byte and signature, read a comment
 * header's strings, and turn key=value comments into metadata entries.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.ads.zzafn;
import com.google.android.gms.internal.ads.zzahe;
import com.google.android.gms.internal.ads.zzay;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;

public abstract class VorbisUtil {
    public static final int NONE = 0;
    public static final ComposableLambda2 cachedLambda1;
    public static final ComposableLambda2 cachedLambda2;

    static {
        // Two composable lambdas are built once when the class loads and then reused, each with
        // its own fixed key.
        TabListUiKt$$ExternalSyntheticLambda8 tabListUiKt$$ExternalSyntheticLambda8 = new TabListUiKt$$ExternalSyntheticLambda8(15);
        cachedLambda1 = new ComposableLambda2(-1188863606, tabListUiKt$$ExternalSyntheticLambda8, false);
        cachedLambda2 = new ComposableLambda2(-15235597, new TabListUiKt$$ExternalSyntheticLambda8(16), false);
    }

    public static final void TabListScaffold(Function0 function0, final BrowserTabListActivity browserTabListActivity, Modifier2 modifier2, Composer composer, int i) {
        Modifier2 modifier22;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1781365329);
        // The change bits are 4 or 2 for function0 and 32 or 16 for the activity, depending on
        // whether each one changed. 384 is always set for the modifier slot.
        int i4 = i | (composer2.changedRef(function0) ? 4 : 2) | (composer2.changed(browserTabListActivity) ? 32 : 16) | 384;
        // With i = 0 and neither argument changed, i4 is 2|16|384 = 402, and 402 & 147 = 146, so
        // the second argument is false. A changed argument makes it true.
        if (composer2.shouldCompose(i4 & 1, (i4 & 147) != 146)) {
            Object rememberedValue = composer2.rememberedValue();
            // The SharedHolder.shared sentinel marks an empty slot. One MutexedSession is created
            // then and kept across recompositions, and the scaffold and UndoSnackbar share it.
            if (rememberedValue == SharedHolder.shared) {
                rememberedValue = new MutexedSession();
                composer2.updateRememberedValue(rememberedValue);
            }
            MutexedSession mutexedSession = (MutexedSession) rememberedValue;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier2 withEditorPadding = EditorUtilsKt.withEditorPadding(companion);
            WeakHashMap colors = ViewCache.CACHE;
            ThemeStyle themeStyle = ThemeReader.read(composer2).style;
            final Modifier2 applyTheme = ThemeModifiers.applyTheme(withEditorPadding, new ThemeStyleHolder(themeStyle, MiscUtils3.SMALL_SPACING));
            MeasurePolicy lookupToken = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey(composer2);
            ScopeHolder3 localMap = composer2.currentLocalMap();
            Modifier2 composedModifier = ModifierHelper.composedModifier(composer2, applyTheme);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = Keys.CONSTRUCTOR;
            // Opens the node that holds the tab list and the scaffold. composer2.end(true) below
            // closes it, before the snackbar and the dialog are emitted.
            composer2.startReusableNode();
            // A new node is created while inserting; otherwise the existing node is reused.
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            JsonErrorsKt.set(composer2, Keys.SET_MEASURE_POLICY, lookupToken);
            JsonErrorsKt.set(composer2, Keys.SET_LOCAL_MAP, localMap);
            KeyHashUpdater keyHashUpdater = Keys.SET_KEY;
            // The composite key hash is written only for a new node or when the remembered key
            // differs from the current one.
            if (composer2.inserting || !UiComposablesKt.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositionKey))) {
                Hashing.setCompositeKeyHash(currentCompositionKey, composer2, currentCompositionKey, keyHashUpdater);
            }
            JsonErrorsKt.set(composer2, Keys.SET_MODIFIER, composedModifier);
            BrowserTabListUiState browserTabListUiState = ((BrowserTabListState) function0.invoke()).uiState;
            // Keeps only the activity's change bits (16 or 32) to pass on to the callees.
            int i5 = i4 & 112;
            TabListComposables.TabListScreen(browserTabListUiState, browserTabListActivity, null, composer2, i5);
            // Aligns the scaffold to the bottom center and adds 48.0 of bottom padding, leaving
            // the other sides at 0.
            Modifier2 bottomPadded = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.b.a.a(companion, WebViewHelper.BOTTOM_CENTER), 0.0f, 0.0f, 0.0f, 48.0f, 7);
            ComposeSupportKt.renderScaffold(mutexedSession, bottomPadded, false, ComponentFactory2.defaultCache, composer2, 3078, 4);
            composer2.end(true);
            // function0 is called again here and for the dialog, so each of them reads the state
            // as it is at that moment.
            UndoSnackbar(((BrowserTabListState) function0.invoke()).snackbarData, browserTabListActivity, mutexedSession, composer2, 392 | i5);
            AlertDialogHost(((BrowserTabListState) function0.invoke()).dialogData, browserTabListActivity, composer2, i5 | 8);
            // On the compose path the restart listener receives the default modifier rather than
            // the one passed in.
            modifier22 = companion;
        } else {
            composer2.skipToGroupEnd();
            modifier22 = modifier2;
        }
        RecomposeScopeImpl endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart that calls back with the same function0, activity, modifier and
            // flags whenever this group must recompose.
            endRestartGroup.listener = new LambdaDispatcher(function0, browserTabListActivity, modifier22, i, 11);
        }
    }

    public static final void AlertDialogHost(final ProfileUiHelper profileUiHelper, BrowserTabListActivity browserTabListActivity, Composer composer, int i) {
        int i2;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(2128566337);
        // When bits 2 and 4 are clear, the caller passed no change state for profileUiHelper, so
        // it is compared here: by identity when bit 8 is set, otherwise with changed.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer2.changed(profileUiHelper) : composer2.changedRef(profileUiHelper)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = (i & 48) == 0 ? i2 | (composer2.changed(browserTabListActivity) ? 32 : 16) : i2;
        if (composer2.shouldCompose(i3 & 1, (i3 & 19) != 18)) {
            // The dismiss callback is rebuilt only when the activity changed or nothing has been
            // remembered yet; otherwise the same reference survives recomposition.
            boolean changed = (i3 & 112) == 32;
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == SharedHolder.shared) {
                rememberedValue = new ActivityFunctionRef(0, browserTabListActivity, AlertDialogPresenter.class, "dismissAlertDialog", "dismissAlertDialog()V", 0, 14);
                composer2.updateRememberedValue(rememberedValue);
            }
            // Passes the first argument's change bits (i3 & 14) with 8 added.
            ComposableHost.DecoratedContainer(profileUiHelper, (Function0) (KotlinFunctionModifiers) rememberedValue, null, null, composer2, 8 | (i3 & 14), 12);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new RestartLambda(profileUiHelper, browserTabListActivity, i, 5);
        }
    }

    public static final void UndoSnackbar(final TabTitleModel tabTitleModel, final BrowserTabListActivity browserTabListActivity, final MutexedSession mutexedSession, Composer composer, int i) {
        int i2;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(154399295);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer2.changed(tabTitleModel) : composer2.changedRef(tabTitleModel)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The activity is compared only when the caller left bits 16 and 32 clear. The session
        // below follows the same rule with bits 128 and 256.
        if ((i & 48) == 0) {
            i2 |= composer2.changed(browserTabListActivity) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changed(mutexedSession) ? 256 : 128;
        }
        boolean z = true;
        if (composer2.shouldCompose(i2 & 1, (i2 & 147) != 146)) {
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
            String stringResource = ComposeHelpers3.getStringResource(R.string.undo, composer2);
            Object[] keys = {tabTitleModel};
            Object factory = composer2.rememberedValue();
            EmptyMarker empty = SharedHolder.shared;
            if (factory == empty) {
                factory = new DefaultValueFactory(16);
                composer2.updateRememberedValue(factory);
            }
            // The long comes from rememberSaveable, with tabTitleModel as its key and the
            // remembered factory as its initializer.
            long longValue = ((Number) RememberSaveable.rememberSaveable(keys, (Function0) factory, composer2, 48)).longValue();
            // The action is rebuilt if the model, context, saved long, activity, session or undo
            // string changed. z is always true, so the session term reduces to (i2 & 896) == 256.
            boolean changed = ((i2 & 14) == 4 || (i2 & 8) != 0 && composer2.changedRef(tabTitleModel)) | composer2.changedRef(context)
                    | composer2.changedLong(longValue) | ((i2 & 112) == 32) | ((i2 & 896) != 256 ? false : z)
                    | composer2.changed(stringResource);
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == empty) {
                AccessibilityDelayedAction action = new AccessibilityDelayedAction(tabTitleModel, context, longValue, browserTabListActivity, mutexedSession, stringResource, null);
                composer2.updateRememberedValue(action);
                rememberedValue = action;
            }
            // runEffect receives the remembered action together with tabTitleModel.
            EffectHelper.runEffect(composer2, (BinaryInvoker) rememberedValue, tabTitleModel);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ComposeLambda(tabTitleModel, browserTabListActivity, mutexedSession, i, 16);
        }
    }

    /**
     * Returns the union of every source's members, or an empty set when there are no sources. For
     * example, sources {a,b} and {b,c} give {a,b,c}.
     */
    public static final HashSet unionOf(Iterable iterable) {
        HashSet hashSet = new HashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Iterable iterable2 = (Iterable) ((MemberSource) it.next()).getMembers();
            if (iterable2 == null) {
                // A single source with no member collection makes the result null and discards the
                // partial union.
                return null;
            }
            ListUtils.addAll(hashSet, iterable2);
        }
        return hashSet;
    }

    /**
     * Looks for the first reachable FocusTarget: first in the node and its delegates, then
     * depth-first among its children. An active target goes to handleActive and any other target
     * gets performRequest; the method returns after handling one target.
     */
    public static final void visitNodes(NodeReference nodeReference) {
        FocusCallback callback = FocusCallback.DEFAULT;
        ModifierNode root = (ModifierNode) nodeReference;
        ModifierNode current = root.node;
        NodeVector pending = null;
        // Search the node itself and its delegates for a focus target.
        while (current != null) {
            if (current instanceof FocusTarget) {
                FocusTarget target = (FocusTarget) current;
                if (target.getState().isActive) {
                    FocusTarget.handleActive(target);
                    return;
                }
                FocusTransactions.performRequest(target, 7, callback);
                return;
            }
            // Only delegators whose kindSet has the 0x400 bit are opened. With exactly one
            // matching delegate the walk moves straight to it. With two or more, the first
            // delegate and every later one are pushed onto pending.
            if ((current.kindSet & 0x400) != 0 && current instanceof NodeDelegator) {
                ModifierNode delegate = ((NodeDelegator) current).delegate;
                int count = 0;
                for (; delegate != null; delegate = delegate.child) {
                    if ((delegate.kindSet & 0x400) != 0) {
                        if (++count == 1) {
                            current = delegate;
                        } else {
                            if (pending == null) {
                                pending = new NodeVector(new ModifierNode[16], 0);
                            }
                            if (current != null) {
                                pending.add(current);
                                current = null;
                            }
                            pending.add(delegate);
                        }
                    }
                }
                if (count == 1) {
                    continue;
                }
            }
            // Reached for a non-matching node, or after several delegates were queued; the next
            // pending node continues the search.
            current = NodeVectors.pop(pending);
        }
        // The walk over children expects an attached root, and ComposeChecks.fail is called
        // otherwise.
        if (!root.node.isAttached) {
            ComposeChecks.fail("visitChildren called on an unattached node");
        }
        // Walk the children depth-first until the first focus target is handled.
        NodeVector branches = new NodeVector(new ModifierNode[16], 0);
        ModifierNode head = root.node;
        ModifierNode firstChild = head.child;
        // With no direct child, the root's children are added through addChildren; otherwise the
        // walk starts from the first child.
        if (firstChild == null) {
            NodeVectors.addChildren(branches, head);
        } else {
            branches.add(firstChild);
        }
        while (true) {
            int size = branches.size;
            if (size == 0) {
                return;
            }
            // branches works as a stack: the branch added last is searched first, which gives
            // depth-first order.
            size--;
            ModifierNode branch = (ModifierNode) branches.removeAt(size);
            // If no node below this branch carries the bit, only its children are queued and the
            // branch itself is not searched.
            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                NodeVectors.addChildren(branches, branch);
                continue;
            }
            // Walks the child chain to the first node carrying the bit and searches that node and
            // its delegates as the first loop does. It then breaks back to the stack without
            // queuing that node's children.
            for (; branch != null; branch = branch.child) {
                if ((branch.kindSet & 0x400) != 0) {
                    NodeVector nested = null;
                    while (branch != null) {
                        if (branch instanceof FocusTarget) {
                            FocusTarget target = (FocusTarget) branch;
                            if (target.getState().isActive) {
                                FocusTarget.handleActive(target);
                                return;
                            }
                            FocusTransactions.performRequest(target, 7, callback);
                            return;
                        }
                        if ((branch.kindSet & 0x400) != 0 && branch instanceof NodeDelegator) {
                            ModifierNode delegate = ((NodeDelegator) branch).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++count == 1) {
                                        branch = delegate;
                                    } else {
                                        if (nested == null) {
                                            nested = new NodeVector(new ModifierNode[16], 0);
                                        }
                                        if (branch != null) {
                                            nested.add(branch);
                                            branch = null;
                                        }
                                        nested.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        branch = NodeVectors.pop(nested);
                    }
                    break;
                }
            }
        }
    }

    public static zzay parseVorbisComments(List list) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            String str = (String) list.get(i);
            int i2 = LocaleUtil.DEFAULT;
            // Splitting with limit 2 keeps any later '=' in the value, so TITLE=a=b gives key
            // TITLE and value a=b.
            String[] split = str.split("=", 2);
            // A comment without '=' is logged and skipped.
            if (split.length != 2) {
                FormatSupport.warn("VorbisUtil", "Failed to parse Vorbis comment: ".concat(str));
            } else if (split[0].equals("METADATA_BLOCK_PICTURE")) {
                try {
                    // Picture values are Base64 text. A RuntimeException while decoding or parsing
                    // is logged, and only that entry is dropped.
                    arrayList.add(zzafn.b(new ByteReader(Base64.decode(split[1], 0))));
                } catch (RuntimeException e) {
                    FormatSupport.error("VorbisUtil", "Failed to parse vorbis picture", e);
                }
            } else {
                arrayList.add(new zzahe(split[0], split[1]));
            }
        }
        // Returns null rather than an empty container when no comment produced an entry.
        if (arrayList.isEmpty()) {
            return null;
        }
        return new zzay(arrayList);
    }

    public static FlagHandler readVorbisCommentHeader(ByteReader byteReader, boolean z, boolean z2) throws VorbisFormatException {
        if (z) {
            // With z set, the header must carry type 3 and the vorbis signature, and a mismatch
            // throws.
            checkVorbisHeader(3, byteReader, false);
        }
        // The length-prefixed vendor string is read only to move past it; its value is discarded.
        byteReader.readString((int) byteReader.readVarint(), StandardCharsets.UTF_8);
        long readVarint = byteReader.readVarint();
        // A negative count, or one larger than the number of bytes left, is rejected before it
        // sizes the array below.
        if (readVarint < 0 || readVarint > byteReader.remaining()) {
            throw VorbisFormatException.create(null, "invalid comment count: " + readVarint);
        }
        String[] strArr = new String[(int) readVarint];
        for (int i = 0; i < readVarint; i++) {
            strArr[i] = byteReader.readString((int) byteReader.readVarint(), StandardCharsets.UTF_8);
        }
        // With z2 set, the low bit of the next byte is the framing bit, and a 0 there throws.
        if (z2 && (byteReader.readByte() & 1) == 0) {
            throw VorbisFormatException.create(null, "framing bit expected to be set");
        }
        return new FlagHandler(strArr, 10);
    }

    /**
     * z selects quiet mode, in which every failed check returns false instead of throwing. Each
     * readByte consumes a byte, so a failed check leaves the reader past the bytes it examined.
     */
    public static boolean checkVorbisHeader(int i, ByteReader byteReader, boolean z) throws VorbisFormatException {
        // Seven bytes cover the type byte plus the six signature characters.
        if (byteReader.remaining() < 7) {
            if (!z) {
                throw VorbisFormatException.create(null, "too short header: " + byteReader.remaining());
            }
            return false;
        } else if (byteReader.readByte() != i) {
            if (!z) {
                throw VorbisFormatException.create(null, "expected header type ".concat(String.valueOf(Integer.toHexString(i))));
            }
            return false;
        } else if (byteReader.readByte() == 118 && byteReader.readByte() == 111 && byteReader.readByte() == 114 && byteReader.readByte() == 98 && byteReader.readByte() == 105 && byteReader.readByte() == 115) {
            return true;
        } else {
            if (!z) {
                throw VorbisFormatException.create(null, "expected characters 'vorbis'");
            }
            return false;
        }
    }
}
