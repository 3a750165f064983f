/*
 * Nine shared ModeConstant instances are created once when the class loads. This class declares no
 * fields of its own, so code tells them apart by which static field holds them.
 */
package unnamed;

public final class ModeConstant extends SheetItemBase {

   public static final ModeConstant DEFAULT = new ModeConstant();
   public static final ModeConstant SHARED = new ModeConstant();
   public static final ModeConstant LOCAL = new ModeConstant();
   public static final ModeConstant REMOTE = new ModeConstant();
   public static final ModeConstant CACHED = new ModeConstant();
   public static final ModeConstant STREAMED  = new ModeConstant();
   public static final ModeConstant BATCHED = new ModeConstant();
   public static final ModeConstant PINNED = new ModeConstant();
   public static final ModeConstant FALLBACK = new ModeConstant();

}
