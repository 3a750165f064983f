/*
 * Builds the two WebView SSL dialogs and keeps the most recently built one in the dialog field.
 * showSslWarning creates a warning with continue, view-certificate and go-back actions, whose
 * listeners carry the error handler and the proceed or cancel callback. showCertificateInfo
 * inflates a certificate view and fills in subject, issuer, validity dates, serial number and
 * fingerprints. It also lists one row per SslError flag and wires OK, page-info and cancel
 * listeners. addErrorRow and formatHex support that view.
 */
package unnamed;

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

import net.daum.android.daum.R;

/**
 * Handles SSL warning dialogs for WebView
 */
public final class SslWarningDialogs {
    /**
     * Replaced each time either dialog method runs; holds what UiHelper.removeDialogMinHeight
     * returned.
     */
    public AlertDialogHolder dialog;
    public boolean showCertDetails = true;

    public final void showSslWarning(WebView webView, SslErrorHandler errorHandler, SslError sslError,
            DispatchingLambda4 proceedCallback, DispatchLambda5 cancelCallback) {
        MaterialAlertDialogBuilder warningDialog = new MaterialAlertDialogBuilder(webView.getContext(), 0);
        warningDialog.i(R.string.security_warning);
        warningDialog.e(R.string.ssl_warnings_header);
        warningDialog.a.c = android.R.drawable.ic_dialog_alert;
        // Continue and go-back get OkListener modes 2 and 3, with the proceed and cancel callbacks
        // respectively; the view-certificate action gets SslErrorDialogListener mode 0, which
        // holds both callbacks.
        MaterialAlertDialogBuilder continueDialog = warningDialog.g(R.string.ssl_continue,
                new OkListener(this, 2, errorHandler, proceedCallback));
        SslErrorDialogListener viewCertificateListener = new SslErrorDialogListener(
                this,
                webView,
                errorHandler,
                sslError,
                proceedCallback,
                cancelCallback,
                0);
        continueDialog.a.l = continueDialog.a.a.getText(R.string.view_certificate);
        continueDialog.a.m = viewCertificateListener;
        MaterialAlertDialogBuilder goBackDialog = continueDialog.f(R.string.ssl_go_back,
                new OkListener(this, 3, errorHandler, cancelCallback));
        // Built with the error handler and the cancel callback; the a.n flag is set true here but
        // false in the certificate dialog.
        CancelListener cancelListener = new CancelListener(
                this,
                errorHandler,
                cancelCallback);
        goBackDialog.a.o = cancelListener;
        goBackDialog.a.n = true;

        dialog = UiHelper.removeDialogMinHeight(goBackDialog);
    }

