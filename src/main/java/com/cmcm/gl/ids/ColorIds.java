/*
 * Groups 113 int constants, COLOR_1 through COLOR_113, in a final class with no state and no
 * methods, so callers can only read these values. Every value has the same upper 16 bits, 0x0112,
 * and only the lower 16 bits tell the constants apart. Each one is a compile-time constant, so
 * javac copies its value into any class that reads it, and a change here takes effect only in
 * those classes once they are recompiled.
 */
package com.cmcm.gl.ids;

/**
 * Because the class is final it cannot be extended, so this list is the whole set under this name.
 * No two of the 113 values are equal, so any of them can serve as distinct case labels in one
 * switch.
 */
public final class ColorIds {
    /**
     * The numbered suffix does not follow value order: COLOR_1 has low half 0x0079 (121), while
     * COLOR_2 below it is 0x0057 (87).
     */
    public static final int COLOR_1 = 0x01120079;
    public static final int COLOR_2 = 0x01120057;
    public static final int COLOR_3 = 0x01120059;
    public static final int COLOR_4 = 0x0112006b;
    public static final int COLOR_5 = 0x01120044;
    public static final int COLOR_6 = 0x01120068;
    public static final int COLOR_7 = 0x01120022;
    public static final int COLOR_8 = 0x0112004c;
    public static final int COLOR_9 = 0x0112005a;
    public static final int COLOR_10 = 0x01120009;
    public static final int COLOR_11 = 0x01120064;
    public static final int COLOR_12 = 0x0112002d;
    public static final int COLOR_13 = 0x01120039;
    public static final int COLOR_14 = 0x0112000a;
    public static final int COLOR_15 = 0x0112003e;
    /**
     * COLOR_16 is 0x01120045 and COLOR_5 is 0x01120044, so values next to each other in numeric
     * order can sit under far-apart suffixes, and a value's numeric neighbours say nothing about
     * its place in this list.
     */
    public static final int COLOR_16 = 0x01120045;
    public static final int COLOR_17 = 0x0112004e;
    public static final int COLOR_18 = 0x01120038;
    public static final int COLOR_19 = 0x01120049;
    public static final int COLOR_20 = 0x0112003f;
    /**
     * COLOR_21 holds the smallest value here, with low half 0x0004, and no constant in the class
     * uses 0x0000 to 0x0003.
     */
    public static final int COLOR_21 = 0x01120004;
    public static final int COLOR_22 = 0x0112006c;
    public static final int COLOR_23 = 0x01120063;
    public static final int COLOR_24 = 0x0112001b;
    public static final int COLOR_25 = 0x0112004b;
    public static final int COLOR_26 = 0x0112007a;
    public static final int COLOR_27 = 0x0112000f;
    public static final int COLOR_28 = 0x01120029;
    public static final int COLOR_29 = 0x0112005e;
    public static final int COLOR_30 = 0x01120073;
    public static final int COLOR_31 = 0x01120019;
    public static final int COLOR_32 = 0x0112004d;
    public static final int COLOR_33 = 0x0112005d;
    public static final int COLOR_34 = 0x01120018;
    public static final int COLOR_35 = 0x01120017;
    public static final int COLOR_36 = 0x01120060;
    public static final int COLOR_37 = 0x01120042;
    public static final int COLOR_38 = 0x0112005c;
    public static final int COLOR_39 = 0x01120010;
    public static final int COLOR_40 = 0x01120076;
    public static final int COLOR_41 = 0x01120041;
    public static final int COLOR_42 = 0x01120015;
    public static final int COLOR_43 = 0x0112003b;
    public static final int COLOR_44 = 0x01120032;
    public static final int COLOR_45 = 0x01120078;
    public static final int COLOR_46 = 0x01120061;
    public static final int COLOR_47 = 0x01120007;
    public static final int COLOR_48 = 0x01120025;
    public static final int COLOR_49 = 0x0112000d;
    public static final int COLOR_50 = 0x01120016;
    public static final int COLOR_51 = 0x0112005b;
    public static final int COLOR_52 = 0x01120037;
    public static final int COLOR_53 = 0x01120024;
    public static final int COLOR_54 = 0x01120031;
    public static final int COLOR_55 = 0x01120033;
    /**
     * COLOR_56 holds the largest value, with low half 0x007b (123). With COLOR_21 at 0x0004 the
     * low halves span 120 slots, and the 113 constants fill all but seven of them: 0x000b, 0x000c,
     * 0x000e, 0x0014, 0x002c, 0x0040 and 0x0050.
     */
    public static final int COLOR_56 = 0x0112007b;
    public static final int COLOR_57 = 0x01120048;
    public static final int COLOR_58 = 0x01120020;
    public static final int COLOR_59 = 0x01120055;
    public static final int COLOR_60 = 0x01120026;
    public static final int COLOR_61 = 0x0112001c;
    public static final int COLOR_62 = 0x0112006a;
    public static final int COLOR_63 = 0x01120066;
    public static final int COLOR_64 = 0x01120036;
    public static final int COLOR_65 = 0x01120067;
    public static final int COLOR_66 = 0x0112002b;
    public static final int COLOR_67 = 0x0112006d;
    public static final int COLOR_68 = 0x01120058;
    public static final int COLOR_69 = 0x0112006f;
    public static final int COLOR_70 = 0x01120062;
    public static final int COLOR_71 = 0x01120027;
    public static final int COLOR_72 = 0x01120046;
    public static final int COLOR_73 = 0x01120047;
    public static final int COLOR_74 = 0x01120043;
    public static final int COLOR_75 = 0x01120065;
    public static final int COLOR_76 = 0x0112001f;
    public static final int COLOR_77 = 0x01120074;
    public static final int COLOR_78 = 0x01120072;
    public static final int COLOR_79 = 0x01120053;
    public static final int COLOR_80 = 0x0112002f;
    public static final int COLOR_81 = 0x01120030;
    public static final int COLOR_82 = 0x01120013;
    public static final int COLOR_83 = 0x01120023;
    public static final int COLOR_84 = 0x01120051;
    public static final int COLOR_85 = 0x0112002a;
    public static final int COLOR_86 = 0x0112003a;
    public static final int COLOR_87 = 0x01120035;
    public static final int COLOR_88 = 0x01120011;
    public static final int COLOR_89 = 0x0112004a;
    public static final int COLOR_90 = 0x01120008;
    public static final int COLOR_91 = 0x0112005f;
    public static final int COLOR_92 = 0x0112006e;
    public static final int COLOR_93 = 0x0112002e;
    public static final int COLOR_94 = 0x0112001d;
    public static final int COLOR_95 = 0x01120034;
    public static final int COLOR_96 = 0x01120054;
    public static final int COLOR_97 = 0x01120052;
    public static final int COLOR_98 = 0x0112003c;
    public static final int COLOR_99 = 0x01120028;
    public static final int COLOR_100 = 0x01120005;
    public static final int COLOR_101 = 0x01120056;
    public static final int COLOR_102 = 0x0112001e;
    public static final int COLOR_103 = 0x01120006;
    public static final int COLOR_104 = 0x0112003d;
    public static final int COLOR_105 = 0x01120070;
    public static final int COLOR_106 = 0x01120021;
    public static final int COLOR_107 = 0x0112004f;
    public static final int COLOR_108 = 0x01120075;
    public static final int COLOR_109 = 0x01120077;
    public static final int COLOR_110 = 0x0112001a;
    public static final int COLOR_111 = 0x01120012;
    public static final int COLOR_112 = 0x01120071;
    /**
     * COLOR_113 has the highest suffix, yet its value 0x01120069 sits mid-range, so the number of
     * constants cannot be read from any value.
     */
    public static final int COLOR_113 = 0x01120069;
}
