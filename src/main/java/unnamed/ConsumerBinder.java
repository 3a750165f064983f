/*
 * Holds three objects and an int tag for one of two callback shapes, chosen by the constructor.
 * The dispatcher constructor serves accept, which casts the fields back and fires onLoadEvent with
 * the dispatcher's window index and media period id. The other constructor serves invoke, which
 * hands its fields, the tag and the argument to de.a. Calling the method that does not match the
 * constructor used fails with a ClassCastException.
 */
package unnamed;

public final class ConsumerBinder implements ElementConsumer, com.naver.ads.internal.video.hu.a {

    public final Object first;
    public final int tag;
    public final Object second;
    public final Object third;

    public ConsumerBinder(SourceEventDispatcher dispatcher, LoadInfo loadInfo, LoadData loadData, int tag) {
        super();
        this.first = dispatcher;
        this.second = loadInfo;
        this.third = loadData;
        this.tag = tag;
    }

    @Override
    public void accept(Object v) {
        SourceEventDispatcher dispatcher = (SourceEventDispatcher)this.first;
        LoadInfo loadInfo = (LoadInfo)this.second;
        LoadData loadData = (LoadData)this.third;
        ((SourceEventListener)v).onLoadEvent(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, loadData, this.tag);
    }

    @Override
    public void invoke(Object v) {
        com.naver.ads.internal.video.l4.b b = (com.naver.ads.internal.video.l4.b)this.first;
        com.naver.ads.internal.video.g20.k k = (com.naver.ads.internal.video.g20.k)this.second;
        com.naver.ads.internal.video.g20.k k1 = (com.naver.ads.internal.video.g20.k)this.third;
        com.naver.ads.internal.video.de.a(b, this.tag, k, k1, ((com.naver.ads.internal.video.l4)v));
    }

    /**
     * Field order differs from the first constructor, but the slots hold the same roles: first is
     * b, second is k, third is k1.
     */
    public ConsumerBinder(com.naver.ads.internal.video.l4.b b, com.naver.ads.internal.video.g20.k k,
            com.naver.ads.internal.video.g20.k k1, int tag) {
        super();
        this.first = b;
        this.tag = tag;
        this.second = k;
        this.third = k1;
    }
}
