package net.daum.android.daum.features.specialsearch.history;

import android.os.Bundle;

import unnamed.ActivityInjector;
import unnamed.BaseInjectedActivity;
import unnamed.ClassReferences;
import unnamed.ComposableLambda2;
import unnamed.ComposeActivityHelper;
import unnamed.ContextKey;
import unnamed.LazyViewModel;
import unnamed.MusicSearchViewModel;
import unnamed.SearchHistoryContentLambda;
import unnamed.SpecialSearchHistoryComposables;
import unnamed.SpecialSearchHistoryHelper;
import unnamed.ViewModelProviderLambda;
import unnamed.ViewUtils3;

public final class SpecialSearchHistoryActivity extends BaseInjectedActivity {
    public static final int REQUEST_CODE = 0;

    public SpecialSearchHistoryHelper injectedHelper;
    public final LazyViewModel viewModelDelegate;

    public SpecialSearchHistoryActivity() {
        super(3);
        injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 23));
        ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(this, 0);
        // The view model is built lazily from the three provider lambdas; nothing is created until
        // getValue is first called.
        viewModelDelegate = new LazyViewModel(ClassReferences.factory.kotlinClass(MusicSearchViewModel.class), new ViewModelProviderLambda(this, 1), factoryProducer, new ViewModelProviderLambda(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewUtils3.applyContentInsets(this, 0, 7);
        // First access creates the view model; it comes after super.onCreate, so the injector
        // registered in the constructor has already run.
        MusicSearchViewModel viewModel = (MusicSearchViewModel) this.viewModelDelegate.getValue();
        ContextKey localKey = SpecialSearchHistoryComposables.localKey;
        SearchHistoryContentLambda content = new SearchHistoryContentLambda(viewModel, this, 0);
        ComposeActivityHelper.setContent(this, new ComposableLambda2(-1030470079, content, true));
    }
}
