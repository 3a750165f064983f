/*
 * Callback whose behaviour depends on which constructor built it. Mode 0 launches a ScreenFactory
 * task only when the checker is enabled, and mode 1 always launches a SuspendCallback task.
 */
package unnamed;

public final class ConditionalLaunchAction extends FunctionImpl
        implements Callback
{

    public final int mode;
    public final ActionChecker checker;
    public final LaunchScope scope;

    @Override
    public final Object invoke()
    {
        // Mode 0 returns UnitResult.INSTANCE even when nothing was launched, and any other mode
        // returns Boolean.TRUE.
        switch (mode)
        {
        default:
            CoroutineLauncher.launch(scope, null, null, new SuspendCallback(checker, null, 1), 3);
            return Boolean.TRUE;

        case 0: // '\0'
            if (checker.isEnabled())
            {
                CoroutineLauncher.launch(scope, null, null, new ScreenFactory(checker, null, 5), 3);
            }
            return UnitResult.INSTANCE;
        }
    }

    public ConditionalLaunchAction(ActionChecker actionchecker, LaunchScope launchscope)
    {
        super(0);
        mode = 0;
        checker = actionchecker;
        scope = launchscope;
    }

    /**
     * The same parameter types in swapped order select mode 1.
     */
    public ConditionalLaunchAction(LaunchScope launchscope, ActionChecker actionchecker)
    {
        super(0);
        mode = 1;
        scope = launchscope;
        checker = actionchecker;
    }
}
