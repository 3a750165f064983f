/*
 * Value object holding an alignment, a size function and an animation spec, and it is compared and
 * hashed over those three fields. The clip flag is fixed: hashCode folds in Boolean.hashCode(true)
 * and toString always prints clip=true.
 */
package unnamed;

public final class ChangeSizeData {
    public final Alignment2D alignment;
    public final UnaryFunction size;
    public final SizeAnimationSpec animationSpec;

    /**
     * The parameter order differs from the field order: the spec comes second and the size
     * function third.
     */
    public ChangeSizeData(Alignment2D alignment, SizeAnimationSpec sizeAnimationSpec, UnaryFunction unaryFunction) {
        this.alignment = alignment;
        this.size = unaryFunction;
        this.animationSpec = sizeAnimationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChangeSizeData) {
            ChangeSizeData changeSizeData = (ChangeSizeData) obj;
            if (this.alignment.equals(changeSizeData.alignment) && this.size.equals(changeSizeData.size) && Equality.areEqual(this.animationSpec, changeSizeData.animationSpec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The chain is ((alignment*31 + size)*31 + spec)*31 + hash of true.
        return Boolean.hashCode(true) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
