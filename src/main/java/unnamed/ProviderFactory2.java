/*
 * Supplies zero-argument factories, one shared instance per kind. Calling invoke builds or returns
 * a value chosen by the kind number: coroutine scopes and dispatchers, a thread pool, a
 * main-thread handler, boolean flags, date and time format checkers, random UUIDs, exception
 * handlers or enum holders. Each public constant pairs a kind with its case in the switch, so the
 * kind numbers and the cases must stay in step. Many kinds build a new object on every call, while
 * others return shared constants or null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Shared zero-argument providers; the kind selects the value produced by invoke().
public final class ProviderFactory2 extends ArityLambda implements NoArgFunction {
    /**
     * Each constant passes arity 0 to ArityLambda and takes its kind in order from 0 through 29.
     * The names must match what invoke returns for that kind.
     */
    public static final ProviderFactory2 COROUTINE_SCOPE = new ProviderFactory2(0, 0);
    public static final ProviderFactory2 DEFAULT_DISPATCHER = new ProviderFactory2(0, 1);
    public static final ProviderFactory2 IO_DISPATCHER = new ProviderFactory2(0, 2);
    public static final ProviderFactory2 MAIN_DISPATCHER = new ProviderFactory2(0, 3);
    public static final ProviderFactory2 ARITY_HOLDER_FIVE = new ProviderFactory2(0, 4);
    public static final ProviderFactory2 THREAD_POOL = new ProviderFactory2(0, 5);
    public static final ProviderFactory2 ARITY_HOLDER_SIX = new ProviderFactory2(0, 6);
    public static final ProviderFactory2 TASK_RUNNER = new ProviderFactory2(0, 7);
    public static final ProviderFactory2 TRUE_FLAG = new ProviderFactory2(0, 8);
    public static final ProviderFactory2 MAIN_HANDLER = new ProviderFactory2(0, 9);
    public static final ProviderFactory2 TRUE_DEFAULT = new ProviderFactory2(0, 10);
    public static final ProviderFactory2 FALSE_FLAG = new ProviderFactory2(0, 11);
    public static final ProviderFactory2 CONSTANT = new ProviderFactory2(0, 12);
    public static final ProviderFactory2 FALSE_DEFAULT = new ProviderFactory2(0, 13);
    public static final ProviderFactory2 INTENT_RESOLVER = new ProviderFactory2(0, 14);
    public static final ProviderFactory2 TRUE_VALUE = new ProviderFactory2(0, 15);
    public static final ProviderFactory2 DIMENSION = new ProviderFactory2(0, 16);
    public static final ProviderFactory2 PARTNER_NAME = new ProviderFactory2(0, 17);
    public static final ProviderFactory2 FACTORY_BASE = new ProviderFactory2(0, 18);
    public static final ProviderFactory2 NODE_SET = new ProviderFactory2(0, 19);
    public static final ProviderFactory2 NULL_VALUE = new ProviderFactory2(0, 20);
    public static final ProviderFactory2 DASHED_DATE_FORMAT = new ProviderFactory2(0, 21);
    public static final ProviderFactory2 COMPACT_DATE_FORMAT = new ProviderFactory2(0, 22);
    public static final ProviderFactory2 NULL_RESULT = new ProviderFactory2(0, 23);
    public static final ProviderFactory2 TIME_FORMAT = new ProviderFactory2(0, 24);
    public static final ProviderFactory2 RANDOM_UUID = new ProviderFactory2(0, 25);
    public static final ProviderFactory2 OPTIONAL_EXCEPTION_HANDLER = new ProviderFactory2(0, 26);
    public static final ProviderFactory2 EXCEPTION_HANDLER = new ProviderFactory2(0, 27);
    public static final ProviderFactory2 CTA_LAYOUT_TYPES = new ProviderFactory2(0, 28);
    public static final ProviderFactory2 PLAY_MODES = new ProviderFactory2(0, 29);
    /**
     * Selects the switch case in invoke; any value without its own case, including 29, reaches the
     * default branch.
     */
    public final int kind;

    public ProviderFactory2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Starts as null and is returned by the kinds that leave the switch with break or fall
        // through to case 23.
        Object result = null;
        switch (kind) {
            case 0:
                // Builds a fresh scope on each call from an empty element joined with the lazily
                // loaded context element.
                return CoroutineLaunchers.createScope(ContextOps.plus(AiSummaryComponents.createEmpty(), (ContextElement) DispatcherHolder.contextLazy.getValue()));
            case 1:
                return DispatcherProvider.DEFAULT;
            case 2:
                {
                    DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                    return IoDispatcher.INSTANCE;
                }
            case 3:
                {
                    DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                    return MainDispatcherHolder.MAIN;
                }
            case 4:
                return new ArityHolder(5);
            case 5:
                {
                    SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
                    NamedThreadFactory threadFactory = ExecutorHolder.THREAD_FACTORY;
                    TimeUnit unit = TimeUnit.SECONDS;
                    // The pool has one core thread, no practical upper bound and a 60-second
                    // keep-alive. The SynchronousQueue holds no tasks, so each submission goes to
                    // an idle thread or starts a new one. Threads above the core count exit after
                    // 60 idle seconds.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
                    // Tasks the pool rejects are passed to the shared rejection handler.
                    executor.setRejectedExecutionHandler(ExecutorHolder.REJECTION_HANDLER);
                    return executor;
                }
            case 6:
                return new ArityHolder(6);
            case 7:
                return new TaskRunner(1);
            case 8:
                return Boolean.TRUE;
            case 9:
                // Creates a new Handler on each call, posting to the main thread's looper.
                return new Handler(Looper.getMainLooper());
            case 10:
                return Boolean.TRUE;
            case 11:
                return Boolean.FALSE;
            case 12:
                return ConstantHolder.INSTANCE;
            case 13:
                return Boolean.FALSE;
            case 14:
                return new IntentResolver();
            case 15:
                return Boolean.TRUE;
            case 16:
                return new DimensionHolder(48.0f);
            case 17:
                {
                    String name = null;
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        // Kind 17 returns the literal assigned here.
                        name = "partner";
                    } catch (ClassNotFoundException e) {
                    }
                    return name;
                }
            case 18:
                return new FactoryBase();
            case 19:
                return new NodeSet(3);
            case 20:
                // Kind 20 leaves the switch with result still null, so invoke returns null.
                break;
            case 21:
                {
                    // Builds a year, month, day pattern with dashes between the parts, wraps it in
                    // a Verifier and breaks to the final return.
                    TextBuffer textBuffer = new TextBuffer(1);
                    PatternWriter patternWriter = new PatternWriter(textBuffer);
                    patternWriter.appendYear();
                    CharAppender.appendChar(patternWriter, '-');
                    patternWriter.appendMonth();
                    CharAppender.appendChar(patternWriter, '-');
                    patternWriter.appendDay();
                    FormatSpec spec = ConfigFactory.create(patternWriter);
                    result = new Verifier(spec);
                    break;
                }
            case 22:
                {
                    // Builds the same pattern as kind 21 but with no separators between year,
                    // month and day, and returns it directly.
                    TextBuffer textBuffer = new TextBuffer(1);
                    PatternWriter patternWriter = new PatternWriter(textBuffer);
                    patternWriter.appendYear();
                    patternWriter.appendMonth();
                    patternWriter.appendDay();
                    FormatSpec spec = ConfigFactory.create(patternWriter);
                    return new Verifier(spec);
                }
            case 24:
                {
                    // Builds an hour, colon, minute pattern and then applies the alternatives step
                    // with the two time pattern parts. The result is wrapped in a TimeVerifier;
                    // with no break, control falls into case 23, which returns it.
                    TextBuffer textBuffer = new TextBuffer(1);
                    TimePatternWriter timeWriter = new TimePatternWriter(textBuffer);
                    timeWriter.appendHour();
                    CharAppender.appendChar(timeWriter, ':');
                    timeWriter.appendMinute();
                    CharAppender.appendAlternatives(timeWriter, new Action[]{TimePatternParts.ALTERNATIVE_PART}, TimePatternParts.PRIMARY_PART);
                    FormatSpec spec = ConfigFactory.create(timeWriter);
                    result = new TimeVerifier(spec);
                }
            // Reached directly, case 23 returns the initial null; reached from case 24, it returns
            // the TimeVerifier.
            case 23:
                return result;
            case 25:
                // Produces a new random UUID on every call.
                return UUID.randomUUID();
            case 26:
                {
                    AnalyticsHandle handle = AnalyticsDefaults.DEFAULT_HANDLE;
                    // Returns null when analytics is disabled; otherwise returns a new handler
                    // built on the reporter's lazily loaded context.
                    if (AnalyticsConfig.isEnabled()) {
                        Context value = (Context) ((LazyValue) AnalyticsConfig.getReporter().lazyContext).getValue();
                        result = new GlobalExceptionHandler(value);
                    }
                    return result;
                }
            case 27:
                {
                    AnalyticsHandle handle = AnalyticsDefaults.DEFAULT_HANDLE;
                    // Unlike kind 26, builds the handler without checking whether analytics is
                    // enabled.
                    Context value = (Context) ((LazyValue) AnalyticsConfig.getReporter().lazyContext).getValue();
                    return new GlobalExceptionHandler(value);
                }
            case 28:
                {
                    CtaLayoutType[] layoutTypes = CtaLayoutType.values();
                    // Pairs the enum's values with its qualified name string. The default branch
                    // does the same for the play modes and serves kind 29 and any unmatched kind.
                    return new NamedEnumHolder("com.obleria.sdk.ads.video.cta_layout.OutstreamVideoCtaLayoutType", layoutTypes);
                }
            default:
                {
                    PlayMode[] playModes = PlayMode.values();
                    return new NamedEnumHolder("com.obleria.sdk.ads.video.OutstreamVideoPlayMode", playModes);
                }
        }
        return result;
    }
}
