package unnamed;

/**
 * Declares one conversion from a reflected type variable to a mapped type.
 */
public interface ResultMapper {
    MappedType convert(ReflectTypeVariable type);
}
