package unnamed;

/** The enum dialog's dp helper: a field type the dialog declares and leaves unset. */
class DpHelper {
}
