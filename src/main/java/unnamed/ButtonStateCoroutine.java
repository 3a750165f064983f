/*
 * Applies a boolean to one control of a BarcodeSearchFragment, with switchId picking the control.
 * invoke unboxes the boolean, and create copies the owner and switchId into a new instance that
 * stores the flag in enabled. invokeSuspend on that copy then writes the flag to the fragment's
 * binding or preview touch listener and returns aih.a. Cases 0 to 2, 4, 7, 9 and the default
 * enable, show or hide views. Case 3 sets previewTouchListener.enabled, and cases 5, 6 and 8 pass
 * the flag to updateButtonColors for one button-bar button. A null binding makes every case except
 * 3 fail.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ButtonStateCoroutine extends ung implements da7 {
    /**
     * Chooses the case in create, invoke and invokeSuspend; any value outside 0 to 9 acts as 10.
     */
    public final int switchId;

    /**
     * Set only by create from its boolean argument; an instance made directly by the constructor
     * keeps false.
     */
    public boolean enabled;
    public final BarcodeSearchFragment owner;

    /**
     * The 2 passed to ung matches the two arguments that invoke takes.
     */
    public ButtonStateCoroutine(BarcodeSearchFragment owner, Continuation continuation, int switchId) {
        super(2, (Continuation) continuation);
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every case returns a fresh instance for the same owner and leaves this one unchanged. A
        // null or non-Boolean value fails on the cast or unboxing. The default case fixes switchId
        // at 10, whatever this instance held.
        switch(switchId) {
            case 0: {
                ButtonStateCoroutine coroutine = new ButtonStateCoroutine(this.owner, continuation, 0);
                coroutine.enabled = ((Boolean) value).booleanValue();
                return coroutine;
            }
            case 1: {
                ButtonStateCoroutine coroutine = new ButtonStateCoroutine(this.owner, continuation, 1);
                coroutine.enabled = ((Boolean) value).booleanValue();
                return coroutine;
            }
            case 2: {
                ButtonStateCoroutine coroutine = new ButtonStateCoroutine(this.owner, continuation, 2);
                coroutine.enabled = ((Boolean) value).booleanValue();
                return coroutine;
            }
            case 3: {
                ButtonStateCoroutine coroutine = new ButtonStateCoroutine(this.owner, continuation, 3);
                coroutine.enabled = ((Boolean) value).booleanValue();
                return coroutine;
            }
            case 4: {
                ButtonStateCoroutine coroutine = new ButtonStateCoroutine(this.owner, continuation, 4);
                coroutine.enabled = ((Boolean) value).booleanValue();
                return coroutine;
            }
            case 5: {
                ButtonStateCoroutine coroutine = new ButtonStateCoroutine(this.owner, continuation, 5);
                coroutine.enabled = ((Boolean) value).booleanValue();
                return coroutine;
            }
            case 6: {
                ButtonStateCoroutine coroutine = new ButtonStateCoroutine(this.owner, continuation, 6);
                coroutine.enabled = ((Boolean) value).booleanValue();
                return coroutine;
            }
            case 7: {
                ButtonStateCoroutine coroutine = new ButtonStateCoroutine(this.owner, continuation, 7);
                coroutine.enabled = ((Boolean) value).booleanValue();
                return coroutine;
            }
            case 8: {
                ButtonStateCoroutine coroutine = new ButtonStateCoroutine(this.owner, continuation, 8);
                coroutine.enabled = ((Boolean) value).booleanValue();
                return coroutine;
            }
            case 9: {
                ButtonStateCoroutine coroutine = new ButtonStateCoroutine(this.owner, continuation, 9);
                coroutine.enabled = ((Boolean) value).booleanValue();
                return coroutine;
            }
            default: {
                ButtonStateCoroutine coroutine = new ButtonStateCoroutine(this.owner, continuation, 10);
                coroutine.enabled = ((Boolean) value).booleanValue();
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // All cases do the same work. The first argument is unboxed to a boolean and boxed again
        // for create, the second is the Continuation, and the new copy runs invokeSuspend with
        // aih.a. A null first argument throws NullPointerException on unboxing.
        switch(switchId) {
            case 0:
                return ((ButtonStateCoroutine)this.create(((Boolean) object).booleanValue(), (Continuation)object2)).invokeSuspend(aih.a);
            case 1:
                return ((ButtonStateCoroutine)this.create(((Boolean) object).booleanValue(), (Continuation)object2)).invokeSuspend(aih.a);
            case 2:
                return ((ButtonStateCoroutine)this.create(((Boolean) object).booleanValue(), (Continuation)object2)).invokeSuspend(aih.a);
            case 3:
                return ((ButtonStateCoroutine)this.create(((Boolean) object).booleanValue(), (Continuation)object2)).invokeSuspend(aih.a);
            case 4:
                return ((ButtonStateCoroutine)this.create(((Boolean) object).booleanValue(), (Continuation)object2)).invokeSuspend(aih.a);
            case 5:
                return ((ButtonStateCoroutine)this.create(((Boolean) object).booleanValue(), (Continuation)object2)).invokeSuspend(aih.a);
            case 6:
                return ((ButtonStateCoroutine)this.create(((Boolean) object).booleanValue(), (Continuation)object2)).invokeSuspend(aih.a);
            case 7:
                return ((ButtonStateCoroutine)this.create(((Boolean) object).booleanValue(), (Continuation)object2)).invokeSuspend(aih.a);
            case 8:
                return ((ButtonStateCoroutine)this.create(((Boolean) object).booleanValue(), (Continuation)object2)).invokeSuspend(aih.a);
            case 9:
                return ((ButtonStateCoroutine)this.create(((Boolean) object).booleanValue(), (Continuation)object2)).invokeSuspend(aih.a);
            default:
                return ((ButtonStateCoroutine)this.create(((Boolean) object).booleanValue(), (Continuation)object2)).invokeSuspend(aih.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each case first calls g5n.i on the incoming object, then reads owner.binding. A null
        // binding reaches d5a.s("binding") followed by throw null, which raises
        // NullPointerException if s returns.
        switch(switchId) {
            case 0: {
                // Applies enabled to five controls: the icon button, the main button, and the
                // quaternary, secondary and tertiary buttons of the button bar. binding is read
                // again before each control, and each read has its own null check.
                g5n.i(obj);
                SpecialSearchBinding binding = this.owner.binding;
                if(binding==null) {
                    d5a.s("binding");
                    throw null;
                }
                ((ImageButton) binding.iconButton).setEnabled(this.enabled);
                binding = this.owner.binding;
                if(binding==null) {
                    d5a.s("binding");
                    throw null;
                }
                ((MaterialButton) binding.mainButton).setEnabled(this.enabled);
                binding = this.owner.binding;
                if(binding==null) {
                    d5a.s("binding");
                    throw null;
                }
                ((MaterialButton) ((ButtonBarBinding) binding.buttonBar).quaternary).setEnabled(this.enabled);
                binding = this.owner.binding;
                if(binding==null) {
                    d5a.s("binding");
                    throw null;
                }
                ((MaterialButton) ((ButtonBarBinding) binding.buttonBar).secondary).setEnabled(this.enabled);
                binding = this.owner.binding;
                if(binding==null) {
                    d5a.s("binding");
                    throw null;
                }
                ((MaterialButton) ((ButtonBarBinding) binding.buttonBar).tertiary).setEnabled(this.enabled);
                return aih.a;
            }
            case 1: {
                // Shows firstGroup when enabled is true; otherwise 8, the value of View.GONE,
                // hides it and frees its layout space.
                g5n.i(obj);
                SpecialSearchBinding binding = this.owner.binding;
                if(binding==null) {
                    d5a.s("binding");
                    throw null;
                }
                ((Group) binding.firstGroup).setVisibility(this.enabled ? View.VISIBLE : 8);
                return aih.a;
            }
            case 2: {
                // Same as case 1, applied to secondGroup.
                g5n.i(obj);
                SpecialSearchBinding binding = this.owner.binding;
                if(binding==null) {
                    d5a.s("binding");
                    throw null;
                }
                ((Group) binding.secondGroup).setVisibility(this.enabled ? View.VISIBLE : 8);
                return aih.a;
            }
            case 3: {
                g5n.i(obj);
                // This case needs no binding. With no previewTouchListener, the flag is dropped
                // and the case still returns aih.a.
                if(this.owner.previewTouchListener!=null) {
                    this.owner.previewTouchListener.enabled = this.enabled;
                }
                return aih.a;
            }
            case 4: {
                // Shows the progress bar, or removes it from the layout.
                g5n.i(obj);
                SpecialSearchBinding binding = this.owner.binding;
                if(binding==null) {
                    d5a.s("binding");
                    throw null;
                }
                ((ProgressBar) binding.progressBar).setVisibility(this.enabled ? View.VISIBLE : 8);
                return aih.a;
            }
            case 5: {
                g5n.i(obj);
                SpecialSearchBinding binding_here = this.owner.binding;
                if(binding_here==null) {
                    d5a.s("binding");
                    throw null;
                }
                // Cases 5, 6 and 8 pass the flag to updateButtonColors for the quaternary,
                // secondary and tertiary buttons respectively, without changing visibility here.
                BarcodeSearchFragment.updateButtonColors(this.owner, (MaterialButton) ((ButtonBarBinding) binding_here.buttonBar).quaternary, this.enabled);
                return aih.a;
            }
            case 6: {
                g5n.i(obj);
                SpecialSearchBinding binding_here = this.owner.binding;
                if(binding_here==null) {
                    d5a.s("binding");
                    throw null;
                }
                // The secondary button's colors follow the flag.
                BarcodeSearchFragment.updateButtonColors(this.owner, (MaterialButton) ((ButtonBarBinding) binding_here.buttonBar).secondary, this.enabled);
                return aih.a;
            }
            case 7: {
                // Cases 7, 9 and the default switch the tertiary button, the primary
                // ConstraintLayout and the quaternary button between visible and gone.
                g5n.i(obj);
                SpecialSearchBinding binding_here = this.owner.binding;
                if(binding_here==null) {
                    d5a.s("binding");
                    throw null;
                }
                ((MaterialButton) ((ButtonBarBinding) binding_here.buttonBar).tertiary).setVisibility(this.enabled ? View.VISIBLE : 8);
                return aih.a;
            }
            case 8: {
                g5n.i(obj);
                SpecialSearchBinding binding_here = this.owner.binding;
                if(binding_here==null) {
                    d5a.s("binding");
                    throw null;
                }
                // The tertiary button's colors, updated the same way as in cases 5 and 6.
                BarcodeSearchFragment.updateButtonColors(this.owner, (MaterialButton) ((ButtonBarBinding) binding_here.buttonBar).tertiary, this.enabled);
                return aih.a;
            }
            case 9: {
                g5n.i(obj);
                SpecialSearchBinding binding_here = this.owner.binding;
                if(binding_here==null) {
                    d5a.s("binding");
                    throw null;
                }
                ((ConstraintLayout) ((ButtonBarBinding) binding_here.buttonBar).primary).setVisibility(this.enabled ? View.VISIBLE : 8);
                return aih.a;
            }
            default: {
                // Reached by switchId 10 and by any other value outside 0 to 9.
                g5n.i(obj);
                SpecialSearchBinding binding_here = this.owner.binding;
                if(binding_here==null) {
                    d5a.s("binding");
                    throw null;
                }
                ((MaterialButton) ((ButtonBarBinding) binding_here.buttonBar).quaternary).setVisibility(this.enabled ? View.VISIBLE : 8);
                return aih.a;
            }
        }
    }
}
