/*
 * Proxy invocation handler that forwards only onImageAvailable calls to a PlayerView. Every call
 * returns null, whatever the method.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class PlayerViewImageHandler implements InvocationHandler {
    public final PlayerView playerView;

    public PlayerViewImageHandler(PlayerView playerView) {
        this.playerView = playerView;
        super();
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        int viewConstant = PlayerView.G0;
        if(method.getName().equals("onImageAvailable")) {
            // The bitmap is the second argument. It is posted through the view's o0 inside a
            // DispatchRunnable4 instead of being handled on the calling thread.
            Bitmap bitmap = (Bitmap)args[1];
            PlayerView view = this.playerView;
            view.o0.post(new DispatchRunnable4(1, view, bitmap));
        }
        return null;
    }
}
