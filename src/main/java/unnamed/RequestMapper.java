package unnamed;

/**
 * Maps a PendingChannel to a RequestResult and redeclares hashCode.
 */
public interface RequestMapper extends RequestBase {

    RequestResult map(PendingChannel channelId);

    @Override
    int hashCode();
}
