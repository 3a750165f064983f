package unnamed

/**
 * The one-off effects of the post detail screen's view model (EditorViewModel): its Orbit container's
 * side-effect type, as the view model's ContainerHost declares it.
 */
interface PostDetailSideEffect
