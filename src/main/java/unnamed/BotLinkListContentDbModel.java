/*
 * Serializable record of a bot link-list message: a title, a link type, link and quick-reply
 * lists, an optional description, extra info, quick reply and menus, and a scenario id. The first
 * constructor is the deserialization path: it checks the generated serializer's presence bitmask
 * and sets absent optional fields to null. The second constructor builds an instance directly.
 * equals, hashCode and toString cover all nine fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@WithSerializer
public final class BotLinkListContentDbModel implements ChannelConfig {
    public static final BotLinkListContentDbModelCompanion Companion = new BotLinkListContentDbModelCompanion();
    /**
     * Holds per-element serializers in descriptor order. Only links and quickReplies (indices 3
     * and 4) have one here, created lazily in PUBLICATION mode, where concurrent first uses may
     * each build a value but only one is kept.
     */
    public static final KSerializerLazy[] CHILD_SERIALIZERS;
    public final String title;
    public final BotDescription description;
    public final String linkType;
    public final List links;
    public final List quickReplies;
    public final BotMoreInfo moreInfo;
    public final BotQuickReply quickReply;
    public final BotMenusDbModel botMenus;
    public final String scenarioId;

    static {
        StateFactory stateFactory = new StateFactory(24);
        ThreadSafetyMode threadSafetyMode = ThreadSafetyMode.PUBLICATION;
        CHILD_SERIALIZERS = new KSerializerLazy[]{null, null, null, LazyFactory.lazy(threadSafetyMode, stateFactory), LazyFactory.lazy(threadSafetyMode, new StateFactory(25)), null, null, null, null};
    }

    /**
     * i has one bit per element in descriptor order, set when that element was present in the
     * input.
     */
    public BotLinkListContentDbModel(int i, String str, BotDescription botDescription, String str2, List list, List list2, BotMoreInfo botMoreInfo, BotQuickReply botQuickReply, BotMenusDbModel botMenusDbModel, String str3) {
        // 285 is bits 0, 2, 3, 4 and 8, meaning title, linkType, links, quickReplies and
        // scenarioId, the fields without defaults. If linkType were absent, i would be 281, 285 &
        // ~281 is 4, and bit 2 names the missing element.
        if (285 != (i & 285)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 285, BotLinkListContentDbModelSerializer.INSTANCE.getDescriptor());
            // throwUnknownFieldsByDescriptor always throws, so this throw never runs.
            throw null;
        }
        this.title = str;
        // Bit 1 (description), like bits 5, 6 and 7 below, marks an optional element that becomes
        // null when absent.
        if ((i & 2) == 0) {
            this.description = null;
        } else {
            this.description = botDescription;
        }
        this.linkType = str2;
        this.links = list;
        this.quickReplies = list2;
        if ((i & 32) == 0) {
            this.moreInfo = null;
        } else {
            this.moreInfo = botMoreInfo;
        }
        if ((i & 64) == 0) {
            this.quickReply = null;
        } else {
            this.quickReply = botQuickReply;
        }
        if ((i & 128) == 0) {
            this.botMenus = null;
        } else {
            this.botMenus = botMenusDbModel;
        }
        this.scenarioId = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotLinkListContentDbModel)) {
            return false;
        }
        BotLinkListContentDbModel botLinkListContentDbModel = (BotLinkListContentDbModel) obj;
        // Fields are compared in declaration order, stopping at the first difference.
        return UiComposablesKt.areEqual(this.title, botLinkListContentDbModel.title) && UiComposablesKt.areEqual(this.description, botLinkListContentDbModel.description) && UiComposablesKt.areEqual(this.linkType, botLinkListContentDbModel.linkType) && UiComposablesKt.areEqual(this.links, botLinkListContentDbModel.links) && UiComposablesKt.areEqual(this.quickReplies, botLinkListContentDbModel.quickReplies) && UiComposablesKt.areEqual(this.moreInfo, botLinkListContentDbModel.moreInfo) && UiComposablesKt.areEqual(this.quickReply, botLinkListContentDbModel.quickReply) && UiComposablesKt.areEqual(this.botMenus, botLinkListContentDbModel.botMenus) && UiComposablesKt.areEqual(this.scenarioId, botLinkListContentDbModel.scenarioId);
    }

    @Override
    public final int hashCode() {
        // title and scenarioId are hashed without null checks, so both must be non-null; each
        // nullable field adds 0 when null.
        int hashCode = this.title.hashCode() * 31;
        BotDescription botDescription = this.description;
        int combined = StringConcat.hashCode(StringConcat.hashCode(HashUtils.combine((hashCode + (botDescription == null ? 0 : botDescription.hashCode())) * 31, 31, this.linkType), 31, this.links), 31, this.quickReplies);
        BotMoreInfo botMoreInfo = this.moreInfo;
        int hashCode2 = (combined + (botMoreInfo == null ? 0 : botMoreInfo.hashCode())) * 31;
        BotQuickReply botQuickReply = this.quickReply;
        int hashCode3 = (hashCode2 + (botQuickReply == null ? 0 : botQuickReply.hashCode())) * 31;
        BotMenusDbModel botMenusDbModel = this.botMenus;
        return this.scenarioId.hashCode() + ((hashCode3 + (botMenusDbModel != null ? botMenusDbModel.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // linkType is printed through BotLinkType.toStringOf rather than as the raw string.
        String of = BotLinkType.toStringOf(this.linkType);
        StringBuilder sb = new StringBuilder("BotLinkListContentDbModel(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", linkType=");
        StringConcat.appendFields(sb, of, ", links=", this.links, ", quickReplies=");
        sb.append(this.quickReplies);
        sb.append(", moreInfo=");
        sb.append(this.moreInfo);
        sb.append(", quickReply=");
        sb.append(this.quickReply);
        sb.append(", botMenus=");
        sb.append(this.botMenus);
        sb.append(", scenarioId=");
        return StringBuilderUtils.appendTail(sb, this.scenarioId, ")");
    }

    /**
     * Direct constructor: title and scenarioId are null-checked by getClass, which throws
     * NullPointerException on null. The other arguments are stored as given, nulls included.
     */
    public BotLinkListContentDbModel(String str, BotDescription botDescription, String str2, ArrayList arrayList, ArrayList arrayList2, BotMoreInfo botMoreInfo, BotQuickReply botQuickReply, BotMenusDbModel botMenusDbModel, String str3) {
        str.getClass();
        str3.getClass();
        this.title = str;
        this.description = botDescription;
        this.linkType = str2;
        this.links = arrayList;
        this.quickReplies = arrayList2;
        this.moreInfo = botMoreInfo;
        this.quickReply = botQuickReply;
        this.botMenus = botMenusDbModel;
        this.scenarioId = str3;
    }
}
