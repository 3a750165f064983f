/*
 * Value holder for a primary and a secondary SurfaceOutputConfig plus a list of output configs,
 * with value-based equals, hashCode and toString. All three methods read the fields in the same
 * order: primary, secondary, then outConfigs. The constructor is the only place the fields are
 * set, and the fields are final, so an instance never changes after construction.
 */
package unnamed;

import java.util.ArrayList;

public final class SurfaceConfigPair {
   public final SurfaceOutputConfig primarySurfaceEdge;
   public final SurfaceOutputConfig secondarySurfaceEdge;
   public final ArrayList outConfigs;

   public SurfaceConfigPair(SurfaceOutputConfig primarySurfaceEdge, SurfaceOutputConfig secondarySurfaceEdge, ArrayList outConfigs) {
      // Primary is checked before secondary, so when both are null the message names
      // primarySurfaceEdge.
      if (primarySurfaceEdge == null) {
         throw new NullPointerException("Null primarySurfaceEdge");
      } else {
         this.primarySurfaceEdge = primarySurfaceEdge;
         if (secondarySurfaceEdge == null) {
            throw new NullPointerException("Null secondarySurfaceEdge");
         } else {
            this.secondarySurfaceEdge = secondarySurfaceEdge;
            this.outConfigs = outConfigs;
         }
      }
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SurfaceConfigPair)) {
         return false;
      } else {
         SurfaceConfigPair that = (SurfaceConfigPair)other;
         return this.primarySurfaceEdge.equals(that.primarySurfaceEdge) && this.secondarySurfaceEdge.equals(that.secondarySurfaceEdge) && this.outConfigs.equals(that.outConfigs);
      }
   }

   @Override
   public int hashCode() {
      // Each step XORs in one field's hash and multiplies by 1000003, in the same field order as
      // equals, so equal pairs always produce equal hashes.
      return ((this.primarySurfaceEdge.hashCode() ^ 1000003) * 1000003 ^ this.secondarySurfaceEdge.hashCode()) * 1000003 ^ this.outConfigs.hashCode();
   }

   @Override
   public String toString() {
      String primary = this.primarySurfaceEdge.toString();
      String secondary = this.secondarySurfaceEdge.toString();
      String configs = this.outConfigs.toString();
      StringBuilder sb = new StringBuilder();
      sb.append("In{primarySurfaceEdge=");
      sb.append(primary);
      sb.append(", secondarySurfaceEdge=");
      sb.append(secondary);
      sb.append(", outConfigs=");
      sb.append(configs);
      sb.append("}");
      return sb.toString();
   }
}
