package net.daum.android.daum.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler를 이용해서 UI, 그리고 background에서 짧은 시간내 업무를 포괄할 수 있는 Task 구현하고 있음
 *
 *
 */
public abstract class AppHandlerTask {

    /**
     * Shared by every task; bound to the main looper, so handleMessageByMainThread always runs on
     * the UI thread.
     */
    protected static final AppUiHandler uiHandler = new AppUiHandler(Looper.getMainLooper());

    /*
     * 메시지의 obj로 전달된 AppHandlerTask에 메인 스레드에서 메시지를 넘겨줌
     */
    private static class AppUiHandler extends Handler {

        public AppUiHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages whose obj is null or not a task are ignored rather than cast.
            if (msg.obj instanceof AppHandlerTask) {
                ((AppHandlerTask)msg.obj).handleMessageByMainThread(msg);
            }
        }
    }

    protected abstract void handleMessageByMainThread(Message msg);

    public abstract void execute();

    protected Message obtainMessageByMainThread(int what, int arg1, int arg2) {
        // Puts this task in obj so that AppUiHandler can route the message back to it.
        return uiHandler.obtainMessage(what, arg1, arg2, this);
    }
}
