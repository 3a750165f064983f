/*
 * Reports a fixed version number and builds a pipeline over two SilentTask entries, returning it
 * already started.
 */
package unnamed;

public final class PlaybackPipelineFactory implements SignalSupplier {
    @Override // unnamed.SignalSupplier
    public final int getVersion() {
        return 47;
    }

    @Override // unnamed.SignalSupplier
    public final ExecutorFuture createPlayer() {
        SilentTask silentTask = SilentTask.INSTANCE;
        FlagRegistry flagRegistry = FlagRegistry.instance;
        Flag flag = FlagKeys.ENABLE_PIPELINE;
        ((Boolean) flagRegistry.registry.get(flag)).getClass();
        ExecutorList executorListCopyOf = ImmutableList.copyOf(new ExecutorFuture[]{silentTask, silentTask});
        PipelineHandler pipelineHandler = new PipelineHandler(silentTask);
        ExecutorWrapper executorWrapper = ThreadPools.defaultExecutor;
        Pipeline pipeline = new Pipeline(executorListCopyOf, true, false);
        // The listener is attached before start, so it is in place when the pipeline begins.
        pipeline.listener = new PipelineListener(pipeline, pipelineHandler, executorWrapper);
        pipeline.start();
        return pipeline;
    }
}
