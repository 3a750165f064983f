/*
 * Gathers several unrelated capabilities behind one class whose int type, fixed at construction,
 * picks the branch taken in release(Object) and getFlagValue. Static helpers widen a packed
 * start/end range to the boundaries a resolver reports, and assemble a web bridge from per-feature
 * serialization modules that register JavascriptMessage requests and BridgeResponse replies. The
 * type-enhancement path runs from mapValueParameters, which calls resolveSignature for the
 * receiver, each value parameter and the return type. resolveSignature passes into
 * computeNullability, which merges annotation, bound, default and overridden-member qualifiers per
 * flattened type position before handing them to TypeEnhancer. The remaining interface methods
 * return fixed values, write a GIF drawable's frame bytes to a file, or throw
 * UnsupportedOperationException.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.daum.android.daum.core.ui.webkit.javascript.JavascriptMessage;
import net.daum.android.daum.webkit.javascript.ClearLayerBottomPaddingRequest;
import net.daum.android.daum.webkit.javascript.CloseWindowRequest;
import net.daum.android.daum.webkit.javascript.CollapseHomeHeaderRequest;
import net.daum.android.daum.webkit.javascript.CreateUrlShortcutRequest;
import net.daum.android.daum.webkit.javascript.DeleteRecentKeywordRequest;
import net.daum.android.daum.webkit.javascript.DeleteRecentKeywordRequestForGlue;
import net.daum.android.daum.webkit.javascript.DidChangeNotificationStatusRequest;
import net.daum.android.daum.webkit.javascript.FlushCookiesRequest;
import net.daum.android.daum.webkit.javascript.GetCurrentPositionRequest;
import net.daum.android.daum.webkit.javascript.GetCurrentPositionRequestForGlue;
import net.daum.android.daum.webkit.javascript.GetLastPositionRequest;
import net.daum.android.daum.webkit.javascript.GetNotificationStatusRequest;
import net.daum.android.daum.webkit.javascript.GetRecentKeywordStatusRequest;
import net.daum.android.daum.webkit.javascript.GetRecentKeywordStatusRequestForGlue;
import net.daum.android.daum.webkit.javascript.HideFloatingButtonsForHomeRequest;
import net.daum.android.daum.webkit.javascript.InsertRecentKeywordRequest;
import net.daum.android.daum.webkit.javascript.InsertRecentKeywordRequestForGlue;
import net.daum.android.daum.webkit.javascript.OpenBrowserRequest;
import net.daum.android.daum.webkit.javascript.OpenNotificationSettingsRequest;
import net.daum.android.daum.webkit.javascript.OpenSearchBoxRequest;
import net.daum.android.daum.webkit.javascript.RefreshToolbarRequest;
import net.daum.android.daum.webkit.javascript.ReloadHomeDataRequest;
import net.daum.android.daum.webkit.javascript.ReloadTabList;
import net.daum.android.daum.webkit.javascript.SelectRecentKeywordRequest;
import net.daum.android.daum.webkit.javascript.SelectRecentKeywordRequestForGlue;
import net.daum.android.daum.webkit.javascript.SetLatestFocusedCategoryRequest;
import net.daum.android.daum.webkit.javascript.SetLatestFocusedSubTabRequest;
import net.daum.android.daum.webkit.javascript.SetLayerBottomPaddingRequest;
import net.daum.android.daum.webkit.javascript.SetRecentKeywordStatusRequest;
import net.daum.android.daum.webkit.javascript.SetRecentKeywordStatusRequestForGlue;
import net.daum.android.daum.webkit.javascript.ShowFloatingButtonsForHomeRequest;
import net.daum.android.daum.webkit.javascript.TouchEndRequest;
import net.daum.android.daum.webkit.javascript.TouchStartRequest;

/**
 * One instance serves many interfaces, but only release(Object) and getFlagValue read type; every
 * other override behaves the same whatever type holds.
 */
public class JsBridgeRegistry implements FlagSupplier, IterableProvider, FileEncoder, Extractor, EncodeStrategyProvider, Controller, Releaser, MethodSupport, RendererFactory {
    /**
     * Switch key for the two dispatching methods: 27 and 28 select distinct release actions, and
     * 22 to 25 select specific flags. Every other value, including the 9 set by the
     * AnnotationsOwner constructor, falls to the default branches.
     */
    public final int type;

    /**
     * Stores type as the only state, so two instances built with the same type behave identically.
     */
    public JsBridgeRegistry(int type) {
        this.type = type;
    }

    /**
     * Records type for the switch dispatch; the instance holds no reference to owner, so nothing
     * here keeps owner reachable.
     */
    public JsBridgeRegistry(Object owner, int type) {
        this.type = type;
    }

    /**
     * Fixes type at 9, which matches no case in release(Object) or getFlagValue. Such an instance
     * therefore disconnects a ConnectionHandle on release and returns the queue limit as its flag
     * value.
     */
    public JsBridgeRegistry(AnnotationsOwner annotationsOwner) {
        this.type = 9;
        String name = AnnotationsOwner.NAME;
        new ConcurrentHashMap<>(3, 1.0f, 2);
    }

    /**
     * Widens a packed range so that each end covers the range the resolver reports at that offset,
     * optionally shrinking each resolved range to one edge first. bounds keeps the start offset in
     * the high 32 bits and the end in the low 32 bits, and the result is packed the same way.
     * Example without adjustment: bounds start 3, end 10, with the resolver giving (0,5) at 3 and
     * (8,12) at 10, yields min 0 and max 12. That is packed as (0,12), or as (12,0) when
     * isReversed reports the bounds reversed.
     */
    public static long unionRange(long bounds, BoundaryResolver resolver, RangeAdjustment adjustment) {
        int offset = PackedRange.DEFAULT_OFFSET;
        // An arithmetic shift by 32 leaves the high half, so the int cast yields the start offset.
        long startRange = resolver.rangeAt((int) (bounds >> 32), true);
        // Masking with 0xFFFFFFFF keeps the low 32 bits. Collapsed bounds reuse the start lookup
        // instead of resolving the same offset a second time.
        long endRange = PackedRange.isCollapsed(bounds) ? startRange : resolver.rangeAt((int) (bounds & 4294967295L), true);
        AdjustmentMode startMode = adjustment != null ? adjustment.start : null;
        // For collapsed bounds the end adopts the start's mode, so both ends are adjusted alike
        // even when adjustment.end names a different mode.
        AdjustmentMode endMode = PackedRange.isCollapsed(bounds) ? startMode : adjustment != null ? adjustment.end : null;
        // A collapsed resolved range already has a single edge, so the mode is applied only to a
        // range that spans more than one offset.
        if (startMode != null && !PackedRange.isCollapsed(startRange)) {
            int startOrdinal = startMode.ordinal();
            // Ordinal 0 shrinks the range to its high-half edge and ordinal 1 to its low-half
            // edge. Any further mode constant reaches Check.unreachable and the method yields 0L.
            if (startOrdinal != 0) {
                if (startOrdinal != 1) {
                    Check.unreachable();
                    return 0L;
                }
                // Takes the low half of the resolved range; with (0,5) this gives the packed pair
                // (5,5).
                int edge = (int) (startRange & 4294967295L);
                startRange = ModifierChain.packRange(edge, edge);
            } else {
                // Takes the high half; with (0,5) this gives (0,0), so the union later keeps only
                // the range's first edge.
                int edge = (int) (startRange >> 32);
                startRange = ModifierChain.packRange(edge, edge);
            }
        }
        // The end range follows the same rules as the start range, driven by endMode, and is
        // independent of what happened to startRange.
        if (endMode != null && !PackedRange.isCollapsed(endRange)) {
            int endOrdinal = endMode.ordinal();
            if (endOrdinal != 0) {
                if (endOrdinal != 1) {
                    Check.unreachable();
                    return 0L;
                }
                int edge = (int) (endRange & 4294967295L);
                endRange = ModifierChain.packRange(edge, edge);
            } else {
                int edge = (int) (endRange >> 32);
                endRange = ModifierChain.packRange(edge, edge);
            }
        }
        // Union by extremes. For example, start (0,0) after an ordinal-0 adjustment and end (8,12)
        // give min 0 and max 12.
        int iMin = Math.min(PackedRange.getMin(startRange), PackedRange.getMin(endRange));
        int iMax = Math.max(PackedRange.getMax(startRange), PackedRange.getMax(endRange));
        // The result keeps the orientation of the input: reversed bounds put the max first and the
        // min second.
        return PackedRange.isReversed(bounds) ? ModifierChain.packRange(iMax, iMin) : ModifierChain.packRange(iMin, iMax);
    }

