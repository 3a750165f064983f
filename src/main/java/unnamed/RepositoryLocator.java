package unnamed;

/**
 * Looks up repositories through the application's entry point
 */
public abstract class RepositoryLocator {
    // Obtained once from the application component
    public static final AppConfig2 repository = (AppConfig2) ((AppComponentImpl) (RepositoryEntryPoint) EntryPointLookup.get(
            AppGlobals.getApplication(), RepositoryEntryPoint.class)).repositoryProvider.get();

    /**
     * A null repoInterface throws NullPointerException. The located object is cast to
     * PageRepository2, so any other type throws ClassCastException.
     */
    public static PageRepository2 resolve(ClassDescriptorBase repoInterface) {
        repoInterface.getClass();
        return (PageRepository2) repository.locate(repoInterface);
    }
}
