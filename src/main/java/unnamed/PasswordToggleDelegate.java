/*
 * End-icon delegate that toggles password masking on an EditText. It supplies the eye icon or a
 * custom one, a content description and a click listener. The field arrives through l, which
 * stores it and then calls p, and b calls p again later. r always masks the attached field, while
 * q masks it only when the input type matches one of four exact values. k reads the field's
 * transformation method, so its answer follows whatever r, q or other code last set.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import net.daum.android.daum.R;

public final class PasswordToggleDelegate extends p86 {
   public int iconDrawableResId;
   public final ClickListener2 clickListener;
   public EditText editText;

   public PasswordToggleDelegate(o86 host, int customIconResId) {
      super(host);
      this.iconDrawableResId = R.drawable.design_password_eye;
      // One ClickListener2 is created per delegate and returned every time f is called.
      this.clickListener = new ClickListener2(this, 18);
      // Zero means no custom icon, so the default eye drawable stays in place.
      if (customIconResId != 0) {
         this.iconDrawableResId = customIconResId;
      }

   }

   @Override
   public final void l(EditText editText) {
      // The field is stored before p runs, because the methods here read this.editText.
      this.editText = editText;
      this.p();
   }

   @Override
   public final int c() {
      return R.string.password_toggle_content_description;
   }

   @Override
   public final int d() {
      return this.iconDrawableResId;
   }

   @Override
   public final View.OnClickListener f() {
      return this.clickListener;
   }

   @Override
   public final void b() {
      this.p();
   }

   @Override
   public final boolean j() {
      return true;
   }

   // Checked while the text is not masked as a password
   @Override
   public final boolean k() {
      EditText field = this.editText;
      boolean checked;
      // With no field attached yet, the result is true.
      if (field != null && field.getTransformationMethod() instanceof PasswordTransformationMethod) {
         checked = false;
      } else {
         checked = true;
      }

      return checked;
   }

   @Override
   public final void r() {
      EditText field = this.editText;
      if (field != null) {
         // Unlike q, this masks without checking the input type, and it does nothing if no field
         // is attached.
         field.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

   }

   // Masks the text only for password input types
   @Override
   public final void q() {
      EditText field = this.editText;
      // The input type is compared for exact equality with each value, so a type carrying any
      // extra flag bits matches none of them and is left unmasked.
      if (field != null && (field.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
         this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

   }
}
