package unnamed;

import java.util.Objects;

/**
 * Handles one request parameter whose value is converted with toString. kind selects where the
 * value goes in the RequestAssembler: 0 for a path parameter, 1 for a query parameter and any
 * other kind for a form field. The name and flag are passed along each time.
 */
public final class FormFieldEncoder extends RequestParamHandler {
    public final DurationUnits units;
    public final String name;
    public final boolean flag;
       public final int kind;

   /**
    * All three constructor branches do the same work: the name must be non-null (otherwise
    * NullPointerException with "name == null"), and units is always DurationUnits.INSTANCE.
    */
   public FormFieldEncoder(String str, boolean z, int kind) {
       this.kind = kind;
        switch (kind) {
            case 1:
                DurationUnits durationUnits = DurationUnits.INSTANCE;
                Objects.requireNonNull(str, "name == null");
                this.name = str;
                this.units = durationUnits;
                this.flag = z;
                return;
            case 2:
                DurationUnits durationUnits2 = DurationUnits.INSTANCE;
                Objects.requireNonNull(str, "name == null");
                this.name = str;
                this.units = durationUnits2;
                this.flag = z;
                return;
            default:
                DurationUnits durationUnits3 = DurationUnits.INSTANCE;
                Objects.requireNonNull(str, "name == null");
                this.name = str;
                this.units = durationUnits3;
                this.flag = z;
                return;
        }
    }

    @Override // unnamed.RequestParamHandler
    public final void encode(RequestAssembler assembler, Object obj) {
        // A null value adds nothing. For example, with kind 1, name "page" and value 42, this
        // calls addQueryParam("page", "42", flag). With kind 2, the value falls to default and
        // becomes a form field.
        switch ( this.kind) {
            case 0:
                if (obj != null) {
                    this.units.getClass();
                    String charSequence = obj.toString();
                    if (charSequence != null) {
                        assembler.addPathParam(this.name, charSequence, this.flag);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (obj != null) {
                    this.units.getClass();
                    String charSequence2 = obj.toString();
                    if (charSequence2 != null) {
                        assembler.addQueryParam(this.name, charSequence2, this.flag);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (obj != null) {
                    this.units.getClass();
                    String charSequence3 = obj.toString();
                    if (charSequence3 != null) {
                        assembler.addFormField(this.name, charSequence3, this.flag);
                        return;
                    }
                    return;
                }
                return;
        }
    }

}
