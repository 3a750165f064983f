/*
 * Clears the surface of a MediaPlayer2, given as a two-argument callable reference, when the given
 * TextureView is the one the player has attached. The call does nothing else if another view or
 * null is passed, and it always returns the unit value.
 */
package unnamed;

import android.view.TextureView;

public final class ClearVideoTextureViewFunction
        extends CallableReferenceWrapper
        implements BinaryInvoker
{
    /**
     * Arity 2, owner MediaPlayer2, then the member name and its JVM signature, all passed to the
     * reference wrapper.
     */
    public static final ClearVideoTextureViewFunction INSTANCE = new ClearVideoTextureViewFunction(2, MediaPlayer2.class,
            "clearVideoTextureView", "clearVideoTextureView(Landroid/view/TextureView;)V", 0);

    @Override
    public final Object invoke(Object mediaPlayer2, Object textureView) {
        MediaPlayer2 player = (MediaPlayer2) mediaPlayer2;
        TextureView view = (TextureView) textureView;
        // Throws NullPointerException on a null player before any cast or thread check.
        player.getClass();
        MediaPlayer2Impl impl = (MediaPlayer2Impl) player;
        // Runs before the view comparison, so the thread check applies even when nothing is
        // cleared.
        impl.verifyThread();
        // Only clears the surface when the given view is the one currently attached
        if (view != null && view == impl.textureView) {
            impl.clearSurface();
        }
        return KotlinUnit.INSTANCE;
    }

    public ClearVideoTextureViewFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
