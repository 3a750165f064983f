/*
 * Handles contact actions requested from a web view: dialing or texting a phone number, opening a
 * mail composer, or downloading an XML contact card and passing its fields to the system "insert
 * contact" screen. execute picks the action case-insensitively, starts the matching helper, sends
 * a click log with an action-specific dpath, and then purges. The save path downloads on an IO
 * thread through RxJava and parses on the main thread. It opens the insert screen only if the
 * parse gives a result and the activity is still valid.
 */
package net.daum.android.daum.browser.glue;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import net.daum.android.daum.R;
import net.daum.android.daum.data.barcode.BarcodeContactInfo;
import net.daum.android.daum.net.OkHttpHelper;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.daum.webkit.AppWebView;
import net.daum.android.daum.webkit.AppWebViewInfo;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.xml.XmlDataMapper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GlueCodeContactActor extends GlueActor {
    private static final String ACTION_MOBILE = "mobile";
    private static final String ACTION_TELEPHONE = "telephone";
    private static final String ACTION_MAIL = "mail";
    private static final String ACTION_SAVE = "save";


    @Override
    public int execute(Fragment fragment, AppWebViewInfo info, final AppWebView webview, final SchemeActorRequest request) {
        int result = 0;

        // An empty action returns 2 with no logging or purge. Any other action returns 1, even one
        // matching none of the four names below. In that case the click log is still sent, with no
        // dpath call.
        if (request.isEmptyAction()) {
            result = 2;

        } else {
            final Activity activity = fragment.getActivity();
            final String action = request.getAction();
            result = 1;

            AppClickLog.Builder clickLogBuilder = AppClickLog.Builder.create("PROTOCOL", "SCHEME");

            // The mobile and telephone actions both read the phoneNumber parameter and call
            // doContact. They differ only in the logged dpath.
            if (action.equalsIgnoreCase(ACTION_MOBILE)) {
                clickLogBuilder.dpath("daumglue daum_code_contact mobile");
                doContact(activity, request.getParam("phoneNumber"));

            } else if (action.equalsIgnoreCase(ACTION_TELEPHONE)) {
                clickLogBuilder.dpath("daumglue daum_code_contact tel");
                doContact(activity, request.getParam("phoneNumber"));

            } else if (action.equalsIgnoreCase(ACTION_MAIL)) {
                clickLogBuilder.dpath("daumglue daum_code_contact mail");
                onClickEmail(activity, request.getParam("email"));

            } else if (action.equalsIgnoreCase(ACTION_SAVE)) {
                clickLogBuilder.dpath("daumglue daum_code_contact save");
                onClickSaveContact(activity, request.getParam("xmlUrl"));

            }

            clickLogBuilder.send();
            purge();
        }

        return result;
    }

    /**
     * A null or empty number shows an error dialog. Otherwise the dialog is titled with the number
     * and lists the items of R.array.barcode_phone_number. Choice 0 dials and choice 1 opens an
     * SMS composer.
     */
    static void doContact(final Activity activity, final String phoneNumber) {
        if ( TextUtils.isEmpty( phoneNumber ) ) AlertDialogUtils.show( activity, 0, R.string.barcode_error_contact_null, null );
        else AlertDialogUtils.show(activity, phoneNumber, R.array.barcode_phone_number, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                Intent intent = null;
                if ( which == 0 ) {
                    // ACTION_DIAL only fills in the dialer with the number; it does not place the
                    // call. Only this branch sets NEW_TASK.
                    intent = new Intent( Intent.ACTION_DIAL, Uri.parse("tel:"+phoneNumber) );
                    intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                } else if ( which == 1 ) {
                    intent = new Intent( Intent.ACTION_SENDTO, Uri.parse("sms:"+phoneNumber) );
                }

                // If no app handles the intent, the user sees a long toast instead of an
                // exception.
                try {
                    activity.startActivity( intent );
                } catch ( ActivityNotFoundException e ) {
                    Toast.makeText( activity, R.string.cannot_use_app, Toast.LENGTH_LONG ).show();
                }
            }
        } );
    }

    static void onClickEmail(final Activity activity, final String email) {
        try {
            String schemeEmail = String.format("mailto:%s", email);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeEmail));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.error(null, e);
        }
    }

    static void onClickSaveContact(final Activity activity, final String url) {
        Single<String> single = Single.create(new SingleOnSubscribe<String>() {
            @Override public void subscribe(SingleEmitter<String> e) throws Exception {
                // A new client is built on each call. The blocking execute runs on the IO
                // scheduler chosen below.
                OkHttpClient client = OkHttpHelper.newOkHttpClient();
                Request request = new Request.Builder().url(url).get().build();
                Response response = client.newCall(request).execute();

                // Only a successful status with a non-empty body emits the XML. A failed status or
                // an empty body emits a plain RuntimeException. An exception thrown by execute
                // also reaches the Single as an error.
                if ( response.isSuccessful() ) {
                    // The body is read into a string before close, because closing releases the
                    // response body.
                    String xmlString = response.body().string();
                    response.close();
                    if (!TextUtils.isEmpty(xmlString)) {
                        e.onSuccess(xmlString);
                        return;
                    }
                }

                response.close();
                e.onError(new RuntimeException());
            }
        });

        // The download runs on the IO thread. Parsing and launching the contact screen run on the
        // main thread, where activity calls belong.
        single.subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).subscribe(new Consumer<String>() {
            @Override public void accept(String xml) throws Exception {
                XmlDataMapper mapper = new XmlDataMapper();
                mapper.setMappingNode(BarcodeContactInfo.getRootNode());
                // The mapper is set to BarcodeContactInfo's root node, so its result is cast to
                // that type. A null result shows nothing.
                BarcodeContactInfo info = (BarcodeContactInfo) mapper.parseString(xml);

                // The activity may have finished during the download, so it is checked before
                // another activity is started from it.
                if (info != null && ActivityUtils.isValidActivity(activity)) {
                    saveContactInfo(activity, info.getAddress());
                }
            }
        });

    }

    /**
     * Builds a prefilled ACTION_INSERT intent; the contacts app lets the user review and save it.
     * Empty optional fields are left out, except the name, which is always put.
     */
    private static void saveContactInfo(final Activity activity, BarcodeContactInfo.Address contactInfo) {
        // Up to three phone numbers are filled into the insert intent's phone slots in order
        String[] phoneKinds = {ContactsContract.Intents.Insert.PHONE, ContactsContract.Intents.Insert.SECONDARY_PHONE, ContactsContract.Intents.Insert.TERTIARY_PHONE};
        // These arrays run parallel to phoneKinds, so a number and its type always share a slot
        // index.
        String[] phoneTypeKinds = {ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE, ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE};
        // Counts the phone slots already filled. Empty numbers use no slot. For example, with no
        // tel but both cphone and fax, cphone goes to PHONE and fax goes to SECONDARY_PHONE.
        int phoneIndex = 0;

        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);

        intent.putExtra(ContactsContract.Intents.Insert.NAME, contactInfo.getName());

        if (!TextUtils.isEmpty(contactInfo.getEmail())) {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, contactInfo.getEmail());
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        }

        if (!TextUtils.isEmpty(contactInfo.getCorp())) {
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, contactInfo.getCorp());
        }

        if (!TextUtils.isEmpty(contactInfo.getDepart())) {
            // The department value is stored under JOB_TITLE.
            intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, contactInfo.getDepart());
        }

        if (!TextUtils.isEmpty(contactInfo.getTel())) {
            intent.putExtra(phoneKinds[phoneIndex], contactInfo.getTel());
            intent.putExtra(phoneTypeKinds[phoneIndex], ContactsContract.CommonDataKinds.Phone.TYPE_MAIN);
            phoneIndex++;
        }

        if (!TextUtils.isEmpty(contactInfo.getCphone())) {
            intent.putExtra(phoneKinds[phoneIndex], contactInfo.getCphone());
            intent.putExtra(phoneTypeKinds[phoneIndex], ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            phoneIndex++;
        }

        // Fax is the last of three possible numbers, so phoneIndex is at most 2 here and needs no
        // increment.
        if (!TextUtils.isEmpty(contactInfo.getFax())) {
            intent.putExtra(phoneKinds[phoneIndex], contactInfo.getFax());
            intent.putExtra(phoneTypeKinds[phoneIndex], ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK);
        }

        if (!TextUtils.isEmpty(contactInfo.getAddr())) {
            intent.putExtra(ContactsContract.Intents.Insert.POSTAL, contactInfo.getAddr());
        }

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.cannot_use_app, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * No state is held, so purge has nothing to release.
     */
    @Override
    public void purge() {
    }

}
