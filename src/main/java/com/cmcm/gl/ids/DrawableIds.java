/*
 * Collects 63 int constants, DRAWABLE_1 to DRAWABLE_63, which all share the upper 16 bits 0x0105
 * and differ only in the lower 16 bits. As compile-time constants they are inlined into the
 * classes that read them, and those classes must be recompiled after any value here changes. The
 * upper half also keeps these values apart from every value in the other id classes of this
 * package.
 */
package com.cmcm.gl.ids;

/**
 * All 63 values are distinct, so they can be used as separate switch case labels.
 */
public final class DrawableIds {
    public static final int DRAWABLE_1 = 0x01050001;
    public static final int DRAWABLE_2 = 0x01050096;
    public static final int DRAWABLE_3 = 0x0105007b;
    public static final int DRAWABLE_4 = 0x01050024;
    public static final int DRAWABLE_5 = 0x0105007d;
    public static final int DRAWABLE_6 = 0x0105009c;
    public static final int DRAWABLE_7 = 0x01050051;
    public static final int DRAWABLE_8 = 0x01050046;
    public static final int DRAWABLE_9 = 0x01050052;
    public static final int DRAWABLE_10 = 0x0105009b;
    public static final int DRAWABLE_11 = 0x0105008b;
    public static final int DRAWABLE_12 = 0x0105009a;
    public static final int DRAWABLE_13 = 0x01050057;
    public static final int DRAWABLE_14 = 0x01050089;
    public static final int DRAWABLE_15 = 0x0105006e;
    public static final int DRAWABLE_16 = 0x0105008a;
    public static final int DRAWABLE_17 = 0x0105004e;
    public static final int DRAWABLE_18 = 0x0105004c;
    public static final int DRAWABLE_19 = 0x0105004b;
    public static final int DRAWABLE_20 = 0x01050098;
    public static final int DRAWABLE_21 = 0x01050054;
    public static final int DRAWABLE_22 = 0x01050087;
    public static final int DRAWABLE_23 = 0x0105000b;
    public static final int DRAWABLE_24 = 0x0105000c;
    public static final int DRAWABLE_25 = 0x0105005a;
    public static final int DRAWABLE_26 = 0x01050005;
    public static final int DRAWABLE_27 = 0x0105000f;
    public static final int DRAWABLE_28 = 0x0105008d;
    public static final int DRAWABLE_29 = 0x01050053;
    public static final int DRAWABLE_30 = 0x01050006;
    public static final int DRAWABLE_31 = 0x01050055;
    public static final int DRAWABLE_32 = 0x0105000e;
    public static final int DRAWABLE_33 = 0x01050004;
    /**
     * DRAWABLE_34 holds the smallest value, 0x01050000, whose lower half is zero.
     */
    public static final int DRAWABLE_34 = 0x01050000;
    /**
     * DRAWABLE_35 holds the largest value, with low half 0x00e1 (225), well past the next highest,
     * DRAWABLE_6 at 0x009c (156). The low halves leave wide unused stretches; for example, nothing
     * falls between 0x0033 and 0x0046.
     */
    public static final int DRAWABLE_35 = 0x010500e1;
    public static final int DRAWABLE_36 = 0x01050056;
    public static final int DRAWABLE_37 = 0x01050032;
    public static final int DRAWABLE_38 = 0x01050003;
    public static final int DRAWABLE_39 = 0x01050002;
    public static final int DRAWABLE_40 = 0x01050088;
    public static final int DRAWABLE_41 = 0x0105004a;
    public static final int DRAWABLE_42 = 0x0105000a;
    public static final int DRAWABLE_43 = 0x0105008e;
    public static final int DRAWABLE_44 = 0x01050099;
    public static final int DRAWABLE_45 = 0x0105004d;
    public static final int DRAWABLE_46 = 0x01050059;
    public static final int DRAWABLE_47 = 0x0105000d;
    public static final int DRAWABLE_48 = 0x01050033;
    public static final int DRAWABLE_49 = 0x0105008c;
    public static final int DRAWABLE_50 = 0x01050011;
    public static final int DRAWABLE_51 = 0x0105001a;
    public static final int DRAWABLE_52 = 0x01050058;
    public static final int DRAWABLE_53 = 0x01050014;
    public static final int DRAWABLE_54 = 0x01050010;
    public static final int DRAWABLE_55 = 0x01050047;
    public static final int DRAWABLE_56 = 0x01050012;
    public static final int DRAWABLE_57 = 0x0105007a;
    public static final int DRAWABLE_58 = 0x01050050;
    public static final int DRAWABLE_59 = 0x01050049;
    public static final int DRAWABLE_60 = 0x01050013;
    public static final int DRAWABLE_61 = 0x0105007c;
    public static final int DRAWABLE_62 = 0x01050009;
    /**
     * DRAWABLE_63 has the last suffix, but its value 0x01050023 is low in the range, because
     * suffix order and value order differ throughout.
     */
    public static final int DRAWABLE_63 = 0x01050023;
}
