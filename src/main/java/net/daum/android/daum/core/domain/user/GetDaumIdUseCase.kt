/*
 * Holds the user repository for injection but exposes no operations.
 */
package net.daum.android.daum.core.domain.user

import javax.inject.Inject
import net.daum.android.daum.core.data.user.UserRepository

class GetDaumIdUseCase @Inject constructor(
    private val repository: UserRepository
)