    /**
     * Builds the web bridge. Thirteen serializer modules, each produced by a fresh
     * LazyViewModelHolder, are bundled into one ModuleSet together with a fixed list of five host
     * strings and the caller's map builder. Each module registers request subclasses under the
     * JavascriptMessage base. The position, notification and recent-keyword modules also register
     * reply subclasses under BridgeResponse in the same builder.
     */
    public static WebInterfaceBridge createJsModule(Context context, ImmutableMapBuilder immutableMapBuilder) {
        // Host strings are passed unchanged as WebInterfaceBridge's list argument, in the order
        // written.
        List listN = CollectionUtils.listOf(new String[]{"portal.example", "messenger.example", "blog.example", "essays.example", "portal-group.example"});
        // Follows the Hilt entry point to its webBridgeProvider, then to the parent's singleton
        // component. Each cast throws ClassCastException if the component graph has a different
        // shape.
        WebViewHelper webViewHelper = ((SingletonComponent) ((BridgeComponent) ((SingletonComponent) (WebBridgeEntryPoint) ServiceRegistry.getHiltEntryPoint(context, WebBridgeEntryPoint.class)).webBridgeProvider.get()).parent.singletonComponent).webViewHelper;
        // Builder for the first module. Every module below starts from its own builder, so
        // registrations never mix between modules.
        LazyViewModelHolder lazyViewModelHolder = new LazyViewModelHolder();
        // One factory supplies the KClass lookups in this method. Later blocks that read
        // ClassMapper.factory again get the field's value at that moment.
        TypeFactory typeFactory = ClassMapper.factory;
        KClass baseClass = typeFactory.getKotlinClass(JavascriptMessage.class);
        // Pairs of concrete class and serializer are collected first, then registered by the loop
        // in list order.
        ArrayList<ValuePair> entries = new ArrayList<>();
        KClass kClassB = typeFactory.getKotlinClass(CloseWindowRequest.class);
        KSerializer kSerializer = CloseWindowRequest.Companion.serializer();
        entries.add(new ValuePair(kClassB, kSerializer));
        Iterator<ValuePair> it = entries.iterator();
        while (it.hasNext()) {
            ValuePair pair = it.next();
            // Registers the pair's class as a polymorphic subclass of baseClass, using the
            // serializer from its companion.
            LazyViewModelHolder.registerPolymorphic(lazyViewModelHolder, baseClass, (KClass) pair.first, (KSerializer) pair.second);
        }
        // build() closes this builder into the module that is later passed to ModuleSet.of.
        CallbackRegistry callbackRegistryN = lazyViewModelHolder.build();
        LazyViewModelHolder lazyViewModelHolder2 = new LazyViewModelHolder();
        KClass baseClass2 = typeFactory.getKotlinClass(JavascriptMessage.class);
        ArrayList<ValuePair> entries2 = new ArrayList<>();
        KClass kClassB2 = typeFactory.getKotlinClass(CreateUrlShortcutRequest.class);
        KSerializer kSerializer2 = CreateUrlShortcutRequest.Companion.serializer();
        entries2.add(new ValuePair(kClassB2, kSerializer2));
        Iterator<ValuePair> it2 = entries2.iterator();
        while (it2.hasNext()) {
            ValuePair pair2 = it2.next();
            LazyViewModelHolder.registerPolymorphic(lazyViewModelHolder2, baseClass2, (KClass) pair2.first, (KSerializer) pair2.second);
        }
        CallbackRegistry callbackRegistryN2 = lazyViewModelHolder2.build();
        LazyViewModelHolder lazyViewModelHolder3 = new LazyViewModelHolder();
        KClass baseClass3 = typeFactory.getKotlinClass(JavascriptMessage.class);
        ArrayList<ValuePair> entries3 = new ArrayList<>();
        KClass kClassB3 = typeFactory.getKotlinClass(FlushCookiesRequest.class);
        KSerializer kSerializer3 = FlushCookiesRequest.Companion.serializer();
        entries3.add(new ValuePair(kClassB3, kSerializer3));
        Iterator<ValuePair> it3 = entries3.iterator();
        while (it3.hasNext()) {
            ValuePair pair3 = it3.next();
            LazyViewModelHolder.registerPolymorphic(lazyViewModelHolder3, baseClass3, (KClass) pair3.first, (KSerializer) pair3.second);
        }
        CallbackRegistry callbackRegistryN3 = lazyViewModelHolder3.build();
        LazyViewModelHolder lazyViewModelHolder4 = new LazyViewModelHolder();
        // CollectorLambda gathers several subclasses for one base. applyPendingEntries must run
        // before build() so the three position requests are part of this module.
        CollectorLambda collectorLambda = new CollectorLambda(typeFactory.getKotlinClass(JavascriptMessage.class));
        collectorLambda.addEntry(typeFactory.getKotlinClass(GetLastPositionRequest.class), GetLastPositionRequest.Companion.serializer());
        collectorLambda.addEntry(typeFactory.getKotlinClass(GetCurrentPositionRequest.class), GetCurrentPositionRequest.Companion.serializer());
        collectorLambda.addEntry(typeFactory.getKotlinClass(GetCurrentPositionRequestForGlue.class), GetCurrentPositionRequestForGlue.Companion.serializer());
        collectorLambda.applyPendingEntries(lazyViewModelHolder4);
        // Replies for the position feature go into the same builder, so this module carries both
        // the three requests above and the two responses below.
        KClass baseClass4 = typeFactory.getKotlinClass(BridgeResponse.class);
        ArrayList<ValuePair> entries4 = new ArrayList<>();
        KClass kClassB4 = typeFactory.getKotlinClass(PositionResponse.class);
        KSerializer kSerializer4 = PositionResponse.Companion.serializer();
        entries4.add(new ValuePair(kClassB4, kSerializer4));
        KClass kClassB5 = typeFactory.getKotlinClass(PositionErrorResponse.class);
        KSerializer kSerializer5 = PositionErrorResponse.Companion.serializer();
        entries4.add(new ValuePair(kClassB5, kSerializer5));
        Iterator<ValuePair> it4 = entries4.iterator();
        while (it4.hasNext()) {
            ValuePair pair4 = it4.next();
            LazyViewModelHolder.registerPolymorphic(lazyViewModelHolder4, baseClass4, (KClass) pair4.first, (KSerializer) pair4.second);
        }
        CallbackRegistry callbackRegistryN4 = lazyViewModelHolder4.build();
        LazyViewModelHolder lazyViewModelHolder5 = new LazyViewModelHolder();
        // Five home-screen requests are applied to the fifth builder; this module registers no
        // BridgeResponse entries.
        CollectorLambda collectorLambda2 = new CollectorLambda(typeFactory.getKotlinClass(JavascriptMessage.class));
        collectorLambda2.addEntry(typeFactory.getKotlinClass(CollapseHomeHeaderRequest.class), CollapseHomeHeaderRequest.Companion.serializer());
        collectorLambda2.addEntry(typeFactory.getKotlinClass(ShowFloatingButtonsForHomeRequest.class), ShowFloatingButtonsForHomeRequest.Companion.serializer());
        collectorLambda2.addEntry(typeFactory.getKotlinClass(HideFloatingButtonsForHomeRequest.class), HideFloatingButtonsForHomeRequest.Companion.serializer());
        collectorLambda2.addEntry(typeFactory.getKotlinClass(ReloadHomeDataRequest.class), ReloadHomeDataRequest.Companion.serializer());
        collectorLambda2.addEntry(typeFactory.getKotlinClass(SetLatestFocusedCategoryRequest.class), SetLatestFocusedCategoryRequest.Companion.serializer());
        collectorLambda2.applyPendingEntries(lazyViewModelHolder5);
        CallbackRegistry callbackRegistryN5 = lazyViewModelHolder5.build();
        LazyViewModelHolder lazyViewModelHolder6 = new LazyViewModelHolder();
        KClass baseClass5 = typeFactory.getKotlinClass(JavascriptMessage.class);
        ArrayList<ValuePair> entries5 = new ArrayList<>();
        // Two layer-padding requests share one list and are registered in the order they are
        // added.
        KClass kClassB6 = typeFactory.getKotlinClass(SetLayerBottomPaddingRequest.class);
        KSerializer kSerializer6 = SetLayerBottomPaddingRequest.Companion.serializer();
        entries5.add(new ValuePair(kClassB6, kSerializer6));
        KClass kClassB7 = typeFactory.getKotlinClass(ClearLayerBottomPaddingRequest.class);
        KSerializer kSerializer7 = ClearLayerBottomPaddingRequest.Companion.serializer();
        entries5.add(new ValuePair(kClassB7, kSerializer7));
        Iterator<ValuePair> it5 = entries5.iterator();
        while (it5.hasNext()) {
            ValuePair pair5 = it5.next();
            LazyViewModelHolder.registerPolymorphic(lazyViewModelHolder6, baseClass5, (KClass) pair5.first, (KSerializer) pair5.second);
        }
        CallbackRegistry callbackRegistryN6 = lazyViewModelHolder6.build();
        LazyViewModelHolder lazyViewModelHolder7 = new LazyViewModelHolder();
        // Notification requests; the status reply is added to this same builder further down.
        CollectorLambda collectorLambda3 = new CollectorLambda(typeFactory.getKotlinClass(JavascriptMessage.class));
        collectorLambda3.addEntry(typeFactory.getKotlinClass(OpenNotificationSettingsRequest.class), OpenNotificationSettingsRequest.Companion.serializer());
        collectorLambda3.addEntry(typeFactory.getKotlinClass(GetNotificationStatusRequest.class), GetNotificationStatusRequest.Companion.serializer());
        collectorLambda3.addEntry(typeFactory.getKotlinClass(DidChangeNotificationStatusRequest.class), DidChangeNotificationStatusRequest.Companion.serializer());
        collectorLambda3.applyPendingEntries(lazyViewModelHolder7);
        KClass baseClass6 = typeFactory.getKotlinClass(BridgeResponse.class);
        ArrayList<ValuePair> entries6 = new ArrayList<>();
        KClass kClassB8 = typeFactory.getKotlinClass(NotificationStatusResponse.class);
        KSerializer kSerializer8 = NotificationStatusResponse.Companion.serializer();
        entries6.add(new ValuePair(kClassB8, kSerializer8));
        Iterator<ValuePair> it6 = entries6.iterator();
        while (it6.hasNext()) {
            ValuePair pair6 = it6.next();
            LazyViewModelHolder.registerPolymorphic(lazyViewModelHolder7, baseClass6, (KClass) pair6.first, (KSerializer) pair6.second);
        }
        CallbackRegistry callbackRegistryN7 = lazyViewModelHolder7.build();
        LazyViewModelHolder lazyViewModelHolder8 = new LazyViewModelHolder();
        // Same lookup as typeFactory.getKotlinClass(JavascriptMessage.class), read through the
        // static field instead of the local.
        KClass baseClass7 = ClassMapper.factory.getKotlinClass(JavascriptMessage.class);
        ArrayList<ValuePair> entries7 = new ArrayList<>();
        KClass kClassB9 = typeFactory.getKotlinClass(OpenBrowserRequest.class);
        KSerializer kSerializer9 = OpenBrowserRequest.Companion.serializer();
        entries7.add(new ValuePair(kClassB9, kSerializer9));
        Iterator<ValuePair> it7 = entries7.iterator();
        while (it7.hasNext()) {
            ValuePair pair7 = it7.next();
            LazyViewModelHolder.registerPolymorphic(lazyViewModelHolder8, baseClass7, (KClass) pair7.first, (KSerializer) pair7.second);
        }
        CallbackRegistry callbackRegistryN8 = lazyViewModelHolder8.build();
        LazyViewModelHolder lazyViewModelHolder9 = new LazyViewModelHolder();
        KClass baseClass8 = ClassMapper.factory.getKotlinClass(JavascriptMessage.class);
        ArrayList<ValuePair> entries8 = new ArrayList<>();
        KClass kClassB10 = typeFactory.getKotlinClass(OpenSearchBoxRequest.class);
        KSerializer kSerializer10 = OpenSearchBoxRequest.Companion.serializer();
        entries8.add(new ValuePair(kClassB10, kSerializer10));
        Iterator<ValuePair> it8 = entries8.iterator();
        while (it8.hasNext()) {
            ValuePair pair8 = it8.next();
            LazyViewModelHolder.registerPolymorphic(lazyViewModelHolder9, baseClass8, (KClass) pair8.first, (KSerializer) pair8.second);
        }
        CallbackRegistry callbackRegistryN9 = lazyViewModelHolder9.build();
        LazyViewModelHolder lazyViewModelHolder10 = new LazyViewModelHolder();
        KClass baseClass9 = ClassMapper.factory.getKotlinClass(JavascriptMessage.class);
        ArrayList<ValuePair> entries9 = new ArrayList<>();
        KClass kClassB11 = typeFactory.getKotlinClass(RefreshToolbarRequest.class);
        KSerializer kSerializer11 = RefreshToolbarRequest.Companion.serializer();
        entries9.add(new ValuePair(kClassB11, kSerializer11));
        Iterator<ValuePair> it9 = entries9.iterator();
        while (it9.hasNext()) {
            ValuePair pair9 = it9.next();
            LazyViewModelHolder.registerPolymorphic(lazyViewModelHolder10, baseClass9, (KClass) pair9.first, (KSerializer) pair9.second);
        }
        CallbackRegistry callbackRegistryN10 = lazyViewModelHolder10.build();
        LazyViewModelHolder lazyViewModelHolder11 = new LazyViewModelHolder();
        // Ten recent-keyword requests under JavascriptMessage: the five plain ones, then the five
        // ForGlue ones.
        CollectorLambda collectorLambda4 = new CollectorLambda(typeFactory.getKotlinClass(JavascriptMessage.class));
        collectorLambda4.addEntry(typeFactory.getKotlinClass(GetRecentKeywordStatusRequest.class), GetRecentKeywordStatusRequest.Companion.serializer());
        collectorLambda4.addEntry(typeFactory.getKotlinClass(SetRecentKeywordStatusRequest.class), SetRecentKeywordStatusRequest.Companion.serializer());
        collectorLambda4.addEntry(typeFactory.getKotlinClass(SelectRecentKeywordRequest.class), SelectRecentKeywordRequest.Companion.serializer());
        collectorLambda4.addEntry(typeFactory.getKotlinClass(InsertRecentKeywordRequest.class), InsertRecentKeywordRequest.Companion.serializer());
        collectorLambda4.addEntry(typeFactory.getKotlinClass(DeleteRecentKeywordRequest.class), DeleteRecentKeywordRequest.Companion.serializer());
        collectorLambda4.addEntry(typeFactory.getKotlinClass(GetRecentKeywordStatusRequestForGlue.class), GetRecentKeywordStatusRequestForGlue.Companion.serializer());
        collectorLambda4.addEntry(typeFactory.getKotlinClass(SetRecentKeywordStatusRequestForGlue.class), SetRecentKeywordStatusRequestForGlue.Companion.serializer());
        collectorLambda4.addEntry(typeFactory.getKotlinClass(SelectRecentKeywordRequestForGlue.class), SelectRecentKeywordRequestForGlue.Companion.serializer());
        collectorLambda4.addEntry(typeFactory.getKotlinClass(InsertRecentKeywordRequestForGlue.class), InsertRecentKeywordRequestForGlue.Companion.serializer());
        collectorLambda4.addEntry(typeFactory.getKotlinClass(DeleteRecentKeywordRequestForGlue.class), DeleteRecentKeywordRequestForGlue.Companion.serializer());
        collectorLambda4.applyPendingEntries(lazyViewModelHolder11);
        // Two replies for the keyword feature share the builder with the ten requests above: the
        // status reply and the keyword reply.
        KClass baseClass10 = typeFactory.getKotlinClass(BridgeResponse.class);
        ArrayList<ValuePair> entries10 = new ArrayList<>();
        KClass kClassB12 = typeFactory.getKotlinClass(RecentKeywordStatusResponse.class);
        KSerializer kSerializer12 = RecentKeywordStatusResponse.Companion.serializer();
        entries10.add(new ValuePair(kClassB12, kSerializer12));
        KClass kClassB13 = typeFactory.getKotlinClass(RecentKeywordResponse.class);
        KSerializer kSerializer13 = RecentKeywordResponse.Companion.serializer();
        entries10.add(new ValuePair(kClassB13, kSerializer13));
        Iterator<ValuePair> it10 = entries10.iterator();
        while (it10.hasNext()) {
            ValuePair pair10 = it10.next();
            LazyViewModelHolder.registerPolymorphic(lazyViewModelHolder11, baseClass10, (KClass) pair10.first, (KSerializer) pair10.second);
        }
        CallbackRegistry callbackRegistryN11 = lazyViewModelHolder11.build();
        LazyViewModelHolder lazyViewModelHolder12 = new LazyViewModelHolder();
        KClass baseClass11 = ClassMapper.factory.getKotlinClass(JavascriptMessage.class);
        ArrayList<ValuePair> entries11 = new ArrayList<>();
        // Touch start and touch end requests form one module of two entries.
        KClass kClassB14 = typeFactory.getKotlinClass(TouchStartRequest.class);
        KSerializer kSerializer14 = TouchStartRequest.Companion.serializer();
        entries11.add(new ValuePair(kClassB14, kSerializer14));
        KClass kClassB15 = typeFactory.getKotlinClass(TouchEndRequest.class);
        KSerializer kSerializer15 = TouchEndRequest.Companion.serializer();
        entries11.add(new ValuePair(kClassB15, kSerializer15));
        Iterator<ValuePair> it11 = entries11.iterator();
        while (it11.hasNext()) {
            ValuePair pair11 = it11.next();
            LazyViewModelHolder.registerPolymorphic(lazyViewModelHolder12, baseClass11, (KClass) pair11.first, (KSerializer) pair11.second);
        }
        CallbackRegistry callbackRegistryN12 = lazyViewModelHolder12.build();
        LazyViewModelHolder lazyViewModelHolder13 = new LazyViewModelHolder();
        KClass baseClass12 = ClassMapper.factory.getKotlinClass(JavascriptMessage.class);
        ArrayList<ValuePair> entries12 = new ArrayList<>();
        // Tab-list reload and sub-tab focus requests. This builder is not built into a local; it
        // is built inline in the ModuleSet.of call.
        KClass kClassB16 = typeFactory.getKotlinClass(ReloadTabList.class);
        KSerializer kSerializer16 = ReloadTabList.Companion.serializer();
        entries12.add(new ValuePair(kClassB16, kSerializer16));
        KClass kClassB17 = typeFactory.getKotlinClass(SetLatestFocusedSubTabRequest.class);
        KSerializer kSerializer17 = SetLatestFocusedSubTabRequest.Companion.serializer();
        entries12.add(new ValuePair(kClassB17, kSerializer17));
        Iterator<ValuePair> it12 = entries12.iterator();
        while (it12.hasNext()) {
            ValuePair pair12 = it12.next();
            LazyViewModelHolder.registerPolymorphic(lazyViewModelHolder13, baseClass12, (KClass) pair12.first, (KSerializer) pair12.second);
        }
        // Six modules go as leading arguments and seven in the trailing array, thirteen in all;
        // lazyViewModelHolder13 is built here.
        ModuleSet modules = ModuleSet.of(callbackRegistryN, callbackRegistryN2, callbackRegistryN3, callbackRegistryN4, callbackRegistryN5, callbackRegistryN6, new CallbackRegistry[]{callbackRegistryN7, callbackRegistryN8, callbackRegistryN9, callbackRegistryN10, callbackRegistryN11, callbackRegistryN12, lazyViewModelHolder13.build()});
        // The map builder, host list and modules feed the bridge constructor in this order.
        return new WebInterfaceBridge(immutableMapBuilder, listN, modules);
    }

