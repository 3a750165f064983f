/*
 * Ten fixed entries of the my-page menu, from profile editing to account settings.
 */
package unnamed;

public enum MyPageMenu {
    ProfileEdit,
    NotificationSetting,
    FollowerManagement,
    FollowingManagement,
    Privacy,
    MyTopicSetting,
    BlockManagement,
    Announcements,
    Information,
    DaumAccountSettings
}
