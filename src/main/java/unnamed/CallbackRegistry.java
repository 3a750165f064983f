/*
 * Keeps several lookup tables keyed by class descriptors and uses them in two ways. applyTo
 * replays every registration into a ResponseSink. invokeResponder and resolveValue look up a
 * serializer for a descriptor, either by asking a responder or by matching a concrete value. Every
 * table must be non-null.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CallbackRegistry {
    /**
     * Maps each descriptor to a Responder. Only ValueResponder and NullResponder are accepted by
     * applyTo.
     */
    public final Map responders;
    /**
     * Maps a base descriptor to an inner map, which goes from a concrete descriptor to its
     * serializer.
     */
    public final Map typedSerializers;
    /**
     * Maps a descriptor to a one-argument function that yields a serializer for a value. It is
     * used as the fallback in resolveValue.
     */
    public final Map valueFunctions;
    public final Map unusedMap;
    /**
     * Maps a descriptor to a one-argument function that is passed to onComplete during applyTo.
     */
    public final Map functionMap;

    /**
     * Each map is null-checked through getClass and then stored as given, not copied.
     */
    public CallbackRegistry(Map map, Map map2, Map map3, Map map4, Map map5) {
        map.getClass();
        map2.getClass();
        map3.getClass();
        map4.getClass();
        map5.getClass();
        this.responders = map;
        this.typedSerializers = map2;
        this.valueFunctions = map3;
        this.unusedMap = map4;
        this.functionMap = map5;
    }

    /**
     * Pushes registrations in four passes: responders, then per-type serializers, then value
     * functions, then functionMap entries. Order matters to sinks that build state incrementally.
     * An unrecognised Responder subtype calls Check.report and returns at once, so every later
     * entry and pass is skipped.
     */
    public final void applyTo(ResponseSink responseSink) {
        ClassDescriptorBase classDescriptorBase;
        for (Map.Entry entry : (Set<Map.Entry>) this.responders.entrySet()) {
            classDescriptorBase = (ClassDescriptorBase) entry.getKey();
            Responder responder = (Responder) entry.getValue();
            if (responder instanceof ValueResponder) {
                classDescriptorBase.getClass();
                responseSink.onEvent(classDescriptorBase, ((ValueResponder) responder).value);
            } else {
                if (!(responder instanceof NullResponder)) {
                    Check.report();
                    return;
                }
                // A NullResponder registers the descriptor with a null payload.
                responseSink.onMessage(classDescriptorBase, null);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.typedSerializers.entrySet()) {
            ClassDescriptorBase classDescriptorBase2 = (ClassDescriptorBase) entry.getKey();
            // Each inner entry yields one onStart call carrying the base descriptor, the concrete
            // descriptor and the serializer.
            for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                ClassDescriptorBase classDescriptorBase3 = (ClassDescriptorBase) entry2.getKey();
                KSerializer serializer = (KSerializer) entry2.getValue();
                classDescriptorBase2.getClass();
                classDescriptorBase3.getClass();
                serializer.getClass();
                responseSink.onStart(classDescriptorBase2, classDescriptorBase3, serializer);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.valueFunctions.entrySet()) {
            classDescriptorBase = (ClassDescriptorBase) entry.getKey();
            Function1 valueFunction = (Function1) entry.getValue();
            classDescriptorBase.getClass();
            valueFunction.getClass();
            // Confirms that the stored object is a one-argument function before it is handed on.
            TypeChecks.requireFunction(1, valueFunction);
            responseSink.onError(classDescriptorBase, valueFunction);
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.functionMap.entrySet()) {
            ClassDescriptorBase classDescriptorBase4 = (ClassDescriptorBase) entry.getKey();
            Function1 function1 = (Function1) entry.getValue();
            classDescriptorBase4.getClass();
            function1.getClass();
            TypeChecks.requireFunction(1, function1);
            responseSink.onComplete(classDescriptorBase4, function1);
        }
    }

    /**
     * Returns the responder's result only when it is a KSerializer. It returns null when there is
     * no responder for the descriptor or when the responder produces something else.
     */
    public final KSerializer invokeResponder(ClassDescriptorBase classDescriptorBase, List list) {
        classDescriptorBase.getClass();
        list.getClass();
        Responder responder = (Responder) this.responders.get(classDescriptorBase);
        Object respond = responder != null ? responder.respond(list) : null;
        if (respond instanceof KSerializer) {
            return (KSerializer) respond;
        }
        return null;
    }

    public final KSerializer resolveValue(ClassDescriptorBase classDescriptorBase, Object obj) {
        classDescriptorBase.getClass();
        obj.getClass();
        // Lookup happens only when the descriptor accepts obj. Otherwise the method returns null
        // without consulting either table.
        if (classDescriptorBase.isSameAs(obj)) {
            Map map = (Map) this.typedSerializers.get(classDescriptorBase);
            // The runtime class of obj is turned into a key by the mapper, so an exact registered
            // subtype wins over the fallback function.
            KSerializer kSerializer = map != null ? (KSerializer) map.get(ClassMapper.mapper.mapKey(obj.getClass())) : null;
            Object obj2 = null;
            KSerializer kSerializer2 = kSerializer instanceof KSerializer ? kSerializer : null;
            if (kSerializer2 != null) {
                return kSerializer2;
            }
            // Fallback path: used only when no exact serializer matched and a one-argument
            // function is registered for the descriptor.
            Object function1 = this.valueFunctions.get(classDescriptorBase);
            if (TypeChecks.isFunctionOfArity(1, function1)) {
                obj2 = function1;
            }
            Function1 function12 = (Function1) obj2;
            if (function12 != null) {
                return (KSerializer) function12.invoke(obj);
            }
        }
        return null;
    }
}
