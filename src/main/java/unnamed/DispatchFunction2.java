/*
 * Single-argument function whose behaviour is set by the kind code fixed at construction. invoke
 * casts its argument to the type that case expects, then mutates it, runs a SQL statement through
 * it, answers a ClientCertRequest, builds an animation spec, or returns a value derived from it.
 * When there is nothing to return, it returns KotlinUnit. Instances nest: kinds 21 and 22 build
 * slide transitions whose offset functions are new instances of kinds 24 and 25. Any throwable,
 * checked or not, leaves invoke unwrapped through rethrow$.
 */
package unnamed;

import android.webkit.ClientCertRequest;

public final class DispatchFunction2 implements Function1 {
    /**
     * Case selector. Values 0 to 28 each have their own branch, and any other value falls to the
     * default branch.
     */
    public final int kind;

    public DispatchFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
            switch (i) {
                case 0:
                    CameraStateHolder2 cameraStateHolder = (CameraStateHolder2) obj;
                    // Calling getClass() here and in later cases only forces a
                    // NullPointerException on a null argument before the argument is used.
                    cameraStateHolder.getClass();
                    // Replaces the holder's state with a vertical, auto-aligned tooltip
                    // configuration built with the floats 8.0 and 4.0.
                    cameraStateHolder.state = new TooltipPositionConfig(OrientationEnum.Vertical, AlignmentEnum.Auto, 8.0f, 4.0f);
                    return kotlinUnit;
                case 1:
                    Cursorable connection = (Cursorable) obj;
                    connection.getClass();
                    // Clears the edit-highlight flag on every post row that has it set. Only the
                    // write matters, so the result of step is not read.
                    String str = "\n            UPDATE post\n            SET is_edit_highlighted = 0\n            WHERE is_edit_highlighted = 1\n            ";
                    SqliteStatement statementPrepare = connection.prepare(str);
                    // Closing in finally releases the statement even when step throws.
                    try {
                        statementPrepare.step();
                    } finally {
                        statementPrepare.close();
                    }
                    return kotlinUnit;
                case 2:
                    ((String) obj).getClass();
                    return kotlinUnit;
                case 3:
                    ((String) obj).getClass();
                    return kotlinUnit;
                case 4:
                    ((String) obj).getClass();
                    return kotlinUnit;
                case 5:
                    TabItem tabItem = (TabItem) obj;
                    tabItem.getClass();
                    // Maps a tab to its key.
                    return tabItem.key;
                case 6:
                    ((AnimationScope) obj).getClass();
                    // Combines the fade-in and fade-out specs into the single value returned for
                    // the animation scope.
                    return androidx.compose.animation.a.l(AnimationSpecs.fadeIn(MenuComposables.tween(220, 90, null, 4), 2), AnimationSpecs.fadeOut(MenuComposables.tween(90, 0, null, 6), 2));
                case 7:
                    ((ConfigBuilder) obj).getClass();
                    return kotlinUnit;
                case 8:
                    ConfigBuilder configBuilder = (ConfigBuilder) obj;
                    configBuilder.getClass();
                    // Hands the builder to ConfigBuilderKt.configure. Kind 7 takes the same
                    // builder type but leaves it untouched.
                    ConfigBuilderKt.configure(configBuilder);
                    return kotlinUnit;
                case 9:
                    // Returns a Boolean that is true for any entry that is not an ExpandableEntry,
                    // so this kind works as a filter.
                    return !((Entry) obj instanceof ExpandableEntry);
                case 10: {
                    ClientCertRequest request = (ClientCertRequest) obj;
                    request.getClass();
                    // Kinds 10 and 11 ignore the certificate request without logging anything.
                    request.ignore();
                    return kotlinUnit;
                }
                case 11: {
                    ClientCertRequest request = (ClientCertRequest) obj;
                    request.getClass();
                    request.ignore();
                    return kotlinUnit;
                }
                case 12: {
                    ClientCertRequest request = (ClientCertRequest) obj;
                    request.getClass();
                    TaggedLogger logger = AppLog.logger;
                    // The shared AppLog logger keeps its tag as state, so each certificate branch
                    // sets the tag right before writing.
                    logger.setTag("DU_".concat("ClientCertRequest"));
                    logger.logError(null, "no alias, trying to cancel the request");
                    // This is the only branch that cancels the request; the other certificate
                    // branches ignore it.
                    request.cancel();
                    return kotlinUnit;
                }
                case 13: {
                    ClientCertRequest request = (ClientCertRequest) obj;
                    request.getClass();
                    TaggedLogger logger = AppLog.logger;
                    logger.setTag("DU_".concat("ClientCertRequest"));
                    logger.logError(null, "couldn't find lifecycle scope, tried to ignore the request");
                    request.ignore();
                    return kotlinUnit;
                }
                case 14: {
                    ClientCertRequest request = (ClientCertRequest) obj;
                    // Unlike kinds 10 to 13, kinds 14 and 15 skip the null check and log at info
                    // level rather than error level.
                    TaggedLogger logger = AppLog.logger;
                    logger.setTag("DU_".concat("ClientCertRequest"));
                    logger.logInfo(null, "scope is not active, tried to ignore the request");
                    request.ignore();
                    return kotlinUnit;
                }
                case 15: {
                    ClientCertRequest request = (ClientCertRequest) obj;
                    TaggedLogger logger = AppLog.logger;
                    logger.setTag("DU_".concat("ClientCertRequest"));
                    logger.logInfo(null, "couldn't access the key chain, tried to ignore the request");
                    request.ignore();
                    return kotlinUnit;
                }
                case 16:
                    // Kinds 16 and 28 only perform the cast, so a wrong type throws
                    // ClassCastException while null passes through.
                    Placement placement = (Placement) obj;
                    return kotlinUnit;
                case 17:
                    // Identity: returns the argument typed as Provider2.
                    return (Provider2) obj;
                case 18:
                    BaseEvent baseEvent = (BaseEvent) obj;
                    baseEvent.getClass();
                    // A value event yields its value and a completion yields the Completion class
                    // object. Any other event reports an unexpected branch and returns null.
                    if (baseEvent instanceof ValueEvent) {
                        return ((ValueEvent) baseEvent).value;
                    }
                    if (baseEvent instanceof Completion) {
                        return Reflection.factory.getOrCreateKotlinClass(Completion.class);
                    }
                    ErrorLogger.unexpectedBranch();
                    return null;
                case 19:
                    ((Placement) obj).getClass();
                    return kotlinUnit;
                case 20:
                    ((AnimationScope) obj).getClass();
                    // Kinds 20 to 23 build slide transitions. Their offset functions come either
                    // from RetryEvent(26) or from new instances of kinds 24 and 25 of this class.
                    return AnimationSpecs.slideIn(new RetryEvent(26));
                case 21:
                    ((AnimationScope) obj).getClass();
                    return AnimationSpecs.slideOut(new DispatchFunction2(24));
                case 22:
                    ((AnimationScope) obj).getClass();
                    return AnimationSpecs.slideIn(new DispatchFunction2(25));
                case 23:
                    ((AnimationScope) obj).getClass();
                    return AnimationSpecs.slideOut(new RetryEvent(26));
                case 24:
                    // Negates the integer, so 120 becomes -120. Kinds 24 and 25 behave the same.
                    return -((Integer) obj).intValue();
                case 25:
                    return -((Integer) obj).intValue();
                case 26:
                    LatestValueHolder holder = (LatestValueHolder) obj;
                    holder.getClass();
                    Listener listener = Defaults.defaultListener;
                    // Resets the holder's listener to the shared default listener.
                    holder.config.listener = listener;
                    return kotlinUnit;
                case 27:
                    Cursorable cursorable = (Cursorable) obj;
                    cursorable.getClass();
                    String str2 = "SELECT COUNT(*) FROM bookmarks WHERE deleted = 0";
                    SqliteStatement statementPrepare2 = cursorable.prepare(str2);
                    try {
                        // Counts bookmarks not marked deleted and narrows the long result to int.
                        // If step yields no row, it returns 0.
                        if (statementPrepare2.step()) {
                            return Integer.valueOf((int) statementPrepare2.getLong(0));
                        }
                        return 0;
                    } finally {
                        statementPrepare2.close();
                    }
                case 28:
                    SocialProvider socialProvider = (SocialProvider) obj;
                    return kotlinUnit;
                default:
                    ((SocialProvider) obj).getClass();
                    return kotlinUnit;
            }
        } catch (Throwable undeclared$) {
            // The throw only satisfies the compiler, because rethrow$ never returns normally.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is required. The
     * cast is erased, so the original throwable, checked or not, propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
