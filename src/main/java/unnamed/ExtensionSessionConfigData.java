/*
 * Immutable value describing an extension capture session. It holds the output configurations, the
 * executor and state callbacks, a template id, a parameter map, the extension mode and an optional
 * postview configuration. equals, hashCode and toString all cover all eight fields. They also
 * include a constant session type of 2, which is not stored as a field: it is seeded into the hash
 * and printed in toString. Every field except postviewOutputConfiguration is dereferenced by
 * hashCode, so those fields must be non-null for hashing to work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ExtensionSessionConfigData {

    /**
     * Compared with ArrayList.equals, so the same outputs in a different order make two instances
     * unequal.
     */
    public final ArrayList outputConfigurations;

    public final SessionExecutor executor;

    public final StateCallback stateCallback;
    public final int sessionTemplateId;

    public final Map sessionParameters;

    public final Integer extensionMode;

    public final ExtensionStateCallback extensionStateCallback;

    public final PostviewConfig postviewOutputConfiguration;

    public ExtensionSessionConfigData(ArrayList outputConfigurations, SessionExecutor executor, StateCallback stateCallback, int sessionTemplateId, Map sessionParameters, Integer extensionMode, ExtensionStateCallback extensionStateCallback, PostviewConfig postviewOutputConfiguration) {
        this.outputConfigurations = outputConfigurations;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionTemplateId = sessionTemplateId;
        this.sessionParameters = sessionParameters;
        this.extensionMode = extensionMode;
        this.extensionStateCallback = extensionStateCallback;
        this.postviewOutputConfiguration = postviewOutputConfiguration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // executor and extensionStateCallback are compared by identity, not equals, so two equal
        // but distinct callbacks make the objects unequal. extensionMode is dereferenced on this
        // instance, so it must be non-null here. stateCallback and sessionParameters are compared
        // null-safely.
        if (!(other instanceof ExtensionSessionConfigData) || !this.outputConfigurations.equals(((ExtensionSessionConfigData) other).outputConfigurations) || this.executor != ((ExtensionSessionConfigData) other).executor || !Intrinsics.areEqual(this.stateCallback, ((ExtensionSessionConfigData) other).stateCallback) || this.sessionTemplateId != ((ExtensionSessionConfigData) other).sessionTemplateId || !Intrinsics.areEqual(this.sessionParameters, ((ExtensionSessionConfigData) other).sessionParameters) || !this.extensionMode.equals(((ExtensionSessionConfigData) other).extensionMode)) {
            return false;
        }
        return this.extensionStateCallback == ((ExtensionSessionConfigData) other).extensionStateCallback && Intrinsics.areEqual(this.postviewOutputConfiguration, ((ExtensionSessionConfigData) other).postviewOutputConfiguration);
    }

    @Override
    public final int hashCode() {
        // The seed is the hash of the constant session type: Integer.hashCode(2) is 2, and times
        // 31 gives 62. The output list is then folded in with multiplier 31.
        int listHash = MiscUtils.combineListHash(this.outputConfigurations, Integer.hashCode(2) * 31, 31);
        // Each step multiplies the running hash by 31 before adding the next field, in the same
        // field order used by equals. executor and stateCallback must be non-null here.
        int templateHash = StringBuilderUtils.combineIntHash(this.sessionTemplateId, (this.stateCallback.hashCode() + ((this.executor.hashCode() + listHash) * 31)) * 31, 31);
        int callbackHash = (this.extensionStateCallback.hashCode() + ((this.extensionMode.hashCode() + HashUtils.combineHash(this.sessionParameters, templateHash, 31)) * 31)) * 31;
        PostviewConfig postviewConfig = this.postviewOutputConfiguration;
        // postviewOutputConfiguration is the only field allowed to be null. A null value adds 0.
        return callbackHash + (postviewConfig == null ? 0 : postviewConfig.hashCode());
    }

    @Override
    public final String toString() {
        // sessionType=2 is part of the literal text, in line with the constant folded into
        // hashCode.
        return "ExtensionSessionConfigData(sessionType=2, outputConfigurations=" + this.outputConfigurations + ", executor=" + this.executor + ", stateCallback=" + this.stateCallback + ", sessionTemplateId=" + this.sessionTemplateId + ", sessionParameters=" + this.sessionParameters + ", extensionMode=" + this.extensionMode + ", extensionStateCallback=" + this.extensionStateCallback + ", postviewOutputConfiguration=" + this.postviewOutputConfiguration + ")";
    }
}
