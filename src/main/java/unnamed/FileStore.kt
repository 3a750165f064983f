package unnamed

import java.io.File

/** The directory under which a crash reporter keeps its marker files. */
class FileStore(val rootDir: File)
