package unnamed

/**
 * Posted by the comment sheet 50 ms after it resumes. It captures nothing, and what it ran is in
 * no file of the tree: it does nothing.
 */
class ResumeRunnable : Runnable {
    override fun run() = Unit
}
