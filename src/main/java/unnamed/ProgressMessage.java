/*
 * A toast state for a progress message that carries only a resource. Equality compares just that
 * resource.
 */
package unnamed;

public final class ProgressMessage extends ToastState {
    public final Resource message;

    public ProgressMessage(Resource resource) {
        this.message = resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProgressMessage) {
            ProgressMessage progressMessage = (ProgressMessage) obj;
            if (this.message.equals(progressMessage.message)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the resource id varies the result: resId times 961 plus Boolean.hashCode(false),
        // which is 1237. For example, resId 2 gives 3159.
        return Boolean.hashCode(false) + (Integer.hashCode(this.message.resId) * 31 * 31);
    }

    public final String toString() {
        // Title and cancelable are printed as fixed null and false, since this type stores
        // neither.
        return "Progress(message=" + this.message + ", title=null, cancelable=false)";
    }
}
