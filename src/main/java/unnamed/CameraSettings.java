package unnamed;

/** The live view's choices: quality (0 SD, 1 HD), resolution (0 to 2), picture and sound. */
public class CameraSettings {
    int quality = 1;
    int resolution = 1;
    boolean flip;
    boolean mirror;
    boolean mute;
}
