package net.daum.android.daum.features.specialsearch.history;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import net.daum.android.daum.core.model.history.CodeType;

/**
 * The special-search history screen (music, flower and code tabs). SpecialSearchFeature starts it with the
 * start page in "key.special.search.history.start.page", which the view model reads from its saved state.
 * It is the screen's navigator: results open through the injected navigation.
 */
@AndroidEntryPoint
public final class SpecialSearchHistoryActivity extends Hilt_SpecialSearchHistoryActivity implements SpecialSearchHistoryScreenNavigator {
    public static final int REQUEST_CODE = 0;

    @Inject
    public SpecialSearchHistoryNavigation navigation;

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created after super.onCreate, so the injector registered in the constructor has already run.
        SpecialSearchHistoryViewModel viewModel = new ViewModelProvider(this).get(SpecialSearchHistoryViewModel.class);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1030470079, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SpecialSearchHistoryScreenKt.historyScreen(viewModel, this, composer, 0);
                    }
                    return Unit.INSTANCE;
                }));
    }

    @Override
    public void navigateToMusic(String url) {
        navigation.openUrlAsNewTab(this, url);
    }

    @Override
    public void navigateToFlower(String url) {
        navigation.openUrl(this, url);
    }

    @Override
    public void navigateToCodeResult(String data, CodeType type) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> navigation.showCodeResult(this, data, type, continuation));
    }
}
