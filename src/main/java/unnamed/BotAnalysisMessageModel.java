/*
 * Value object for a bot message that carries a list of analyses under a header, with optional bot
 * menus. It exposes its key and scenario id through the LinkItem interface.
 */
package unnamed;

import java.util.List;

public final class BotAnalysisMessageModel implements LinkItem {
    public final String key;
    public final String scenarioId;
    public final MessageHeader header;
    public final List analyses;
    /**
     * May be null; equals, hashCode and toString all handle a missing menu.
     */
    public final BotMenus botMenus;

    public BotAnalysisMessageModel(final String key, final String scenarioId, final MessageHeader header, final List analyses, final BotMenus botMenus) {
        this.key = key;
        this.scenarioId = scenarioId;
        this.header = header;
        this.analyses = analyses;
        this.botMenus = botMenus;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String getScenarioId() {
        return this.scenarioId;
    }

    @Override
    public boolean equals(final Object o) {
        // key, scenarioId and botMenus are compared through EqualityUtils, while header and
        // analyses call equals on this instance's values, so those two must be non-null.
        return this == o || (o instanceof BotAnalysisMessageModel && EqualityUtils.areEqual(this.key, ((BotAnalysisMessageModel)o).key) && EqualityUtils.areEqual(this.scenarioId, ((BotAnalysisMessageModel)o).scenarioId) && this.header.equals(((BotAnalysisMessageModel)o).header) && this.analyses.equals(((BotAnalysisMessageModel)o).analyses) && EqualityUtils.areEqual(this.botMenus, ((BotAnalysisMessageModel)o).botMenus));
    }

    @Override
    public int hashCode() {
        // key is dereferenced directly, so it must be non-null; scenarioId is passed to
        // HashUtils.combine together with the running value.
        final int hash = HashUtils.combine(this.key.hashCode() * 31, 31, this.scenarioId);
        final int combined = ObjectHashing.combine((this.header.hashCode() + hash) * 31, 31, this.analyses);
        final BotMenus botMenus = this.botMenus;
        int hashCode2;
        if (botMenus == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = botMenus.hashCode();
        }
        // A null botMenus adds 0, so two models without menus hash alike when their other fields
        // match.
        return combined + hashCode2;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BotAnalysisMessageModel(key=");
        sb.append(KeyFormatter.format(this.key));
        sb.append(", scenarioId=");
        sb.append(this.scenarioId);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", analyses=");
        sb.append(this.analyses);
        sb.append(", botMenus=");
        sb.append(this.botMenus);
        sb.append(')');
        return sb.toString();
    }
}
