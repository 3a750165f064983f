/*
 * Gives implementing types access to ConstantsHolder.INSTANCE through the constant holder.
 */
package unnamed;

public interface SharedConstants {
   ConstantsHolder holder = ConstantsHolder.INSTANCE;
}
