package unnamed;

/** A camera's firmware update; the settings presenter holds a field of this type. */
public class CameraFirmwareHelper {
}
