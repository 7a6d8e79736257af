/*
 * Holds two int constants with upper half 0x010b and low halves 0 and 1.
 */
package com.cmcm.gl.ids;

public final class SmallIds {
    public static final int SMALL_1 = 0x010b0000;
    public static final int SMALL_2 = 0x010b0001;
}
