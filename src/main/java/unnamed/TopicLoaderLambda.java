/*
 * A Function0 that launches one of two MainActivity coroutine blocks through CoroutineLauncher
 * with IdleContext. Index 0 takes a String result and any other index a Boolean. Both pass the
 * logger and the activity to MainActivityLambda with no continuation.
 */
package unnamed;

import net.daum.android.daum.ui.main.MainActivity;

public final class TopicLoaderLambda extends Lambda implements Function0 {
    public final int index;
    public final AdLogger viewModel;
    public final MainActivity activity;

    public TopicLoaderLambda(AdLogger viewModel, MainActivity activity, int i) {
        super(0);
        this.index = i;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        final IdleContext context = IdleContext.INSTANCE;
        final MainActivity activity = this.activity;
        final AdLogger adLogger = this.viewModel;
        switch (i) {
            case 0:
                // The cast expects launch to return the block's String result; a value of another
                // type throws ClassCastException.
                return (String) CoroutineLauncher.launch(context, new MainActivityLambda(adLogger, activity, (Continuation) null, 0));
            default:
                // Every index other than 0 runs block 1 and casts its result to Boolean.
                return (Boolean) CoroutineLauncher.launch(context, new MainActivityLambda(adLogger, activity, (Continuation) null, 1));
        }
    }
}
