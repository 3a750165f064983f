package unnamed;

/**
 * Non-final and declares no members, so all behaviour comes from ParentBase.
 */
public class DefaultBase extends ParentBase {

}
