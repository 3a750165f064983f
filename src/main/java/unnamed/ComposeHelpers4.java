/*
 * Groups four unrelated static helpers: a composable that forwards seven parameters into a
 * scaffold while tracking which of them changed, a suspending walk up the modifier-node tree that
 * hands work to the nearest pointer-input ancestor, a composable that remembers a boolean state
 * and launches a collector tied to a channel, and a parser for a length-prefixed table of
 * fixed-size records. They share no state; the two composables follow the restart-group and
 * remembered-slot protocol of the Compose runtime.
 */
package unnamed;

import java.util.Arrays;

public abstract class ComposeHelpers4 {
    public static final int DEFAULT_FLAGS = 0;
    public static final ComposableLambda2 composableLambdaInstance;

    static {
        ComposableContent content = new ComposableContent(14);
        composableLambdaInstance = new ComposableLambda2(1286332243, content, false);
    }

    /**
     * Each parameter owns a bit slot in the flags: modifier at bits 1-2, z at bits 4-5, and so on
     * up to function13 at bits 19-20. When the caller left a slot at zero, it is filled by asking
     * the composer, the higher bit meaning changed and the lower unchanged; for example an
     * unchanged z adds 16 and a changed one 32.
     */
    public static final void ContentBox(Modifier2 modifier, boolean z, boolean z2, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Composer composer, int i) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(363228844);
        int i2;
        if ((i & 6) == 0) {
            i2 = (h.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= h.changedBoolean(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= h.changedBoolean(z2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= h.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= h.changedInstance(function12) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= h.changedInstance(function0) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= h.changedInstance(function13) ? 1048576 : 524288;
        }
        // 599186 is the sum of every slot's unchanged bit (2+16+128+1024+8192+65536+524288);
        // masking with 599187 also keeps bit 0, so the second argument is false only when every
        // parameter is known unchanged and bit 0 is clear.
        if (h.shouldExecute(i2 & 1, (599187 & i2) != 599186)) {
            ContentLambdaState state = new ContentLambdaState(function1, z, function12, z2, function13, function0, 0);
            // The content state captures the six non-modifier values, while only the modifier's
            // own change bits (i2 & 14) are forwarded to the scaffold.
            ContentScaffold.render(modifier, false, 0L, null, null, null, HomeScreenComposables.rememberUpdatedEffect(-1298016656, state, h), h, (i2 & 14) | 1572864, 62);
        } else {
            h.skipToGroupEnd();
        }

        // A non-null scope receives a ContentCallback built from the original arguments and the
        // incoming flags i, not the computed i2.
        BindingState s = h.endRestartGroup();
        if (s != null) {
            s.listener = new ContentCallback(modifier, z, z2, function1, function12, function0, function13, i);
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the ancestor's handler suspends; in every other case, an
     * unattached node, no matching ancestor, or a handler that completes, it returns
     * KotlinUnit.INSTANCE.
     */
    public static final Object dispatchAncestors(ModifierNode node, Function0 function0, ContinuationImpl3 continuationImpl3) {
        if (((LayoutNode) node).node.isAttached) {
            LayoutNode layoutNode = (LayoutNode) node;
            if (!layoutNode.node.isAttached) {
                Checks3.checkState("visitAncestors called on an unattached node");
            }
            // The search starts at the node's parent inside the current chain and at the
            // coordinator that hosts the node.
            LayoutNode ancestor = layoutNode.node.parent;
            HostNode host = LayoutUtils.getNodeCoordinator(node);
            while (true) {
                LayoutNode found = null;
                // Walks up the ancestors (and their delegates) looking for the nearest PointerInputNode
                search: {
                    if (host != null) {
                        // A host's chain is scanned only when its head's aggregateKindSet has bit
                        // 0x80000; otherwise the walk jumps straight to the parent host.
                        if ((((LayoutNode) host.chain.head).aggregateKindSet & 0x80000) != 0) {
                            for (; ancestor != null; ancestor = ancestor.parent) {
                                if ((ancestor.kindSet & 0x80000) != 0) {
                                    found = ancestor;
                                    NodeList2 list = null;
                                    // For one matching ancestor: a PointerInputNode ends the
                                    // search, a DelegatingNode is expanded into its delegates
                                    // carrying the same kind bit, and any other node is dropped
                                    // before the next candidate is taken from list.
                                    while (found != null) {
                                        if (found instanceof PointerInputNode) {
                                            break search;
                                        }
                                        if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNode) {
                                            LayoutNode delegate = ((DelegatingNode) found).delegate;
                                            int size = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x80000) != 0) {
                                                    // A lone matching delegate stays in found and is
                                                    // examined directly; from the second match on, the
                                                    // earlier candidate and every later match are pushed
                                                    // onto list, which is created only then, with room
                                                    // for 16.
                                                    if (++size == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (list == null) {
                                                            list = new NodeList2(new LayoutNode[16], 0);
                                                        }
                                                        if (found != null) {
                                                            list.add(found);
                                                            found = null;
                                                        }
                                                        list.add(delegate);
                                                    }
                                                }
                                            }
                                            // This continue restarts the loop over found, so a
                                            // single delegate is checked without using list.
                                            if (size == 1) {
                                                continue;
                                            }
                                        }
                                        found = LayoutUtils.lastChild(list);
                                    }
                                }
                            }
                        }
                        // Once this host's chain is done, the walk resumes at the tail of the
                        // parent host's chain; with no parent host, the next pass leaves found
                        // null and the loop ends.
                        host = host.parentHost();
                        if (host != null) {
                            NodeChain chain = host.chain;
                            if (chain != null) {
                                ancestor = (TailNode) chain.tail;
                                continue;
                            }
                        }
                        ancestor = null;
                        continue;
                    }
                }
                PointerInputNode pointerInputNode = (PointerInputNode) found;
                if (pointerInputNode == null) {
                    break;
                }
                CoordinatesHandle coordinates = LayoutUtils.requireLayoutCoordinates(node);
                // Only the nearest match is used: it receives the node's layout coordinates and a
                // ViewModelFactory4 wrapping function0 and those coordinates, and the loop ends
                // after this single call.
                Object result = pointerInputNode.handle(coordinates, new ViewModelFactory4(16, function0, coordinates), continuationImpl3);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return KotlinUnit.INSTANCE;
    }

    /**
     * Two remembered slots are read in a fixed order, first the state created once as false and
     * then the collector, so that order has to stay the same on every composition.
     */
    public static final MutableState rememberMutableFlag(PendingChannel pendingChannel, Composer composer, int i) {
        ComposerImpl h = (ComposerImpl) composer;
        Object remembered = h.rememberedValue();
        EmptyMarker3 snapshotStateList = SharedHolder.shared;
        if (remembered == snapshotStateList) {
            remembered = androidx.compose.runtime.d.i(Boolean.FALSE);
            h.updateRememberedValue(remembered);
        }
        MutableState mutableState = (MutableState) remembered;
        // z is true when the pendingChannel slot of i says changed (4), or says unknown (0) and
        // the composer reports a change; for unchanged (2), 2 ^ 6 = 4 is not above 4 and 2 & 6 is
        // not 4, so z stays false.
        boolean z = (((i & 14) ^ 6) > 4 && h.changed(pendingChannel)) || (i & 6) == 4;
        Object effect = h.rememberedValue();
        if (z || effect == snapshotStateList) {
            effect = new FlowListCollector(pendingChannel, mutableState, null, 0);
            h.updateRememberedValue(effect);
        }

        // The effect is keyed on pendingChannel, and the state handed back is the same object the
        // collector was built with.
        EffectHelper.launchedEffect(h, (BinaryInvoker) effect, pendingChannel);

        return mutableState;
    }

    /**
     * Layout: one skipped byte, a 24-bit body length, then records of 18 bytes, each two longs
     * followed by two ignored bytes. A length of 54 gives room for three records.
     */
    public static TableRecords readTableRecords(ByteReader byteReader) {
        byteReader.skipBytes(1);
        int intValue = byteReader.readUnsignedInt24();
        long j = byteReader.position;
        int i = intValue / 18;
        long[] copyOf = new long[i];
        long[] copyOf2 = new long[i];
        for (int i2 = 0; i2 < i; i2++) {
            long entry = byteReader.readLong();
            // A first long of -1 ends the table early, and both arrays are cut to the records read
            // before it.
            if (entry == -1) {
                copyOf = Arrays.copyOf(copyOf, i2);
                copyOf2 = Arrays.copyOf(copyOf2, i2);
                break;
            }
            copyOf[i2] = entry;
            copyOf2[i2] = byteReader.readLong();
            byteReader.skipBytes(2);
        }
        // Skips whatever is left of the declared body, such as a tail shorter than 18 bytes or the
        // data after an early end, leaving the reader at j + intValue.
        byteReader.skipBytes((int) ((j + intValue) - byteReader.position));
        return new TableRecords(copyOf, copyOf2);
    }
}
