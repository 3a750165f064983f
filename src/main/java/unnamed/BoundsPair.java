/*
 * Mutable pair of lower and upper UseCase fields, both null until assigned.
 */
package unnamed;

public final class BoundsPair {
    public UseCase lower;
    public UseCase upper;
}
