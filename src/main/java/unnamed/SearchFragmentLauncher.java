/*
 * Callback that, when invoked, builds a voice or music search fragment for FlexibleSearchActivity
 * and puts it in R.id.fragment_container under a fixed tag. The params parcelable is read from the
 * intent and stored, with the result receiver, in the fragment's arguments. kind picks the
 * variant, 0 for voice and any other value for music, and invoke returns the fragment it built.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import net.daum.android.daum.R;
import net.daum.android.daum.specialsearch.FlexibleSearchActivity;
import net.daum.android.daum.specialsearch.music.MusicSearchParams;
import net.daum.android.daum.specialsearch.voice.VoiceSearchParams;

public final class SearchFragmentLauncher implements Callback {
    public final int kind;
    public final Intent intent;
    public final ResultReceiver receiver;
    public final FlexibleSearchActivity activity;

    public SearchFragmentLauncher(Intent intent, ResultReceiver resultReceiver, FlexibleSearchActivity flexibleSearchActivity, int n) {
        this.kind = n;
        this.intent = intent;
        this.receiver = resultReceiver;
        this.activity = flexibleSearchActivity;
    }

    @Override
    public final Object invoke() {
        Fragment fragment;
        int n = this.kind;
        FragmentActivity host = this.activity;
        ResultReceiver receiver = this.receiver;
        Intent i = this.intent;
        switch (n) {
            // Any kind other than 0 lands here, so no value can leave fragment unset.
            default: {
                // Params are read and stored under the same key, music.search.params, and the
                // expected class is passed for the typed lookup.
                MusicSearchParams params = (MusicSearchParams) IntentExtras.getParcelableCompat(i, "music.search.params", MusicSearchParams.class);
                Fragment musicVoiceSearchFragment = new MusicVoiceSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("music.search.params", params);
                bundle.putParcelable("special_search_result_receiver", receiver);
                // Arguments are set before the fragment reaches the fragment manager, as Fragment
                // requires.
                musicVoiceSearchFragment.setArguments(bundle);
                FragmentManager z2 = host.getSupportFragmentManager();
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(z2);
                transaction.e(R.id.fragment_container, musicVoiceSearchFragment, "MusicSearchFragment");
                transaction.h();
                fragment = musicVoiceSearchFragment;
                break;
            }
            case 0: {
                // The voice path mirrors the music one, with its own params key, params class,
                // fragment type and tag.
                VoiceSearchParams params = (VoiceSearchParams) IntentExtras.getParcelableCompat(i, "voice.search.params", VoiceSearchParams.class);
                Fragment voiceRecogFragment = new VoiceRecogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("voice.search.params", params);
                bundle.putParcelable("special_search_result_receiver", receiver);
                voiceRecogFragment.setArguments(bundle);
                FragmentManager z3 = host.getSupportFragmentManager();
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(z3);
                transaction.e(R.id.fragment_container, voiceRecogFragment, "VoiceRecoViewFragment");
                transaction.h();
                fragment = voiceRecogFragment;
            }
        }
        // Returns the same instance that was given to the fragment manager.
        return fragment;
    }
}
