package unnamed;

import android.content.Context;

public interface ContextViewFactory {
    /**
     * Create an instance of the view for the given context.
     *
     * @param context   Context
     * @return          Context view for the given context
     */
    public ContextView createView(Context context);
}
