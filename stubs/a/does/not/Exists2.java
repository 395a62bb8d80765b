package a.does.not;

/** Stand-in for the packer's guard class: only named in dead code, never used. */
public class Exists2 {
}
