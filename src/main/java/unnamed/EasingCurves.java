/*
 * Publishes two Easing1 curves as static fields, both built from four float arguments in the class
 * initializer.
 */
package unnamed;

public abstract class EasingCurves {
    public static final Easing1 easeOut;
    public static final Easing1 easeInOut;

    static {
        new Easing1(0.25f, 0.1f, 0.25f, 1.0f);
        // easeOut takes the arguments (0, 0, 0.58, 1).
        easeOut = new Easing1(0.0f, 0.0f, 0.58f, 1.0f);
        new Easing1(0.42f, 0.0f, 1.0f, 1.0f);
        // easeInOut shares its last three arguments with easeOut and differs only in its first,
        // 0.42 instead of 0.
        easeInOut = new Easing1(0.42f, 0.0f, 0.58f, 1.0f);
        new Easing1(0.12f, 0.0f, 0.39f, 0.0f);
        new Easing1(0.61f, 1.0f, 0.88f, 1.0f);
        new Easing1(0.37f, 0.0f, 0.63f, 1.0f);
        new Easing1(0.32f, 0.0f, 0.67f, 0.0f);
        new Easing1(0.33f, 1.0f, 0.68f, 1.0f);
        new Easing1(0.65f, 0.0f, 0.35f, 1.0f);
        new Easing1(0.64f, 0.0f, 0.78f, 0.0f);
        new Easing1(0.22f, 1.0f, 0.36f, 1.0f);
        new Easing1(0.83f, 0.0f, 0.17f, 1.0f);
        new Easing1(0.55f, 0.0f, 1.0f, 0.45f);
        new Easing1(0.0f, 0.55f, 0.45f, 1.0f);
        new Easing1(0.85f, 0.0f, 0.15f, 1.0f);
        new Easing1(0.11f, 0.0f, 0.5f, 0.0f);
        new Easing1(0.5f, 1.0f, 0.89f, 1.0f);
        new Easing1(0.45f, 0.0f, 0.55f, 1.0f);
        new Easing1(0.5f, 0.0f, 0.75f, 0.0f);
        new Easing1(0.25f, 1.0f, 0.5f, 1.0f);
        new Easing1(0.76f, 0.0f, 0.24f, 1.0f);
        new Easing1(0.7f, 0.0f, 0.84f, 0.0f);
        new Easing1(0.16f, 1.0f, 0.3f, 1.0f);
        new Easing1(0.87f, 0.0f, 0.13f, 1.0f);
        new Easing1(0.36f, 0.0f, 0.66f, -0.56f);
        new Easing1(0.34f, 1.56f, 0.64f, 1.0f);
        new Easing1(0.68f, -0.6f, 0.32f, 1.6f);
    }
}
