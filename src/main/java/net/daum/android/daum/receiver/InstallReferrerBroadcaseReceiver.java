/*
 * Receives install-referrer broadcasts and hands each one unchanged to a newly created
 * TiaraReferrerBroadCast, which does the processing; nothing is kept between broadcasts.
 */
package net.daum.android.daum.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.daum.android.daum.tiara.TiaraReferrerBroadCast;

/**
 * 광고 애널리틱스 레퍼런스 추적을 위한 리시버
 */
public class InstallReferrerBroadcaseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        TiaraReferrerBroadCast tiaraReferrerBroadCast = new TiaraReferrerBroadCast();
        tiaraReferrerBroadCast.onReceive(context, intent);
    }
}
