/*
 * Failure outcome that carries the related holder, the thrown exception and the request that
 * failed. It exposes the holder as its message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements MessageRebindable {
    public final SubTabsHolder subTabsHolder;
    public final Throwable exception;
    public final FailedRequest failedRequest;

    /**
     * Only failedRequest is null-checked. The holder may be null, but equals and hashCode
     * dereference the exception, so it must be non-null.
     */
    public FailedResult(SubTabsHolder subTabsHolder, Throwable th, FailedRequest failedRequest) {
        failedRequest.getClass();
        this.subTabsHolder = subTabsHolder;
        this.exception = th;
        this.failedRequest = failedRequest;
    }

    @Override
    public final SubTabsHolder getMessage() {
        return this.subTabsHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FailedResult) {
                FailedResult failedResult = (FailedResult) obj;
                // Exceptions are compared with Throwable.equals, which is identity unless
                // overridden, so two separately created failures usually compare unequal.
                if (Intrinsics.areEqual(this.subTabsHolder, failedResult.subTabsHolder) && this.exception.equals(failedResult.exception) && Intrinsics.areEqual(this.failedRequest, failedResult.failedRequest)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SubTabsHolder holder = this.subTabsHolder;
        // The hash combines the holder (0 when null), the exception and the request, with
        // 31-multipliers in that order.
        return this.failedRequest.hashCode() + ((this.exception.hashCode() + ((holder == null ? 0 : holder.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Fail(subTabsHolder=" + this.subTabsHolder + ", exception=" + this.exception + ", failedRequest=" + this.failedRequest + ")";
    }
}
