package unnamed

/** The crash reporter's controller: its work runs on the background worker (a ServiceHub whose first slot is the common worker). */
class ReportManager(@JvmField val backgroundWorker: Any?)
