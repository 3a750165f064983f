package net.daum.android.daum.presentation.base

/**
 * 컬렉션 아이템의 [ViewModel] 기본 클래스
 */
abstract class BaseItemViewModel(
    val key: Key
) : BaseViewModel() {

    /**
     * Each item key adds an id and a name to BaseViewModel.Key.
     */
    interface Key : BaseViewModel.Key {
        val id: String
        val name: String
    }

}
