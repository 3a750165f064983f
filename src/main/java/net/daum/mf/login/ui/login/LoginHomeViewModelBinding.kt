/*
 * Connects a LoginHomeViewModel to a fragment's views and to a LoginHomeNavigator. The first bind
 * sends button clicks to view model handlers and copies three text flows into the views. The
 * second forwards the loading state and navigation events to the navigator. All collection runs in
 * the owner's lifecycleScope through launchWhenStarted, so it pauses while the owner is below
 * STARTED and is cancelled when it is destroyed.
 */
package net.daum.mf.login.ui.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import net.daum.mf.login.databinding.DaumLoginSdkLoginHomeFragmentBinding
import net.daum.mf.login.util.bindClick

/**
 * Call once per binding; calling it again adds a second set of collectors that update the same
 * views.
 */
internal fun LoginHomeViewModel.bind(owner: LifecycleOwner, binding: DaumLoginSdkLoginHomeFragmentBinding) {
    binding.kakaoLogin.bindClick(owner, ::onKakaoLoginClicked)
    binding.directKakaoLogin.bindClick(owner, ::onKakaoLoginDirectlyClicked)
    binding.join.bindClick(owner, ::onJoinClicked)
    binding.daumLogin.bindClick(owner, ::onDaumLoginClicked)
    binding.openDaumAccountEndNotice.bindClick(owner, ::openDaumAccountLoginEndNotice)

    // Each collect suspends for as long as its flow runs, so every flow gets its own coroutine; a
    // collect placed after another in the same block would start only once the earlier flow
    // completes.
    owner.lifecycleScope.launchWhenStarted {
        daumAccountLoginText.collect {
            // The button's content description is set to the same resolved text as the visible
            // label, so screen readers announce the same wording.
            binding.daumLogin.contentDescription = it.resolveString(binding.daumAccountLoginText.context)
            binding.daumAccountLoginText.text = it.resolveString(binding.daumAccountLoginText.context)
        }
    }
    owner.lifecycleScope.launchWhenStarted {
        daumAccountLoginEndTitle.collect {
            binding.daumAccountEndTitle.text = it.resolveString(binding.daumAccountEndTitle.context)
        }
    }
    owner.lifecycleScope.launchWhenStarted {
        daumAccountLoginEndMessage.collect {
            binding.daumAccountEndMessage.text = it.resolveString(binding.daumAccountEndMessage.context)
        }
    }
}

internal fun LoginHomeViewModel.bind(owner: LifecycleOwner, navigator: LoginHomeNavigator) {
    owner.lifecycleScope.launchWhenStarted {
        isLoading.collect {
            // Any value other than true hides the loading indicator.
            when (it) {
                true -> navigator.showLoading()
                else -> navigator.hideLoading()
            }
        }
    }

    owner.lifecycleScope.launchWhenStarted {
        navigation.collect {
            // Each Navigation subtype maps to one navigator call; a new subtype needs its own
            // branch here or it is never passed to the navigator.
            when (it) {
                is LoginHomeViewModel.Navigation.LoginSuccess -> {
                    navigator.onLoginSuccess()
                }

                is LoginHomeViewModel.Navigation.SuccessRedirect -> {
                    navigator.openBrowserForLoginSuccess(url = it.url)
                }

                is LoginHomeViewModel.Navigation.FailureRedirect -> {
                    navigator.openBrowserForLoginFailure(url = it.url)
                }

                is LoginHomeViewModel.Navigation.OpenAccountIntegration -> {
                    navigator.openBrowserForAccountIntegration(it.result)
                }

                is LoginHomeViewModel.Navigation.ShowAlert -> {
                    navigator.showAlertDialog(it.alert)
                }

                is LoginHomeViewModel.Navigation.KakaoLogin -> {
                    navigator.kakaoLogin(it.loginHint, it.success)
                }

                is LoginHomeViewModel.Navigation.KakaoLoginDirectly -> {
                    navigator.kakaoLoginDirectly(it.loginHint, it.success)
                }

                is LoginHomeViewModel.Navigation.Join -> {
                    navigator.join(it.success)
                }

                is LoginHomeViewModel.Navigation.ShowDaumLoginForm -> {
                    navigator.showDaumLoginForm(it.daumLoginId)
                }

                is LoginHomeViewModel.Navigation.OpenDaumAccountLoginEndNotice -> {
                    navigator.openDaumAccountLoginEndNotice()
                }

                is LoginHomeViewModel.Navigation.OpenDaumSideAccountIntegration -> {
                    navigator.openDaumSideAccountIntegration()
                }
            }
        }
    }
}
