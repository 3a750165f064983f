/*
 * Lets the user type a barcode by hand and shows it through BarcodeResultViewer. The OK button and
 * any keyboard editor action both call submitBarcodeInput. It rejects blank input with a toast and
 * skips the request while a submission is pending or the network is unavailable. Otherwise it
 * trims the text and passes it on in a coroutine. isSubmitting is set inside that coroutine and
 * cleared only by the viewer's onSuccess or onFailure callbacks.
 */
package net.daum.android.daum.barcode

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.domain.history.AddCodeHistoryUseCase
import net.daum.android.daum.core.ui.utils.triggerOnBackPressed
import net.daum.android.framework.net.NetworkManager
import net.daum.mf.code.CodeResult

@AndroidEntryPoint
class BarcodeDirectInputActivity : Hilt_BarcodeDirectInputActivity(),
    TextView.OnEditorActionListener,
    BarcodeResultViewer.BarcodeGetResultCallback {
    private lateinit var editText: EditText
    /**
     * Blocks repeat submissions until one of the viewer callbacks resets it.
     */
    private var isSubmitting = false

    @Inject
    lateinit var addCodeHistoryUseCase : AddCodeHistoryUseCase

    private fun submitBarcodeInput() {
        // getTrimmedLength ignores leading and trailing whitespace, so input made only of spaces
        // counts as zero and shows the toast.
        if (TextUtils.getTrimmedLength(editText.text) <= DEFAULT_VALUE) {
            Toast.makeText(this, R.string.barcode_direct_input_activity_toast, Toast.LENGTH_SHORT).show()
            return
        } else {
            if (!isSubmitting && !NetworkManager.isNetworkUnavailable()) {
                lifecycleScope.launch {
                    isSubmitting = true

                    val barcode = editText.text.toString()
                    val length = barcode.length - 1
                    var startIndex = DEFAULT_VALUE
                    var endIndex = length
                    var isSubbingInput = false
                    // Trim leading and trailing whitespace (chars <= ' ')
                    while (startIndex <= endIndex) {
                        // The loop first advances startIndex past leading whitespace, then moves
                        // endIndex back past trailing whitespace. For example, "  12 " gives
                        // startIndex 2 and endIndex 3.
                        val index = if (!isSubbingInput) startIndex else endIndex
                        val isWhiteSpace = barcode[index].code - ' '.code <= 0
                        if (!isSubbingInput) {
                            if (!isWhiteSpace) {
                                isSubbingInput = true
                            } else {
                                startIndex++
                            }
                        } else if (!isWhiteSpace) {
                            break
                        } else {
                            endIndex--
                        }
                    }

                    // The end index is exclusive, hence endIndex + 1. The length check above
                    // ensures at least one character remains.
                    val barcodeResult = CodeResult.BarCode(barcode.subSequence(startIndex, endIndex + 1).toString())
                    val barcodeResultViewer = BarcodeResultViewer(this@BarcodeDirectInputActivity, addCodeHistoryUseCase)
                    barcodeResultViewer.newWindow = true
                    // Passing this as the callback is what lets onSuccess and onFailure clear
                    // isSubmitting.
                    barcodeResultViewer.handleResult(barcodeResult, this@BarcodeDirectInputActivity, null)
                }
            }
        }
    }

    override fun onFailure() {
        isSubmitting = false
    }

    override fun onSuccess() {
        isSubmitting = false
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_barcode_direct_input)
            setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        editText = this.findViewById(android.R.id.text2)
        editText.setOnEditorActionListener(this)
        // Limits typed input to 20 characters.
        editText.filters = arrayOf(InputFilter.LengthFilter(20))
        findViewById<MaterialButton>(R.id.ok_button).setOnClickListener {
            submitBarcodeInput()
        }
        this.window.setSoftInputMode(4)
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        submitBarcodeInput()
        // This runs for every actionId and key event. Returning false reports the action as not
        // consumed.
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow is routed through the normal back handling.
        return if (item.itemId == android.R.id.home) {
            triggerOnBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Serves both as the blank-length threshold and as the initial start index for trimming.
         */
        private const val DEFAULT_VALUE = 0
    }
}
