/*
 * Hands a BinaryInvoker2 built from the owner, items, scale, list state, map and offset to
 * LifecycleRepeater.repeatOnLifecycle, tied to the RESUMED state.
 */
package unnamed

suspend fun animationRun(
    lifecycle: LifecycleHolder2,
    owner: CoroutineOwner2,
    items: ItemList2,
    scale: Float,
    listState: ListStateHolder,
    map: IntMap,
    offset: Float
) {
    LifecycleRepeater.repeatOnLifecycle(
        lifecycle,
        LifecycleState.RESUMED,
        BinaryInvoker2(
            owner,
            items,
            scale,
            listState,
            map,
            offset,
            null
        )
    )
}
