package unnamed

/**
 * Adds nothing; all behavior comes from BaseViewModel.
 */
class DefaultViewModel : BaseViewModel() {}
