/*
 * Builds one of two values on demand, picked by the kind fixed at construction along with the
 * module context. Kind 0 yields a list of four built-in classes looked up from the context's
 * built-ins. Any other kind yields lookup tables that link each primitive type to its array type.
 * Nothing is cached, so each invoke call repeats the lookups.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

public final class DeferredValueSupplier implements Function0 {
    public final int kind;
    public final ModuleContext moduleContext;

    public DeferredValueSupplier(ModuleContext moduleContext, int kind) {
        this.kind = kind;
        this.moduleContext = moduleContext;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ModuleContext moduleContext = this.moduleContext;
        switch (kind) {
            case 0:
                return Arrays.asList(new ModuleKey[]{moduleContext.getBuiltIns().getBuiltInClass(BuiltinKeys.BUILT_INS), moduleContext.getBuiltIns().getBuiltInClass(BuiltinKeys.COLLECTIONS), moduleContext.getBuiltIns().getBuiltInClass(BuiltinKeys.RANGES), moduleContext.getBuiltIns().getBuiltInClass(BuiltinKeys.ANNOTATIONS)});
            // Every kind except 0 lands here, not only one specific value.
            default:
                // Pairs every primitive type with its array type, in both directions
                EnumMap enumMap = new EnumMap(PrimitiveType.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                for (PrimitiveType primitiveType : PrimitiveType.values()) {
                    String asString = primitiveType.typeName.asString();
                    if (asString != null) {
                        // Both the element type and the array type are resolved through the module
                        // context by name.
                        SimpleType simpleType = moduleContext.find(asString).getDefaultType();
                        if (simpleType != null) {
                            String asString2 = primitiveType.arrayTypeName.asString();
                            if (asString2 != null) {
                                SimpleType simpleType2 = moduleContext.find(asString2).getDefaultType();
                                if (simpleType2 != null) {
                                    // For a primitive P with array type PA, the tables get P to
                                    // PA, P's type to PA's type, and PA's type back to P's type.
                                    enumMap.put(primitiveType, simpleType2);
                                    hashMap.put(simpleType, simpleType2);
                                    hashMap2.put(simpleType2, simpleType);
                                } else {
                                    // The throw null after the reporting call ends the method in
                                    // every case, so one missing name or type aborts the whole
                                    // build and no partial tables are returned.
                                    ModuleContext.throwNullResult(48);
                                    throw null;
                                }
                            } else {
                                ModuleContext.throwNullResult(47);
                                throw null;
                            }
                        } else {
                            ModuleContext.throwNullResult(48);
                            throw null;
                        }
                    } else {
                        ModuleContext.throwNullResult(47);
                        throw null;
                    }
                }
                return new LookupTables(enumMap, hashMap, hashMap2);
        }
    }
}
