/*
 * Gathers a lazily built scope and eleven flow objects taken from BuiltInsFlowHolder into one
 * shared instance. It also builds the resource path of a module's builtins file from the module's
 * qualified name. The constructor reads and checks every holder field before it assigns any field,
 * and the static path helper needs no instance.
 */
package unnamed;

public final class BuiltInsPaths {
    public final LazyValue scope;
    public final BuiltInsFlow firstFlow;
    public final BuiltInsFlow secondFlow;
    public final BuiltInsFlow thirdFlow;
    public final BuiltInsFlow fourthFlow;
    public final BuiltInsFlow fifthFlow;
    public final BuiltInsFlow sixthFlow;
    public final BuiltInsFlow seventhFlow;
    public final BuiltInsFlow eighthFlow;
    public final BuiltInsFlow ninthFlow;
    public final BuiltInsFlow tenthFlow;
    public final BuiltInsFlow eleventhFlow;
    /**
     * Created during class initialization, so BuiltInsFlowHolder and BuiltInsFlowFactory.DEFAULT
     * are first touched the first time this class is used.
     */
    public static final BuiltInsPaths instance = new BuiltInsPaths();

    public BuiltInsPaths() {
        LazyValue lazy = LazyUtils.lazy(BuiltInsFlowFactory.DEFAULT);
        // Each getClass() call here throws NullPointerException only when the reference is null,
        // so a missing holder or flow stops construction before any field is set.
        BuiltInsFlowHolder.INSTANCE.getClass();
        BuiltInsFlow second = BuiltInsFlowHolder.secondFlow;
        second.getClass();
        BuiltInsFlow first = BuiltInsFlowHolder.firstFlow;
        first.getClass();
        BuiltInsFlow third = BuiltInsFlowHolder.thirdFlow;
        third.getClass();
        BuiltInsFlow fourth = BuiltInsFlowHolder.fourthFlow;
        fourth.getClass();
        BuiltInsFlow fifth = BuiltInsFlowHolder.fifthFlow;
        fifth.getClass();
        BuiltInsFlow sixth = BuiltInsFlowHolder.sixthFlow;
        sixth.getClass();
        BuiltInsFlow eighth = BuiltInsFlowHolder.eighthFlow;
        eighth.getClass();
        BuiltInsFlow seventh = BuiltInsFlowHolder.seventhFlow;
        seventh.getClass();
        BuiltInsFlow ninth = BuiltInsFlowHolder.ninthFlow;
        ninth.getClass();
        BuiltInsFlow tenth = BuiltInsFlowHolder.tenthFlow;
        tenth.getClass();
        BuiltInsFlow eleventh = BuiltInsFlowHolder.eleventhFlow;
        eleventh.getClass();
        this.scope = lazy;
        // The fields are not copied one to one: firstFlow takes the holder's secondFlow and
        // secondFlow takes its firstFlow, and seventhFlow and eighthFlow are crossed the same way.
        this.firstFlow = second;
        this.secondFlow = first;
        this.thirdFlow = third;
        this.fourthFlow = fourth;
        this.fifthFlow = fifth;
        this.sixthFlow = sixth;
        this.seventhFlow = eighth;
        this.eighthFlow = seventh;
        this.ninthFlow = ninth;
        this.tenthFlow = tenth;
        this.eleventhFlow = eleventh;
    }

    /**
     * Appends the module's path passed through NumberUtils.replaceChar with '.' and '/', then a
     * slash. It then appends "default-package" for a root name or the parent name's string
     * otherwise, followed by ".kotlin_builtins".
     */
    public static String getBuiltInsFilePath(BuiltInsModule module) {
        // A null module throws NullPointerException here, before any building starts.
        module.getClass();
        StringBuilder sb = new StringBuilder();
        BuiltInsFqName fqName = module.fqName;
        sb.append(NumberUtils.replaceChar(fqName.path, '.', '/'));
        sb.append('/');
        String s;
        if (fqName.isRoot())
            s = "default-package";
        else {
            s = fqName.parent().asString();
            s.getClass();
        }
        sb.append(s.concat(".kotlin_builtins"));
        return sb.toString();
    }
}
