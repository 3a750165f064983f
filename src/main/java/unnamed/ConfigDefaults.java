package unnamed;

public abstract class ConfigDefaults {
   /**
    * One shared instance, created at class load with a null boolean array and 7 passed as given.
    */
   public static final DefaultOptions DEFAULT_OPTIONS = new DefaultOptions((boolean[])null, 7);
}
