/*
 * Declares what a class description can answer: constructors, type parameters, sealed subclasses,
 * context receivers, simple and qualified names, and flags such as data, abstract, fun and expect.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ClassDescriptorBase extends DeclarationDescriptor, Annotated, Describable {
    List getConstructors();
    List getTypeParameters();
    boolean isData();
    @Override
    int hashCode();
    Collection getSealedSubclasses();
    boolean isAbstract();
    List getContextReceivers();
    Object getCompanionObjectValue();
    boolean isFun();
    boolean isSameAs(Object rhs);
    String getName();
    boolean isExpect();
    String getFqName();
}
