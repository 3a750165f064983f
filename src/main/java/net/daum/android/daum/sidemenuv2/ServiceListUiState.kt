package net.daum.android.daum.sidemenuv2

import net.daum.android.daum.sidemenuv2.viewmodel.ServiceItemViewModel

/**
 * 서비스 리스트에 대한 UI 상태
 *
 * @param serviceItems 사이드 탭에 있는 서비스 목록에 대한 UI 상태
 */
data class ServiceListUiState(
    val serviceItems: List<ServiceItemViewModel> = emptyList()
)
