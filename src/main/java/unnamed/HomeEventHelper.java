package unnamed;

/** The home presenter's event helper: a field type the presenter declares and leaves unset. */
class HomeEventHelper {
}
