package unnamed;

/** Posted when what the user's menus show has changed (such as the unread messages). */
public class UserInfoUpdateEvent {
}
