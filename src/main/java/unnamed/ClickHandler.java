/*
 * A zero-argument callback bound to a PanelBehavior. Case 0 resolves the shape to use. Any other
 * index keeps the owner's touch state in step with whether a shape provider is present, and the
 * TouchState it creates carries a case 0 ClickHandler on the same owner.
 */
package unnamed;

public final class ClickHandler extends FunctionImpl implements Callback {
    public final int caseIndex;
    public final PanelBehavior owner;

    public ClickHandler(PanelBehavior behavior, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = behavior;
    }

    @Override
    public final Object invoke() {
        ShapeValue shape;
        int caseIndex = this.caseIndex;
        PanelBehavior panelBehavior = this.owner;
        switch (caseIndex) {
            case 0:
                // When the provider is missing or its shape is null, the result falls back to
                // MediaUtils2.defaultInsets.
                ShapeProvider left = (ShapeProvider) ComposeGridRenderer.readLocal(panelBehavior, ComponentDefaults.defaultShape);
                if (left != null && (shape = left.shape) != null) {
                    return shape;
                }
                return MediaUtils2.defaultInsets;
            default:
                ShapeProvider shapeProvider = (ShapeProvider) ComposeGridRenderer.readLocal(panelBehavior, ComponentDefaults.defaultShape);
                TouchState currentTouchState = panelBehavior.touchState;
                // No provider cancels any existing touch state. A provider with no touch state
                // creates and attaches one. A provider with a touch state already present leaves
                // it alone, so repeated calls do not attach twice.
                if (shapeProvider == null) {
                    if (currentTouchState != null) {
                        panelBehavior.cancelTouch(currentTouchState);
                    }
                } else if (currentTouchState == null) {
                    ContentHolder contentHolder = new ContentHolder(panelBehavior, 10);
                    ClickHandler clickHandler = new ClickHandler(panelBehavior, 0);
                    GestureConfig gestureConfig = panelBehavior.gestureConfig;
                    boolean enabled = panelBehavior.enabled;
                    float f = panelBehavior.threshold;
                    TouchConfig touchConfig = TouchDefaults.DEFAULT;
                    TouchState touchState = new TouchState(gestureConfig, enabled, f, contentHolder, clickHandler);
                    panelBehavior.attachTouch(touchState);
                    // Stored after attachTouch, so the next call sees a non-null touchState and
                    // skips creation.
                    panelBehavior.touchState = touchState;
                }
                return Unit.INSTANCE;
        }
    }
}
