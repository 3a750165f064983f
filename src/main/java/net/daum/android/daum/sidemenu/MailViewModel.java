/*
 * Holds a mail item's data as observable display fields for data binding. Passing a mail to
 * setMail sets an internal observable, and its change callback fills the subject, sender, flag
 * fields, formatted arrival time and an accessibility description string. openMail hands the
 * current mail to a weakly held navigator and clears the unread flag.
 */
package net.daum.android.daum.sidemenu;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.daum.android.daum.net.model.MailServiceModel;

public class MailViewModel {
    public final ObservableField<String> subject = new ObservableField<>();
    public final ObservableField<String> from = new ObservableField<>();
    public final ObservableBoolean isUnread = new ObservableBoolean();
    public final ObservableBoolean isStarred = new ObservableBoolean();
    public final ObservableBoolean isAttached = new ObservableBoolean();
    public final ObservableField<String> recvTime = new ObservableField<>();
    public final ObservableField<String> contentDescription = new ObservableField<>();

    /**
     * Held weakly so this view model does not keep the navigator alive; once it is collected,
     * openMail does nothing.
     */
    protected WeakReference<MailNavigator> mNavigator;
    /**
     * Setting this field runs the callback registered in the constructor, which is the only place
     * the public fields are filled.
     */
    protected ObservableField<MailServiceModel.Mail> mMailObservable = new ObservableField<>();

    MailViewModel(MailNavigator navigator) {
        mNavigator = new WeakReference<>(navigator);

        // The callback ignores propertyId and reads the current mail; a null mail leaves all
        // fields with their previous values.
        mMailObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MailServiceModel.Mail mail = mMailObservable.get();
                if (mail != null) {
                    // An empty or null subject is replaced by a fixed placeholder, so the
                    // description always has a subject part.
                    if (TextUtils.isEmpty(mail.getSubject())) {
                        subject.set("제목없음");
                    } else {
                        subject.set(mail.getSubject());
                    }

                    // The sender name is preferred and the address is the fallback; when getFrom()
                    // is null, from keeps the value of the previously shown mail.
                    if(mail.getFrom() != null) {
                        if(TextUtils.isEmpty(mail.getFrom().getName())) {
                            from.set(mail.getFrom().getAddr());
                        } else {
                            from.set(mail.getFrom().getName());
                        }
                    }

                    isUnread.set(mail.isUnread());
                    isStarred.set(mail.isStarred());
                    isAttached.set(mail.isAttached());

                    // Parts are appended in a fixed order: sender, subject, arrival, unread,
                    // attachment, starred, then a closing word, each followed by a comma.
                    StringBuilder contentDescriptionBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(from.get())) {
                        contentDescriptionBuilder.append(from.get());
                        contentDescriptionBuilder.append(",");
                    }

                    contentDescriptionBuilder.append(subject.get()).append(",");

                    // With no receive time, both the shown time and the arrival part of the
                    // description are left out.
                    if (TextUtils.isEmpty(mail.getRecvTime())) {
                        recvTime.set(null);
                    } else {
                        // The raw time must be 14 digits, yyyyMMddHHmmss. Today's date is taken
                        // from the device clock in the default time zone. A mail from today shows
                        // as HH:mm (e.g. 14:30); older mail shows as yy.MM.dd.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                        SimpleDateFormat yearDateFormat = new SimpleDateFormat("yy.MM.dd");
                        try {
                            Date recvTimeDate = dateFormat.parse(mail.getRecvTime());
                            String time = yearDateFormat.format(recvTimeDate);
                            String today = yearDateFormat.format(Calendar.getInstance().getTime());

                            // The day is compared as formatted yy.MM.dd strings, so a mail from
                            // today gets a time-only label and a today-style spoken form.
                            if (TextUtils.equals(time, today)) {
                                time = timeFormat.format(recvTimeDate);
                                SimpleDateFormat tmpTimeFormat = new SimpleDateFormat("오늘 HH시 mm분 도착,");
                                contentDescriptionBuilder.append(tmpTimeFormat.format(recvTimeDate));
                            } else {
                                SimpleDateFormat tmpTimeFormat = new SimpleDateFormat("yy년MM월dd일 도착,");
                                contentDescriptionBuilder.append(tmpTimeFormat.format(recvTimeDate));
                            }
                            recvTime.set(time);
                        } catch (NumberFormatException | ParseException e) {
                            recvTime.set(null);
                        }
                    }

                    // These read the flags just copied from the mail, so the description matches
                    // the current model.
                    if(isUnread.get()) {
                        contentDescriptionBuilder.append("안읽음,");
                    }
                    if(isAttached.get()) {
                        contentDescriptionBuilder.append("첨부파일있음,");
                    }
                    if(isStarred.get()) {
                        contentDescriptionBuilder.append("즐겨찾기됨,");
                    }
                    contentDescriptionBuilder.append("버튼");


                    contentDescription.set(contentDescriptionBuilder.toString());
                }

            }
        });
    }

    public void setMail(MailServiceModel.Mail mail) {
        mMailObservable.set(mail);
    }

    public void openMail() {
        // The current mail may be null if setMail was never called. Only the local unread flag is
        // cleared; the model and contentDescription are not rebuilt, so a later setMail of the
        // same mail restores the model's unread value.
        if(mNavigator.get() != null) {
            mNavigator.get().openMail(mMailObservable.get());
            isUnread.set(false);
        }
    }
}
