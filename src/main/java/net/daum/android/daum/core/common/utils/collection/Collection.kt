package net.daum.android.daum.core.common.utils.collection

/**
 * 이 클래스는 Collection 에 대한 유틸리티 클래스입니다.
 *
 */

/**
 * 두 리스트에 모두 존재하는 객체들이 두 리스트에서 같은 순서로 놓여 있는지 비교합니다.
 *
 * @param other 비교할 리스트입니다.
 * @param selector 비교에 사용할 값을 꺼내는 함수입니다.
 */
fun <T> List<T>.equalsIntersectionOrder(
    other: List<T>,
    selector: (T) -> Any = { it as Any },
): Boolean {
    val selectedItems = map(selector)
    val selectedOtherItems = other.map(selector)
    // Items found in only one list are ignored. For example, [a,b,c] against [b,x,a] compares
    // [a,b] with [b,a] and gives false.
    return selectedItems.filter { it in selectedOtherItems } ==
        selectedOtherItems.filter { it in selectedItems }
}
