/*
 * Zero-argument action that sends one settings navigation action to a callback, picked by kind: 0
 * starts login, 1 starts login info, 2 downloads files after a tracking event, and any other value
 * opens app notifications. Each constructor also passes the base class a function name and
 * signature that match its kind.
 */
package unnamed;

public final class SettingScreenAction extends CallableReferenceWrapper implements NoArgFunction {
    public final int kind;
    public final OneArgFunction callback;

    public SettingScreenAction(int kind, OneArgFunction callback) {
        // Names are picked only for kinds 1 and 3; every other kind passed here, including 0 and
        // 2, gets startLogin.
        super(0, ContextUtils.class, kind == 1 ? "startLoginInfo" : kind == 3 ? "navigateToAppNotification" : "startLogin", kind == 1 ? "SettingMainScreen$startLoginInfo(Lkotlin/jvm/functions/Function1;)V" : kind == 3 ? "SettingPushDetailScreen$navigateToAppNotification(Lkotlin/jvm/functions/Function1;)V" : "SettingMainScreen$startLogin(Lkotlin/jvm/functions/Function1;)V", 0);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        OneArgFunction callback = this.callback;
        switch (this.kind) {
            case 0:
                callback.invoke(StartLoginAction.INSTANCE);
                return unit;
            case 1:
                callback.invoke(StartLoginInfoAction.INSTANCE);
                return unit;
            case 2:
                // The click is tracked before the callback runs, so the event is sent even if the
                // callback throws.
                PrivacySettingTracker.downloadFilesClick.send();
                callback.invoke(DownloadFilesAction.INSTANCE);
                return unit;
            default:
                // Every kind other than 0, 1 and 2 lands here, not only 3.
                callback.invoke(new AppNotificationAction(null));
                return unit;
        }
    }

    /**
     * Always builds kind 2 and labels it onClickDownloadFiles.
     */
    public SettingScreenAction(SettingPrivacyViewModel viewModel, OneArgFunction callback) {
        super(0, ContextUtils.class, "onClickDownloadFiles", "SettingPrivacyScreen$onClickDownloadFiles(Lnet/daum/android/daum/ui/setting/privacy/SettingPrivacyViewModel;Lkotlin/jvm/functions/Function1;)V", 0);
        this.kind = 2;
        this.callback = callback;
    }
}
