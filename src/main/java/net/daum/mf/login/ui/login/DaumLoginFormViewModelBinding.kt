/*
 * Connects a login form view model to its screen in two steps. The first `bind` wires view events
 * (clicks, text edits, the keyboard done action) into the view model's handlers and fields. It
 * then starts collectors that copy the view model's state back into the views: keyboard toggles,
 * the keyboard panel, clear buttons, typefaces and whether the id field can be edited. The second
 * `bind` collects the loading and navigation flows and turns each value into a call on the
 * navigator. Every collector runs in `launchWhenStarted`, so it is suspended while the owner is
 * below STARTED.
 */
package net.daum.mf.login.ui.login

import android.graphics.Typeface
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.combine
import net.daum.mf.login.R
import net.daum.mf.login.databinding.DaumLoginSdkDaumLoginFormFragmentBinding
import net.daum.mf.login.util.bindClick
import net.daum.mf.login.util.bindDoneAction
import net.daum.mf.login.util.bindTextChanged

internal fun DaumLoginFormViewModel.bind(
    owner: LifecycleOwner,
    binding: DaumLoginSdkDaumLoginFormFragmentBinding
) {
    binding.showKeyboard.bindClick(owner, this::onShowKeyboardClicked)
    binding.showSpecialKeyboard.bindClick(
        owner,
        this::onShowSpecialKeyboardClicked
    )

    // `bindTextChanged` receives the view model's `loginId` holder itself rather than a handler
    // method; the same holds for `password` below.
    binding.loginId.bindTextChanged(owner, loginId)
    binding.clearLoginId.bindClick(owner, this::onIdClearClicked)
    binding.password.bindTextChanged(owner, password)
    // The done action on the password field calls the same handler as the login button, so a
    // submit from the keyboard and a button click take one path.
    binding.password.bindDoneAction(owner, this::onLoginClicked)
    binding.clearLoginPassword.bindClick(owner, this::onPasswordClearClicked)
    binding.loginButton.bindClick(owner, this::onLoginClicked)
    binding.findId.bindClick(owner, this::onFindIdClicked)
    binding.findPassword.bindClick(owner, this::onFindPasswordClicked)

    owner.lifecycleScope.launchWhenStarted {
        showKeyboard.collect { show ->
            binding.showKeyboard.isChecked = show
            // The image is set only when this toggle turns on and is left alone when it turns off.
            // If both toggles are on, the image from whichever flow emitted last stays.
            if (show) {
                binding.keyboardImage.setImageResource(R.drawable.daum_login_sdk_login_keyboard)
            }
        }
    }

    owner.lifecycleScope.launchWhenStarted {
        showSpecialKeyboard.collect { show ->
            binding.showSpecialKeyboard.isChecked = show
            if (show) {
                binding.keyboardImage.setImageResource(R.drawable.daum_login_sdk_login_keyboard_special)
            }
        }
    }

    // The keyboard panel is visible while either keyboard toggle is on; changes are animated.
    owner.lifecycleScope.launchWhenStarted {
        // `combine` emits only after both flows have emitted at least once. For example,
        // showKeyboard false and showSpecialKeyboard true gives true, so the panel is shown.
        showKeyboard.combine(showSpecialKeyboard) { a, b -> a || b }.collect { show ->
            if ((binding.keyboard.visibility == View.VISIBLE) != show) {
                TransitionManager.beginDelayedTransition(binding.root, AutoTransition().apply {
                    duration = 200
                })
            }
            binding.keyboard.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    owner.lifecycleScope.launchWhenStarted {
        clearIdVisible.collect { show ->
            binding.clearLoginId.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    owner.lifecycleScope.launchWhenStarted {
        // The id text is bold while an id is entered and uses the default typeface otherwise.
        isLoginIdEntered.collect { isEntered ->
            binding.loginId.typeface =
                if (isEntered) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    owner.lifecycleScope.launchWhenStarted {
        isLoginIdEditable.collect { editable ->
            binding.loginId.isEnabled = editable
        }
    }

    owner.lifecycleScope.launchWhenStarted {
        clearPasswordVisible.collect { show ->
            binding.clearLoginPassword.visibility = if (show) View.VISIBLE else View.GONE
            // The password typeface follows `clearPasswordVisible` rather than a flow of its own,
            // so it is bold exactly when the clear button shows.
            binding.password.typeface =
                if (show) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }


}

internal fun DaumLoginFormViewModel.bind(owner: LifecycleOwner, navigator: DaumLoginFormNavigator) {
    owner.lifecycleScope.launchWhenStarted {
        // Each loading value maps to a show or hide call, so the navigator sees every change.
        isLoading.collect { loading ->
            if (loading) {
                navigator.showLoading()
            } else {
                navigator.hideLoading()
            }
        }
    }

    owner.lifecycleScope.launchWhenStarted {
        // Each navigation value is forwarded once to the matching navigator method, and its
        // payload (url, login hint, alert) is passed on unchanged.
        navigation.collect { action ->
            when (action) {
                is DaumLoginFormViewModel.Navigation.LoginSuccess -> {
                    navigator.onLoginSuccess()
                }
                is DaumLoginFormViewModel.Navigation.SuccessRedirect -> {
                    navigator.openBrowserForLoginSuccess(action.url)
                }
                is DaumLoginFormViewModel.Navigation.FailureRedirect -> {
                    navigator.openBrowserForLoginFailure(action.url)
                }
                is DaumLoginFormViewModel.Navigation.KakaoLoginDirectly -> {
                    navigator.kakaoLoginDirectly(action.loginHint, action.success)
                }
                is DaumLoginFormViewModel.Navigation.ShowAlert -> {
                    navigator.showAlertDialog(action.alert)
                }
                is DaumLoginFormViewModel.Navigation.HideSoftInput -> {
                    navigator.hideSoftInput()
                }
                is DaumLoginFormViewModel.Navigation.FindId -> {
                    navigator.openFindId()
                }
                is DaumLoginFormViewModel.Navigation.FindPassword -> {
                    navigator.openFindPassword()
                }
                is DaumLoginFormViewModel.Navigation.FocusId -> {
                    navigator.requestFocusId()
                }
                is DaumLoginFormViewModel.Navigation.FocusPassword -> {
                    navigator.requestFocusPassword()
                }
                // The navigation flow can emit null, and a null value does nothing.
                null -> {
                }
            }
        }
    }
}
