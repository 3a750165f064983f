/*
 * Keeps the web text size sheet's state as a StateFlow of the selected size and an effect queue.
 * Init seeds the size from saved-state params, and each action is appended to the queue. A change
 * is tracked and persisted only for the user's own input, then a reset follows.
 */
package unnamed

import net.daum.android.daum.ui.main.model.MainBottomSheetParams

class WebTextSizeBottomSheetViewModel(
	savedStateHandle: SavedStateHandle,
	val analytics: CookieRepository,
) : ViewModel(), StateChangeListener {
	val _uiState = MutableStateFlow(UiState(SelectedTextSize(TextSize.Default), EffectQueue()))
	val uiStateFlow = _uiState.asStateFlow()

	init {
		val textSizeParams =
			savedStateHandle.get<MainBottomSheetParams.WebTextSize>("key_web_text_size_bottom_sheet_params")

		if (textSizeParams != null) {
			val textSizeRaw = textSizeParams.textSize
			// A raw value that matches no TextSize entry falls back to TextSize.Default.
			val currentTextSize = TextSize.entries.find {
				it.value == textSizeRaw
			} ?: TextSize.Default

			_uiState.update {
				it.copy(
					selectedSize = SelectedTextSize(currentTextSize)
				)
			}
		} else {
			dispatchAction(StateResetAction)
		}
	}

	override fun onStateChanged(textSize: TextSize, isMyInput: Boolean) {
		val fontSize = textSize.value
		if (isMyInput) {
			analytics.trackClick(
				arrayOf("FS" to fontSize.toString()),
				CollectionUtils.listOf("portal.example")
			)

			dispatchAction(PersistTextSize(fontSize))
		}

		TrackingLog.doneClick.send()
		dispatchAction(StateResetAction)
	}

	override fun onStateRemoved(textSize: TextSize) {
		when (textSize) {
			TextSize.Default -> TrackingLog.defaultSizeClick.send()
			TextSize.Bigger -> TrackingLog.biggerSizeClick.send()
		}
	}

	fun dispatchAction(action: UiAction) {
		// update retries on contention, so concurrent dispatches each keep their appended action.
		_uiState.update {
			it.copy(
				effects = EffectQueue.append(it.effects, action)
			)
		}
	}
}
