package unnamed;

/** The device presenter's panel: a field type the presenter declares and leaves unset. */
class DevicePanel {
}
