/*
 * Adapts a one-argument callback into events for a delegate s97, with caseId choosing the
 * conversion inside invoke. Most branches wrap the argument in an event object or pass a singleton
 * signal to the delegate. Result branches read the pwe's Z field and act only when Z is not an
 * mwe. Cases 6 and 14 return their own values, and every other branch returns KotlinUnit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class StateForwardingFunction implements s97 {

    /**
     * Fixed at construction, so one instance always runs the same branch; values 0 to 28 select
     * explicit cases and any other value selects the default.
     */
    public final int caseId;
    public final s97 delegate;

    public StateForwardingFunction(int i, s97 function1) {
        this.caseId = i;
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        boolean forward;
        int i = this.caseId;
        // These singletons are read up front: refreshSignal serves cases 15 and 16, and kotlinUnit
        // is the common return value.
        RefreshSignal refreshSignal = RefreshSignal.INSTANCE;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        s97 function1 = this.delegate;
        switch (i) {
            case 0:
                ClickLogType it = (ClickLogType) obj;
                function1.invoke(new SendClickLogEvent2(it));
                break;
            case 1:
                ClickLogType it2 = (ClickLogType) obj;
                function1.invoke(new SendClickLogEvent1(it2));
                break;
            case 2:
                ClickLogType it3 = (ClickLogType) obj;
                function1.invoke(new SendClickLogEvent3(it3));
                break;
            case 3:
                String it4 = (String) obj;
                function1.invoke(new NeedInputKeyword(it4));
                break;
            case 4:
                String it5 = (String) obj;
                function1.invoke(new NeedInputKeyword(it5));
                break;
            case 5:
                ClickLogType it6 = (ClickLogType) obj;
                function1.invoke(new SendClickLogEvent4(it6));
                break;
            // The delegate's result is cast to View, so the delegate must produce a View for a
            // Context or a ClassCastException follows.
            case 6:
                Context it7 = (Context) obj;
                return (View) function1.invoke(it7);
            case 7:
                // A Z that is not an mwe counts as success and sends DeleteSubmissionSignal.
                // Separately, pwe.a(Z) may yield a Throwable, which is reported only when an
                // ErrorReporter is installed.
                obj2 = ((pwe) obj).Z;
                if (!(obj2 instanceof mwe)) {
                    function1.invoke(DeleteSubmissionSignal.INSTANCE);
                }
                Throwable error = pwe.a(obj2);
                if (error != null) {
                    ErrorReporter errorReporter = ErrorReporterHolder.errorReporter;
                    if (errorReporter != null) {
                        errorReporter.report("PostDetailScreen deleteSubmissionPost onFailure", error);
                    }
                }
                break;
            case 8:
                // On success Z is unboxed as a Boolean, so a non-Boolean success value throws
                // ClassCastException. Cases 9 to 11 and 25 to 28 repeat this pattern with their
                // own event types.
                obj2 = ((pwe) obj).Z;
                if (!(obj2 instanceof mwe)) {
                    forward = ((Boolean) obj2).booleanValue();
                    function1.invoke(new UpdateSubmissionPostLike(forward));
                }
                break;
            case 9:
                obj2 = ((pwe) obj).Z;
                if (!(obj2 instanceof mwe)) {
                    forward = ((Boolean) obj2).booleanValue();
                    function1.invoke(new UpdateSubmissionPostLike(forward));
                }
                break;
            case 10:
                obj2 = ((pwe) obj).Z;
                if (!(obj2 instanceof mwe)) {
                    forward = ((Boolean) obj2).booleanValue();
                    function1.invoke(new UpdateSubmissionPostRepost2(forward));
                }
                break;
            case 11:
                obj2 = ((pwe) obj).Z;
                if (!(obj2 instanceof mwe)) {
                    forward = ((Boolean) obj2).booleanValue();
                    function1.invoke(new UpdateSubmissionPostRepost2(forward));
                }
                break;
            case 12:
                FeedSortType it8 = (FeedSortType) obj;
                function1.invoke(new LoadSortedReplies(it8));
                break;
            case 13:
                ClickLogType it9 = (ClickLogType) obj;
                function1.invoke(new SendClickLogEvent4(it9));
                break;
            case 14:
                // Sends LifecycleSignal first, then returns a LifecycleDisposable that keeps the
                // owner and the delegate.
                LifecycleOwnerImpl it10 = (LifecycleOwnerImpl) obj;
                function1.invoke(LifecycleSignal.INSTANCE);
                return new LifecycleDisposable(it10, function1, 2);
            case 15:
                obj2 = ((pwe) obj).Z;
                if (!(obj2 instanceof mwe)) {
                    function1.invoke(refreshSignal);
                }
                break;
            case 16:
                obj2 = ((pwe) obj).Z;
                if (!(obj2 instanceof mwe)) {
                    function1.invoke(refreshSignal);
                }
                break;
            case 17:
                // The Boolean is forwarded unchanged; case 18 does the same.
                Boolean flagValue = (Boolean) obj;
                function1.invoke(flagValue);
                break;
            case 18:
                Boolean flagValue2 = (Boolean) obj;
                function1.invoke(flagValue2);
                break;
            case 19:
                ClickLogType it11 = (ClickLogType) obj;
                function1.invoke(new SendClickLog(it11));
                break;
            case 20:
                ClickLogType it12 = (ClickLogType) obj;
                function1.invoke(new SendClickLog(it12));
                break;
            case 21:
                // Only the success check matters here; the value inside Z is not read.
                if (!(((pwe) obj).Z instanceof mwe)) {
                    function1.invoke(ResetSignal.INSTANCE);
                }
                break;
            case 22:
                ClickLogType it13 = (ClickLogType) obj;
                function1.invoke(new SendClickLogEvent5(it13));
                break;
            case 23:
                String it14 = (String) obj;
                function1.invoke(new SharePostButtonClick(it14));
                break;
            case 24:
                String it15 = (String) obj;
                function1.invoke(new SharePostUrlClick(it15));
                break;
            case 25:
                obj2 = ((pwe) obj).Z;
                if (!(obj2 instanceof mwe)) {
                    forward = ((Boolean) obj2).booleanValue();
                    function1.invoke(new UpdateSubmissionPostHidden(forward));
                }
                break;
            case 26:
                obj2 = ((pwe) obj).Z;
                if (!(obj2 instanceof mwe)) {
                    forward = ((Boolean) obj2).booleanValue();
                    function1.invoke(new UpdateSubmissionPostHidden(forward));
                }
                break;
            case 27:
                obj2 = ((pwe) obj).Z;
                if (!(obj2 instanceof mwe)) {
                    forward = ((Boolean) obj2).booleanValue();
                    function1.invoke(new UpdateSubmissionPostRepost(forward));
                }
                break;
            case 28:
                obj2 = ((pwe) obj).Z;
                if (!(obj2 instanceof mwe)) {
                    forward = ((Boolean) obj2).booleanValue();
                    function1.invoke(new UpdateSubmissionPostRepost(forward));
                }
                break;
            default:
                // Reached by caseId 29 and any other unlisted value. It mirrors case 7, using
                // RealtimeDeleteSignal and its own report message.
                obj2 = ((pwe) obj).Z;
                if (!(obj2 instanceof mwe)) {
                    function1.invoke(RealtimeDeleteSignal.INSTANCE);
                }
                Throwable error2 = pwe.a(obj2);
                if (error2 != null) {
                    ErrorReporter errorReporter2 = ErrorReporterHolder.errorReporter;
                    if (errorReporter2 != null) {
                        errorReporter2.report("RealtimeMainScreen deleteSubmissionPost onFailure", error2);
                    }
                }
                break;
        }
        return kotlinUnit;
    }
}
