/*
 * Holds a status code together with a result list and compares by value, so two instances with the
 * same status and equal lists are equal and share a hash.
 */
package unnamed;

import java.util.List;

public final class FlowerSearchResult {

    public final int status;

    public final List result;

    public FlowerSearchResult(int status, List result) {
        this.status = status;
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowerSearchResult)) {
            return false;
        }
        FlowerSearchResult flowerSearchResult = (FlowerSearchResult) other;
        // result must not be null, because equals and hashCode call its methods directly.
        return this.status == flowerSearchResult.status && this.result.equals(flowerSearchResult.result);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. Example: status 2 with a list hashing to 5
        // gives 2 * 31 + 5 = 67.
        return (Integer.hashCode(this.status) * 31) + this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "FlowerSearchResultModel(status=" + this.status + ", result=" + this.result + ")";
    }
}
