/*
 * One function object with four behaviors selected by index. Indices 0 and 2 map a
 * TransitionSegment to the animationSpec of the fade or the scale effect; index 1 and any other
 * index map a ThemeState to a fade alpha or a scale value. The PreEnter to Visible segment and
 * ordinal 0 read from themeSource, while the Visible to PostExit segment and ordinal 2 read from
 * fallbackSource. A missing effect or spec falls back to ThemeDefaults.DEFAULT_COLOR or 1.0f.
 */
package unnamed;

public final class ThemeValueSelector extends Lambda implements Function1 {
    /**
     * 0 selects the fade spec, 1 the fade alpha, 2 the scale spec, and any other value the scale
     * amount.
     */
    public final int index;
    public final ThemeSource themeSource;
    public final FallbackThemeSource fallbackSource;

    public ThemeValueSelector(ThemeSource themeSource, FallbackThemeSource fallbackThemeSource, int i) {
        super(1);
        this.index = i;
        this.themeSource = themeSource;
        this.fallbackSource = fallbackThemeSource;
    }

    @Override
    public final Object invoke(Object obj) {
        ThemeColor themeColor;
        int i = this.index;
        ThemeState themeState = ThemeState.PostExit;
        FallbackThemeSource fallbackThemeSource = this.fallbackSource;
        ThemeSource themeSource = this.themeSource;
        ThemeState themeState2 = ThemeState.Visible;
        ThemeState themeState3 = ThemeState.PreEnter;
        switch (i) {
            case 0:
                TransitionSegment transitionSegment = (TransitionSegment) obj;
                // PreEnter to Visible takes the spec from themeSource; an absent fade or a null
                // spec gives DEFAULT_COLOR.
                if (transitionSegment.isTransition(themeState3, themeState2)) {
                    FadeEffect fadeEffect = themeSource.values.fade;
                    if (fadeEffect == null || (themeColor = fadeEffect.animationSpec) == null) {
                        themeColor = ThemeDefaults.DEFAULT_COLOR;
                    }
                    return themeColor;
                }
                // Visible to PostExit takes the spec from fallbackSource; every other segment
                // falls through to DEFAULT_COLOR.
                if (transitionSegment.isTransition(themeState2, themeState)) {
                    FadeEffect fadeEffect2 = fallbackThemeSource.values.fade;
                    if (fadeEffect2 == null || (themeColor = fadeEffect2.animationSpec) == null) {
                        themeColor = ThemeDefaults.DEFAULT_COLOR;
                    }
                    return themeColor;
                }
                themeColor = ThemeDefaults.DEFAULT_COLOR;
                return themeColor;
            case 1:
                int ordinal = ((ThemeState) obj).ordinal();
                // Ordinal 0 reads themeSource's alpha, ordinal 1 always gives 1.0f, and ordinal 2
                // reads fallbackSource's alpha. A null fade gives 1.0f; for example, a fade with
                // alpha 0.3 at ordinal 0 returns 0.3.
                if (ordinal == 0) {
                    FadeEffect fadeEffect3 = themeSource.values.fade;
                    Float valueOf = Float.valueOf(fadeEffect3 != null ? fadeEffect3.alpha : 1.0f);
                    return valueOf;
                }
                if (ordinal == 1) {
                    Float valueOf2 = Float.valueOf(1.0f);
                    return valueOf2;
                }
                // Any ordinal above 2 is reported through ErrorLogger.logUnreachable, and the
                // method returns null.
                if (ordinal != 2) {
                    ErrorLogger.logUnreachable();
                    return null;
                }
                FadeEffect fadeEffect4 = fallbackThemeSource.values.fade;
                Float valueOf3 = Float.valueOf(fadeEffect4 != null ? fadeEffect4.alpha : 1.0f);
                return valueOf3;
            case 2:
                TransitionSegment transitionSegment2 = (TransitionSegment) obj;
                // Applies the same segment rules as case 0, but reads the scale effect's
                // animationSpec.
                if (transitionSegment2.isTransition(themeState3, themeState2)) {
                    ScaleTransform scaleTransform = themeSource.values.scale;
                    if (scaleTransform == null || (themeColor = scaleTransform.animationSpec) == null) {
                        themeColor = ThemeDefaults.DEFAULT_COLOR;
                    }
                    return themeColor;
                }
                if (transitionSegment2.isTransition(themeState2, themeState)) {
                    ScaleTransform scaleTransform2 = fallbackThemeSource.values.scale;
                    if (scaleTransform2 == null || (themeColor = scaleTransform2.animationSpec) == null) {
                        themeColor = ThemeDefaults.DEFAULT_COLOR;
                    }
                    return themeColor;
                }
                themeColor = ThemeDefaults.DEFAULT_COLOR;
                return themeColor;
            default:
                int ordinal2 = ((ThemeState) obj).ordinal();
                // Applies the same ordinal rules as case 1, using scale.scale; a missing scale
                // gives 1.0f.
                if (ordinal2 == 0) {
                    ScaleTransform scaleTransform3 = themeSource.values.scale;
                    Float valueOf4 = Float.valueOf(scaleTransform3 != null ? scaleTransform3.scale : 1.0f);
                    return valueOf4;
                }
                if (ordinal2 == 1) {
                    Float valueOf5 = Float.valueOf(1.0f);
                    return valueOf5;
                }
                if (ordinal2 != 2) {
                    ErrorLogger.logUnreachable();
                    return null;
                }
                ScaleTransform scaleTransform4 = fallbackThemeSource.values.scale;
                Float valueOf6 = Float.valueOf(scaleTransform4 != null ? scaleTransform4.scale : 1.0f);
                return valueOf6;
        }
    }
}