    public final void showCertificateInfo(WebView webView, SslErrorHandler errorHandler, SslError sslError,
            DispatchingLambda4 proceedCallback, DispatchLambda5 cancelCallback) {
        Context context = webView.getContext();
        // With no Context the method returns without building a dialog or invoking any callback.
        if (context == null) {
            return;
        }
        SslCertificate certificate = sslError.getCertificate();
        LayoutInflater inflater = LayoutInflater.from(context);
        View certView = inflater.inflate(R.layout.ssl_certificate, null);
        // Name fields keep their layout defaults when the certificate, or its issued-to or
        // issued-by name, is missing.
        if (certificate != null) {
            SslCertificate.DName issuedTo = certificate.getIssuedTo();
            if (issuedTo != null) {
                ((TextView) certView.findViewById(R.id.to_common)).setText(issuedTo.getCName());
                ((TextView) certView.findViewById(R.id.to_org)).setText(issuedTo.getOName());
                ((TextView) certView.findViewById(R.id.to_org_unit)).setText(issuedTo.getUName());
            }
        }
        if (certificate != null) {
            SslCertificate.DName issuedBy = certificate.getIssuedBy();
            if (issuedBy != null) {
                ((TextView) certView.findViewById(R.id.by_common)).setText(issuedBy.getCName());
                ((TextView) certView.findViewById(R.id.by_org)).setText(issuedBy.getOName());
                ((TextView) certView.findViewById(R.id.by_org_unit)).setText(issuedBy.getUName());
            }
        }
        TextView issuedOn = (TextView) certView.findViewById(R.id.issued_on);
        Date date = certificate != null ? certificate.getValidNotBeforeDate() : null;
        // Dates use the device's locale date format; a missing certificate or date leaves an empty
        // string.
        issuedOn.setText((CharSequence) (date == null ? "" : DateFormat.getDateFormat(context).format(date)));
        TextView expiresOn = (TextView) certView.findViewById(R.id.expires_on);
        Date date2 = certificate != null ? certificate.getValidNotAfterDate() : null;
        expiresOn.setText((CharSequence) (date2 == null ? "" : DateFormat.getDateFormat(context).format(date2)));
        ByteArrayInputStream inputStream = null;
        // Any Throwable in this block is swallowed, leaving the serial and fingerprint fields with
        // whatever was set before the failure.
        try {
            Bundle bundleSaveState = SslCertificate.saveState(certificate);
            if (bundleSaveState != null) {
                // The certificate is re-read from its saved-state Bundle: the bytes under
                // "x509-certificate" are parsed as X.509 to reach the serial number and the
                // encoded form used for the digests.
                inputStream = new ByteArrayInputStream(bundleSaveState.getByteArray("x509-certificate"));
                X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(inputStream);
                // BigInteger.toByteArray is two's complement, so serial 255 becomes bytes 00 FF
                // and displays as "00:FF".
                BigInteger serialNumber = cert.getSerialNumber();
                ((TextView) certView.findViewById(R.id.serial_number)).setText((CharSequence) (serialNumber == null ? "" : formatHex(serialNumber.toByteArray())));
                String sha256Fingerprint = "";
                try {
                    // Each fingerprint is computed on its own and stays empty if encoding or the
                    // digest algorithm fails, so one failure does not blank the other.
                    sha256Fingerprint = formatHex(MessageDigest.getInstance("SHA256").digest(cert.getEncoded()));
                } catch (CertificateEncodingException | NoSuchAlgorithmException exception) {
                    // Fingerprint stays empty
                }
                ((TextView) certView.findViewById(R.id.sha256_fingerprint)).setText((CharSequence) sha256Fingerprint);
                String sha1Fingerprint = "";
                try {
                    sha1Fingerprint = formatHex(MessageDigest.getInstance("SHA1").digest(cert.getEncoded()));
                } catch (CertificateEncodingException | NoSuchAlgorithmException exception) {
                    // Fingerprint stays empty
                }
                ((TextView) certView.findViewById(R.id.sha1_fingerprint)).setText((CharSequence) sha1Fingerprint);
            }
        } catch (Throwable exception) {
            // Certificate parsing failed, ignore
        }
        // The stream is closed after the try, whether or not parsing succeeded.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException exception) {
                // Closing an in-memory stream has no effect
            }
        }
        ViewGroup errorContainer = (ViewGroup) certView.findViewById(R.id.placeholder);
        // Rows follow the SslError constants in the order untrusted (3), mismatch (2), expired
        // (1), not yet valid (0), date invalid (4), invalid (5). An expired, untrusted certificate
        // therefore lists untrusted first, then expired.
        if (sslError.hasError(3)) {
            addErrorRow(errorContainer, inflater, R.string.ssl_untrusted);
        }
        if (sslError.hasError(2)) {
            addErrorRow(errorContainer, inflater, R.string.ssl_mismatch);
        }
        if (sslError.hasError(1)) {
            addErrorRow(errorContainer, inflater, R.string.ssl_expired);
        }
        if (sslError.hasError(0)) {
            addErrorRow(errorContainer, inflater, R.string.ssl_not_yet_valid);
        }
        if (sslError.hasError(4)) {
            addErrorRow(errorContainer, inflater, R.string.ssl_date_invalid);
        }
        if (sslError.hasError(5)) {
            addErrorRow(errorContainer, inflater, R.string.ssl_invalid);
        }
        // With no recognised flag the ssl_unknown row is added, so the list is never empty.
        if (errorContainer.getChildCount() == 0) {
            addErrorRow(errorContainer, inflater, R.string.ssl_unknown);
        }
        MaterialAlertDialogBuilder certificateDialog = new MaterialAlertDialogBuilder(context, 0).j(certView);
        certificateDialog.i(R.string.ssl_certificate);
        certificateDialog.a.c = R.drawable.ic_dialog_browser_certificate_partially_secure;
        // OK and page-info use SslErrorDialogListener modes 1 and 2, and CertInfoCancel receives
        // the same handler, error and both callbacks.
        MaterialAlertDialogBuilder okDialog = certificateDialog.g(android.R.string.ok, new SslErrorDialogListener(
                this,
                webView,
                errorHandler,
                sslError,
                proceedCallback,
                cancelCallback,
                1));
        SslErrorDialogListener pageInfoListener = new SslErrorDialogListener(
                this,
                webView,
                errorHandler,
                sslError,
                proceedCallback,
                cancelCallback,
                2);
        okDialog.a.l = okDialog.a.a.getText(R.string.page_info_view);
        okDialog.a.m = pageInfoListener;
        CertInfoCancel cancelListener = new CertInfoCancel(
                this,
                webView,
                errorHandler,
                sslError,
                proceedCallback,
                cancelCallback);
        okDialog.a.o = cancelListener;
        okDialog.a.n = false;
        dialog = UiHelper.removeDialogMinHeight(okDialog);
    }

    public static void addErrorRow(ViewGroup viewGroup, LayoutInflater layoutInflater, int i) {
        // Inflated against the group for layout parameters but not attached, then added
        // explicitly; the layout's root must be a TextView or the cast throws ClassCastException.
        View inflate = layoutInflater.inflate(R.layout.ssl_warning, viewGroup, false);
        inflate.getClass();
        ((TextView) inflate).setText(i);
        viewGroup.addView(inflate);
    }

    public final String formatHex(byte[] bArr) {
        if (bArr == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int length = bArr.length;
        int i = 0;
        // Each byte becomes two uppercase hex digits, with a colon between bytes and none after
        // the last. For example, {0x0A, 0xFF} gives "0A:FF", and null or an empty array gives "".
        while (i < length) {
            byte b = bArr[i];
            i++;
            // Masking with 15 after the shift handles negative bytes: -1 gives (-1 >> 4) & 15 =
            // 15, so 0xFF prints as "FF".
            sb.append(this.HEX_DIGITS[(b >> 4) & 15]);
            sb.append(this.HEX_DIGITS[b & 15]);
            if (i != bArr.length) {
                sb.append(':');
            }
        }
        return sb.toString();
    }

    /**
     * Indices are masked to 0 through 15, so only '0' to 'F' of this table ever appear in output.
     */
    public final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
}
