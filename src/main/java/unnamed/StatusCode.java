/*
 * Eight-constant enum whose serializer is created lazily in publication mode, which may run the
 * initializer more than once but keeps one value.
 */
package unnamed;

@WithSerializer
public enum StatusCode {
	CODE1, CODE2, CODE3, CODE4, CODE5, CODE6, CODE7, CODE8;

	public static final StatusCodeCompanion Companion = new StatusCodeCompanion();
	public static final KSerializerLazy SERIALIZER = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(13));
}
