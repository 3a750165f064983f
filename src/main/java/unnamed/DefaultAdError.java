/*
 * Concrete subclass of AdErrorBase that adds no fields or behavior.
 */
package unnamed;

public final class DefaultAdError extends AdErrorBase {}
