package unnamed;

/**
 * Declaration order sets the ordinals, so reordering changes ordinal values.
 */
public enum Size5 {
    SM,
    MD,
    LG,
    XL,
    XXL,
    XXXL
}
