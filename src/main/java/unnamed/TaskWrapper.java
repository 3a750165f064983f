/*
 * Binds an sdk and an rcl under an integer kind. Kind 0 makes zza return 5 and zzb pass an sp5
 * built with 11 to executor.c. Any other kind gives 21 in both places, and the p7b from c is
 * returned.
 */
package unnamed;

public final class TaskWrapper implements g9l {
    public final int kind;
    public final sdk executor;
    public final rcl client;

    public TaskWrapper(sdk executor, rcl client, int i) {
        this.kind = i;
        this.executor = executor;
        this.client = client;
    }

    @Override
    public final int zza() {
        switch (this.kind) {
            case 0:
                return 5;
            default:
                return 21;
        }
    }

    @Override
    public final p7b zzb() {
        switch (this.kind) {
            case 0:
                return this.executor.c(new sp5(this, 11));
            default:
                return this.executor.c(new sp5(this, 21));
        }
    }
}
