/*
 * One-argument lambda whose behaviour depends on variant and on three captured values. Variant 0
 * attaches a list-aware lifecycle observer to a draft and returns a disposable. Variant 1
 * registers two navigation tasks with the registrar, primary or secondary depending on the flag.
 * Every other variant builds a ModalSheetState. The meaning of $owner and $this_key changes with
 * the variant.
 */
package unnamed;

import java.util.List;

public final class ResourceCollectorLambda extends FunctionImpl implements s97 {
    /**
     * The list constructor always sets 0; the general constructor takes any value.
     */
    public final int variant;
    public final boolean $isFocusable;
    public final Object $owner;
    public final Object $this_key;

    public ResourceCollectorLambda(EditorDraft editorDraft, List list, boolean z) {
        super(1);
        this.variant = 0;
        this.$owner = editorDraft;
        this.$isFocusable = z;
        this.$this_key = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj3 = this.$this_key;
        Object obj2 = this.$owner;
        boolean z = this.$isFocusable;
        switch (i) {
            case 0:
                Content2 content2 = (Content2) obj;
                List list = (List) obj3;
                EditorDraft editorDraft = (EditorDraft) obj2;
                // The observer is added to the draft's lifecycleRegistry and also passed to the
                // returned disposable.
                ListLifecycleObserver listLifecycleObserver =
                        new ListLifecycleObserver(editorDraft, list, z);
                editorDraft.lifecycleRegistry.addObserver(listLifecycleObserver);
                return new ObserverDisposable(5, editorDraft, listLifecycleObserver);
            case 1:
                Registrar registrar = (Registrar) obj;
                hn4 scope = (hn4) obj3;
                PagerNavigator pagerNavigator = (PagerNavigator) obj2;
                // true registers a start and end task under the primary keys; false does the same
                // under the secondary keys. Both calls run inside the same invocation.
                if (z) {
                    NavigationTask primaryStartTask =
                            new NavigationTask(pagerNavigator, scope, 0);
                    ExtensionHost[] extensionHostArr = Bindings.PROPERTIES;
                    registrar.register(Dispatchers2.PRIMARY_START,
                            new TaskRegistration(null, primaryStartTask));
                    NavigationTask primaryEndTask =
                            new NavigationTask(pagerNavigator, scope, 1);
                    registrar.register(Dispatchers2.PRIMARY_END,
                            new TaskRegistration(null, primaryEndTask));
                } else {
                    NavigationTask secondaryStartTask =
                            new NavigationTask(pagerNavigator, scope, 2);
                    ExtensionHost[] extensionHostArr2 = Bindings.PROPERTIES;
                    registrar.register(Dispatchers2.SECONDARY_START,
                            new TaskRegistration(null, secondaryStartTask));
                    NavigationTask secondaryEndTask =
                            new NavigationTask(pagerNavigator, scope, 3);
                    registrar.register(Dispatchers2.SECONDARY_END,
                            new TaskRegistration(null, secondaryEndTask));
                }
                return KotlinUnit.INSTANCE;
            default:
                SheetAnimationSpec sheetAnimationSpec = (SheetAnimationSpec) obj;
                // Reached for every variant other than 0 and 1; $owner must be an ej5 and
                // $this_key an s97, or the casts throw ClassCastException.
                return new ModalSheetState(z, (ej5) obj2, sheetAnimationSpec,
                        (s97) obj3);
        }
    }

    /**
     * General constructor: obj becomes $owner and obj2 becomes $this_key.
     */
    public ResourceCollectorLambda(Object obj, int i, Object obj2, boolean z) {
        super(1);
        this.variant = i;
        this.$isFocusable = z;
        this.$owner = obj;
        this.$this_key = obj2;
    }
}
