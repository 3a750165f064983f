/*
 * Holds one assistant message payload read from a serialized form. It carries a type string,
 * several optional content blocks and two strings, context and scenarioId. The content blocks are
 * menus, single-link and multi-link accordions, a link list, an analysis block and a retry block.
 * The constructor keeps only the fields flagged in a presence mask, so a null field may have been
 * absent or may have arrived as null. equals, hashCode and toString all cover the same nine fields
 * in the same order, so equal objects also hash alike.
 */
package unnamed;

@Serializable
public final class BotAssistantMessageDataApiModel {
	public final String type;
	public final MenusApiModel menus;
	public final AccordionSingleLinkApiModel accordionSingleLink;
	public final AccordionMultiLinkApiModel accordionMultiLink;
	public final LinkListApiModel linkList;
	public final AnalysisApiModel analysis;
	public final RetryApiModel retry;
	public final String context;
	public final String scenarioId;

	/**
	 * Shared companion object, created once when the class loads.
	 */
	public static final BotAssistantMessageDataApiModelCompanion Companion = new BotAssistantMessageDataApiModelCompanion();

	// Each bit of seen marks a field that was present; absent fields stay null.
	public BotAssistantMessageDataApiModel(int seen, String type, MenusApiModel menus, AccordionSingleLinkApiModel accordionSingleLink, AccordionMultiLinkApiModel accordionMultiLink, LinkListApiModel linkList, AnalysisApiModel analysis, RetryApiModel retry, String context, String scenarioId) {
		// The mask bits follow field order: 1 type, 2 menus, 4 accordionSingleLink, 8
		// accordionMultiLink, 16 linkList, 32 analysis, 64 retry, 128 context and 256 scenarioId.
		// For example, seen = 129 keeps type and context and sets the other seven fields to null,
		// whatever values were passed for them.
		if ((seen & 1) == 0) {
			this.type = null;
		} else {
			this.type = type;
		}
		if ((seen & 2) == 0) {
			this.menus = null;
		} else {
			this.menus = menus;
		}
		if ((seen & 4) == 0) {
			this.accordionSingleLink = null;
		} else {
			this.accordionSingleLink = accordionSingleLink;
		}
		if ((seen & 8) == 0) {
			this.accordionMultiLink = null;
		} else {
			this.accordionMultiLink = accordionMultiLink;
		}
		if ((seen & 16) == 0) {
			this.linkList = null;
		} else {
			this.linkList = linkList;
		}
		if ((seen & 32) == 0) {
			this.analysis = null;
		} else {
			this.analysis = analysis;
		}
		if ((seen & 64) == 0) {
			this.retry = null;
		} else {
			this.retry = retry;
		}
		if ((seen & 128) == 0) {
			this.context = null;
		} else {
			this.context = context;
		}
		// scenarioId is the last field, so the absent case can return at once instead of falling
		// through.
		if ((seen & 256) == 0) {
			this.scenarioId = null;
			return;
		}
		this.scenarioId = scenarioId;
	}

	@Override
	public final boolean equals(Object other) {
		// A reference to the same object is equal without any field checks. Any other object,
		// including null, must be a BotAssistantMessageDataApiModel whose nine fields all match
		// through areEqual, and the first mismatch returns false.
		if (this != other) {
			if (other instanceof BotAssistantMessageDataApiModel) {
				BotAssistantMessageDataApiModel model = (BotAssistantMessageDataApiModel) other;
				if (!UiComposablesKt.areEqual(this.type, model.type)) {
					return false;
				}
				if (!UiComposablesKt.areEqual(this.menus, model.menus)) {
					return false;
				}
				if (!UiComposablesKt.areEqual(this.accordionSingleLink, model.accordionSingleLink)) {
					return false;
				}
				if (!UiComposablesKt.areEqual(this.accordionMultiLink, model.accordionMultiLink)) {
					return false;
				}
				if (!UiComposablesKt.areEqual(this.linkList, model.linkList)) {
					return false;
				}
				if (!UiComposablesKt.areEqual(this.analysis, model.analysis)) {
					return false;
				}
				if (!UiComposablesKt.areEqual(this.retry, model.retry)) {
					return false;
				}
				if (!UiComposablesKt.areEqual(this.context, model.context)) {
					return false;
				}
				if (!UiComposablesKt.areEqual(this.scenarioId, model.scenarioId)) {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		String type = this.type;
		int i2 = 0;
		// Folds the fields left to right as h = (h + field hash) * 31, counting null as 0, and
		// adds the last field's hash without a final multiply. With every field null the result is
		// 0, and with only scenarioId set to "a" it is 97.
		int hashCode = (type == null ? 0 : type.hashCode()) * 31;
		MenusApiModel menus = this.menus;
		int hashCode2 = (hashCode + (menus == null ? 0 : menus.hashCode())) * 31;
		AccordionSingleLinkApiModel accordionSingleLink = this.accordionSingleLink;
		int hashCode3 = (hashCode2 + (accordionSingleLink == null ? 0 : accordionSingleLink.hashCode())) * 31;
		AccordionMultiLinkApiModel accordionMultiLink = this.accordionMultiLink;
		int hashCode4 = (hashCode3 + (accordionMultiLink == null ? 0 : accordionMultiLink.hashCode())) * 31;
		LinkListApiModel linkList = this.linkList;
		int hashCode5 = (hashCode4 + (linkList == null ? 0 : linkList.hashCode())) * 31;
		AnalysisApiModel analysis = this.analysis;
		int hashCode6 = (hashCode5 + (analysis == null ? 0 : analysis.hashCode())) * 31;
		RetryApiModel retry = this.retry;
		int hashCode7 = (hashCode6 + (retry == null ? 0 : retry.hashCode())) * 31;
		String context = this.context;
		int hashCode8 = (hashCode7 + (context == null ? 0 : context.hashCode())) * 31;
		String scenarioId = this.scenarioId;
		if (scenarioId != null) {
			i2 = scenarioId.hashCode();
		}
		return hashCode8 + i2;
	}

	@Override
	public final String toString() {
		// The builder ends with "scenarioId=" and is handed to StringHelpers.finish together with
		// the scenarioId value and the closing ")".
		return StringHelpers.finish(new StringBuilder("BotAssistantMessageDataApiModel(type=").append(this.type).append(", menus=").append(this.menus)
				.append(", accordionSingleLink=").append(this.accordionSingleLink).append(", accordionMultiLink=").append(this.accordionMultiLink)
				.append(", linkList=").append(this.linkList).append(", analysis=").append(this.analysis).append(", retry=").append(this.retry)
				.append(", context=").append(this.context).append(", scenarioId="), this.scenarioId, ")");
	}

}
