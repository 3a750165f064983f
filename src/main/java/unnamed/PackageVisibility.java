/*
 * Package-level visibility scope that ranks itself against other scopes and normalizes to
 * TierKeyD.
 */
package unnamed;

public final class PackageVisibility extends ScopeBase {
    public static final PackageVisibility INSTANCE = new PackageVisibility("package", false);

    @Override
    public final Integer compareWith(ScopeBase scope) {
        scope.getClass();
        if (this == scope) {
            return 0;
        }
        ImmutableMapBuilder ranks = TierMap.RANKS;
        if (scope == TierKeyB.INSTANCE || scope == TierKeyA.INSTANCE) {
            return 1;
        }
        return -1;
    }

    @Override
    public final String displayName() {
        return "public/*package*/";
    }

    @Override
    public final ScopeBase normalize() {
        return TierKeyD.INSTANCE;
    }

    public PackageVisibility(String name, boolean isInvisibleOutside) {
        super(name, isInvisibleOutside);
    }
}
