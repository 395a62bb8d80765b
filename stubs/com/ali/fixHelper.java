package com.ali;

/**
 * Stand-in for the packer's runtime. It bound the packed method bodies to their ids; those bodies are
 * plain Java now, so there is nothing left to bind.
 */
public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
