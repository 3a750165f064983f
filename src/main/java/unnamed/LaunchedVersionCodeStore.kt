/*
 * Converts a y8g to its Long field a for the preference key, and rebuilds one from t13.O's result,
 * or from 0.
 */
package unnamed

object LaunchedVersionCodeStore : ColumnConverter<y8g, Long>(
    key = PrefKey<Long>("key.main.splash.launched_version_code"),
){
    override fun transform(transformable: y8g): Array<Long> {
        return arrayOf(transformable.a);
    }

    override fun combine(values: List<Long>): y8g {
        return y8g(t13.O(values) ?: 0L);
    }
}
