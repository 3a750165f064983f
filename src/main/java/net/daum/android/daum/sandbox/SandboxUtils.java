/*
 * Restarts the app. A centered toast is shown at once, and one second later, on the main thread,
 * an alarm is set to open DaumActivity and the process is exited, so the alarm brings the app
 * back.
 */
package net.daum.android.daum.sandbox;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import net.daum.android.daum.DaumActivity;
import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;

public abstract class SandboxUtils {

	static void restartApp(final Context context) {

        Toast toast = Toast.makeText(context, R.string.setting_sandbox_restart, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        // Bound to the main looper, so the delayed runnable runs on the main thread whichever
        // thread called.
        final Handler handler = new Handler(Looper.getMainLooper());

        // Schedule a relaunch, then exit the current process
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent startActivity = DaumActivity.newIntent(context);
                PendingIntent pgintent = PendingIntent.getActivity(context, 0, startActivity, PendingIntent.FLAG_ONE_SHOT);
                AlarmManager alm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // Wall-clock alarm about 4 s from now, which is about 5 s after restartApp was
                // called once the 1000 ms delay is counted.
                alm.set(AlarmManager.RTC, System.currentTimeMillis() + 4000, pgintent);
                DaumApplication.exitApplication(context);
            }
        }, 1000);
    }

}
