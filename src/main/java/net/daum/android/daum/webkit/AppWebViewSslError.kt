/*
 * Turns a WebView SSL error into two dialogs and passes the user's choice back to the
 * SslErrorHandler. showWarningDialog offers three choices: continue, go back or view the
 * certificate. showCertificateDialog fills a layout from the error's certificate and adds one line
 * per error flag, and every way out of it reopens the warning. Both dialogs are kept in the single
 * dialog field, so each new dialog replaces the reference to the one before. answer is the only
 * place the handler is called, and the enabled flag lets just the first choice reach proceed or
 * cancel and its callback.
 */
package net.daum.android.daum.webkit

import android.net.http.SslCertificate
import android.net.http.SslError
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.app.dialog.createAlertDialog

class AppWebViewSslError {

    private var dialog: AlertDialog? = null
    private val certificateType = "x509-certificate"
    /**
     * Cleared by the first answer call; afterwards answer returns at once, so this instance
     * proceeds or cancels the handler at most once.
     */
    private var enabled = true
    /**
     * Lookup table for toColonHex; every index there is masked with 0x0f, so only the first
     * sixteen characters are ever reached.
     */
    private val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
        'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    )

    /**
     * Writes each byte as two uppercase hex digits with a colon between bytes and none after the
     * last, so bytes 0x0A, 0xFF give "0A:FF"; a null or empty array gives an empty string.
     */
    private fun toColonHex(array: ByteArray?): String {
        if (array == null) {
            return ""
        }
        val result = StringBuilder()
        var i = 0
        val len = array.size
        while (i < len) {
            val b = array[i]
            // toInt sign-extends the byte, and the mask keeps just the high nibble: 0xFF becomes
            // -1, shifts to -1, and masks to 15, giving 'F'.
            result.append(hexDigits[b.toInt() shr 4 and 0x0f])
            result.append(hexDigits[b.toInt() and 0x0f])

            if (++i != array.size) {
                result.append(':')
            }
        }
        return result.toString()
    }

