/*
 * Constant value for a class reference that produces its type against a module. The value is
 * either a ready yga type or a zga class literal holding a class id and an array depth.
 */
package unnamed;

public final class ClassReferenceValue extends cd4 {
    public ClassReferenceValue(jw2 classId, int arrayDepth) {
        super(new zga(new ow2(classId, arrayDepth)));
    }

    public ClassReferenceValue(Object value) {
        super(value);
    }

    @Override
    public final gta a(q2c module) {
        gta type;
        aeh attributes = aeh.b0;
        kra builtIns = module.e();
        n2c kClassDescriptor = builtIns.j(rag.Q.i());
        aha value = (aha) this.a;
        if (value instanceof yga) {
            type = ((yga) value).a;
        } else if (value instanceof zga) {
            ow2 literal = ((zga) value).a;
            jw2 classId = literal.a;
            int arrayDepth = literal.b;
            n2c descriptor = jqj.i(module, classId);
            if (descriptor == null) {
                String[] args = {classId.toString(), String.valueOf(arrayDepth)};
                type = mb6.c(kb6.UNRESOLVED_KCLASS_CONSTANT_VALUE, args);
            } else {
                nzf defaultType = descriptor.K();
                hlh result = hym.r(defaultType);
                // Wraps the type once per array level.
                for (int i = 0; i < arrayDepth; i++) {
                    result = module.e().h(result);
                }
                type = result;
            }
        } else {
            ErrorLogger.noWhenBranchMatched();
            return null;
        }
        return c4n.h(attributes, kClassDescriptor, u13.m(new uag(type)));
    }
}
