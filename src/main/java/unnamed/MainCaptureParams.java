/*
 * Immutable capture parameters: a list of configs, an int request template and session options.
 * They are compared by value and printed with the template's name rather than its number.
 */
package unnamed;

import java.util.List;

public final class MainCaptureParams {
    public final List configs;
    public final int requestTemplate;
    public final CaptureParams sessionConfigOptions;

    /**
     * The configs list and session options are null-checked here. The template int is stored as
     * given.
     */
    public MainCaptureParams(List list, int i, CaptureParams sessionConfigOptions2) {
        list.getClass();
        sessionConfigOptions2.getClass();
        this.configs = list;
        this.requestTemplate = i;
        this.sessionConfigOptions = sessionConfigOptions2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainCaptureParams)) {
            return false;
        }
        MainCaptureParams mainCaptureParams = (MainCaptureParams) obj;
        if (!PlatformKt.areEqual(this.configs, mainCaptureParams.configs)) {
            return false;
        }
        if (this.requestTemplate != mainCaptureParams.requestTemplate) {
            return false;
        }
        return PlatformKt.areEqual(this.sessionConfigOptions, mainCaptureParams.sessionConfigOptions);
    }

    @Override
    public final int hashCode() {
        // The hash mixes configs, template and options with a multiplier of 31 through the shared
        // helper, using the same three fields that equals compares.
        return this.sessionConfigOptions.hashCode() + FragmentEffectUtils.mixHash(this.requestTemplate, this.configs.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The template is turned into its name only for display; the stored value stays an int.
        return "MainCaptureParams(configs=" + this.configs + ", requestTemplate=" + RequestTemplates.toName(this.requestTemplate) + ", sessionConfigOptions=" + this.sessionConfigOptions + ")";
    }
}
