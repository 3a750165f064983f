package net.daum.android.daum.promotion.fortuneteller.data;

import java.util.List;

/**
 * The channel info answer that FortuneTellerChannelLoader fetches: the channels shown under the
 * result.
 */
public class ChannelResultData {
    private List<ChannelData> resultData;

    public List<ChannelData> getResultData() {
        return resultData;
    }
}
