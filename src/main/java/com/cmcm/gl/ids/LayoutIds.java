/*
 * Lists 61 int constants, LAYOUT_1 to LAYOUT_61, all with the upper 16 bits 0x010a and told apart
 * by the lower 16 bits alone. They are compile-time constants, so each reader gets the value
 * copied in when it is compiled and must be recompiled when a value changes.
 */
package com.cmcm.gl.ids;

/**
 * No two of the 61 values are equal. The upper half 0x010a also differs from that of every other
 * id class here, so no value collides across classes.
 */
public final class LayoutIds {
    /**
     * LAYOUT_1 holds the largest value, with low half 0x0083 (131), even though it comes first by
     * suffix.
     */
    public static final int LAYOUT_1 = 0x010a0083;
    public static final int LAYOUT_2 = 0x010a0044;
    public static final int LAYOUT_3 = 0x010a0073;
    public static final int LAYOUT_4 = 0x010a0058;
    public static final int LAYOUT_5 = 0x010a0064;
    public static final int LAYOUT_6 = 0x010a0074;
    public static final int LAYOUT_7 = 0x010a0007;
    public static final int LAYOUT_8 = 0x010a0039;
    public static final int LAYOUT_9 = 0x010a0050;
    public static final int LAYOUT_10 = 0x010a0047;
    public static final int LAYOUT_11 = 0x010a001a;
    public static final int LAYOUT_12 = 0x010a0046;
    public static final int LAYOUT_13 = 0x010a0053;
    public static final int LAYOUT_14 = 0x010a001c;
    public static final int LAYOUT_15 = 0x010a0004;
    /**
     * LAYOUT_16 holds the smallest value, 0x010a0000, and the low halves 0x0000 through 0x000c are
     * all taken, by 13 different constants.
     */
    public static final int LAYOUT_16 = 0x010a0000;
    public static final int LAYOUT_17 = 0x010a002c;
    public static final int LAYOUT_18 = 0x010a0008;
    public static final int LAYOUT_19 = 0x010a002d;
    public static final int LAYOUT_20 = 0x010a000a;
    public static final int LAYOUT_21 = 0x010a004f;
    public static final int LAYOUT_22 = 0x010a001b;
    public static final int LAYOUT_23 = 0x010a0019;
    public static final int LAYOUT_24 = 0x010a0018;
    public static final int LAYOUT_25 = 0x010a004b;
    public static final int LAYOUT_26 = 0x010a004e;
    public static final int LAYOUT_27 = 0x010a002b;
    public static final int LAYOUT_28 = 0x010a0051;
    public static final int LAYOUT_29 = 0x010a004d;
    public static final int LAYOUT_30 = 0x010a0052;
    public static final int LAYOUT_31 = 0x010a0006;
    public static final int LAYOUT_32 = 0x010a003d;
    public static final int LAYOUT_33 = 0x010a0011;
    public static final int LAYOUT_34 = 0x010a0075;
    public static final int LAYOUT_35 = 0x010a0055;
    public static final int LAYOUT_36 = 0x010a0059;
    public static final int LAYOUT_37 = 0x010a003b;
    public static final int LAYOUT_38 = 0x010a001d;
    public static final int LAYOUT_39 = 0x010a0076;
    public static final int LAYOUT_40 = 0x010a0017;
    public static final int LAYOUT_41 = 0x010a000b;
    public static final int LAYOUT_42 = 0x010a0045;
    public static final int LAYOUT_43 = 0x010a0030;
    public static final int LAYOUT_44 = 0x010a004c;
    public static final int LAYOUT_45 = 0x010a000c;
    public static final int LAYOUT_46 = 0x010a0009;
    public static final int LAYOUT_47 = 0x010a0001;
    public static final int LAYOUT_48 = 0x010a0048;
    public static final int LAYOUT_49 = 0x010a0056;
    public static final int LAYOUT_50 = 0x010a0054;
    public static final int LAYOUT_51 = 0x010a0002;
    /**
     * LAYOUT_52 at 0x010a005f stands alone between 0x0059 and 0x0061, and the low halves 0x005a to
     * 0x005e and 0x0060 are unused.
     */
    public static final int LAYOUT_52 = 0x010a005f;
    public static final int LAYOUT_53 = 0x010a0043;
    public static final int LAYOUT_54 = 0x010a0049;
    public static final int LAYOUT_55 = 0x010a0061;
    public static final int LAYOUT_56 = 0x010a0005;
    public static final int LAYOUT_57 = 0x010a003e;
    public static final int LAYOUT_58 = 0x010a004a;
    public static final int LAYOUT_59 = 0x010a0003;
    public static final int LAYOUT_60 = 0x010a0016;
    /**
     * LAYOUT_61 ends the list at 0x010a0057, mid-range, so a new constant's value cannot be
     * inferred from its suffix.
     */
    public static final int LAYOUT_61 = 0x010a0057;
}
