/*
 * Abstract base that takes on the AdEventProvider contract and adds no members of its own.
 */
package unnamed;

public abstract class  BaseAction implements AdEventProvider{

}
