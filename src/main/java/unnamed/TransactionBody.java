package unnamed;

/**
 * The callback that ZzimListRefreshCallback's onStart serves.
 */
public interface TransactionBody {
    void onStart();
}
