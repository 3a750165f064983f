package net.daum.android.daum.domain.usecase.setting

import com.kakao.adfit.g.e

import javax.inject.Inject

class GetCurrentFileListUseCase @Inject constructor(
) {

    /**
     * Created eagerly when the use case is constructed and kept for its lifetime.
     */
    private val holder = e(1)

}
