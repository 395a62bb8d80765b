package unnamed;

/** The firmware model's device upgrade: a field type it declares. */
class DeviceUpgradeModel {
}
