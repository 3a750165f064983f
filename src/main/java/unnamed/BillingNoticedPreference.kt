/*
 * Stores BillingNoticedModel as one boolean preference that defaults to false, and rebuilds the
 * model from it.
 */
package unnamed

public object BillingNoticedPreference : ColumnConverter<BillingNoticedModel,
    Boolean>(
    key = BooleanPreferenceKey(key = "setting.video.billing.noticed",
        default = false)
) {
    override fun combine(value: List<Any?>): BillingNoticedModel {
        // Only the first value is read, and the cast throws if it is not a Boolean.
        return BillingNoticedModel(killed = value.first() as Boolean)
    }
    
    override fun transform(value: BillingNoticedModel): Array<Any?> = arrayOf(value.killed)
}
