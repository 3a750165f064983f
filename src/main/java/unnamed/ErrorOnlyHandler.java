package unnamed;

public final class ErrorOnlyHandler implements nrc {

	public static final ErrorOnlyHandler INSTANCE = new ErrorOnlyHandler();

	static {
		// Nested Holder2 bindings at priorities 2 and 3, registered once at class load.
		BindingRegistry.register(BindingRegistry.attach(Holder2.class,
				BindingRegistry.withPriority(BindingRegistry.attach(Holder2.class,
						BindingRegistry.withPriority(BindingRegistry.attach(Holder2.class, new Marker7(1)), 2)), 3)));
	}

	@Override
	public final void a(Object callback, Object reason) {
		throw StringConcat.errorFor(callback);
	}
}
