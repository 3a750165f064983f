/*
 * Ad listener forwarder that also keeps the notifier it passes to its base, and posts an action to
 * that notifier when an ad has loaded.
 */
package unnamed;

public final class ConnectionNotifier extends AdListenerForwarder2 {
    public final Notifier notifier;

    public ConnectionNotifier(ClickListener clickListener, ImpressionListener impressionListener, AdLoadListener adLoadListener, AdOpenListener adOpenListener, SetBackedViewModel adCloseListener, AppEventListener appEventListener, VideoListener videoListener, ExtraListener extraListener, Notifier notifier, SecondaryListener extraListener2) {
        super(clickListener, impressionListener, adLoadListener, adOpenListener, adCloseListener, appEventListener, videoListener, extraListener, notifier, extraListener2);
        this.notifier = notifier;
    }

    @Override
    public final void onAdLoadedNotify() {
        // A fresh NotifierAction with code 29 is built and posted on each call.
        NotifierAction action = new NotifierAction(29);
        this.notifier.post(action);
    }
}
