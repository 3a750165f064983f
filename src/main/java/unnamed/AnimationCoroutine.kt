package unnamed

// Runs one of several float-driven suspend steps on target, chosen by variant.
suspend fun animationCoroutine(variant: Int, amount: Float, target: Any?): Any? {
    when (variant) {
        0 -> {
            val tabBinding = target as MainTabBinding
            tabBinding.animateTo(amount)
            return Unit
        }
        1 -> {
            val holder = target as ScrollNodeHolder
            val config = holder.node.config
            val key = Dispatchers2.offsetAction
            // Throws if props hold no offset action for this key.
            val action = (config.props.get(key) ?: throw Hashing.exception("Required value was null.")) as suspend (Size4) -> Size4
            holder.node.config.get(ConfigKeys2.entry) as ConfigEntry
            // Packs (0, amount) into one long and returns the lower half of the result as a float.
            val packedOffset = (java.lang.Float.floatToRawIntBits(0.0F).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(amount).toLong() and 0xffffffffL)
            val size = action(Size4(packedOffset))
            // Only the low 32 bits of the result are read back as the float.
            return java.lang.Float.intBitsToFloat((size.packed and 0xffffffffL).toInt())
        }
        2 -> {
            // Raises the value from 0 to 1 in steps of 0.02, waiting 500 ms between steps.
            var progress = 0.0f
            if (!(progress < 1f)) return Unit
            // The first emitted value is 0.02, never 0.
            DelayHelper.delay(500L)
            while (true) {
                progress += 0.02f
                // Repeated float addition of 0.02 can overshoot 1; the clamp keeps the last
                // emitted value at exactly 1, after about 50 steps (roughly 25 s).
                if (progress > 1f) {
                    progress = 1f
                }
                (target as LambdaDispatcher5).invoke(ProgressValue(progress))
                if (!(progress < 1f)) {
                    return Unit
                }
                DelayHelper.delay(500L)
            }
        }
        else -> {
            // A target that is not a ModalSheetState throws here.
            val modalState = target as ModalSheetState
            modalState.sheetState.animateTo(amount)
            return Unit
        }
    }
}
