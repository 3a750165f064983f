/*
 * Receives the music history repository by constructor injection and keeps it private.
 */
package net.daum.android.daum.core.domain.history

import javax.inject.Inject

import net.daum.android.daum.core.data.history.MusicHistoryRepository

class DeleteMusicHistoryUseCase @Inject constructor(
    private val musicHistoryRepository: MusicHistoryRepository
) {
}
