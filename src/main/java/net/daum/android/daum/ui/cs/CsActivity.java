package net.daum.android.daum.ui.cs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import net.daum.android.daum.core.ui.utils.IntentUtils;
import net.daum.android.daum.core.ui.utils.LifecycleExtKtKt;

/**
 * The customer-service screen: the app and device information to send to customer service, and
 * the external execute and push processing histories.
 */
@AndroidEntryPoint
public final class CsActivity extends Hilt_CsActivity {
    public final Lazy<CsViewModel> viewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(CsViewModel.class));

    /**
     * Every caller passes withToken = true; the screen always lists the push token, so no file
     * reads it.
     */
    public static void start(Context context, boolean withToken) {
        IntentUtils.INSTANCE.startActivitySafely(context, new Intent(context, CsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CsActivityContentKt.setCsContent(this);
        // The view model's navigation events are handled only while the screen is at least STARTED.
        LifecycleExtKtKt.launchInByRepeatOnLifecycle(FlowKt.onEach(viewModel.getValue().getNavigationEvents(),
                (event, continuation) -> {
                    onNavigationEvent(event);
                    return Unit.INSTANCE;
                }), this, Lifecycle.State.STARTED);
    }

    private void onNavigationEvent(CsViewModel.NavigationEvent event) {
        if (event instanceof CsViewModel.NavigationEvent.Finish) {
            finish();
        } else if (event instanceof CsViewModel.NavigationEvent.Market) {
            String packageName = ((CsViewModel.NavigationEvent.Market) event).getPackageName();
            IntentUtils.INSTANCE.startActivitySafely(this,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } else if (event instanceof CsViewModel.NavigationEvent.ShareFile) {
            CsViewModel.NavigationEvent.ShareFile shareFile = (CsViewModel.NavigationEvent.ShareFile) event;
            Intent mail = new Intent(Intent.ACTION_SEND);
            mail.putExtra(Intent.EXTRA_EMAIL, new String[] {shareFile.getEmailAddress()});
            mail.putExtra(Intent.EXTRA_SUBJECT, shareFile.getSubject());
            mail.putExtra(Intent.EXTRA_STREAM, shareFile.getUri());
            mail.setType(shareFile.getType());
            // The zip is in this app's cache, handed out through its FileProvider.
            mail.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            IntentUtils.INSTANCE.startActivitySafely(this, Intent.createChooser(mail, null));
        }
    }
}
