/*
 * Describes one provider by an integer definition and an optional ProviderConfiguration, derives
 * its status and exports it as JSON. The constructor fixes sdkVersion: the configuration's own
 * version when it reports one, a fixed fallback string when a configuration exists but reports
 * none, and null when there is no configuration. toJson and toString both call resolveStatus, so
 * the status is worked out again on every call.
 */
package unnamed;

import com.naver.gfpsdk.mediation.ProviderConfiguration;

import org.json.JSONObject;

public final class ProviderConfigInfo implements JsonConvertible {
    public final ProviderConfiguration configuration;
    public final int definition;
    public final String sdkVersion;

    public ProviderConfigInfo(int i, ProviderConfiguration providerConfiguration) {
        String sdkVersion;
        if (i == 0) {
            // A definition of 0 is refused here, so later methods receive a non-zero value.
            throw null;
        }
        this.definition = i;
        this.configuration = providerConfiguration;
        String description = null;
        if (providerConfiguration != null && (sdkVersion = providerConfiguration.getSdkVersion()) != null) {
            description = sdkVersion;
        } else if (providerConfiguration != null) {
            description = "8.14.0";
        }
        this.sdkVersion = description;
    }

    public final AdapterState resolveStatus() {
        IuiActionFunction either = AdapterState.installedCheck;
        int i = this.definition;
        if (i != 0) {
            String className = BindingBuilder.className(i);
            ProviderConfiguration configuration = this.configuration;
            if (configuration == null) {
                // With no configuration, the status rests only on installedCheck applied to the
                // definition's class name.
                return ((Boolean) either.invoke(className)) ? AdapterState.INSTALLED : AdapterState.NOT_INSTALLED;
            }
            // Membership in that shared set is checked before the initialization status, so a
            // configuration outside it is BLOCKED whatever its status.
            if (!com.naver.gfpsdk.internal.r0.b.contains(configuration)) {
                return AdapterState.BLOCKED;
            }
            ProviderConfiguration.InitializationStatus currentInitializationStatus = configuration.getCurrentInitializationStatus();
            switch (currentInitializationStatus) {
                case NOT_INITIALIZE_YET:
                // Both not started and in progress report NOT_INITIALIZED.
                case INITIALIZING:
                    return AdapterState.NOT_INITIALIZED;
                case NOT_SUPPORT_INITIALIZATION:
                    // Providers without initialization support fall back to the same installed
                    // check as the no-configuration case.
                    return ((Boolean) either.invoke(className)) ? AdapterState.INSTALLED : AdapterState.NOT_INSTALLED;
                case INITIALIZED:
                    return AdapterState.INITIALIZED;
                default:
                    ErrorLogger.fail();
                    return null;
            }
        } else {
            throw null;
        }
    }

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            String str;
            // Definitions 1 through 16 each map to a fixed constant name; any other value throws,
            // so toJson only works for that range.
            switch (this.definition) {
                case 1:
                    str = "FAN_PROVIDER_CONFIGURATION";
                    break;
                case 2:
                    str = "DFP_PROVIDER_CONFIGURATION";
                    break;
                case 3:
                    str = "IMA_PROVIDER_CONFIGURATION";
                    break;
                case 4:
                    str = "INMOBI_PROVIDER_CONFIGURATION";
                    break;
                case 5:
                    str = "NDA_PROVIDER_CONFIGURATION";
                    break;
                case 6:
                    str = "NDA_VIDEO_PROVIDER_CONFIGURATION";
                    break;
                case 7:
                    str = "UNITY_PROVIDER_CONFIGURATION";
                    break;
                case 8:
                    str = "APPLOVIN_PROVIDER_CONFIGURATION";
                    break;
                case 9:
                    str = "VUNGLE_PROVIDER_CONFIGURATION";
                    break;
                case 10:
                    str = "DT_PROVIDER_CONFIGURATION";
                    break;
                case 11:
                    str = "IRONSOURCE_PROVIDER_CONFIGURATION";
                    break;
                case 12:
                    str = "APS_PROVIDER_CONFIGURATION";
                    break;
                case 13:
                    str = "LAN_PROVIDER_CONFIGURATION";
                    break;
                case 14:
                    str = "CHARTBOOST_PROVIDER_CONFIGURATION";
                    break;
                case 15:
                    str = "BIDMACHINE_PROVIDER_CONFIGURATION";
                    break;
                case 16:
                    str = "PANGLE_PROVIDER_CONFIGURATION";
                    break;
                default:
                    throw null;
            }
            jSONObject.put("definitionName", str);
            jSONObject.put("definitionFriendlyName", BindingBuilder.friendlyName(this.definition));
            jSONObject.put("definitionClassName", BindingBuilder.className(this.definition));
            jSONObject.put("status", resolveStatus().name());
            ProviderConfiguration providerConfiguration = this.configuration;
            // org.json drops a key that is put with a null value, so with no configuration
            // errorMessage and version are left out rather than written as null.
            jSONObject.put("errorMessage", providerConfiguration != null ? providerConfiguration.getLastErrorMessage() : null);
            jSONObject.put("version", this.sdkVersion);
            return jSONObject;
        } catch (Throwable thrown) {
            // Any Throwable, including the checked JSONException, is rethrown unchanged. The
            // unchecked generic cast in rethrow lets it escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // sdkVersion is left out of the comparison because it is derived from the configuration.
        return this == obj || ((obj instanceof ProviderConfigInfo) && this.definition == ((ProviderConfigInfo) obj).definition && UiComposablesKt.areEqual(this.configuration, ((ProviderConfigInfo) obj).configuration));
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with a 31 multiplier; a null configuration adds 0.
        int hashOf = Hashing.hashOf(this.definition) * 31;
        ProviderConfiguration providerConfiguration = this.configuration;
        return hashOf + (providerConfiguration == null ? 0 : providerConfiguration.hashCode());
    }

    @Override
    public final String toString() {
        // Calls resolveStatus, so building this string may run the installed check.
        return BindingBuilder.friendlyName(this.definition) + ":" + this.sdkVersion + " - " + resolveStatus();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
