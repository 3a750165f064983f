package unnamed;

public abstract class AnimationSpecs {
    public static final FieldSpec fadeInSpec;
    public static final NumberedLabel scaleUpSpec;
    public static final NumberedLabel slideInSpec;
    public static final NumberedLabel fadeOutSpec;

    static {
        ReflectedFieldAccess reflectedFieldAccess = new ReflectedFieldAccess(FadeInProperty.INSTANCE);
        fadeInSpec = new FieldSpec(reflectedFieldAccess, null, 14);
        // The three NumberedLabel specs share their argument pattern and differ only in the
        // property and the third number.
        scaleUpSpec = new NumberedLabel(new ReflectedFieldAccess(ScaleUpProperty.INSTANCE), 1, 12, null, 56);
        slideInSpec = new NumberedLabel(new ReflectedFieldAccess(SlideInProperty.INSTANCE), 1, 31, null, 56);
        fadeOutSpec = new NumberedLabel(new ReflectedFieldAccess(FadeOutProperty.INSTANCE), 1, 7, null, 56);
    }
}
