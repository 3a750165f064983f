package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * 작업을 예약하는 스케줄러 인터페이스
 */
public interface DelayedTaskScheduler2 {
    /**
     * @return 예약된 작업
     */
    ScheduledFuture schedule(TypedHolder2 delayedWorkIdentifier);
}
