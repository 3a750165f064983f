/*
 * Base for callables backed by a java.lang.reflect Member, holding its container, an optional
 * bound receiver and a descriptor. Visibility, modality and the package-private check read the
 * stored member's modifier bits, while annotations come from the caller's member instead. Modality
 * uses the descriptor's value when present and falls back to the modifiers.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.List;

public abstract class ReflectiveMember extends CallableBase {

    public final MemberContainer container;
    public final Member member;
    public final Object boundReceiver;

    public ReflectiveMember(MemberContainer container, Member member, Object obj, MemberDescriptor descriptor) {
        super(descriptor);
        // Container and descriptor are null-checked here; member is not, but the modifier-based
        // methods below dereference it.
        container.getClass();
        descriptor.getClass();
        this.container = container;
        this.member = member;
        this.boundReceiver = obj;
    }

    @Override
    public final Object getBoundReceiver() {
        return this.boundReceiver;
    }

    @Override
    public final List getAnnotations() {
        Member callerMember = getCaller().getMember();
        // A member that is not an AnnotatedElement yields an empty list rather than failing.
        AnnotatedElement element = callerMember instanceof AnnotatedElement ? (AnnotatedElement) callerMember : null;
        if (element == null) {
            return EmptyList.INSTANCE;
        }
        Annotation[] annotations = element.getAnnotations();
        annotations.getClass();
        return ReflectUtils.toAnnotationList(ArrayUtils2.asList(annotations));
    }

    @Override
    public final MemberContainer getContainer() {
        return this.container;
    }

    @Override
    public final Visibility getVisibility() {
        int modifiers = this.member.getModifiers();
        // Public maps to PUBLIC and private to PRIVATE; protected and package-private members both
        // return null.
        return Modifier.isPublic(modifiers) ? Visibility.PUBLIC : Modifier.isPrivate(modifiers) ? Visibility.PRIVATE : null;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public ModalityKind getModality() {
        ModalityKind modality = descriptor.modality;
        if (modality == null) {
            // Fallback order is final or effectively final giving FINAL, then abstract giving
            // ABSTRACT, else OPEN; for example, a non-final abstract method yields ABSTRACT.
            if (!Modifier.isFinal(this.member.getModifiers()) && !MemberUtils.isEffectivelyFinal(this.member)) {
                if (Modifier.isAbstract(this.member.getModifiers())) {
                    return ModalityKind.ABSTRACT;
                }
                return ModalityKind.OPEN;
            }
            return ModalityKind.FINAL;
        }
        return modality;
    }

    @Override
    public final boolean isPackagePrivate() {
        int modifiers = this.member.getModifiers();
        KClassifierRef classifier = ReflectUtils.ROOT_CLASSIFIER;
        // True only when none of the public, protected or private bits is set.
        return (Modifier.isPublic(modifiers) || Modifier.isProtected(modifiers) || Modifier.isPrivate(modifiers)) ? false : true;
    }
}
