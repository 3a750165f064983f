/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package unnamed

import net.daum.android.daum.presentation.base.BaseViewModel

class DefaultViewModel : BaseViewModel() {}
