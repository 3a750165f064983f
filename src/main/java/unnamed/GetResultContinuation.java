/*
 * Resume point for VideoRepository.getChannelHome. It records the result, sets the top bit of
 * label, and calls getChannelHome again with itself.
 */
package unnamed;

public final class GetResultContinuation extends sk4 {
    public int label;
    public Object result;
    public final VideoRepository owner;

    public GetResultContinuation(VideoRepository videoRepository, sk4 iContinuation) {
        super(iContinuation);
        this.owner = videoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object channelHome = this.owner.getChannelHome(0, this, null, null);
        // The suspension marker must pass up unwrapped so the caller suspends too; any other value
        // is wrapped in pwe.
        if (channelHome == in4.COROUTINE_SUSPENDED) {
            return channelHome;
        }
        return new pwe(channelHome);
    }
}
