/*
 * Hosts an image gallery picker and hands the chosen images back to its caller. onCreate reads
 * GalleryParams from the launching Intent, falling back to defaults, then initializes the image
 * filter library and shows GalleryListFragment with those params. It registers on the Otto bus so
 * that an OnGalleryImageSelected event returns the selected list as RESULT_OK and closes the
 * activity. The initialized flag records whether setup finished, so onDestroy undoes only what
 * onCreate actually did.
 */
package net.daum.android.daum.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.browser.event.UiEvent;
import net.daum.android.daum.imageFilter.ImageEditFragment;
import net.daum.android.framework.otto.BusProvider;
import net.daum.mf.imagefilter.MobileImageFilterLibrary;

public class GalleryActivity extends DaumAppBaseActivity {
    public static final String SELECTED_IMAGE_LIST = "selectedImageList";
    public static final String KEY_GALLERY_PARAMS = "key.gallery.params";

    private boolean initialized = false;
    private GalleryParams galleryParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated instance is finished instead of restored. Because initialized stays false,
        // onDestroy then skips finalizing the library and unregistering from the bus, neither of
        // which was ever set up here.
        if (savedInstanceState != null) {
            finish();
            return;
        }

        galleryParams = getIntent().getParcelableExtra(KEY_GALLERY_PARAMS);
        // Missing params fall back to a default instance, so the fragment always receives non-null
        // arguments.
        if (galleryParams == null) {
            galleryParams = new GalleryParams();
        }

        setContentView(R.layout.activity_single_pain);

        // Must be paired with finalizeLibrary in onDestroy; the initialized flag guarantees that
        // pairing.
        MobileImageFilterLibrary.getInstance().initializeLibrary(this);

        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_GALLERY_PARAMS, galleryParams);

        Fragment contentFragment = new GalleryListFragment();
        contentFragment.setArguments(arguments);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, contentFragment)
                .commit();

        // Otto throws when unregistering an object that was never registered, so registration and
        // the flag below move together.
        BusProvider.getInstance().register(this);

        initialized = true;
    }

    @Override protected String getActivityName() {
        return "IMAGE_GALLERY";
    }

    @Override
    protected void onDestroy() {

        // The filter library is released before super.onDestroy, while the bus is unregistered
        // after it.
        if (initialized) {
            MobileImageFilterLibrary.getInstance().finalizeLibrary();
        }
        super.onDestroy();

        if (initialized) {
            BusProvider.getInstance().unregister(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up button takes the same path as the back key, including the image edit
            // fragment check below.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        ImageEditFragment imageEditFragment = (ImageEditFragment) getSupportFragmentManager().findFragmentByTag("TAG_IAMGE_EDIT_FRAGMENT");
        // While the image edit fragment is present, it handles back on its own and the activity is
        // not closed.
        if (imageEditFragment != null) {
            imageEditFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Otto calls this for events of this type posted on the shared bus while the activity is
     * registered.
     */
    @Subscribe
    public void onGalleryImageSelected(UiEvent.OnGalleryImageSelected event) {
        ArrayList<MediaData> resultList = event.selectedList;

        // A null list is ignored and the activity stays open. An empty list still finishes the
        // activity with RESULT_OK and an empty extra.
        if (resultList != null) {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(SELECTED_IMAGE_LIST, resultList);

            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
