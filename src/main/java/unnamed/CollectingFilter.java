/*
 * Visits function descriptors. For each one other than the start descriptor whose return type is
 * an ExpandedType, it adds whatever the selector yields for that type to the shared collected set.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class CollectingFilter extends ProfilePromptUtils {
    public final FunctionDescriptorBase start;
    public final Set collected;
    public final Function1 selector;

    public CollectingFilter(FunctionDescriptorBase functionDescriptorBase, Set set, Function1 selector) {
        this.start = functionDescriptorBase;
        this.collected = set;
        this.selector = selector;
    }

    /**
     * Returns false only after collecting from an ExpandedType. The start descriptor and every
     * other return type give true.
     */
    @Override
    public final boolean beforeChildren(Object o) {
        FunctionDescriptorBase it = (FunctionDescriptorBase) o;
        if (it != this.start) {
            KotlinType type = it.getReturnType();
            if (type instanceof ExpandedType) {
                this.collected.addAll((Collection) this.selector.invoke(type));
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object result() {return KotlinUnit.INSTANCE;}
}
