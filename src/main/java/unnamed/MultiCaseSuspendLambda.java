/*
 * One class backs thirty separate suspend lambdas, with caseIndex choosing the body. A caller
 * calls invoke on a template instance with an argument and a continuation. invoke casts the
 * argument to the type that case expects and passes it to create, which builds a fresh instance
 * with the same caseIndex and stores the argument as receiver. invokeSuspend then runs on that
 * fresh instance with KotlinUnit.INSTANCE as input. Most bodies return a Boolean test of the
 * receiver; the others map a model to an item, delete settings keys or pass a warning on,
 * returning unit.
 */
package unnamed;

import java.util.Collection;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.features.community.editor.EditorUiState;
import net.daum.mf.login.model.DaumLoginState;

public final class MultiCaseSuspendLambda extends SuspendLambdaBase implements BinaryInvoker {

    /**
     * The argument captured for one run. Within this class it is set only in create, on the copy
     * create returns, so it stays null on an instance built directly with the constructor.
     */
    public Object receiver;
    /**
     * Selects the branch in create, invoke and invokeSuspend, so the three switches must stay
     * aligned index by index. Values 0 to 28 each have their own branch, and every other value
     * takes the default branch, which acts as index 29.
     */
    public final int caseIndex;

    public MultiCaseSuspendLambda(int arity, int caseIndex, Continuation continuation) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    /**
     * Returns a new instance instead of writing receiver on this one, so the template is left
     * untouched by each call. Each case passes its own index through, so the copy runs the same
     * body.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(2, 0, continuation);
                lambda.receiver = obj;
                return lambda;
            case 1:
                MultiCaseSuspendLambda lambda2 = new MultiCaseSuspendLambda(2, 1, continuation);
                lambda2.receiver = obj;
                return lambda2;
            case 2:
                MultiCaseSuspendLambda lambda3 = new MultiCaseSuspendLambda(2, 2, continuation);
                lambda3.receiver = obj;
                return lambda3;
            case 3:
                MultiCaseSuspendLambda lambda4 = new MultiCaseSuspendLambda(2, 3, continuation);
                lambda4.receiver = obj;
                return lambda4;
            case 4:
                MultiCaseSuspendLambda lambda5 = new MultiCaseSuspendLambda(2, 4, continuation);
                lambda5.receiver = obj;
                return lambda5;
            case 5:
                MultiCaseSuspendLambda lambda6 = new MultiCaseSuspendLambda(2, 5, continuation);
                lambda6.receiver = obj;
                return lambda6;
            case 6:
                MultiCaseSuspendLambda lambda7 = new MultiCaseSuspendLambda(2, 6, continuation);
                lambda7.receiver = obj;
                return lambda7;
            case 7:
                MultiCaseSuspendLambda lambda8 = new MultiCaseSuspendLambda(2, 7, continuation);
                lambda8.receiver = obj;
                return lambda8;
            case 8:
                MultiCaseSuspendLambda lambda9 = new MultiCaseSuspendLambda(2, 8, continuation);
                lambda9.receiver = obj;
                return lambda9;
            case 9:
                MultiCaseSuspendLambda lambda10 = new MultiCaseSuspendLambda(2, 9, continuation);
                lambda10.receiver = obj;
                return lambda10;
            case 10:
                MultiCaseSuspendLambda lambda11 = new MultiCaseSuspendLambda(2, 10, continuation);
                lambda11.receiver = obj;
                return lambda11;
            case 11:
                MultiCaseSuspendLambda lambda12 = new MultiCaseSuspendLambda(2, 11, continuation);
                lambda12.receiver = obj;
                return lambda12;
            case 12:
                MultiCaseSuspendLambda lambda13 = new MultiCaseSuspendLambda(2, 12, continuation);
                lambda13.receiver = obj;
                return lambda13;
            case 13:
                MultiCaseSuspendLambda lambda14 = new MultiCaseSuspendLambda(2, 13, continuation);
                lambda14.receiver = obj;
                return lambda14;
            case 14:
                MultiCaseSuspendLambda lambda15 = new MultiCaseSuspendLambda(2, 14, continuation);
                lambda15.receiver = obj;
                return lambda15;
            case 15:
                MultiCaseSuspendLambda lambda16 = new MultiCaseSuspendLambda(2, 15, continuation);
                lambda16.receiver = obj;
                return lambda16;
            case 16:
                MultiCaseSuspendLambda lambda17 = new MultiCaseSuspendLambda(2, 16, continuation);
                lambda17.receiver = obj;
                return lambda17;
            case 17:
                MultiCaseSuspendLambda lambda18 = new MultiCaseSuspendLambda(2, 17, continuation);
                lambda18.receiver = obj;
                return lambda18;
            case 18:
                MultiCaseSuspendLambda lambda19 = new MultiCaseSuspendLambda(2, 18, continuation);
                lambda19.receiver = obj;
                return lambda19;
            case 19:
                MultiCaseSuspendLambda lambda20 = new MultiCaseSuspendLambda(2, 19, continuation);
                lambda20.receiver = obj;
                return lambda20;
            case 20:
                MultiCaseSuspendLambda lambda21 = new MultiCaseSuspendLambda(2, 20, continuation);
                lambda21.receiver = obj;
                return lambda21;
            case 21:
                MultiCaseSuspendLambda lambda22 = new MultiCaseSuspendLambda(2, 21, continuation);
                lambda22.receiver = obj;
                return lambda22;
            case 22:
                MultiCaseSuspendLambda lambda23 = new MultiCaseSuspendLambda(2, 22, continuation);
                lambda23.receiver = obj;
                return lambda23;
            case 23:
                MultiCaseSuspendLambda lambda24 = new MultiCaseSuspendLambda(2, 23, continuation);
                lambda24.receiver = obj;
                return lambda24;
            case 24:
                MultiCaseSuspendLambda lambda25 = new MultiCaseSuspendLambda(2, 24, continuation);
                lambda25.receiver = obj;
                return lambda25;
            case 25:
                MultiCaseSuspendLambda lambda26 = new MultiCaseSuspendLambda(2, 25, continuation);
                lambda26.receiver = obj;
                return lambda26;
            case 26:
                MultiCaseSuspendLambda lambda27 = new MultiCaseSuspendLambda(2, 26, continuation);
                lambda27.receiver = obj;
                return lambda27;
            case 27:
                MultiCaseSuspendLambda lambda28 = new MultiCaseSuspendLambda(2, 27, continuation);
                lambda28.receiver = obj;
                return lambda28;
            case 28:
                MultiCaseSuspendLambda lambda29 = new MultiCaseSuspendLambda(2, 28, continuation);
                lambda29.receiver = obj;
                return lambda29;
            // Catches 29 and any other index, and the copy is built with 29. For example, a
            // template with caseIndex 40 yields a copy with caseIndex 29, which also takes the
            // default branches of invoke and invokeSuspend.
            default:
                MultiCaseSuspendLambda lambda30 = new MultiCaseSuspendLambda(2, 29, continuation);
                lambda30.receiver = obj;
                return lambda30;
        }
    }

    /**
     * A non-null argument of the wrong type for its case fails the cast with ClassCastException
     * before any body runs, and obj2 must be the continuation. The result of create is cast back
     * to this class to reach its invokeSuspend.
     */
    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        // Unit is passed as the resumed value for the body's single run. It is also what the cases
        // without a result hand back.
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                return ((MultiCaseSuspendLambda) create((ConnectionState) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 1:
                return ((MultiCaseSuspendLambda) create((ConnectionState) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 2:
                return ((MultiCaseSuspendLambda) create((LoadStatus) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 3:
                return ((MultiCaseSuspendLambda) create((LifecycleState) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 4:
                return ((MultiCaseSuspendLambda) create((StateSnapshot2) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 5:
                return ((MultiCaseSuspendLambda) create((LaunchRequest) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 6:
                return ((MultiCaseSuspendLambda) create((LaunchRequest) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 7:
                return ((MultiCaseSuspendLambda) create((StateSnapshot2) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 8:
                return ((MultiCaseSuspendLambda) create((BookmarkEntry) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 9:
                return ((MultiCaseSuspendLambda) create((DismissibleContinuation) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 10:
                return ((MultiCaseSuspendLambda) create((SearchHistoryState) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 11:
                return ((MultiCaseSuspendLambda) create((SearchHistoryState) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 12:
                return ((MultiCaseSuspendLambda) create((SearchHistoryState) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 13:
                return ((MultiCaseSuspendLambda) create((SearchHistoryState) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 14:
                return ((MultiCaseSuspendLambda) create((PendingSession) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 15:
                return ((MultiCaseSuspendLambda) create((ConnectionState) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 16:
                return ((MultiCaseSuspendLambda) create((CodeHistoryModel) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 17:
                return ((MultiCaseSuspendLambda) create((Pair2) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            // Cases 18 and 20 to 23 discard what invokeSuspend returns and return unit themselves.
            // The other cases pass the body's result, a Boolean or a mapped item, back to the
            // caller.
            case 18:
                ((MultiCaseSuspendLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 19:
                return ((MultiCaseSuspendLambda) create((RetryResult) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 20:
                ((MultiCaseSuspendLambda) create((SettingsStore) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 21:
                ((MultiCaseSuspendLambda) create((SettingsStore) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 22:
                ((MultiCaseSuspendLambda) create((SettingsStore) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 23:
                ((MultiCaseSuspendLambda) create((SettingsStore) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 24:
                return ((MultiCaseSuspendLambda) create((DaumLoginState) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 25:
                return ((MultiCaseSuspendLambda) create((EditorUiState) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 26:
                return ((MultiCaseSuspendLambda) create((EditorUiState) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 27:
                return ((MultiCaseSuspendLambda) create((FlowerHistoryModel) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 28:
                return ((MultiCaseSuspendLambda) create((Command) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            default:
                return ((MultiCaseSuspendLambda) create((Command) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
        }
    }

    /**
     * Runs the body chosen by caseIndex against receiver, which create must already have filled.
     * Each case passes the incoming value to ResultUtils.throwOnFailure. No body hands a
     * continuation on, so each returns its final value in a single call.
     */
    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        // Read once here for cases 10 to 13, which compare the receiver's contentType with CONTENT
        // by identity.
        ContentType contentType = ContentType.CONTENT;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                ConnectionState connectionState = (ConnectionState) this.receiver;
                // True while the camera state is closing or opening. Any other state gives false,
                // and so does null, because instanceof is false for null.
                return Boolean.valueOf((connectionState instanceof CameraStateClosing) || (connectionState instanceof CameraStateOpening));
            case 1:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(((ConnectionState) this.receiver) instanceof CameraStateOpening);
            case 2:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(((LoadStatus) this.receiver) instanceof LoadStatusComplete);
            case 3:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(((LifecycleState) this.receiver).isAtLeast(LifecycleState.STARTED));
            case 4:
                // The getClass call that follows serves only as a null check, so a null receiver
                // throws NullPointerException instead of quietly giving false from instanceof.
                // Case 7 repeats this body.
                ResultUtils.throwOnFailure(obj);
                ((StateSnapshot2) this.receiver).getClass();
                return Boolean.valueOf(((StateSnapshot2) this.receiver) instanceof BaseEvent);
            case 5:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(CoroutineLauncher.isActive(((LaunchRequest) this.receiver).key));
            case 6:
                ResultUtils.throwOnFailure(obj);
                LaunchRequest launchRequest = (LaunchRequest) this.receiver;
                // Requires CoroutineLauncher to report the key active and the request to be
                // retained; case 5 checks the key alone. isRetained is not read when the key is
                // inactive.
                return Boolean.valueOf(CoroutineLauncher.isActive(launchRequest.key) && launchRequest.isRetained);
            case 7:
                ResultUtils.throwOnFailure(obj);
                ((StateSnapshot2) this.receiver).getClass();
                return Boolean.valueOf(((StateSnapshot2) this.receiver) instanceof BaseEvent);
            case 8:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(BookmarkUtils.isBookmarked((BookmarkEntry) this.receiver));
            case 9:
                ResultUtils.throwOnFailure(obj);
                // Cases 9 and 14 only test presence: any non-null receiver gives true, and null
                // gives false.
                return Boolean.valueOf(((DismissibleContinuation) this.receiver) != null);
            case 10:
                ResultUtils.throwOnFailure(obj);
                // Cases 10 to 13 share this exact test, so changing one does not change the
                // others.
                return Boolean.valueOf(((SearchHistoryState) this.receiver).contentType == contentType);
            case 11:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(((SearchHistoryState) this.receiver).contentType == contentType);
            case 12:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(((SearchHistoryState) this.receiver).contentType == contentType);
            case 13:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(((SearchHistoryState) this.receiver).contentType == contentType);
            case 14:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(((PendingSession) this.receiver) != null);
            case 15:
                ResultUtils.throwOnFailure(obj);
                // A negated type test, so every state except the error state yields true, a null
                // receiver included.
                return Boolean.valueOf(!((ConnectionState) this.receiver instanceof CameraStateError));
            case 16:
                ResultUtils.throwOnFailure(obj);
                CodeHistoryModel codeHistoryModel = (CodeHistoryModel) this.receiver;
                // getClass acts as a null check before the copy. The five values go to
                // CodeHistoryItem in the order id, category, code, note, title, which must match
                // that constructor.
                codeHistoryModel.getClass();
                return new CodeHistoryItem(codeHistoryModel.id, codeHistoryModel.category, codeHistoryModel.code, codeHistoryModel.note, codeHistoryModel.title);
            case 17:
                ResultUtils.throwOnFailure(obj);
                Pair2 pair2 = (Pair2) this.receiver;
                // Reads the pair as a count and a collection. A count of 3 with a one-element list
                // gives true. A count of 0 or below gives false without touching second. A
                // positive count with an empty collection gives false.
                return Boolean.valueOf(((Number) pair2.first).intValue() > 0 && !((Collection) pair2.second).isEmpty());
            case 18:
                ResultUtils.throwOnFailure(obj);
                // Passes the fixed tag "app_network" and the receiver string to
                // ErrorReporterHolder.warn.
                ErrorReporterHolder.warn("app_network", (String) this.receiver);
                return kotlinUnit;
            case 19:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(!((RetryResult) this.receiver instanceof RetryFailure));
            case 20:
                // Cases 20 to 23 remove settings entries through SettingsStore.delete, keyed by
                // Tag objects built from fixed strings. These strings must match the stored keys
                // exactly, spelling included.
                ResultUtils.throwOnFailure(obj);
                ((SettingsStore) this.receiver).delete(new Tag("state_version"));
                return kotlinUnit;
            case 21:
                ResultUtils.throwOnFailure(obj);
                ((SettingsStore) this.receiver).delete(new Tag("setting.downloadpath"));
                return kotlinUnit;
            case 22:
                ResultUtils.throwOnFailure(obj);
                SettingsStore settingsStore = (SettingsStore) this.receiver;
                // The five deletes run in sequence, so if one throws, the keys after it are not
                // removed.
                settingsStore.delete(new Tag("push.instance.id"));
                settingsStore.delete(new Tag("setting.push.token"));
                settingsStore.delete(new Tag("setting.accout.control.push"));
                settingsStore.delete(new Tag("setting.pushable"));
                settingsStore.delete(new Tag("setting.push.recommand"));
                return kotlinUnit;
            case 23:
                ResultUtils.throwOnFailure(obj);
                ((SettingsStore) this.receiver).delete(new Tag("key.main.tabs.home_tab_swipe_guide"));
                return kotlinUnit;
            case 24:
                ResultUtils.throwOnFailure(obj);
                // True only once the login state is a Result; every other state type gives false.
                return Boolean.valueOf(((DaumLoginState) this.receiver) instanceof DaumLoginState.Result);
            case 25:
                ResultUtils.throwOnFailure(obj);
                // Cases 25 and 26 both give true only while media processing is not in progress.
                return Boolean.valueOf(!((EditorUiState) this.receiver).isMediaProcessing());
            case 26:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(!((EditorUiState) this.receiver).isMediaProcessing());
            case 27:
                ResultUtils.throwOnFailure(obj);
                FlowerHistoryModel flowerHistoryModel = (FlowerHistoryModel) this.receiver;
                flowerHistoryModel.getClass();
                // TextJoiner.concat receives title, a single space and subtitle. So a title "Rose"
                // with subtitle "Red" would read "Rose Red".
                String displayTitle = TextJoiner.concat(flowerHistoryModel.title, " ", flowerHistoryModel.subtitle);
                // displayTitle goes first, then id, label, body and note. subtitle reaches the
                // item only through displayTitle.
                return new FlowerHistoryItem(displayTitle, flowerHistoryModel.id, flowerHistoryModel.label, flowerHistoryModel.body, flowerHistoryModel.note);
            case 28:
                // Cases 28 and the default read receiver before calling throwOnFailure, unlike the
                // earlier cases. The read is only a cast, so the order has no visible effect.
                Command command = (Command) this.receiver;
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(CoroutineLauncher.isActive(command));
            default:
                Command command2 = (Command) this.receiver;
                ResultUtils.throwOnFailure(obj);
                // True for any command other than NoCommand.INSTANCE, with the comparison done
                // through UiComposablesKt.areEqual.
                return Boolean.valueOf(!UiComposablesKt.areEqual(command2, NoCommand.INSTANCE));
        }
    }
}