    /**
     * Reports format 1 for any options, null included, since options is not read.
     */
    @Override
    public int getFormat(EncoderOptions options) {
        return 1;
    }

    /**
     * Listener registration is unsupported; every call throws.
     */
    @Override
    public void setListener(PageSource pageSource) {
        throw new UnsupportedOperationException();
    }

    /**
     * Looks up the argument as a KClass in the shared ClassHierarchyCache.entries. A non-KClass
     * argument fails the cast with ClassCastException.
     */
    @Override
    public Iterable provide(Object obj) {
        return (Iterable) ClassHierarchyCache.entries.get((KClass) obj);
    }

    /**
     * Expects a ResourceHolder wrapping an AnimatedGifDrawable and writes the drawable's stored
     * frame sequence data to file as it is, with no re-encoding step.
     */
    @Override
    public boolean encode(Object obj, File file, EncoderOptions options) {
        // These casts throw ClassCastException for other holders or contents, and that exception
        // is not caught below.
        AnimatedGifDrawable drawable = (AnimatedGifDrawable) ((ResourceHolder) obj).get();
        try {
            // asReadOnlyBuffer gives a separate read-only view, so writing it out does not move
            // the position of the shared data buffer.
            BufferFiles.writeToFile(((GifFrameLoader) drawable.state.frameLoader).frameSequence.data.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // Priority 5 is Log.WARN. The warning is logged only when that level is enabled for
            // the tag, and the caller sees false either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    /**
     * Disposes obj according to type: 27 runs the callback, 28 closes a session handle, and any
     * other type disconnects a connection handle. obj must be of the class that its branch casts
     * to, or a ClassCastException follows.
     */
    @Override
    public void release(Object obj) {
        switch (this.type) {
            case 27:
                ((ActionCallback) obj).onAction();
                break;
            case 28:
                ((SessionHandle) obj).close();
                break;
            default:
                ((ConnectionHandle) obj).disconnect();
                break;
        }
    }

    /**
     * Builds a 1-based label from a zero-based index without consulting method: index 0 gives
     * "parameter #1" and index 2 gives "parameter #3".
     */
    public String parameterName(Method method, int index) {
        return "parameter #" + (index + 1);
    }

    /**
     * Enhances one type slot of callable. typeSelector extracts that slot's type from the callable
     * itself and from every descriptor it overrides, and computeNullability merges them. Example:
     * for a method overriding two supertypes, with typeSelector picking the return type, the
     * method's own return type and a two-element list of overridden return types are passed on.
     */
    public MediaItem2 resolveSignature(JavaCallableDescriptor callable, CallableDescriptor typeContainer, boolean isCovariant, ServerResponse context, ApplicabilityType applicabilityType, EnhancementInfo predefined, boolean ignoreNullability, Function1 typeSelector) {
        // Bundles container, covariance, context and applicability once; computeNullability reuses
        // this one parts object for every type position.
        TypeEnhancementParts parts = new TypeEnhancementParts(typeContainer, isCovariant, context, applicabilityType, false);
        MediaItem2 mediaItem21 = (MediaItem2) typeSelector.invoke(callable);
        Collection collectionJ = callable.getOverriddenDescriptors();
        // getClass() serves as a null check: a null collection throws NullPointerException here
        // rather than inside the loop.
        collectionJ.getClass();
        Iterable iterable = (Iterable) collectionJ;
        // Holds one selected type per overridden descriptor, sized from the overridden collection.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (CallableMemberDescriptor overridden : (Iterable<CallableMemberDescriptor>) iterable) {
            overridden.getClass();
            // Iteration order is kept, so the flattened override lists in computeNullability line
            // up with the descriptors.
            arrayList.add((MediaItem2) typeSelector.invoke(overridden));
        }
        return computeNullability(parts, mediaItem21, arrayList, predefined, ignoreNullability);
    }

    /**
     * Returns -1 on every call without touching the input.
     */
    @Override
    public long read(ByteStreamInput byteStreamInput) {
        return -1L;
    }

    /**
     * The duration argument equals Long.MIN_VALUE + 1, and the same kind of map is returned on
     * every call.
     */
    @Override
    public SeekMapping getTracks() {
        return new UnseekableSeekMap(-9223372036854775807L);
    }

    /**
     * Computes qualifiers for every position of the flattened type tree, with the head at index 0
     * and nested arguments after it, then enhances type with them. Each position first derives its
     * own qualifiers from annotations, bounds and defaults. It then merges them with the
     * qualifiers at the same index in each overridden type, giving strict values priority over
     * warning-level ones.
     */
    public MediaItem2 computeNullability(TypeEnhancementParts parts, MediaItem2 type, List overrides, EnhancementInfo predefined, boolean ignoreNullability) {
        Annotated container = (Annotated) parts.typeContainer;
        ServerResponse context = (ServerResponse) parts.context;
        Iterable iterable = (Iterable) overrides;
        boolean isCovariant = parts.isCovariant;
        type.getClass();
        // flattenTypes lists the positions of the own type; each overridden type is flattened the
        // same way so that entries match by index.
        ArrayList types = parts.flattenTypes(type);
        int overrideCount = CollectionUtils.sizeOrDefault(iterable, 10);
        ArrayList overriddenTypes = new ArrayList(overrideCount);
        for (TypeMarker overridden : (Iterable<TypeMarker>) iterable) {
            overriddenTypes.add(parts.flattenTypes(overridden));
        }
        // The head type differs when any overridden type is not equal to the own type
        boolean headDiffers = false;
        // Applies only to covariant slots. An empty Collection of overrides skips the scan, while
        // a non-Collection iterable is scanned, and the scan stops at the first mismatch.
        if (isCovariant && (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty())) {
            for (TypeMarker overridden : (Iterable<TypeMarker>) iterable) {
                overridden.getClass();
                TypeChecker checker = (TypeChecker) ((ResolverComponents) context.adConfigs).typeChecker;
                if (!((DefaultTypeChecker) checker).equalTypes(type, (MediaItem2) overridden)) {
                    headDiffers = true;
                    break;
                }
            }
        }
        int size = types.size();
        TypeQualifiers[] qualifiers = new TypeQualifiers[size];
        for (int index = 0; index < size; index++) {
            DefaultQualifiersLookup lookup = new DefaultQualifiersLookup(parts, types, index, 2);
            // Defaults are wrapped lazily per index, so positions skipped below never evaluate
            // their lookup.
            LazyValue defaults = Lazies.lazy(LazyMode.NONE, lookup);
            TypeQualifiers current = TypeQualifiers.NONE;
            // With headDiffers set, only index 0 is computed and every nested position keeps
            // TypeQualifiers.NONE; otherwise all positions are computed.
            if (index <= 0 || !headDiffers) {
                TypeEntry entry = (TypeEntry) types.get(index);
                DefaultQualifiers defaultQualifiers = (DefaultQualifiers) defaults.getValue();
                TypeMarker entryType = entry.type;
                TypeParameterMarker typeParameter = entry.typeParameter;
                NullabilityQualifier forceFlexibility = NullabilityQualifier.FORCE_FLEXIBILITY;
                NullabilityQualifier nullable = NullabilityQualifier.NULLABLE;
                NullabilityQualifier notNull = NullabilityQualifier.NOT_NULL;
                // Labeled block that produces the position's own qualifiers; leaving it early
                // keeps NONE.
                own: {
                    // A position without a type is checked only for variance here. Later it gets
                    // annotations only from the container, and only when it also has no type
                    // parameter.
                    if (entryType == null) {
                        TypeVariance variance;
                        if (typeParameter != null) {
                            if (!(typeParameter instanceof TypeParameter)) {
                                // Any marker that is not a TypeParameter reaches
                                // Errors.illegalArgument, with its class name appended to the
                                // message.
                                StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                        .append(typeParameter).append(", ");
                                Class parameterClass = typeParameter.getClass();
                                Errors.illegalArgument(ClassNames.append(ClassMapper.factory, parameterClass, builder));
                                return null;
                            }
                            VarianceKind kind = ((TypeParameter) typeParameter).getVariance();
                            kind.getClass();
                            variance = VarianceConverter.convert(kind);
                        } else {
                            variance = null;
                        }
                        // Contravariant positions get no qualifiers of their own
                        if (variance == TypeVariance.IN) {
                            break own;
                        }
                    }
                    boolean noTypeParameter = typeParameter == null;
                    Iterable empty = EmptyList.INSTANCE;
                    Iterable annotations;
                    // Type annotations are read only when the position has a type; otherwise the
                    // list starts empty.
                    if (entryType != null) {
                        annotations = ((MediaItem2) entryType).getAnnotations();
                    } else {
                        annotations = empty;
                    }
                    TypeParameter boundParameter;
                    // boundParameter is the type parameter that the entry type's constructor
                    // refers to. For a flexible type the lower bound is inspected, falling back to
                    // the type itself viewed as simple.
                    if (entryType != null) {
                        SimpleTypeMarker simple = TypeSystem.asSimpleType(entryType);
                        if (simple == null) {
                            FlexibleTypeMarker flexible = TypeSystem.asFlexibleType(entryType);
                            if (flexible != null) {
                                simple = TypeSystem.lowerBound(flexible);
                                if (simple == null) {
                                    simple = TypeSystem.asSimpleType(entryType);
                                    // getClass() throws NullPointerException when the type cannot
                                    // be viewed as simple at all.
                                    simple.getClass();
                                }
                            } else {
                                simple = TypeSystem.asSimpleType(entryType);
                                simple.getClass();
                            }
                        }
                        TypeConstructorMarker constructor = TypeSystem.typeConstructor(simple);
                        if (constructor != null) {
                            boundParameter = TypeSystem.getTypeParameter(constructor);
                        } else {
                            boundParameter = null;
                        }
                    } else {
                        boundParameter = null;
                    }
                    boolean typeParameterBounds = (ApplicabilityType) parts.applicabilityType == ApplicabilityType.TYPE_PARAMETER_BOUNDS;
                    // Only positions without a type parameter inherit the container annotations,
                    // placed before the type's own annotations.
                    if (noTypeParameter) {
                        if (!typeParameterBounds) {
                            ((EmptyMarker) ((ResolverComponents) context.adConfigs).annotationSettings).getClass();
                        }
                        Iterable containerAnnotations;
                        if (container == null || (containerAnnotations = container.getAnnotations()) == null) {
                            containerAnnotations = empty;
                        }
                        annotations = ListUtils.plus(containerAnnotations, annotations);
                    }
                    AnnotationQualifierResolver resolver = (AnnotationQualifierResolver) ((ResolverComponents) context.adConfigs).qualifierResolver;
                    resolver.getClass();
                    // Wraps resolver.extractMutability, so each annotation maps to an optional
                    // mutability carrying its warning status.
                    MethodReference extractMutability = new MethodReference(1, resolver, AnnotationQualifierResolver.class, "extractMutability",
                            "extractMutability(Ljava/lang/Object;)Lkotlin/reflect/jvm/internal/impl/load/java/typeEnhancement/WithMigrationStatus;",
                            0, 0);
                    QualifierWithStatus mutability = null;
                    Iterator iterator = annotations.iterator();
                    // Picks one mutability from all annotations. The first non-null candidate is
                    // taken, and later null or equal candidates are ignored. A strict candidate
                    // replaces a warning-level one, and a warning-level one never replaces a
                    // strict one. Example: strict READ_ONLY followed by strict MUTABLE yields
                    // null.
                    while (iterator.hasNext()) {
                        QualifierWithStatus candidate = (QualifierWithStatus) extractMutability.invoke(iterator.next());
                        if (mutability == null) {
                            mutability = candidate;
                            continue;
                        }
                        boolean forWarning = mutability.forWarning;
                        if (candidate == null || candidate.equals(mutability)) {
                            continue;
                        }
                        boolean candidateForWarning = candidate.forWarning;
                        if (candidateForWarning && !forWarning) {
                            continue;
                        }
                        if (!candidateForWarning && forWarning) {
                            mutability = candidate;
                            continue;
                        }
                        // Conflicting qualifiers cancel each other out
                        mutability = null;
                        break;
                    }
                    AnnotationQualifierResolver nullabilityResolver = (AnnotationQualifierResolver) ((ResolverComponents) context.adConfigs).qualifierResolver;
                    QualifierLambda isTypeUse = new QualifierLambda(0, parts, entry);
                    nullabilityResolver.getClass();
                    QualifierWithStatus nullability = null;
                    // Same merging rule as for mutability, except that an annotation with no
                    // direct qualifier may still contribute through its type-qualifier
                    // meta-annotation.
                    for (Object annotation : annotations) {
                        annotation.getClass();
                        QualifierWithStatus candidate = nullabilityResolver.nullabilityQualifier(annotation, (Boolean) isTypeUse.invoke(annotation));
                        if (candidate == null) {
                            // On the meta-annotation path, the annotation's own report level
                            // decides, or the global JSR-305 level when it has none. IGNORE drops
                            // the annotation; otherwise the meta qualifier is copied with
                            // forWarning taken from that level.
                            Object qualifierAnnotation = nullabilityResolver.typeQualifierAnnotation(annotation);
                            if (qualifierAnnotation != null) {
                                ReportLevel level = nullabilityResolver.reportLevelOf(annotation);
                                if (level == null) {
                                    level = ((Jsr305Settings) nullabilityResolver.settings.jsr305State).globalLevel;
                                }
                                if (level == ReportLevel.IGNORE) {
                                    candidate = null;
                                } else {
                                    QualifierWithStatus meta = nullabilityResolver.nullabilityQualifier(qualifierAnnotation, (Boolean) isTypeUse.invoke(qualifierAnnotation));
                                    if (meta != null) {
                                        candidate = QualifierWithStatus.copy(meta, null, level.isWarning(), 1);
                                    } else {
                                        candidate = null;
                                    }
                                }
                            } else {
                                candidate = null;
                            }
                        }
                        // Null or equal candidates are skipped, and so is a warning candidate over
                        // a strict value. A strict candidate replaces a warning value by falling
                        // through to the assignment. Two differing values of the same status clear
                        // nullability and stop the scan.
                        if (nullability != null) {
                            boolean forWarning = nullability.forWarning;
                            if (candidate == null || candidate.equals(nullability)) {
                                continue;
                            }
                            boolean candidateForWarning = candidate.forWarning;
                            if (candidateForWarning && !forWarning) {
                                continue;
                            }
                            if (candidateForWarning || !forWarning) {
                                nullability = null;
                                break;
                            }
                        }
                        nullability = candidate;
                    }
                    // An explicit annotation wins outright. definitelyNotNull is set only for
                    // NOT_NULL on a type whose constructor is a type parameter.
                    if (nullability != null) {
                        Object nullabilityValue = nullability.value;
                        NullabilityQualifier ownNullability = (NullabilityQualifier) nullabilityValue;
                        MutabilityQualifier ownMutability = mutability != null ? (MutabilityQualifier) mutability.value : null;
                        boolean definitelyNotNull = nullabilityValue == notNull && boundParameter != null;
                        boolean nullabilityForWarning = nullability.forWarning;
                        boolean mutabilityForWarning = mutability != null && mutability.forWarning;
                        current = new TypeQualifiers(ownNullability, ownMutability, definitelyNotNull, nullabilityForWarning, mutabilityForWarning);
                    } else {
                        // Without an annotation, the code falls back to the bound parameter's
                        // bounds and then to the lazy defaults. definitelyNotNull is set when the
                        // bounds give NOT_NULL, or when the defaults say so for a type-parameter
                        // type.
                        QualifierWithStatus boundsNullability;
                        if (boundParameter != null) {
                            boundsNullability = parts.boundsNullability(boundParameter);
                        } else {
                            boundsNullability = null;
                        }
                        QualifierWithStatus chosen;
                        if (boundsNullability != null) {
                            chosen = QualifierWithStatus.copy(boundsNullability, notNull, false, 2);
                        } else if (defaultQualifiers != null) {
                            chosen = defaultQualifiers.nullabilityQualifier;
                        } else {
                            chosen = null;
                        }
                        boolean definitelyNotNull = (boundsNullability != null ? (NullabilityQualifier) boundsNullability.value : null) == notNull
                                || boundParameter != null && defaultQualifiers != null && defaultQualifiers.definitelyNotNull;
                        QualifierWithStatus parameterNullability;
                        // The position's own type parameter bounds are consulted as well; a
                        // NULLABLE result is turned into a copy carrying FORCE_FLEXIBILITY.
                        if (typeParameter != null && (parameterNullability = parts.boundsNullability(typeParameter)) != null) {
                            if (parameterNullability.value == nullable) {
                                parameterNullability = QualifierWithStatus.copy(parameterNullability, forceFlexibility, false, 2);
                            }
                        } else {
                            parameterNullability = null;
                        }
                        // When chosen is missing, the parameter value is taken. A strict parameter
                        // value replaces a warning-level chosen, and a warning-level parameter
                        // value never replaces a strict chosen. At equal status, the parameter
                        // value wins only when its enum ordinal is higher.
                        if (parameterNullability != null) {
                            Object parameterValue = parameterNullability.value;
                            if (chosen != null) {
                                Object chosenValue = chosen.value;
                                boolean chosenForWarning = chosen.forWarning;
                                boolean parameterForWarning = parameterNullability.forWarning;
                                if (!parameterForWarning || chosenForWarning) {
                                    if (parameterForWarning || !chosenForWarning) {
                                        NullabilityQualifier parameterQualifier = (NullabilityQualifier) parameterValue;
                                        NullabilityQualifier chosenQualifier = (NullabilityQualifier) chosenValue;
                                        if (parameterQualifier.compareTo(chosenQualifier) >= 0 && parameterQualifier.compareTo(chosenQualifier) > 0) {
                                            chosen = parameterNullability;
                                        }
                                    } else {
                                        chosen = parameterNullability;
                                    }
                                }
                            } else {
                                chosen = parameterNullability;
                            }
                        }
                        NullabilityQualifier ownNullability = chosen != null ? (NullabilityQualifier) chosen.value : null;
                        MutabilityQualifier ownMutability = mutability != null ? (MutabilityQualifier) mutability.value : null;
                        boolean nullabilityForWarning = chosen != null && chosen.forWarning;
                        boolean mutabilityForWarning = mutability != null && mutability.forWarning;
                        current = new TypeQualifiers(ownNullability, ownMutability, definitelyNotNull, nullabilityForWarning, mutabilityForWarning);
                    }
                }
                // The own nullability status is kept here for the definitelyNotNull match further
                // down.
                boolean ownNullabilityForWarning = current.nullabilityForWarning;
                ArrayList overrideQualifiers = new ArrayList();
                // For each overridden type, the entry at the same index supplies known qualifiers.
                // A list shorter than index, or an entry without a type, contributes nothing.
                for (List entries : (ArrayList<List>) overriddenTypes) {
                    TypeEntry overriddenEntry = (TypeEntry) ListUtils.getOrNull(index, entries);
                    TypeMarker overriddenType;
                    TypeQualifiers overrideQualifier;
                    if (overriddenEntry != null && (overriddenType = overriddenEntry.type) != null) {
                        // Nullability comes from the overridden type itself, or else from its
                        // enhancement; a value found only through the enhancement is marked
                        // forWarning.
                        NullabilityQualifier knownNullability = TypeEnhancementParts.knownNullability(overriddenType);
                        NullabilityQualifier nullabilityValue;
                        if (knownNullability == null) {
                            MediaItem2 enhancement = TypeEnhancements.getEnhancement((MediaItem2) overriddenType);
                            if (enhancement != null) {
                                nullabilityValue = TypeEnhancementParts.knownNullability(enhancement);
                            } else {
                                nullabilityValue = null;
                            }
                        } else {
                            nullabilityValue = knownNullability;
                        }
                        MutabilityQualifier knownMutability = TypeEnhancementParts.knownMutability(overriddenType);
                        MutabilityQualifier mutabilityValue = TypeEnhancementParts.knownMutability(overriddenType);
                        if (mutabilityValue == null) {
                            MediaItem2 enhancement = TypeEnhancements.getEnhancement((MediaItem2) overriddenType);
                            if (enhancement != null) {
                                mutabilityValue = TypeEnhancementParts.knownMutability(enhancement);
                            } else {
                                mutabilityValue = null;
                            }
                        }
                        // definitelyNotNull holds for an override when its simple view has a
                        // definitely-not-null form, or when the unwrapped type is a
                        // NotNullTypeMarker.
                        SimpleTypeMarker simple = TypeSystem.asSimpleType(overriddenType);
                        boolean definitelyNotNull = (simple != null ? TypeSystem.asDefinitelyNotNull(simple) : null) != null
                                || ((MediaItem2) overriddenType).unwrap() instanceof NotNullTypeMarker;
                        overrideQualifier = new TypeQualifiers(nullabilityValue, knownMutability, definitelyNotNull, nullabilityValue != knownNullability, mutabilityValue != knownMutability);
                    } else {
                        overrideQualifier = null;
                    }
                    if (overrideQualifier != null) {
                        overrideQualifiers.add(overrideQualifier);
                    }
                }
                // Covariance counts only at the head. isVarargParameter also applies only at the
                // head, and only for a value parameter that has a vararg element type.
                boolean isHeadCovariant = index == 0 && isCovariant;
                boolean isVarargParameter = index == 0 && container instanceof ValueParameter && ((ValueParameter) container).varargElementType != null;
                MutabilityQualifier ownMutability = current.mutability;
                NullabilityQualifier ownNullability = current.nullability;
                ArrayList strictNullabilities = new ArrayList();
                // The strict set collects override nullabilities whose forWarning flag is false;
                // duplicates collapse in the set.
                for (TypeQualifiers overrideQualifier : (ArrayList<TypeQualifiers>) overrideQualifiers) {
                    NullabilityQualifier value;
                    if (overrideQualifier.nullabilityForWarning) {
                        value = null;
                    } else {
                        value = overrideQualifier.nullability;
                    }
                    if (value != null) {
                        strictNullabilities.add(value);
                    }
                }
                Set strictNullabilitySet = ListUtils.toSet(strictNullabilities);
                NullabilityQualifier ownStrictNullability;
                if (ownNullabilityForWarning) {
                    ownStrictNullability = null;
                } else {
                    ownStrictNullability = ownNullability;
                }
                NullabilityQualifier strictNullability;
                // An own strict FORCE_FLEXIBILITY beats anything the overrides declare.
                if (ownStrictNullability == forceFlexibility) {
                    strictNullability = forceFlexibility;
                } else {
                    // Otherwise QualifierSelection.select chooses using the strict override set,
                    // the own strict value, NOT_NULL, NULLABLE and the head covariance flag.
                    strictNullability = (NullabilityQualifier) QualifierSelection.select(strictNullabilitySet, notNull, nullable, ownStrictNullability, isHeadCovariant);
                }
                NullabilityQualifier resultNullability = forceFlexibility;
                // With no strict result, the selection is retried with every override value,
                // warning-level ones included. The exception is an own value of FORCE_FLEXIBILITY,
                // which then stays as the result.
                if (strictNullability == null) {
                    ArrayList allNullabilities = new ArrayList();
                    for (TypeQualifiers overrideQualifier : (ArrayList<TypeQualifiers>) overrideQualifiers) {
                        NullabilityQualifier value = overrideQualifier.nullability;
                        if (value != null) {
                            allNullabilities.add(value);
                        }
                    }
                    Set allNullabilitySet = ListUtils.toSet(allNullabilities);
                    if (ownNullability != forceFlexibility) {
                        resultNullability = (NullabilityQualifier) QualifierSelection.select(allNullabilitySet, notNull, nullable, ownNullability, isHeadCovariant);
                    }
                } else {
                    resultNullability = strictNullability;
                }
                // The result is dropped when no value was found, when the caller asked to ignore
                // nullability, or when a vararg head would become NULLABLE.
                if (resultNullability == null || ignoreNullability || isVarargParameter && resultNullability == nullable) {
                    resultNullability = null;
                }
                // A result that came only from the fallback pass is marked warning-level.
                boolean nullabilityForWarning = resultNullability != null && strictNullability == null;
                boolean definitelyNotNull = false;
                // definitelyNotNull survives only with NOT_NULL, and only when the own qualifiers
                // or some override carry it with the same warning status as the result.
                if (resultNullability == notNull) {
                    if (ownNullabilityForWarning == nullabilityForWarning && current.definitelyNotNull) {
                        definitelyNotNull = true;
                    } else {
                        for (TypeQualifiers overrideQualifier : (ArrayList<TypeQualifiers>) overrideQualifiers) {
                            if (overrideQualifier.nullabilityForWarning == nullabilityForWarning && overrideQualifier.definitelyNotNull) {
                                definitelyNotNull = true;
                                break;
                            }
                        }
                    }
                }
                // Mutability follows the same strict-then-fallback selection with MUTABLE and
                // READ_ONLY, with no flexibility or vararg special case.
                ArrayList strictMutabilities = new ArrayList();
                for (TypeQualifiers overrideQualifier : (ArrayList<TypeQualifiers>) overrideQualifiers) {
                    MutabilityQualifier value;
                    if (overrideQualifier.mutabilityForWarning) {
                        value = null;
                    } else {
                        value = overrideQualifier.mutability;
                    }
                    if (value != null) {
                        strictMutabilities.add(value);
                    }
                }
                Set strictMutabilitySet = ListUtils.toSet(strictMutabilities);
                MutabilityQualifier ownStrictMutability = current.mutabilityForWarning ? null : ownMutability;
                MutabilityQualifier mutable = MutabilityQualifier.MUTABLE;
                MutabilityQualifier readOnly = MutabilityQualifier.READ_ONLY;
                MutabilityQualifier strictMutability = (MutabilityQualifier) QualifierSelection.select(strictMutabilitySet, mutable, readOnly, ownStrictMutability, isHeadCovariant);
                MutabilityQualifier resultMutability;
                if (strictMutability == null) {
                    ArrayList allMutabilities = new ArrayList();
                    for (TypeQualifiers overrideQualifier : (ArrayList<TypeQualifiers>) overrideQualifiers) {
                        MutabilityQualifier value = overrideQualifier.mutability;
                        if (value != null) {
                            allMutabilities.add(value);
                        }
                    }
                    resultMutability = (MutabilityQualifier) QualifierSelection.select(ListUtils.toSet(allMutabilities), mutable, readOnly, ownMutability, isHeadCovariant);
                } else {
                    resultMutability = strictMutability;
                }
                boolean mutabilityForWarning = resultMutability != null && strictMutability == null;
                // The merged qualifiers replace the own ones for this index.
                current = new TypeQualifiers(resultNullability, resultMutability, definitelyNotNull, nullabilityForWarning, mutabilityForWarning);
            }
            qualifiers[index] = current;
        }
        // The lookup handed to TypeEnhancer takes the predefined info and the per-index array, and
        // enhancement starts at position 0.
        QualifierLambda qualifierLookup = new QualifierLambda(1, predefined, qualifiers);
        boolean headOnly = parts.enhanceHeadOnly;
        // Enhancement runs on the unwrapped type, with headOnly taken from parts.
        return (MediaItem2) TypeEnhancer.enhance(type.unwrap(), qualifierLookup, 0, headOnly).type;
    }

    /**
     * Returns a list of the same size and order as collection, with each member either enhanced or
     * kept as it is. A member is enhanced when it is a JavaCallableDescriptor and is not a kind-2
     * member with exactly one overridden original. Its receiver, every value parameter and its
     * return type go through resolveSignature, and callable.enhance builds the new descriptor from
     * those results.
     */
    public ArrayList mapValueParameters(ServerResponse context, Collection collection) {
        DescriptorKind descriptorKindA0 = DescriptorKind.INSTANCE;
        // Null check on context, so a null context fails before any member is read.
        context.getClass();
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (CallableMemberDescriptor member : (Iterable<CallableMemberDescriptor>) iterable) {
            enhance: {
                if (member instanceof JavaCallableDescriptor) {
                    int kind = member.getKind();
                    // A fake override with a single overridden member stays as it is
                    if (kind != 2 || member.getOriginal().getOverriddenDescriptors().size() != 1) {
                        // Annotations for the member context are the member's own, with any extra
                        // annotations of an owning LazyJavaClass converted to LazyJavaAnnotation
                        // and appended after them.
                        FunctionCopy owner = LottieComposeUtils.containingClass(member);
                        Annotations annotations;
                        if (owner == null) {
                            annotations = ((IntSpec) member).getAnnotations();
                        } else {
                            LazyJavaClass javaClass;
                            if (owner instanceof LazyJavaClass) {
                                javaClass = (LazyJavaClass) owner;
                            } else {
                                javaClass = null;
                            }
                            List extraAnnotations;
                            if (javaClass != null) {
                                extraAnnotations = (List) javaClass.extraAnnotations.getValue();
                            } else {
                                extraAnnotations = null;
                            }
                            Collection extraCollection = (Collection) extraAnnotations;
                            if (extraCollection != null && !extraCollection.isEmpty()) {
                                Iterable extraIterable = (Iterable) extraAnnotations;
                                ArrayList converted = new ArrayList(CollectionUtils.sizeOrDefault(extraIterable, 10));
                                for (JavaAnnotationElement element : (Iterable<JavaAnnotationElement>) extraIterable) {
                                    converted.add(new LazyJavaAnnotation(element, context, true));
                                }
                                ArrayList combined = ListUtils.plus(((IntSpec) member).getAnnotations(), converted);
                                // An empty combination becomes EmptyMarker.INSTANCE rather than an
                                // empty AnnotationList.
                                annotations = combined.isEmpty() ? EmptyMarker.INSTANCE : new AnnotationList(combined, 0);
                            } else {
                                annotations = ((IntSpec) member).getAnnotations();
                            }
                        }
                        // Context carrying the member annotations; each parameter context below
                        // layers that parameter's own annotations on top.
                        ServerResponse memberContext = ResolverContexts.withAnnotations(context, annotations);
                        PropertyAccessor getter;
                        CallableDescriptor typeContainer;
                        // A property with a non-default getter takes its types from the getter;
                        // every other member uses itself.
                        if (member instanceof JavaPropertyDescriptor && (getter = ((PropertyDescriptorImpl) member).getter) != null && !getter.isDefault) {
                            typeContainer = getter;
                        } else {
                            typeContainer = member;
                        }
                        ReceiverParameter receiver = member.getReceiverParameter();
                        ApplicabilityType parameterApplicability = ApplicabilityType.VALUE_PARAMETER;
                        MediaItem2 receiverType;
                        // The receiver is enhanced without covariance. Its container is the
                        // original receiver parameter stored in user data, when one was stored.
                        if (receiver != null) {
                            CallableDescriptor function;
                            if (typeContainer instanceof FunctionDescriptor2) {
                                function = (FunctionDescriptor2) typeContainer;
                            } else {
                                function = null;
                            }
                            ValueParameter originalReceiver;
                            if (function != null) {
                                originalReceiver = (ValueParameter) function.getUserData(JavaMethodDescriptor.ORIGINAL_RECEIVER);
                            } else {
                                originalReceiver = null;
                            }
                            receiverType = resolveSignature((JavaCallableDescriptor) member, originalReceiver, false,
                                    originalReceiver != null ? ResolverContexts.withAnnotations(memberContext, originalReceiver.getAnnotations()) : memberContext,
                                    parameterApplicability, null, false, TypeSelectors.RECEIVER_TYPE);
                        } else {
                            receiverType = null;
                        }
                        JavaMethodDescriptor javaMethod;
                        if (member instanceof JavaMethodDescriptor) {
                            javaMethod = (JavaMethodDescriptor) member;
                        } else {
                            javaMethod = null;
                        }
                        PredefinedFunction predefinedFunction;
                        if (javaMethod != null) {
                            DeclarationDescriptor declaration = javaMethod.getContainingDeclaration();
                            declaration.getClass();
                            OwnerClassDescriptor ownerClass = (OwnerClassDescriptor) declaration;
                            // The key is the owner's JVM internal name, a dot, then the method's
                            // JVM descriptor. A mapped Java class id takes precedence over the
                            // owner's own internal name.
                            String signature = SignatureBuilder.computeJvmDescriptor(javaMethod, 3);
                            String prefix = JavaToKotlinMapping.PREFIX;
                            ClassIdentifier javaClassId = JavaToKotlinMapping.mapKotlinToJava(FqNames.fqNameOf(ownerClass).unsafe);
                            String key = Strings.join('.', javaClassId != null ? InternalNames.of(javaClassId) : TypeMapping.internalName(ownerClass, MappingMode.DEFAULT), signature);
                            predefinedFunction = (PredefinedFunction) PredefinedSignatures.BY_SIGNATURE.get(key);
                            // A predefined entry that has a sinceVersion must start with "2.", or
                            // the check fails. An entry with a version is then swapped for its
                            // replacement.
                            if (predefinedFunction != null) {
                                String sinceVersion = predefinedFunction.sinceVersion;
                                if (sinceVersion != null && !Texts.startsWith(sinceVersion, "2.", false)) {
                                    Errors.illegalState("Check failed.");
                                    return null;
                                }
                                if (sinceVersion != null) {
                                    predefinedFunction = predefinedFunction.replacement;
                                }
                            } else {
                                predefinedFunction = null;
                            }
                        } else {
                            predefinedFunction = null;
                        }
                        if (predefinedFunction != null) {
                            predefinedFunction.parameterInfos.size();
                            ((JavaMethodDescriptor) member).getValueParameters().size();
                        }
                        MediaMetadata settings = (MediaMetadata) ((ResolverComponents) context.adConfigs).javaSettings;
                        settings.getClass();
                        boolean strictNullability;
                        // Strict nullability applies only when the level for the default nullness
                        // package is STRICT and the member is a function whose STRICT_NULLABILITY
                        // user data equals TRUE.
                        if (((ReportLevelLookup) settings.levelLookup).invoke(NullnessAnnotations.DEFAULT_PACKAGE) == ReportLevel.STRICT) {
                            strictNullability = member instanceof FunctionDescriptor2
                                    && Equality.areEqual(member.getUserData(JavaMethodDescriptor.STRICT_NULLABILITY), Boolean.TRUE);
                        } else {
                            ((EmptyMarker) ((ResolverComponents) memberContext.adConfigs).annotationSettings).getClass();
                            strictNullability = false;
                        }
                        List parameters = typeContainer.getValueParameters();
                        parameters.getClass();
                        Iterable parameterIterable = (Iterable) parameters;
                        ArrayList parameterTypes = new ArrayList(CollectionUtils.sizeOrDefault(parameterIterable, 10));
                        // Each parameter uses the predefined info at its own index when there is
                        // one; an index past the list end gives null through getOrNull.
                        for (ValueParameter parameter : (Iterable<ValueParameter>) parameterIterable) {
                            List infos;
                            EnhancementInfo parameterInfo;
                            if (predefinedFunction != null && (infos = predefinedFunction.parameterInfos) != null) {
                                parameterInfo = (EnhancementInfo) ListUtils.getOrNull(parameter.index, infos);
                            } else {
                                parameterInfo = null;
                            }
                            ParameterTypeSelector selector = new ParameterTypeSelector(parameter, 2);
                            parameterTypes.add(resolveSignature((JavaCallableDescriptor) member, parameter, false,
                                    parameter != null ? ResolverContexts.withAnnotations(memberContext, parameter.getAnnotations()) : memberContext,
                                    parameterApplicability, parameterInfo, strictNullability, selector));
                        }
                        PropertyMember property;
                        if (member instanceof PropertyMember) {
                            property = (PropertyMember) member;
                        } else {
                            property = null;
                        }
                        // Properties for which hasNoValue holds use FIELD applicability, and all
                        // other members use METHOD_RETURN_TYPE. The return type is enhanced
                        // covariantly, unlike the parameters and the receiver.
                        ApplicabilityType returnApplicability = property != null && ViewUtils3.hasNoValue(property) ? ApplicabilityType.FIELD : ApplicabilityType.METHOD_RETURN_TYPE;
                        EnhancementInfo returnInfo = predefinedFunction != null ? predefinedFunction.returnInfo : null;
                        JavaCallableDescriptor callable = (JavaCallableDescriptor) member;
                        MediaItem2 returnType = resolveSignature(callable, typeContainer, true, memberContext, returnApplicability, returnInfo, false, TypeSelectors.RETURN_TYPE);
                        MediaItem2 declaredReturnType = member.getReturnType();
                        declaredReturnType.getClass();
                        // Marks members whose signature mentions the searched type anywhere
                        boolean hasMarker;
                        // Checked in order: return type, then receiver, then parameters; the first
                        // hit ends the search.
                        if (!TypeSearch.contains(declaredReturnType, descriptorKindA0, null)) {
                            ReceiverParameter declaredReceiver = member.getReceiverParameter();
                            if (declaredReceiver != null ? !TypeSearch.contains(declaredReceiver.getType(), descriptorKindA0, null) : true) {
                                hasMarker = false;
                                List declaredParameters = member.getValueParameters();
                                declaredParameters.getClass();
                                for (Object declaredParameter : declaredParameters) {
                                    MediaItem2 parameterType = ((ValueParameter) declaredParameter).getType();
                                    parameterType.getClass();
                                    if (TypeSearch.contains(parameterType, descriptorKindA0, null)) {
                                        hasMarker = true;
                                        break;
                                    }
                                }
                            } else {
                                hasMarker = true;
                            }
                        } else {
                            hasMarker = true;
                        }
                        ValuePair userData;
                        // A marked member gets user data keyed by ConcurrencyUtils.SENTINEL,
                        // holding a fresh UserDataValue.
                        if (hasMarker) {
                            UserDataValue value = new UserDataValue();
                            userData = new ValuePair(ConcurrencyUtils.SENTINEL, value);
                        } else {
                            userData = null;
                        }
                        // When nothing was enhanced and there is no marker, the member is added to
                        // the result unchanged.
                        if (receiverType == null && returnType == null) {
                            boolean anyParameter = false;
                            for (Object parameterType : parameterTypes) {
                                if ((MediaItem2) parameterType != null) {
                                    anyParameter = true;
                                    break;
                                }
                            }
                            if (!anyParameter && userData == null) {
                                break enhance;
                            }
                        }
                        // Slots that enhancement left null fall back to the declared types, so
                        // enhance receives a full signature.
                        if (receiverType == null) {
                            ReceiverParameter declaredReceiver = member.getReceiverParameter();
                            if (declaredReceiver != null) {
                                receiverType = declaredReceiver.getType();
                            } else {
                                receiverType = null;
                            }
                        }
                        ArrayList resolvedParameterTypes = new ArrayList(CollectionUtils.sizeOrDefault(parameterTypes, 10));
                        int position = 0;
                        // Example: two parameters where only the second was enhanced give
                        // [declared type of parameter 0, enhanced type of parameter 1].
                        for (Object o : parameterTypes) {
                            int next = position + 1;
                            // Guards against the int counter wrapping past Integer.MAX_VALUE.
                            if (position < 0) {
                                CollectionUtils.indexOverflow();
                                throw null;
                            }
                            MediaItem2 parameterType = (MediaItem2) o;
                            if (parameterType == null) {
                                parameterType = ((ValueParameter) member.getValueParameters().get(position)).getType();
                                parameterType.getClass();
                            }
                            resolvedParameterTypes.add(parameterType);
                            position = next;
                        }
                        if (returnType == null) {
                            returnType = member.getReturnType();
                            returnType.getClass();
                        }
                        // The enhanced copy takes the member's place in the result list.
                        member = callable.enhance(receiverType, resolvedParameterTypes, returnType, userData);
                    }
                }
            }
            arrayList.add(member);
        }
        return arrayList;
    }

    /**
     * Every proxied call throws AssertionError.
     */
    public Object handleProxy(Method method, Class cls, Object obj, Object[] args) throws Throwable {
        throw new AssertionError();
    }

    /**
     * Reports no method as a default method.
     */
    public boolean isDefaultMethod(Method method) {
        return false;
    }

    /**
     * Unsupported; every call throws.
     */
    @Override
    public void release() {
        throw new UnsupportedOperationException();
    }

    /**
     * No-op; the position is ignored.
     */
    @Override
    public void seek(long position) {
    }

    /**
     * Unsupported for every id and kind.
     */
    @Override
    public Renderer createRenderer(int id, int kind) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns a boxed value chosen by type. Types 22 to 24 give Boolean enable flags, type 25
     * gives the batch limit, and any other type gives the queue limit, both limits as Integer.
     * Each branch calls the supplier's get() first and ignores its result.
     */
    @Override
    public Object getFlagValue() {
        switch (this.type) {
            case 22: {
                UploadFlagsSupplier.INSTANCE.get();
                Boolean enabled = (Boolean) UploadFlags.enabled.value();
                return enabled;
            }
            case 23: {
                SessionFlagsSupplier.INSTANCE.get();
                Boolean enabled = (Boolean) SessionFlags.enabled.value();
                return enabled;
            }
            case 24: {
                ServiceFlagsSupplier.INSTANCE.get();
                Boolean enabled = (Boolean) ServiceFlags.enabled.value();
                return enabled;
            }
            case 25: {
                MeasurementFlagsSupplier.INSTANCE.get();
                // The narrowing cast keeps the low 32 bits: a flag value of 5,000,000,000 becomes
                // 705,032,704.
                return (int) ((Long) MeasurementFlags.batchLimit.value()).longValue();
            }
            default: {
                MeasurementFlagsSupplier.INSTANCE.get();
                // The default branch also serves type 9 from the AnnotationsOwner constructor, and
                // types 27 and 28.
                return (int) ((Long) MeasurementFlags.queueLimit.value()).longValue();
            }
        }
    }
}
