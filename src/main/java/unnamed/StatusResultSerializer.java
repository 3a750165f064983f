/*
 * Validates each WidgetSportsItem passed to transform, and turns an invalid item or a failure into
 * a WidgetSportsItem built from the exception.
 */
package unnamed;

public final class StatusResultSerializer extends ResultSerializer {
    public static final StatusResultSerializer INSTANCE = new StatusResultSerializer(WidgetSportsItem.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable th) {
        return new WidgetSportsItem(th);
    }

    @Override
    public final Object transform(Object obj) {
        String str;
        WidgetSportsItem widgetSportsItem = (WidgetSportsItem) obj;
        widgetSportsItem.getClass();
        // The status is checked first, so an item with a blank status and blank team names reports
        // status is blank; a valid item is returned as the same instance.
        if (StringUtils2.isBlank(widgetSportsItem.status)) {
            str = "status is blank";
        } else if (StringUtils2.isBlank(widgetSportsItem.awayTeamName) || StringUtils2.isBlank(widgetSportsItem.homeTeamName)) {
            str = "name is blank";
        } else {
            str = null;
        }
        return str != null ? new WidgetSportsItem(new IllegalStateException(str)) : widgetSportsItem;
    }

    public StatusResultSerializer(Serializer serializer, int i) {
        super(serializer, i);
    }
}
