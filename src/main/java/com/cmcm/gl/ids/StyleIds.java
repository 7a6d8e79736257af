/*
 * Declares 68 int constants, STYLE_1 to STYLE_68, whose values share the upper 16 bits 0x0106 and
 * differ only in the lower 16 bits. Each is a compile-time constant inlined into the classes that
 * read it, so those classes must be recompiled after a value here changes.
 */
package com.cmcm.gl.ids;

/**
 * All 68 values are distinct, so each can be a separate switch case label. Their low halves run
 * from 0x0000 to 0x012c, with large unused gaps.
 */
public final class StyleIds {
    public static final int STYLE_1 = 0x0106005e;
    public static final int STYLE_2 = 0x0106004b;
    public static final int STYLE_3 = 0x0106005a;
    public static final int STYLE_4 = 0x01060094;
    public static final int STYLE_5 = 0x010600ea;
    public static final int STYLE_6 = 0x0106005b;
    public static final int STYLE_7 = 0x01060059;
    public static final int STYLE_8 = 0x01060017;
    public static final int STYLE_9 = 0x01060008;
    public static final int STYLE_10 = 0x01060051;
    public static final int STYLE_11 = 0x01060096;
    public static final int STYLE_12 = 0x0106004f;
    /**
     * STYLE_13 holds the largest value, 0x0106012c, and it is the only one whose low half, 0x012c
     * (300), needs more than one byte. The next value below it is STYLE_37 at 0x010600ff (255).
     */
    public static final int STYLE_13 = 0x0106012c;
    public static final int STYLE_14 = 0x0106000b;
    public static final int STYLE_15 = 0x0106009a;
    public static final int STYLE_16 = 0x0106000e;
    public static final int STYLE_17 = 0x0106001b;
    public static final int STYLE_18 = 0x01060063;
    public static final int STYLE_19 = 0x01060014;
    public static final int STYLE_20 = 0x0106001a;
    public static final int STYLE_21 = 0x01060019;
    /**
     * STYLE_22 holds the smallest value, 0x01060000, and the low halves 0x0000 through 0x001b are
     * all taken, 28 values in all.
     */
    public static final int STYLE_22 = 0x01060000;
    public static final int STYLE_23 = 0x01060007;
    public static final int STYLE_24 = 0x010600ef;
    public static final int STYLE_25 = 0x010600f1;
    public static final int STYLE_26 = 0x01060098;
    public static final int STYLE_27 = 0x01060003;
    public static final int STYLE_28 = 0x01060006;
    public static final int STYLE_29 = 0x01060060;
    public static final int STYLE_30 = 0x01060062;
    public static final int STYLE_31 = 0x01060015;
    public static final int STYLE_32 = 0x01060058;
    public static final int STYLE_33 = 0x01060005;
    public static final int STYLE_34 = 0x01060009;
    public static final int STYLE_35 = 0x010600fb;
    /**
     * STYLE_36 at 0x01060032 is the only value between 0x001b and 0x004a.
     */
    public static final int STYLE_36 = 0x01060032;
    public static final int STYLE_37 = 0x010600ff;
    public static final int STYLE_38 = 0x0106005c;
    public static final int STYLE_39 = 0x01060011;
    public static final int STYLE_40 = 0x010600ec;
    public static final int STYLE_41 = 0x01060016;
    public static final int STYLE_42 = 0x0106005f;
    public static final int STYLE_43 = 0x010600f3;
    public static final int STYLE_44 = 0x0106005d;
    public static final int STYLE_45 = 0x010600f5;
    public static final int STYLE_46 = 0x01060012;
    public static final int STYLE_47 = 0x01060050;
    public static final int STYLE_48 = 0x01060018;
    public static final int STYLE_49 = 0x01060004;
    public static final int STYLE_50 = 0x010600a2;
    public static final int STYLE_51 = 0x0106000c;
    public static final int STYLE_52 = 0x01060013;
    public static final int STYLE_53 = 0x01060052;
    public static final int STYLE_54 = 0x01060092;
    public static final int STYLE_55 = 0x01060010;
    public static final int STYLE_56 = 0x010600ed;
    public static final int STYLE_57 = 0x010600ee;
    public static final int STYLE_58 = 0x0106004a;
    public static final int STYLE_59 = 0x01060001;
    public static final int STYLE_60 = 0x01060090;
    public static final int STYLE_61 = 0x0106000f;
    public static final int STYLE_62 = 0x0106004c;
    public static final int STYLE_63 = 0x01060002;
    public static final int STYLE_64 = 0x0106000a;
    public static final int STYLE_65 = 0x0106000d;
    public static final int STYLE_66 = 0x0106009c;
    public static final int STYLE_67 = 0x01060061;
    /**
     * STYLE_68 is 0x010600eb, one of six values from 0x00ea to 0x00ef that fill that stretch
     * without gaps.
     */
    public static final int STYLE_68 = 0x010600eb;
}
