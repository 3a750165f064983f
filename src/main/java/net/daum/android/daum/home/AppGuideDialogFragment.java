/*
 * Full-screen guide dialog that inflates a guide layout and closes when its root view is tapped.
 * Its start button also closes it, and then asks the parent fragment to begin the guided action.
 * The callback can come only from a parent fragment that implements GuideActionListener. It is
 * picked up in onAttach and cleared in onDetach, so a dialog shown straight from an activity
 * closes without notifying anyone.
 */
package net.daum.android.daum.home;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import net.daum.android.daum.R;

/**
 * 앱 서비스 안내 다이얼로그.
 */
public class AppGuideDialogFragment extends DialogFragment {
    public static final String TAG = "AppGuideDialogFragment";
    private GuideActionListener guideActionListener;

    public static AppGuideDialogFragment newInstance() {
        return new AppGuideDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-frame style and theme are set in onCreate because setStyle has to be applied
        // before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Daum_Dialog_TranslateBackground);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if(getParentFragment() instanceof GuideActionListener) {
            this.guideActionListener = ((GuideActionListener) getParentFragment());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.guideActionListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View guideLayout = inflater.inflate(R.layout.dialog_guide_delivery, container, false);

        return guideLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss keeps the dismissal from throwing when the host has
                // already saved its state.
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.start_delivery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. The null check covers a dialog
                // with no listening parent, or one already detached.
                dismissAllowingStateLoss();
                if (guideActionListener != null) {
                    guideActionListener.startGuideAction();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        if (window != null) {
            // The window is stretched to the full screen in onStart because the dialog window
            // exists only once the dialog has been created.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // fullscreen mode에서 appbar까지 invisible되도록 하기 위한 코드. Android Marshmallow 이상
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            }
        }
    }

    public interface GuideActionListener {
        void startGuideAction();
    }
}
