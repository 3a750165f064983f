package net.daum.android.daum.home

import net.daum.android.daum.home.model.HomeDataCategory

internal suspend fun updateVisibleCategoryList(categories: List<HomeDataCategory>, selectedIndex: Int) {
    // Keeps existing categories in the new order and drops unknown keys; [A,B,C] with new [C,A,D]
    // gives [C,A].
    HomeDataManager.categories =
        HomeDataManager.categories.associateBy { it.key } // 기존 항목 맵화
            .let { existingMap ->
                categories.mapNotNull {
                    existingMap[it.key] // 새 순서대로 아이템 추출
                }.toMutableList()
            }
    HomeDataManager.lastHomeData?.categoryList = categories
    HomeDataManager.saveHomeUserData(categories = categories)
    HomeDataManager.updateListeners.toList().forEach {
        it.onCategoriesChanged(selectedIndex, HomeDataManager.categories)
    }
    // Runs after listeners have received the reordered list.
    HomeDataManager.updateSelectedCategory(selectedIndex)
}
