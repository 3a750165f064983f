/*
 * Single-method callback, fired with no arguments when an ad is clicked.
 */
package unnamed;

public interface AdClickListener {

    void onAdClicked();
}
