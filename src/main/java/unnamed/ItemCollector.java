/*
 * Writes a list of items inside one database transaction. collectItems passes a LambdaDispatcher2
 * bound to this collector and the list to performTransactionWithConnection. cache holds an insert
 * adapter and an update helper created in the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemCollector {

    public final SettingsHolder   cache;
    public final Database scope;

    public ItemCollector(Database database) {
        this.scope = database;
        this.cache = new SettingsHolder(new EntityInsertAdapter(6), new UpdateStatementHelper(7));
    }

    public final Object collectItems(ArrayList arrayList, ContinuationImpl3 continuation) {
        Object objPerformTransactionWithConnection = DatabaseComposeUtils.performTransactionWithConnection(this.scope, false, true, new LambdaDispatcher2(7, this, arrayList), continuation);
        // The suspend marker passes through; a finished transaction returns Unit.
        return objPerformTransactionWithConnection == CoroutineSingletons.COROUTINE_SUSPENDED ? objPerformTransactionWithConnection : KotlinUnit.INSTANCE;
    }
}
