/*
 * A display listener whose behaviour depends on type. For type 0, the target is a DisplayCache,
 * and every add, change or remove clears its cached display and info, so the next reader rebuilds
 * them. For any other type, the target is a PreviewView, which only responds to changes of the
 * display it is showing.
 */
package unnamed;

import android.hardware.display.DisplayManager;

import androidx.camera.view.PreviewView;

public final class DisplayChangeListener
        implements DisplayManager.DisplayListener {

     /**
      * 0 pairs with a DisplayCache target and any other value with a PreviewView; each callback's
      * cast relies on this pairing.
      */
     public final int type;

     public final Object target;

    public DisplayChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
        
    }

    private final void onDisplayEventFirst(int displayId) {
    }

    private final void onDisplayEventSecond(int displayId) {
    }
    
    @Override
    public final void onDisplayAdded(int displayId) {
        switch (this.type) {
            case 0: {
                var cache = (DisplayCache)this.target;
                // Both fields are cleared under one lock, so a reader holding the same lock never
                // sees one field reset while the other is still stale.
                synchronized (cache.lock) {
                    cache.cachedDisplay = null;
                    cache.cachedInfo = null;
                }
                break;
            }
        }
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        switch (this.type) {
            case 0: {
                var cache = (DisplayCache)this.target;
                synchronized (cache.lock) {
                    cache.cachedDisplay = null;
                    cache.cachedInfo = null;
                }
                break;
            }
            default: {
                var previewView = (PreviewView)this.target;
                var display = previewView.getDefaultDisplay();
                // A preview that has no display yet gets null here and is skipped; changes to any
                // other display id are ignored as well.
                if (display != null) {
                    if (display.getDisplayId() == displayId) {
                        previewView.a();
                    }
                }
                break;
            }
        }
    }
    
    @Override
    public final void onDisplayRemoved(int displayId) {
        switch (this.type) {
            case 0: {
                var cache = (DisplayCache)this.target;
                synchronized (cache.lock) {
                    cache.cachedDisplay = null;
                    cache.cachedInfo = null;
                }
                break;
            }
        }
    }

}
