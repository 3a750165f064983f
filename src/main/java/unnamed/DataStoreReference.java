/*
 * Callable reference to a getDataStore(Context) function, identified by its name and JVM signature
 * with no bound receiver. The reflection factory builds the reflected form, and invoke forwards
 * both arguments to the config returned by that reflected object.
 */
package unnamed;

public final class DataStoreReference extends ReflectiveCallable implements DataSourceHolder {
    public DataStoreReference(Class owner) {
        super(NoReceiver.NO_RECEIVER, owner, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }

    @Override
    public final DataSource getConfig() {
        return ((DataSourceHolder) getReflected()).getConfig();
    }

    @Override
    public final ReflectiveCallable2 computeReflected() {
        return ClassMapper.reflectionFactory.function(this);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return getConfig().call(p1, p2);
    }
}
