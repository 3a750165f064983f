/*
 * Abstract typed mapper base; its constructor passes null to MapperBase.
 */
package unnamed;

public abstract class BaseTypedMapper extends MapperBase implements TypedMapper {
	public static final int DEFAULT_FLAGS;

	static {
		DEFAULT_FLAGS = 0;
	}

	protected BaseTypedMapper() {
		super(null);
	}
}
