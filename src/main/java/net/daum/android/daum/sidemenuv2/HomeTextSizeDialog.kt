/*
 * Dialog that lets the user step the home screen text size down or up and then apply it. The
 * buttons call HomeTextSizeViewModel. Its textSize flow is collected on a main-thread scope
 * started in show, which updates the preview level and the enabled state of each button. Apply
 * passes the current size to onTextSizeChanged and then dismisses. Dismiss cancels the scope.
 */
package net.daum.android.daum.sidemenuv2

import android.os.Bundle

import androidx.appcompat.app.AppCompatDialog

import dagger.hilt.android.internal.managers.ViewComponentManager

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import net.daum.android.daum.R
import net.daum.android.daum.databinding.DialogHomeTextSizeBinding
import net.daum.android.daum.sidemenuv2.viewmodel.HomeTextSizeViewModel

/**
 * 메인 화면 텍스트 크기 설정 다이얼로그
 */
class HomeTextSizeDialog(
    context: ViewComponentManager.FragmentContextWrapper,
    private val onTextSizeChanged : (Int) -> Unit
) : AppCompatDialog(context, R.style.Side_TextSizeDialog) {
    private val scope = MainScope()
    private val viewModel = HomeTextSizeViewModel()
    private lateinit var binding: DialogHomeTextSizeBinding
    override fun dismiss() {
        super.dismiss()
        // Cancelling the scope stops the textSize collection, so the views are no longer updated
        // after the dialog is gone.
        scope.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 텍스트 설정 다이얼로그 초기화
        binding = DialogHomeTextSizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 텍스트 크기 줄이기 버튼 클릭
        binding.textSizeDown.setOnClickListener { viewModel.decreaseTextSize() }
        // 텍스트 크기 키우기 버튼 클릭
        binding.textSizeUp.setOnClickListener { viewModel.increaseTextSize() }
        // 취소 버튼 클릭
        binding.cancel.setOnClickListener { dismiss() }
        // 적용 버튼 클릭
        binding.apply.setOnClickListener {
            // Reads the flow's current value when the button is clicked, so the last step the user
            // made is the one applied.
            onTextSizeChanged(viewModel.textSize.value.textSize)
            dismiss()
        }
    }

    /**
     *  다이얼로그 보여주기
     */
    override fun show() {
        // On the first show, super.show runs onCreate, so binding is set before the collector
        // below uses it.
        super.show()
        viewModel.textSize
            .onEach { state ->
                binding.run {
                    // The size is clamped to 1..3 before it becomes the drawable level; for
                    // example, 0 becomes 1 and 5 becomes 3. If the preview has no drawable, the
                    // update is skipped.
                    homeTextSizePreview.drawable?.setLevel(
                        min(
                            3,
                            max(
                                1,
                                state.textSize
                            )
                        )
                    )
                    // 텍스트 크기 줄이기, 키우기 버튼 활성화 분기
                    textSizeDown.isEnabled = state.isEnlarged
                    textSizeUp.isEnabled = state.isMedium
                }
            }.launchIn(scope)
    }
}
