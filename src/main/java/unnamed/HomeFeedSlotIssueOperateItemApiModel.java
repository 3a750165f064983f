/*
 * Immutable model for a home feed slot item that either carries name, code, uiType and ui values
 * or, through the second constructor, only a Throwable describing a failure. The mask constructor
 * fills each data field from its argument only when the matching presence bit is set. equals,
 * hashCode and toString treat all five fields, throwable included, as value components, so two
 * error models are equal only if their throwables are equal.
 */
package unnamed;

@WithSerializer
public final class HomeFeedSlotIssueOperateItemApiModel implements ErrorContainer {
    public static final Companion2 Companion = new Companion2();
    public final String name;
    public final String code;
    public final String uiType;
    public final HomeFeedUiModel ui;
    public final Throwable throwable;

    /**
     * Bit 1 marks name present, 2 code, 4 uiType and 8 ui; a clear bit leaves the field null,
     * except uiType, which falls back to "FEED_SLOT_ISSUE_OPERATE_ITEM". For example i = 5 keeps
     * name and uiType and nulls code and ui.
     */
    public HomeFeedSlotIssueOperateItemApiModel(int i, String name, String code, String uiType, HomeFeedUiModel ui) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((i & 4) == 0) {
            this.uiType = "FEED_SLOT_ISSUE_OPERATE_ITEM";
        } else {
            this.uiType = uiType;
        }
        if ((i & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = ui;
        }
        // Models built this way never carry an error, so getThrowable returns null for them.
        this.throwable = null;
    }

    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeFeedSlotIssueOperateItemApiModel)) {
            return false;
        }
        HomeFeedSlotIssueOperateItemApiModel homeFeedSlotIssueOperateItemApiModel = (HomeFeedSlotIssueOperateItemApiModel) other;
        if (!UiComposablesKt.areEqual((Object) this.name, (Object) homeFeedSlotIssueOperateItemApiModel.name)) {
            return false;
        }
        if (!UiComposablesKt.areEqual((Object) this.code, (Object) homeFeedSlotIssueOperateItemApiModel.code)) {
            return false;
        }
        if (!UiComposablesKt.areEqual((Object) this.uiType, (Object) homeFeedSlotIssueOperateItemApiModel.uiType)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.ui, homeFeedSlotIssueOperateItemApiModel.ui)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.throwable, homeFeedSlotIssueOperateItemApiModel.throwable);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Null fields hash as 0; the running value is multiplied by 31 before each next field, in
        // the order name, code, uiType, ui, throwable.
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String code = this.code;
        int hash = HashUtils.addHash((nameHash + (code == null ? 0 : code.hashCode())) * 31, 31, this.uiType);
        HomeFeedUiModel homeFeedUiModel = this.ui;
        int uiHash = (hash + (homeFeedUiModel == null ? 0 : homeFeedUiModel.hashCode())) * 31;
        Throwable th = this.throwable;
        return uiHash + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.builder("HomeFeedSlotIssueOperateItemApiModel(name=", this.name, ", code=", this.code, ", uiType=");
        sb.append(this.uiType);
        sb.append(", ui=");
        sb.append(this.ui);
        sb.append(", throwable=");
        return StringBuilders.finish(sb, this.throwable, ")");
    }

    /**
     * Error variant: the data fields take the same values as a mask of 0, and throwable keeps the
     * failure for callers reading getThrowable.
     */
    public HomeFeedSlotIssueOperateItemApiModel(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_ISSUE_OPERATE_ITEM";
        this.ui = null;
        this.throwable = throwable;
    }
}
