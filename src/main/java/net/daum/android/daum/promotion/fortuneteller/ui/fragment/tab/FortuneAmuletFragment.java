/*
 * Shows a single amulet tab. onViewCreated reads a stored AmuletInfo from promotion preferences
 * or, when none is stored, generates one with FortuneTellerAmuletUtils and stores it, so later
 * views show the same amulet. The description is always shown, and the thumbnail is loaded through
 * Glide only when it is a valid URL. The download handler logs the click and asks for storage
 * permission; once permission is granted, it downloads the amulet's download URL with the app's
 * user agent.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.R;
import net.daum.android.daum.databinding.FragmentFortuneTab4Binding;
import net.daum.android.daum.download.FileDownload;
import net.daum.android.daum.download.FileDownloadFactory;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.fortuneteller.FortuneTiaraLog;
import net.daum.android.daum.promotion.fortuneteller.ui.fragment.AmuletInfo;
import net.daum.android.daum.promotion.fortuneteller.ui.fragment.FortuneTellerAmuletUtils;
import net.daum.android.daum.promotion.sazoo.ui.fragment.tab.Updatable;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionManager;
import net.daum.android.framework.permission.PermissionUtils;

public class FortuneAmuletFragment extends Fragment implements Updatable{

    private FortuneTellerAmuletUtils amuletUtils;
    private AmuletInfo amuletInfo;

    public FragmentFortuneTab4Binding viewBinding;

    public static FortuneAmuletFragment newInstance(Bundle arguments) {
        FortuneAmuletFragment fragment = new FortuneAmuletFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fortune_tab_4, container, false);
        // Hands this fragment to the layout's data-binding variable so binding expressions in the
        // layout can call into it.
        viewBinding.setAmuletFragment(this);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (amuletInfo == null) {
            amuletInfo = new AmuletInfo();
        }

        // Whatever is stored under this key replaces the current value; a null result means
        // nothing has been stored yet.
        amuletInfo = PromotionPreferenceUtils.getAmuletInfo("promotion.lucky2018", AmuletInfo.class);

        if (amuletInfo == null) {
            amuletUtils = new FortuneTellerAmuletUtils();
            amuletInfo = amuletUtils.getAmuletInfo();
            // Storing the generated amulet under the same key means the next onViewCreated takes
            // the read path and shows this amulet rather than generating another.
            PromotionPreferenceUtils.putAmuletInfo("promotion.lucky2018", amuletInfo);
        }

        viewBinding.amuletDescription.setText(amuletInfo.getDescription());

        // A thumbnail string that is not a valid URL leaves the image view untouched and starts no
        // Glide request.
        if (URLUtil.isValidUrl(amuletInfo.getThumbnail())) {
            // The transparent placeholder keeps the slot empty while the image loads, and the
            // cross-fade blends it in when it arrives.
            GlideApp.with(viewBinding.amuletThumbnail.getContext())
                    .load(amuletInfo.getThumbnail())
                    .placeholder(R.color.transparent)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewBinding.amuletThumbnail);
        }
    }

    public void onClickDowonlodAmulet(View view) {

        FortuneTiaraLog.Result.sendClickEvent("amulet", "save");

        // The download starts only inside onGranted, after the permission result comes back; a
        // denial does nothing.
        PermissionManager.getInstance().requestPermission(getActivity(), PermissionUtils.STORAGE,
                "저장", new PermissionListener() {
                    @Override
                    public void onGranted() {
                        FileDownload fileDownload = FileDownloadFactory.newFileDownload();
                        String userAgent = AppManager.getInstance().getUserAgent();
                        // amuletInfo is read at grant time, after onViewCreated has filled it; the
                        // two null arguments go to startFileDownload unchanged.
                        fileDownload.startFileDownload(getActivity(), amuletInfo.getDownloadUrl(), userAgent, null, null);
                    }

                    @Override
                    public void onDenied() {
                    }

                });
    }
    
    @Override
    public void onUpdate(Object obj) {
    }
}
