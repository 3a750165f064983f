/*
 * Callback interface that receives a single srd result through accept.
 */
package unnamed;

public interface ResultListener2 {

    void accept(srd result);

}
