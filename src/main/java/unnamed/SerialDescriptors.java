/*
 * Static helpers that fall into four groups. The first builds serial descriptors after checking
 * the name, rejecting blank names, duplicate built-in serial names and one kind, each reported
 * through Logger3.reportError with a null result. The second parses sixteen tracking-event lists
 * out of a JSONObject into one g0 value. The third resolves a class id through a module's package
 * and nested scopes, with an optional fallback. The fourth maps BotMenus to and from its stored
 * form.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SerialDescriptors implements JsonArrayUtils {
    public static final int NO_FLAGS = 0;
    public static final ComposableLambda2 defaultModule;

    static {
        ComposeBlockFunction block = new ComposeBlockFunction(15);
        // Built once when the class loads and shared by every caller that reads defaultModule.
        defaultModule = new ComposableLambda2(1934982308, block, false);
    }

    /**
     * Creates an ntd for serialName and kind only when the name is not blank and no built-in
     * serializer already uses that serial name; otherwise it passes a message to
     * Logger3.reportError and then returns null.
     */
    public static final ntd registerSerializer(String serialName, ModeConstant kind) {
        if (!StringUtils2.isBlank(serialName)) {
            // Linear scan over every registered built-in serializer; the first one whose
            // descriptor has an equal serial name ends the search with the duplicate error.
            Iterator iterator = BuiltinSerializers.serializers.values().iterator();
            while (iterator.hasNext()) {
                Serializer serializer = (Serializer)iterator.next();
                if (serialName.equals(serializer.getDescriptor().serialName())) {
                    StringBuilder builder = Hashing.builderOf("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ",
                            serialName, " there already exists ");
                    Class serializerClass = serializer.getClass();
                    // The message names the conflicting serializer by the display name of its
                    // class, found through yme.factory.classFor.
                    Logger3.reportError(FeedSlotUtils.trimIndentation(builder.append(yme.factory.classFor(serializerClass).displayName())
                            .append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                            .toString()));
                    return null;
                }
            }
            return new ntd(serialName, kind);
        }
        Logger3.reportError("Blank serial names are prohibited");
        return null;
    }

    // Returns null when the object is null or any event list cannot be parsed.
    public static com.naver.gfpsdk.internal.g0 parseTrackingEvents(JSONObject jSONObject) {
        if (jSONObject != null) {
            Object result;
            // The sixteen event lists are parsed one after another as positional arguments, so an
            // exception from any single list, including JSONException, discards the lists already
            // parsed.
            try {
                result = new com.naver.gfpsdk.internal.g0(parseEvents(jSONObject, TrackingEventType.ACK_IMPRESSION),
                        parseEvents(jSONObject, TrackingEventType.CLICKED), parseEvents(jSONObject, TrackingEventType.COMPLETED),
                        parseEvents(jSONObject, TrackingEventType.MUTED), parseEvents(jSONObject, TrackingEventType.ATTACHED),
                        parseEvents(jSONObject, TrackingEventType.RENDERED_IMPRESSION),
                        parseEvents(jSONObject, TrackingEventType.VIEWABLE_IMPRESSION),
                        parseEvents(jSONObject, TrackingEventType.LOAD_ERROR), parseEvents(jSONObject, TrackingEventType.START_ERROR),
                        parseEvents(jSONObject, TrackingEventType.LAZY_RENDER_MEDIA_FAILED),
                        parseEvents(jSONObject, TrackingEventType.CLOSED), parseEvents(jSONObject, TrackingEventType.V_IMP_1PX),
                        parseEvents(jSONObject, TrackingEventType.V_IMP_100), parseEvents(jSONObject, TrackingEventType.V_IMP_100P),
                        parseEvents(jSONObject, TrackingEventType.BOUNCE), parseEvents(jSONObject, TrackingEventType.PRIV));
            } catch (Throwable throwable) {
                // The throwable is wrapped in mwe so that one variable holds either outcome; the
                // instanceof check below turns the failure into null.
                result = new mwe(throwable);
            }
            return (com.naver.gfpsdk.internal.g0) (result instanceof mwe ? null : result);
        }
        return null;
    }

    /**
     * optJSONArray gives null when the key is missing or its value is not an array; the array, or
     * that null, is handed to JsonArrayUtils.parseList with a TrackingEventParser for the same
     * type.
     */
    public static ArrayList parseEvents(JSONObject jSONObject, TrackingEventType type) throws JSONException {
        return JsonArrayUtils.parseList(jSONObject.optJSONArray(type.key), new TrackingEventParser(type, 1));
    }

    /**
     * Narrows the result of resolveClassDescriptor to FunctionDescriptorBase; a miss or a
     * classifier of any other kind gives null.
     */
    public static final FunctionDescriptorBase findClassDescriptor(SearchResultRepository2 module, Scope2 classId) {
        module.getClass();
        classId.getClass();
        FunctionCopy classifier = SerialDescriptors.resolveClassDescriptor(module, classId);
        if (classifier instanceof FunctionDescriptorBase) {
            return (FunctionDescriptorBase)classifier;
        }
        return null;
    }

    public static final FunctionDescriptorBase findClassDescriptorOrDefault(SearchResultRepository2 module, Scope2 classId, DestinationCopy fallback) {
        module.getClass();
        classId.getClass();
        fallback.getClass();
        FunctionDescriptorBase found = SerialDescriptors.findClassDescriptor(module, classId);
        if (found != null) {
            return found;
        }
        // When no descriptor is found, a sequence is generated from classId with OuterIdStep, each
        // element is mapped by IdMapper and collected into a list, and fallback.invokeWith
        // receives classId together with that list.
        SequenceSource outerIds = SequenceUtils.generate(classId, OuterIdStep.INSTANCE);
        IdMapper mapper = IdMapper.INSTANCE;
        return fallback.invokeWith(classId, SequenceUtils.collect(new MappedSequence(outerIds, mapper)));
    }

    /**
     * Looks up the first segment of the relative class name in the package's member scope, then
     * each later segment in the nested scope of the class found so far; for segments [A, B], A
     * comes from the package scope and B from A's nested scope.
     */
    public static final FunctionCopy resolveClassDescriptor(SearchResultRepository2 module, Scope2 classId) {
        module.getClass();
        classId.getClass();
        // Resolution runs only when the module has no RESOLUTION_ANCHOR_PROVIDER capability;
        // otherwise Assertions2.illegalState is called, and null is returned if that call does not
        // throw.
        if (module.findCapability(ResolutionAnchors.RESOLUTION_ANCHOR_PROVIDER) == null) {
            PackageView packageView = module.packageFor(classId.packageName);
            BuiltInsFqName relativeName = classId.relativeName.fqName;
            relativeName.getClass();
            List segments = BuiltInsFqName.pathSegments(relativeName);
            MemberLookup memberScope = packageView.memberScope;
            Element first = (Element)ListUtils.firstItem(segments);
            LookupReason reason = LookupReason.FROM_DESERIALIZATION;
            FunctionCopy classifier = memberScope.findClassifier(first, reason);
            if (classifier != null) {
                // Walk the nested class names; each step must resolve to a class.
                for (Element segment : (List<Element>) segments.subList(1, segments.size())) {
                    if (!(classifier instanceof FunctionDescriptorBase)) {
                        return null;
                    }
                    FunctionCopy nested = ((FunctionDescriptorBase) classifier).nestedScope().findClassifier(segment, reason);
                    // A nested lookup that yields a non-class classifier is treated like a miss
                    // and ends the walk with null.
                    if (nested instanceof FunctionDescriptorBase) {
                        classifier = (FunctionDescriptorBase) nested;
                    } else {
                        classifier = null;
                    }
                    if (classifier != null) {
                        continue;
                    }
                    return null;
                }
                // With a single segment the loop body never runs, so the top-level classifier is
                // returned as found, even when it is not a FunctionDescriptorBase.
                return classifier;
            }
            return null;
        }
        Assertions2.illegalState();
        return null;
    }

    /**
     * Copies label, scenario id, user message and title unchanged, and maps each menu's key and
     * value through BotMenuMapper.toDbModel, keeping the menu order.
     */
    public static final BotMenusDbModel toTransferModel(BotMenus botMenus) {
        botMenus.getClass();
        String label = botMenus.label;
        Iterable menus = botMenus.menus;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(menus, 10));
        for (BotMenu menu : (Iterable<BotMenu>) menus) {
            arrayList.add(BotMenuMapper.toDbModel(menu.key, menu.value));
        }
        String scenarioId = botMenus.scenarioId;
        String userMessage = botMenus.userMessage;
        String title = botMenus.title;
        return new BotMenusDbModel(label, scenarioId, userMessage, title, arrayList);
    }

    public static final BotMenus fromTransferModel(BotMenusDbModel dbModel) {
        dbModel.getClass();
        String label = dbModel.label;
        Iterable menus = (Iterable)dbModel.menus;
        ArrayList arrayList = new ArrayList();
        for (BotMenuDbModel menuDbModel : (Iterable<BotMenuDbModel>) menus) {
            String key = menuDbModel.key;
            BotMenu menu;
            // Stored menus with a null key are dropped, so the result can be shorter than the
            // stored list; for example, three stored menus, one with a null key, give two BotMenu
            // entries.
            if (key != null) {
                menu = new BotMenu(BotMenuMapper.fromDbModel(menuDbModel), key);
            } else {
                menu = null;
            }
            if (menu != null) {
                arrayList.add(menu);
            }
        }
        String scenarioId = dbModel.scenarioId;
        String userMessage = dbModel.userMessage;
        String title = dbModel.title;
        return new BotMenus(label, scenarioId, userMessage, title, arrayList);
    }

    /**
     * Checks the name and kind, lets builderAction fill a fresh SerialDescriptorBuilder, then
     * creates the descriptor with the type parameters as a list and the builder itself.
     */
    public static final StructureDescriptor buildStructureDescriptor(String serialName, SheetItemBase kind, jhf[] typeParameters, Function1 builderAction) {
        if (!StringUtils2.isBlank(serialName)) {
            // The ViewModeOption.ALWAYS kind is refused with the message below, and the method
            // returns null.
            if (!kind.equals(ViewModeOption.ALWAYS)) {
                SerialDescriptorBuilder builder = new SerialDescriptorBuilder(serialName);
                builderAction.invoke(builder);
                // The element count is read once, after builderAction has run, and passed as a
                // fixed number.
                return new StructureDescriptor(serialName, kind, builder.elementNames.size(), ArrayUtils2.arrayToList(typeParameters), builder);
            }
            Logger3.reportError("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        Logger3.reportError("Blank serial names are prohibited");
        return null;
    }

    /**
     * Same checks as buildStructureDescriptor but with no builder action, so the element count is
     * whatever a freshly created SerialDescriptorBuilder holds.
     */
    public static StructureDescriptor buildSimpleStructureDescriptor(String serialName, SheetItemBase kind, jhf[] typeParameters) {
        if (!StringUtils2.isBlank(serialName)) {
            if (!kind.equals(ViewModeOption.ALWAYS)) {
                SerialDescriptorBuilder builder = new SerialDescriptorBuilder(serialName);
                return new StructureDescriptor(serialName, kind, builder.elementNames.size(), ArrayUtils2.arrayToList(typeParameters), builder);
            }
            Logger3.reportError("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        Logger3.reportError("Blank serial names are prohibited");
        return null;
    }
}
