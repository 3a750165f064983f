/*
 * WildcardType holding exactly one upper bound and at most one lower bound, each normalized
 * through JsonUtil. A lower bound forces the upper bound to Object, giving "? super T". Otherwise
 * the single upper bound prints as "?" when it is Object, or as "? extends T". The bound getters
 * return one-element arrays, or JsonUtil.EMPTY_TYPES when there is no lower bound. equals defers
 * to TypeUtils.typesEqual against any WildcardType.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WildcardTypeImpl implements WildcardType {
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(@NotNull Type[] upperBounds, @NotNull Type[] lowerBounds) {
        // Rejects more than one lower bound, or any count of upper bounds other than one, through
        // ErrorLogger.illegalArgument before any field is set.
        if (lowerBounds.length > 1) {
            ErrorLogger.illegalArgument();
            throw null;
        } else if (upperBounds.length != 1) {
            ErrorLogger.illegalArgument();
            throw null;
        } else if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            JsonUtil.checkType(lowerBounds[0]);
            // When a lower bound is given, the upper bound passed in must be Object itself.
            if (upperBounds[0] != Object.class) {
                ErrorLogger.illegalArgument();
                throw null;
            }

            lowerBound = JsonUtil.normalize(lowerBounds[0]);
            upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            JsonUtil.checkType(upperBounds[0]);
            this.lowerBound = null;
            upperBound = JsonUtil.normalize(upperBounds[0]);
        }
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof WildcardType && TypeUtils.typesEqual(this, (WildcardType) other);
    }

    @Override
    @NotNull
    public Type[] getLowerBounds() {
        Type lowerBound = this.lowerBound;
        return lowerBound != null ? new Type[] { lowerBound } : JsonUtil.EMPTY_TYPES;
    }

    @Override
    @NotNull
    public Type[] getUpperBounds() {
        return new Type[] { upperBound };
    }

    @Override
    public int hashCode() {
        Type lowerBound = this.lowerBound;
        // A missing lower bound contributes 1. Example: a lower-bound hash of 5 gives 36, which is
        // then XORed with the upper bound's hash plus 31.
        int lowerHash = lowerBound != null ? lowerBound.hashCode() + 31 : 1;
        lowerHash ^= upperBound.hashCode() + 31;
        return lowerHash;
    }

    @Override
    @NotNull
    public String toString() {
        if (lowerBound != null) {
            return "? super " + JsonUtil.describe(lowerBound);
        } else {
            Type type = upperBound;
            if (type == Object.class) {
                return "?";
            } else {
                return "? extends " + JsonUtil.describe(type);
            }
        }
    }
}
