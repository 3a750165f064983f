/*
 * Holds Compose lambda singletons for the editor. Two are exposed as constants. The static block
 * builds five more lambdas once, when the class loads, and keeps no reference to them.
 */
package net.daum.android.daum.features.community.editor;

import unnamed.ComposableBody;
import unnamed.ComposableLambda2;
import unnamed.ComposeBlockFunction;

public abstract class EditorComposables {
    public static final ComposableLambda2 placeholderContent = new ComposableLambda2(1578683463, new ComposableBody(4), false);
    public static final ComposableLambda2 placeholderPreview = new ComposableLambda2(2001676134, new ComposableBody(5), false);

    static {
        new ComposableLambda2(1872783408, new ComposeBlockFunction(17), false);
        new ComposableLambda2(1923795243, new ComposeBlockFunction(18), false);
        new ComposableLambda2(922818365, new ComposeBlockFunction(19), false);
        new ComposableLambda2(1770085091, new ComposeBlockFunction(20), false);
        new ComposableLambda2(-763749643, new ComposeBlockFunction(16), false);
    }
}
