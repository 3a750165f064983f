/*
 * Base for a Hilt-injected bottom sheet dialog fragment. It wraps the host context in a
 * LayoutInflaterContextWrapper, builds its component manager lazily under a lock and injects once
 * on the first attach. getContext, both onAttach overloads and onGetLayoutInflater all go through
 * initComponentManager, so the wrapper exists before any of them hands out a context or inflater.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase3
    extends BottomSheetDialogFragment
    implements ComponentManager
{
    public LayoutInflaterContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile ComponentManagerImpl componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltFragmentBase3()
    {
        disableGetContextFix = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Context getContext()
    {
        // With no host context, this returns null unless the fix is disabled; then it falls
        // through and returns the wrapper built earlier.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initComponentManager();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider getDefaultViewModelProviderFactory()
    {
        return SignInClientFactory.provideViewModelFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent()
    {
        // The double check on a volatile field means concurrent callers create only one
        // ComponentManagerImpl; the unlocked first check skips the lock once it is built.
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new ComponentManagerImpl(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity)
    {
        boolean flag = true;
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutinflatercontextwrapper = componentContext;
        // If a wrapper already exists, it must belong to this same activity; reattaching to a
        // different activity fails the precondition.
        if (layoutinflatercontextwrapper != null && ComponentManagerImpl.findActivity(layoutinflatercontextwrapper) != activity) {
            flag = false;
        }
        Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The injected flag is shared by both onAttach overloads, so injection runs at most once
        // per instance.
        if (!injected) {
            injected = true;
            DialogFragmentComponent component = (DialogFragmentComponent) generatedComponent();
            BirthdayBottomSheet birthdaybottomsheet = (BirthdayBottomSheet)this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around the wrapper so views inflated by this fragment see the
        // component context, not the raw host context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    public final void initComponentManager()
    {
        // The wrapper and the fix flag are set up only on the first call; later calls keep the
        // context captured then.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            disableGetContextFix = TrackerProvider.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            DialogFragmentComponent component = (DialogFragmentComponent) generatedComponent();
            BirthdayBottomSheet birthdaybottomsheet = (BirthdayBottomSheet)this;
            component.getClass();
        }
    }
}