    /**
     * Hashes the certificate's DER encoding with the named MessageDigest algorithm and formats the
     * result with toColonHex; if encoding fails or the algorithm is unavailable, the exception is
     * swallowed and the empty string is returned, which shows as a blank field.
     */
    private fun fingerprint(algo: String, cert: X509Certificate): String {
        var digest: String = ""
        var array: ByteArray
        try {
            array = cert.encoded
            val instance = MessageDigest.getInstance(algo)
            array = instance.digest(array)
            digest = toColonHex(array)
        } catch (e: CertificateEncodingException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        return digest
    }


    /**
     * Each call replaces the stored dialog. Cancelling answers as the negative button does.
     */
    fun showWarningDialog(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError,
        onProceed: () -> Unit,
        onBack: () -> Unit,
    ) {
        dialog = com.google.android.material.dialog.MaterialAlertDialogBuilder(view.context)
            .setTitle(R.string.security_warning)
            .setMessage(R.string.ssl_warnings_header)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setPositiveButton(R.string.ssl_continue) { _, _ -> answer(handler, true, onProceed) }
            .setNeutralButton(R.string.view_certificate) { _, _ -> showCertificateDialog(view, handler, error, onProceed, onBack) }
            .setNegativeButton(R.string.ssl_go_back) { _, _ -> answer(handler, false, onBack) }
            .setOnCancelListener { answer(handler, false, onBack) }
            .setCancelable(true)
            .let { createAlertDialog(it) }
            .also { it.show() }
    }

    /**
     * The handler is answered once: proceed loads the page despite the error, cancel stops it.
     */
    private fun answer(handler: SslErrorHandler, proceed: Boolean, then: () -> Unit) {
        // A later choice stops here, for example a cancel after a button press, so the handler and
        // the callbacks run only once.
        if (!enabled) return
        enabled = false
        if (proceed) handler.proceed() else handler.cancel()
        then()
    }

    /**
     * Fills the ssl_certificate layout from the error's certificate and adds a warning line per
     * error flag, then shows a non-cancelable dialog; none of its buttons calls answer, so the
     * handler is left for the warning dialog. If the view has no context, nothing is shown.
     */
    fun showCertificateDialog(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError,
        onProceed: () -> Unit,
        onBack: () -> Unit,
    ) {
        val context = view.context ?: return
        val sslCert: SslCertificate? = error.certificate
        val layout = LayoutInflater.from(context).inflate(R.layout.ssl_certificate, null)
        if (sslCert != null) {
            sslCert.issuedTo?.let { issuedTo ->
                layout.findViewById<TextView>(R.id.to_common).text = issuedTo.cName
                layout.findViewById<TextView>(R.id.to_org).text = issuedTo.oName
                layout.findViewById<TextView>(R.id.to_org_unit).text = issuedTo.uName
            }
        }
        if (sslCert != null) {
            sslCert.issuedBy?.let { issuedBy ->
                layout.findViewById<TextView>(R.id.by_common).text = issuedBy.cName
                layout.findViewById<TextView>(R.id.by_org).text = issuedBy.oName
                layout.findViewById<TextView>(R.id.by_org_unit).text = issuedBy.uName
            }
        }
        layout.findViewById<TextView>(R.id.issued_on).text =
            sslCert?.validNotBeforeDate?.let { DateFormat.getDateFormat(context).format(it) } ?: ""
        layout.findViewById<TextView>(R.id.expires_on).text =
            sslCert?.validNotAfterDate?.let { DateFormat.getDateFormat(context).format(it) } ?: ""
        // The serial number and fingerprints need a full X509Certificate, so the certificate is
        // saved to a Bundle and its bytes under certificateType are parsed again; any exception
        // here is swallowed by runCatching, and those three fields keep their inflated text.
        runCatching {
            SslCertificate.saveState(sslCert)
                ?.let { bundle ->
                    ByteArrayInputStream(bundle.getByteArray(certificateType)).use { bis ->
                        val cf: CertificateFactory = CertificateFactory.getInstance("X.509")
                        val x509: X509Certificate = cf.generateCertificate(bis) as X509Certificate
                        // BigInteger.toByteArray gives the two's-complement form, so a serial of
                        // 255 becomes bytes 0x00, 0xFF and shows as "00:FF".
                        layout.findViewById<TextView>(R.id.serial_number).text = x509.serialNumber?.toByteArray()
                            ?.let { toColonHex(it) } ?: ""
                        layout.findViewById<TextView>(R.id.sha256_fingerprint).text = fingerprint("SHA256", x509)
                        layout.findViewById<TextView>(R.id.sha1_fingerprint).text = fingerprint("SHA1", x509)
                    }
                }
        }
        val placeholder = layout.findViewById<ViewGroup>(R.id.placeholder)
        if (error.hasError(SslError.SSL_UNTRUSTED)) {
            addWarningView(placeholder, LayoutInflater.from(context), R.string.ssl_untrusted)
        }
        if (error.hasError(SslError.SSL_IDMISMATCH)) {
            addWarningView(placeholder, LayoutInflater.from(context), R.string.ssl_mismatch)
        }
        if (error.hasError(SslError.SSL_EXPIRED)) {
            addWarningView(placeholder, LayoutInflater.from(context), R.string.ssl_expired)
        }
        if (error.hasError(SslError.SSL_NOTYETVALID)) {
            addWarningView(placeholder, LayoutInflater.from(context), R.string.ssl_not_yet_valid)
        }
        if (error.hasError(SslError.SSL_DATE_INVALID)) {
            addWarningView(placeholder, LayoutInflater.from(context), R.string.ssl_date_invalid)
        }
        if (error.hasError(SslError.SSL_INVALID)) {
            addWarningView(placeholder, LayoutInflater.from(context), R.string.ssl_invalid)
        }
        // If none of the checked flags is set, a single unknown-error line keeps the list from
        // being empty.
        if (placeholder.childCount == 0) {
            addWarningView(placeholder, LayoutInflater.from(context), R.string.ssl_unknown)
        }
        dialog = com.google.android.material.dialog.MaterialAlertDialogBuilder(context)
            .setView(layout)
            .setTitle(R.string.ssl_certificate)
            .setIcon(R.drawable.ic_dialog_browser_certificate_partially_secure)
            // Leaving the certificate goes back to the warning, where the choice is made.
            .setPositiveButton(android.R.string.ok) { _, _ -> showWarningDialog(view, handler, error, onProceed, onBack) }
            .setNeutralButton(R.string.page_info_view) { _, _ -> showWarningDialog(view, handler, error, onProceed, onBack) }
            .setOnCancelListener { showWarningDialog(view, handler, error, onProceed, onBack) }
            .setCancelable(false)
            .let { createAlertDialog(it) }
            .also { it.show() }
    }

    companion object {

        /**
         * Inflates ssl_warning against the parent to get layout params but does not attach it, so
         * the layout's root must be a TextView; the line is then added after any earlier warnings.
         */
        private fun addWarningView(layout: ViewGroup, inflater: LayoutInflater, @StringRes resid: Int) {
            val view = inflater.inflate(R.layout.ssl_warning, layout, false)
            (view as TextView).setText(resid)
            layout.addView(view)
        }
    }
}
