/*
 * Packs a deferred action into one no-argument function: caseIndex picks the action, and firstArg,
 * secondArg and intArg are cast to whatever types that case needs. Cases run only for their side
 * effects return the Kotlin unit value, while case 1 returns a descriptor array and the default
 * case returns a new SelectionViewModel. The three constructors store the same four values and
 * differ only in parameter order. A wrong argument type therefore surfaces only as a cast failure
 * when invoke runs.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class DeferredActionTask implements NoArgFunction {
    public final int caseIndex;
    public final int intArg;
    public final Object firstArg;
    public final Object secondArg;

    public DeferredActionTask(int intArg, Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.intArg = intArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (this.caseIndex) {
            // Runs the action first, then shows a toast whose text is the string resource intArg.
            case 0: {
                NoArgFunction action = (NoArgFunction) this.firstArg;
                Context context = (Context) this.secondArg;
                action.invoke();
                ToastHelper.show(context, context.getString(this.intArg));
                return unit;
            }
            // Builds intArg empty structure descriptors, each named with the prefix, a dot and the
            // enum element name. With prefix "Mode", names A and B and intArg 2, this gives
            // "Mode.A" and "Mode.B". intArg must not exceed the number of element names.
            case 1: {
                String prefix = (String) this.firstArg;
                GeneratedDescriptor enumDescriptor = (EnumModelDescriptor) this.secondArg;
                ModelDescriptor[] descriptors = new ModelDescriptor[this.intArg];
                for (int index = 0; index < this.intArg; index++) {
                    descriptors[index] = DescriptorFactory.buildStructure(
                            prefix + "." + enumDescriptor.elementNames[index],
                            ViewModeOption.MANUAL,
                            new ModelDescriptor[0]
                    );
                }
                return descriptors;
            }
            // Cases 2 and 3 differ only in the item type and in calling openLink or openItem.
            // intArg is passed first, followed by the item's URL and slot key.
            case 2: {
                FeedItemHandler handler = (FeedItemHandler) this.firstArg;
                FeedLinkItem item = (FeedLinkItem) this.secondArg;
                HomeFeedSlotKeyUiModel key = item.getKey();
                handler.openLink(this.intArg, item.getUrl(), key);
                return unit;
            }
            case 3: {
                FeedItemHandler handler = (FeedItemHandler) this.firstArg;
                FeedItem item = (FeedItem) this.secondArg;
                HomeFeedSlotKeyUiModel key = item.getKey();
                handler.openItem(this.intArg, item.getUrl(), key);
                return unit;
            }
            // Writes a reset for stream intArg with the given error code. If the write fails with
            // an IOException, the connection is failed with PROTOCOL_ERROR given as both codes.
            case 4: {
                FrameConnection connection = (FrameConnection) this.firstArg;
                StreamErrorCode errorCode = (StreamErrorCode) this.secondArg;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.writeReset(this.intArg, errorCode);
                } catch (IOException e) {
                    StreamErrorCode protocolError = StreamErrorCode.PROTOCOL_ERROR;
                    connection.fail(protocolError, protocolError, e);
                }
                return unit;
            }
            // Launches a PagerSuspendLambda carrying the navigator and intArg in the given scope.
            case 5: {
                TaskScope scope = (TaskScope) this.firstArg;
                PagerNavigator navigator = (PagerNavigator) this.secondArg;
                CoroutineLauncher.launch(scope, null, null, new PagerSuspendLambda(navigator, this.intArg, null, 0), 3);
                return unit;
            }
            // Looks up entry intArg. An out-of-range index yields null, and then the callback is
            // skipped.
            case 6: {
                EntryList entries = (EntryList) this.firstArg;
                BinaryInvoker callback = (BinaryInvoker) this.secondArg;
                ValuePair pair = (ValuePair) ListHelpers.getOrNull(this.intArg, entries);
                if (pair != null) {
                    callback.invoke(pair.first, pair.second);
                }
                return unit;
            }
            // Cases 9 to 11 pass their item, or for case 9 the history keyword, together with
            // intArg to a two-argument callback.
            case 9: {
                ((BinaryInvoker) this.firstArg).invoke(((SearchHistory) this.secondArg).keyword, this.intArg);
                return unit;
            }
            case 10: {
                ((BinaryInvoker) this.firstArg).invoke((RecentSearchItem) this.secondArg, this.intArg);
                return unit;
            }
            case 11: {
                ((BinaryInvoker) this.firstArg).invoke((RealtimeTrendItem) this.secondArg, this.intArg);
                return unit;
            }
            // Any other case index, 7 and 8 included, builds a SelectionViewModel from intArg, 0.0
            // and the two functions.
            default: {
                NoArgFunction first = (NoArgFunction) this.firstArg;
                NoArgFunction second = (NoArgFunction) this.secondArg;
                return new SelectionViewModel(this.intArg, 0.0F, first, second);
            }
        }
    }

    public DeferredActionTask(Object firstArg, int intArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.secondArg = secondArg;
    }

    public DeferredActionTask(Object firstArg, Object secondArg, int intArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }
}
