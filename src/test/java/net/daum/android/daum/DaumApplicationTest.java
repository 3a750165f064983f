package net.daum.android.daum;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import net.daum.android.daum.features.specialsearch.history.model.FlowerHistoryUiModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import coil.ImageLoader;
import kotlin.Pair;

/** The app's start: the manifest's DaumApplication, injected by the component that Dagger makes from the Hilt graph. */
@RunWith(RobolectricTestRunner.class)
public class DaumApplicationTest {

    @Test
    public void startedApplicationIsHeldAndItsImageLoaderHasTheGraphsFetchers() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DaumApplication);
        // the holders that the app's code and its libraries read the context from
        assertSame(app, DaumApplication.getInstance());
        assertSame(app, net.daum.android.framework.app.AppContextHolder.getContext());

        // the fetcher factories that the graph's modules contribute are registered with Coil
        ImageLoader loader = ((DaumApplication) app).newImageLoader();
        boolean flowerThumbnails = false;
        for (Pair<?, ? extends Class<?>> factory : loader.getComponents().getFetcherFactories()) {
            flowerThumbnails |= factory.getSecond() == FlowerHistoryUiModel.class;
        }
        assertTrue(flowerThumbnails);
    }
}
