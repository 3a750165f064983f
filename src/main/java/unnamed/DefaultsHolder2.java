package unnamed;

public abstract class DefaultsHolder2 {

    /**
     * Created once during class initialization, before the static block below runs.
     */
    public static final SchemaLogger defaultConfig = new SchemaLogger(15);

    // Reading the field forces SchemaFactory to be initialized.
    static {
        SchemaFactory defaults = SchemaFactory.DEFAULT;
    }
}
