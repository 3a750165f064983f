/*
 * Packs many small one-argument functions into one class: the constructor stores a kind selector
 * plus two captured objects, and invoke switches on kind to decide how to cast first, second and
 * the argument and what to compute. Cases cover UI list mapping, cancellation and cleanup
 * callbacks, id allocation, load requests for tabs, class and field descriptor resolution, and
 * sub-tab reordering. The same object also acts as a network ResultListener; there, second must be
 * the LoginContinuation to resume. A caller must pair each kind with the object types its case
 * expects, or the casts fail with ClassCastException.
 */
package unnamed;

import android.os.CancellationSignal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class DispatchingFunction implements s97, ResultListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each case returns a value or KotlinUnit.INSTANCE; cases 5, 11 and 13 may return null
        // when nothing is found.
        switch (kind) {
            case 0: {
                ScopeHolder scope = (ScopeHolder) first;
                ServerResponse server = (ServerResponse) scope.response;
                ContextHolder ctx = (ContextHolder) second;
                arg.getClass();
                Target target = ctx.target;
                UiContent content = (UiContent) arg;
                // A declared ProcessedFlag, or any ProcessedFlag while the scope is resolving
                // type-parameter bounds, counts as a match at once with no annotation lookup.
                if (content instanceof ProcessedFlag) {
                    ((EmptyMarker3) ((ModuleHolder) server.adConfigs).marker).getClass();
                    if (((ProcessedFlag) content).isDeclared || (BoundsKind) scope.kindOfHolder == BoundsKind.TYPE_PARAMETER_BOUNDS) {
                        return true;
                    }
                }
                if (target != null) {
                    MediaItem2 member = (MediaItem2) target;
                    Element fn = ModuleContext.element;
                    FunctionCopy resolved = member.declaration().resolve();
                    // The annotation check runs only when the target's declaration resolves and
                    // has an owner; otherwise the result is false.
                    if (resolved != null && ModuleContext.findOwner(resolved) != null) {
                        ((AnnotationHelper) ((ModuleHolder) server.adConfigs).annotations).getClass();
                        Object typeKey = AnnotationHelper.find(content, AnnotationKeys.TYPE_KEY);
                        if (typeKey != null) {
                            ArrayList list = AnnotationHelper.toStringList(typeKey, false);
                            // True only if some entry of the TYPE_KEY annotation value equals
                            // "TYPE"; a missing annotation, an empty list or a list without "TYPE"
                            // all give false.
                            if (!list.isEmpty()) {
                                for (Iterator it = list.iterator(); it.hasNext(); ) {
                                    if (UiComposablesKt.areEqual((String) it.next(), "TYPE")) {
                                        ((EmptyMarker3) ((ModuleHolder) server.adConfigs).marker).getClass();
                                        return true;
                                    }
                                }
                                return false;
                            }
                        }
                    }
                }
                return false;
            }
            case 1: {
                ValueTable table = (ValueTable) first;
                Slot[] slots = (Slot[]) second;
                int i = ((Number) arg).intValue();
                // An entry in the table wins over the array. Example: with no table, i = 5 and
                // three slots, the range check fails and Slot.EMPTY is returned instead of
                // throwing.
                if (table != null) {
                    Slot found = (Slot) table.entries.get(i);
                    if (found != null) {
                        return found;
                    }
                }
                return i >= 0 && i < slots.length ? slots[i] : Slot.EMPTY;
            }
            case 2: {
                StyleWrapper style = (StyleWrapper) arg;
                style.getClass();
                Theme2 t = (Theme2) style.theme;
                DefaultPlaceholder dp = DefaultPlaceholder.INSTANCE;
                int pend = ((EventViewModel) first).pendingCount;
                Iterable posts = (Iterable) (List) second;
                // Each post is turned into a post item, reshaped through PostItem.copy, and the
                // resulting list is wrapped in a Theme2 together with the view model's pending
                // count and the default placeholder.
                ArrayList items = new ArrayList(CollectionUtils.collectionSizeOrDefault(posts, 10));
                for (CommunityPost post : (Iterable<CommunityPost>) posts) {
                    items.add(PostItem.copy(PostMappers.toPostItem(post, null, 3), null, null, null, null, false, false, false, 267386879));
                }
                ItemList2 list = new ItemList2(items);
                return new Theme2(pend, list, dp, false);
            }
            case 3: {
                Throwable error = (Throwable) arg;
                // Cancels the captured call when the completion callback fires; any exception from
                // cancel is swallowed, so the callback still returns Unit.
                try {
                    ((NetworkCall) first).cancel();
                } catch (Throwable ignored) {
                }
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) arg;
                CancellationSignal sig = (CancellationSignal) first;
                // The signal is optional, but the coroutine job is always cancelled.
                if (sig != null) {
                    sig.cancel();
                }
                ((CoroutineJob) second).cancel(null);
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                CookieRepository repo = (CookieRepository) first;
                RequestState ctx = (RequestState) second;
                ConversionScope conv = ctx.eventContext;
                Element elem = (Element) arg;
                elem.getClass();
                // Cached API annotations keyed by element; with no entry the element has no
                // descriptor here and null is returned.
                ItemListResponse apiAnnos = (ItemListResponse) ((LinkedHashMap) repo.cache).get(elem);
                if (apiAnnos != null) {
                    return Descriptors.createDescriptor(
                            ((ModuleRegistry) conv.holder).module,
                            ctx,
                            elem,
                            (LazyAnnotations) repo.lock,
                            new AnnotationsIterable(((ModuleRegistry) conv.holder).module,
                                    new ProviderFunction(8, ctx, apiAnnos, false)),
                            LimitConstants.LIMIT);
                }
                return null;
            }
            case 6: {
                ActionInput input = (ActionInput) arg;
                long idx;
                // Allocating under the shared lock keeps two concurrent calls from getting the
                // same index; the post-increment hands out the current value and advances the
                // counter.
                synchronized (IdGenerator.LOCK) {
                    idx = IdGenerator.nextId++;
                }
                return new ScopedAction(idx, input, (s97) first, (s97) second);
            }
            case 7: {
                // Cases 7 to 9 forward the token to the callback in first as a load request,
                // paired with the section or partner id taken from second.
                String token = (String) arg;
                token.getClass();
                ((s97) first).invoke(new LoadTabContents(((SectionHolder) second).sectionId, token));
                return KotlinUnit.INSTANCE;
            }
            case 8: {
                String token = (String) arg;
                token.getClass();
                ((s97) first).invoke(new LoadHotContentsFilter(((PoolHolder) second).sectionId, token));
                return KotlinUnit.INSTANCE;
            }
            case 9: {
                String token = (String) arg;
                token.getClass();
                ((s97) first).invoke(new LoadTabContents(((PopularPostsByPartnerUiModel) second).id, token));
                return KotlinUnit.INSTANCE;
            }
            case 10: {
                Throwable error = (Throwable) arg;
                MediaRecord rec = (MediaRecord) first;
                Object lock = rec.lock;
                LoginContinuation waiter = (LoginContinuation) second;
                // Removing the waiter under the record's own lock keeps this removal consistent
                // with other code that touches the listener list under that lock.
                synchronized (lock) {
                    ((ArrayList) rec.listeners).remove(waiter);
                }
                return KotlinUnit.INSTANCE;
            }
            case 11: {
                Resolver resolver = (Resolver) first;
                ServerResponse server = (ServerResponse) second;
                Element elem = (Element) arg;
                elem.getClass();
                FunctionDescriptorBase ownerScope = resolver.containing;
                // The element is tried in turn as a known class name, then an object name, then a
                // field name; the first set or map that contains it decides the result.
                if (((Set) resolver.classes.invoke()).contains(elem)) {
                    SwitchingDelegate runner = (SwitchingDelegate) ((ModuleHolder) server.adConfigs).classFinder;
                    Scope2 sc = ScopeLookup.scopeOf(ownerScope);
                    sc.getClass();
                    Scope2 member = sc.child(elem);
                    runner.getClass();
                    KClassifierRef ns = member.module;
                    // Nested class names become JVM binary names. Example: package a.b and name
                    // Outer.Inner give "a.b.Outer$Inner"; a root package gives "Outer$Inner"
                    // alone.
                    String replacedName = StringUtils2.replaceChars(member.classId.fqName.name, '.', '$');
                    BuiltInsFqName fqName = ns.fqName;
                    String jvmName = fqName.isRoot() ? replacedName : fqName.name + "." + replacedName;
                    ClassLoader clsLoader = (ClassLoader) runner.wrapped;
                    Class clazz;
                    try {
                        // Loads without running static initialisers, through the loader wrapped by
                        // the class finder; a missing class yields null rather than an exception.
                        clazz = Class.forName(jvmName, false, clsLoader);
                    } catch (ClassNotFoundException e) {
                        clazz = null;
                    }
                    ClassRef ref = clazz != null ? new ClassRef(clazz) : null;
                    if (ref == null) {
                        return null;
                    }
                    LazyClassDescriptor lazyClass = new LazyClassDescriptor(server, ownerScope, ref, null);
                    ((WebViewHelper) ((ModuleHolder) server.adConfigs).webViewHelper).getClass();
                    return lazyClass;
                }
                if (((Set) resolver.objectNames.invoke()).contains(elem)) {
                    ListDraft draft = CollectionUtils.createList();
                    ((Checker) (ErrorHolder) ((ModuleHolder) server.adConfigs).errorHolder).getClass();
                    ownerScope.getClass();
                    elem.getClass();
                    server.getClass();
                    IndexedList set = CollectionUtils.toIndexedList(draft);
                    int sz = set.size3();
                    // No candidate gives null and exactly one is returned; several with the same
                    // name are logged as a warning and also give null.
                    if (sz == 0) {
                        return null;
                    }
                    if (sz == 1) {
                        return (FunctionDescriptorBase) ListUtils.single(set);
                    }
                    Loader.warn("Multiple classes with same name are generated: ", set);
                    return null;
                }
                FieldMember fieldRef = (FieldMember) ((Map) resolver.fields.invoke()).get(elem);
                if (fieldRef == null) {
                    return null;
                }
                ModuleHolder holder = (ModuleHolder) server.adConfigs;
                AnnotationsOwner annOwner = (AnnotationsOwner) holder.owner;
                // Field annotations are read lazily through the resolver, and the descriptor is
                // then built from the field value and the source position of the field reference.
                IndexedAction action = new IndexedAction(resolver, 2);
                annOwner.getClass();
                LazyAnnotations ann = new LazyAnnotations(annOwner, action);
                AnnotationsOwner owner = (AnnotationsOwner) holder.owner;
                FunctionDescriptorBase container = resolver.containing;
                FieldValue fieldVal = FieldValueFactory.create(server, fieldRef);
                ((BookmarkFragmentFactory) holder.fragmentFactory).getClass();
                return Descriptors.createDescriptor(owner, container, elem, ann, fieldVal, BookmarkFragmentFactory.toSource(fieldRef));
            }
            case 12: {
                NamedSource src = (ClassSource) first;
                Resolver resolver = (Resolver) second;
                Element elem = (Element) arg;
                elem.getClass();
                // When the source's own name matches, only the source is returned; otherwise
                // matching classes and nested entries are joined into one list.
                if (UiComposablesKt.areEqual(src.getName(), elem)) {
                    return (Collection) CollectionUtils.singletonCollection(src);
                }
                Collection cls = resolver.findClasses(elem);
                Collection nested = resolver.findNested(elem);
                return ListUtils.concatLists(cls, nested);
            }
            case 13: {
                Resolver2 resolver = (Resolver2) first;
                ServerResponse server = resolver.server;
                ServerResponse ownerServer = (ServerResponse) second;
                Request req = (Request) arg;
                req.getClass();
                ClassDescriptor outerScope = resolver.classDescriptor;
                KClassifierRef modRef = outerScope.module;
                Element targetElem = req.element;
                modRef.getClass();
                BuiltInsFqName encFqName = modRef.fqName;
                targetElem.getClass();
                KClassifierRef defaultRef = KClassifierRef.DEFAULT;
                BuiltInsFqName targetFqName = ClassIdUtils.classIdOf(targetElem).fqName;
                targetFqName.isRoot();
                String canonical = targetFqName.name;
                ClassRef tokenRef = req.classRef;
                SelectionActionCallback finderResult;
                // With an explicit class reference the lookup uses its classifier's name; without
                // one the name is built from the module reference and the canonical name with dots
                // turned into '$'.
                if (tokenRef != null) {
                    TaggedWrapper tw = (TaggedWrapper) ((ModuleHolder) ownerServer.adConfigs).classLookup;
                    ((TypeManager) ((ModuleHolder) server.adConfigs).typeManager).getContext().settings.getClass();
                    LazyRegistry reg = LazyRegistry.DEFAULT;
                    tw.getClass();
                    reg.getClass();
                    KClassifierRef ctx = tokenRef.classifier();
                    if (ctx != null) {
                        String className = ctx.fqName.name;
                        finderResult = className != null ? tw.findClass(className) : null;
                    } else {
                        finderResult = null;
                    }
                } else {
                    TaggedWrapper tw = (TaggedWrapper) ((ModuleHolder) ownerServer.adConfigs).classLookup;
                    ((TypeManager) ((ModuleHolder) server.adConfigs).typeManager).getContext().settings.getClass();
                    LazyRegistry reg = LazyRegistry.DEFAULT;
                    tw.getClass();
                    reg.getClass();
                    String clsName = StringUtils2.replaceChars(canonical, '.', '$');
                    finderResult = tw.findClass(!encFqName.isRoot() ? modRef + "." + clsName : clsName);
                }
                ResolvedEntry resolved = finderResult != null ? (ResolvedEntry) finderResult.value : null;
                Scope2 nested = resolved != null ? ClassIdMapper.toScope(resolved.classId) : null;
                // Local classes are never resolved here.
                if (nested != null && (nested.isLocalClass() || nested.local)) {
                    return null;
                }

                Spacer holder = Singleton2.INSTANCE;
                if (resolved != null) {
                    // A resolved class whose data deserialises gives ClassResolved; a resolved
                    // class without data falls back to Singleton2; a resolved entry of another
                    // kind gives DefaultSingleton2, which ends in null. Nothing resolved keeps
                    // Singleton2.
                    if ((ClassifierKind) resolved.header.kind == ClassifierKind.CLASS) {
                        TypeManager pm = (TypeManager) ((ModuleHolder) server.adConfigs).typeManager;
                        pm.getClass();
                        ClassData cd = pm.findData(resolved);
                        FunctionDescriptorBase found = cd != null
                                ? pm.getContext().classes.resolve(ClassIdMapper.toScope(resolved.classId), cd)
                                : null;
                        holder = found != null ? new ClassResolved(found) : Singleton2.INSTANCE;
                    } else {
                        holder = DefaultSingleton2.INSTANCE;
                    }
                }

                if (holder instanceof ClassResolved) {
                    return ((ClassResolved) holder).descriptor;
                }
                if (holder instanceof DefaultSingleton2) {
                    return null;
                }
                // Singleton2 is the reflective fallback: it reuses the request's class reference
                // or loads the class by binary name, and accepts it only if its classifier is not
                // at the root and its class id equals the outer scope's module.
                if (holder instanceof Singleton2) {
                    ClassRef cRef = tokenRef;
                    if (cRef == null) {
                        SwitchingDelegate runner = (SwitchingDelegate) ((ModuleHolder) ownerServer.adConfigs).classFinder;
                        runner.getClass();
                        String replChar = StringUtils2.replaceChars(canonical, '.', '$');
                        BuiltInsFqName fqName = encFqName;
                        String jvmName = fqName.isRoot()
                                ? replChar
                                : fqName.name + "." + replChar;
                        ClassLoader clsLoader = (ClassLoader) runner.wrapped;
                        Class jClazz;
                        try {
                            jClazz = Class.forName(jvmName, false, clsLoader);
                        } catch (ClassNotFoundException e) {
                            jClazz = null;
                        }
                        cRef = jClazz != null ? new ClassRef(jClazz) : null;
                    }
                    KClassifierRef cls = cRef != null ? cRef.classifier() : null;
                    if (cls == null || cls.fqName.isRoot() || !cls.getClassId().equals(outerScope.module)) {
                        return null;
                    }
                    LazyClassDescriptor lazyClass = new LazyClassDescriptor(ownerServer, outerScope, cRef, null);
                    ((WebViewHelper) ((ModuleHolder) ownerServer.adConfigs).webViewHelper).getClass();
                    return lazyClass;
                }
                // Reached only if holder is none of the three handled kinds.
                ErrorLogger.report();
                return null;
            }
            case 14: {
                Throwable ignored = (Throwable) arg;
                SharedStateFlow holder = (SharedStateFlow) first;
                TabListState tls = (TabListState) second;
                // Clears the current flow only if it is still this one, so a finished older flow
                // cannot erase a newer one that replaced it.
                if (holder == tls.current) {
                    tls.current = null;
                }
                return KotlinUnit.INSTANCE;
            }
            case 15: {
                TabList tabs = (TabList) arg;
                tabs.getClass();
                FeedMeta meta = (FeedMeta) first;
                // When the tab list holds content for the first meta, it is rebuilt with the
                // second meta; otherwise the same list is returned.
                if (tabs.findContent(meta) != null) {
                    return TabList.withContent(tabs, null, (FeedMeta) second, 11);
                }
                return tabs;
            }
            case 16: {
                ContentCallback cb = (ContentCallback) arg;
                ScopeListener listener = (ScopeListener) first;
                ContentCallback bound = (ContentCallback) second;
                cb.getClass();
                listener.dispatch(bound, cb);
                return KotlinUnit.INSTANCE;
            }
            case 17: {
                SubTabsModel model = (SubTabsModel) arg;
                model.getClass();
                // Takes the selected key from second; the incoming model is only null-checked.
                return SubTabsModel.copy((SubTabsModel) first, null, (TabKey) second, 3);
            }
            case 18: {
                SubTabsModel src = (SubTabsModel) arg;
                src.getClass();
                Iterable tabs = (Iterable) src.tabs;
                int ms = eob.h(CollectionUtils.collectionSizeOrDefault(tabs, 10));
                // Map capacity is never below 16 entries.
                int waitMs = ms < 16 ? 16 : ms;
                LinkedHashMap mapped = new LinkedHashMap(waitMs);
                for (Iterator it3 = tabs.iterator(); it3.hasNext(); ) {
                    SubTab entry = (SubTab) it3.next();
                    mapped.put(((WebSubTabModel) entry).key.value, entry);
                }
                // Rebuilds the tab order from the key strings in first; keys with no matching tab
                // are dropped, so the result can hold fewer tabs.
                Iterable order = (Iterable) (List) first;
                ArrayList newOrder = new ArrayList();
                for (Iterator it4 = order.iterator(); it4.hasNext(); ) {
                    SubTab found = (SubTab) mapped.get((String) it4.next());
                    if (found != null) {
                        newOrder.add(found);
                    }
                }
                SubTabsKey oldKey = src.key;
                // A new random session id gives the sub-tab group a new key under the same main
                // tab, and every tab key and the selected key are re-pointed to that new parent
                // while keeping their own session and value.
                SessionId fresh = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
                oldKey.getClass();
                FeedMeta base = oldKey.mainTabKey;
                base.getClass();
                SubTabsKey nextKey = new SubTabsKey(base, fresh);
                SubTabsModel withTabs = SubTabsModel.copy(src, newOrder, (TabKey) second, 1);
                Iterable rebuilt = (Iterable) withTabs.tabs;
                ArrayList finalTabs = new ArrayList(CollectionUtils.collectionSizeOrDefault(rebuilt, 10));
                for (Iterator it5 = rebuilt.iterator(); it5.hasNext(); ) {
                    SubTab item = (SubTab) it5.next();
                    item.getClass();
                    TabKey k = ((WebSubTabModel) item).key;
                    SessionId sess = k.sessionId;
                    String mainTab = k.value;
                    mainTab.getClass();
                    TabKey replTab = new TabKey(nextKey, sess, mainTab);
                    finalTabs.add(SubTab.withKey(item, replTab, 2));
                }
                TabKey selKey = withTabs.selectedTabKey;
                SessionId sId = selKey.sessionId;
                String mainTabS = selKey.value;
                mainTabS.getClass();
                TabKey newSel = new TabKey(nextKey, sId, mainTabS);
                return new SubTabsModel(nextKey, finalTabs, newSel);
            }
            default: {
                StyleWrapper wrapper = (StyleWrapper) arg;
                wrapper.getClass();
                ListState ls = (ListState) wrapper.theme;
                DefaultPlaceholder dp = DefaultPlaceholder.INSTANCE;
                UserListViewModel vm = (UserListViewModel) first;
                int pg = vm.page;
                Iterable rawList = (Iterable) (List) second;
                ArrayList built = new ArrayList(CollectionUtils.collectionSizeOrDefault(rawList, 10));
                for (CommunityUserModel u : (Iterable<CommunityUserModel>) rawList) {
                    // Each user is flagged as the current user when the view model's current id
                    // equals the user's id; with no current user the id compared is null.
                    ContentSource s = vm.currentUser;
                    String id = s != null ? s.getId() : null;
                    boolean isMe = UiComposablesKt.areEqual(id, u.userId);
                    built.add(new UserItem(isMe, UserMapper.toUser(u)));
                }
                ItemList2 listResult = new ItemList2(built);
                // Copies the existing list state with the view model's page, the mapped users and
                // the default placeholder.
                return ListState.copy(ls, false, pg, listResult, dp, false, 1);
            }
        }
    }

    @Override
    public void onResult(CallContext call, zve body) {
        ((LoginContinuation) second).resumeWith(body);
    }

    @Override
    public void onFailure(CallContext call, IOException error) {
        // A call that was cancelled resumes nobody; any other I/O error resumes the login
        // continuation with a Failure.
        if (((NetworkCall) call).isCancelled) {
            return;
        }
        ((LoginContinuation) second).resumeWith(new Failure(error));
    }
}
