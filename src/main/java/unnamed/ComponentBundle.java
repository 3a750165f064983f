/*
 * Copies the seven part references of a ReportSender into typed final fields, so later code can
 * read them without casting.
 */
package unnamed;

public final class ComponentBundle {
    public final OptionalFieldsHolder headerModel;
    public final BodyModel bodyModel;
    public final FooterModel footerModel;
    public final ActionModel actionModel;
    public final StatusModel statusModel;
    public final TrackingModel trackingModel;
    public final ExtraModel extraModel;

    /**
     * Each cast throws ClassCastException if the matching sender field holds another type. A null
     * field passes through as null.
     */
    public ComponentBundle(ReportSender sender) {
        this.headerModel = (OptionalFieldsHolder) sender.header;
        this.bodyModel = (BodyModel) sender.body;
        this.footerModel = (FooterModel) sender.footer;
        this.actionModel = (ActionModel) sender.action;
        this.statusModel = (StatusModel) sender.status;
        this.trackingModel = (TrackingModel) sender.tracking;
        this.extraModel = (ExtraModel) sender.extra;
    }
}
