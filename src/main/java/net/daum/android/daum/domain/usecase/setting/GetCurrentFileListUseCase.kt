package net.daum.android.daum.domain.usecase.setting

import java.io.File
import java.io.FilenameFilter

import javax.inject.Inject

class GetCurrentFileListUseCase @Inject constructor(
) {

    /**
     * Created eagerly when the use case is constructed and kept for its lifetime. Only visible,
     * writable directories pass (as in FileExploreFragment), so every entry can be picked as the
     * download path.
     */
    val holder = FilenameFilter { dir, name ->
        val file = File(dir, name)
        file.isDirectory && !file.isFile && !file.isHidden && file.canWrite()
    }

}
