/*
 * A result variant that holds the LifecycleTarget that could not be handled. It is compared and
 * hashed by that target alone.
 */
package unnamed;

public final class UnsupportedUseCaseModel implements UseCaseResult {

    public final LifecycleTarget unsupportedUseCase;

    public UnsupportedUseCaseModel(LifecycleTarget unsupportedUseCase) {
        this.unsupportedUseCase = unsupportedUseCase;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnsupportedUseCaseModel)) return false;
        UnsupportedUseCaseModel that = (UnsupportedUseCaseModel) other;
        return this.unsupportedUseCase.equals(that.unsupportedUseCase);
    }

    @Override
    public int hashCode() {
        return this.unsupportedUseCase.hashCode();
    }

    @Override
    public String toString() {
        // The printed name is UnsupportedUseCase rather than the class name.
        return "UnsupportedUseCase(unsupportedUseCase=" + this.unsupportedUseCase + ")";
    }
}
