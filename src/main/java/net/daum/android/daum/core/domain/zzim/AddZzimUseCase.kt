/*
 * Adds a zzim by passing the request straight to the zzim repository, returning its Result
 * unchanged.
 */
package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import net.daum.android.daum.core.data.zzim.ZzimRepository
import net.daum.android.daum.core.model.zzim.AddZzimRequestModel
import net.daum.android.daum.core.model.zzim.AddZzimResultModel

class AddZzimUseCase @Inject constructor(
    private val repository: ZzimRepository
) {
    /**
     * Adds no validation; the repository decides success or failure.
     */
    suspend operator fun invoke(requestModel: AddZzimRequestModel): Result<AddZzimResultModel> {
        return repository.addZzim(requestModel)
    }
}
