/*
 * Builds a default AnalysisConfig once, when the class loads. It sets a 640x480 target size,
 * priority 1 and rotation 0. Its resolution rule pairs the default aspect ratio with a size rule
 * bounded by the fallback size. It also sets the SDR dynamic range, then captures the options in a
 * snapshot.
 */
package unnamed;

import android.util.Size;

/**
 * Default configuration for image analysis.
 */
public final class ImageAnalysisDefaults {
    public static final AnalysisConfig config;

    static {
        Size appStrategySize = new Size(640, 480);
        AspectRatioRule aspectRatioRule = AspectRatioRule.DEFAULT;
        Size maxSize = SizeDefaults.FALLBACK_SIZE;
        SizeRule sizeRule = new SizeRule();
        sizeRule.boundSize = maxSize;
        sizeRule.fallbackRule = 1;
        ResolutionRule resolutionRule = new ResolutionRule(aspectRatioRule, sizeRule);

        AnalysisConfigBuilder optionsBuilder = new AnalysisConfigBuilder(0);
        ConfigOption sizeOption = ImageOutputOptions.DEFAULT_SIZE;
        MutableOptions options = optionsBuilder.options;
        options.insert(sizeOption, appStrategySize);
        options.insert(UseCaseOptions.PRIORITY, 1);
        options.insert(ImageOutputOptions.ROTATION, 0);
        options.insert(ImageOutputOptions.RESOLUTION_RULE, resolutionRule);
        RangeProfile dynamicRange = RangeProfile.SDR;
        if (dynamicRange.equals(dynamicRange)) {
            options.insert(ImageInputOptions.DYNAMIC_RANGE, dynamicRange);
            // The snapshot is taken after all five inserts above, so any new option has to be
            // inserted before this line to reach the config.
            config = new AnalysisConfig(OptionsSnapshot.from(options));
        } else {
            Checks.fail("ImageAnalysis currently only supports SDR");
            config = null;
        }
    }
}
