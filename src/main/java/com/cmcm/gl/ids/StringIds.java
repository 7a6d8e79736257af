/*
 * Defines 63 int constants, STRING_1 to STRING_63, whose values all share the upper 16 bits 0x0107
 * and differ in the lower 16 bits. Because each is a compile-time constant, its value is compiled
 * into every class that reads it, so a change here needs those classes rebuilt.
 */
package com.cmcm.gl.ids;

/**
 * The 63 values are all distinct. Their low halves fall between 0x0000 and 0x0041, a span of 66
 * slots of which only three are unused: 0x0012, 0x0021 and 0x0040.
 */
public final class StringIds {
    public static final int STRING_1 = 0x0107000e;
    public static final int STRING_2 = 0x0107000d;
    public static final int STRING_3 = 0x01070003;
    public static final int STRING_4 = 0x01070001;
    public static final int STRING_5 = 0x01070038;
    public static final int STRING_6 = 0x01070004;
    public static final int STRING_7 = 0x01070024;
    public static final int STRING_8 = 0x0107002f;
    public static final int STRING_9 = 0x01070016;
    public static final int STRING_10 = 0x01070033;
    public static final int STRING_11 = 0x0107002e;
    public static final int STRING_12 = 0x01070020;
    public static final int STRING_13 = 0x01070028;
    public static final int STRING_14 = 0x01070030;
    /**
     * STRING_15 holds the largest value, with low half 0x0041 (65), and it is the only one above
     * 0x003f.
     */
    public static final int STRING_15 = 0x01070041;
    public static final int STRING_16 = 0x01070039;
    public static final int STRING_17 = 0x0107001a;
    public static final int STRING_18 = 0x0107002c;
    public static final int STRING_19 = 0x0107000b;
    public static final int STRING_20 = 0x01070022;
    public static final int STRING_21 = 0x01070014;
    public static final int STRING_22 = 0x0107003a;
    public static final int STRING_23 = 0x0107000f;
    public static final int STRING_24 = 0x0107001d;
    public static final int STRING_25 = 0x0107000a;
    public static final int STRING_26 = 0x01070013;
    public static final int STRING_27 = 0x01070009;
    public static final int STRING_28 = 0x01070026;
    /**
     * STRING_29 and STRING_31 hold 0x01070010 and 0x01070011, which are adjacent values under
     * suffixes two apart, with STRING_30 at 0x01070027 between them.
     */
    public static final int STRING_29 = 0x01070010;
    public static final int STRING_30 = 0x01070027;
    public static final int STRING_31 = 0x01070011;
    public static final int STRING_32 = 0x01070034;
    public static final int STRING_33 = 0x0107002b;
    public static final int STRING_34 = 0x01070023;
    public static final int STRING_35 = 0x01070007;
    public static final int STRING_36 = 0x0107001b;
    public static final int STRING_37 = 0x0107003d;
    public static final int STRING_38 = 0x01070031;
    public static final int STRING_39 = 0x01070008;
    public static final int STRING_40 = 0x01070035;
    public static final int STRING_41 = 0x01070006;
    public static final int STRING_42 = 0x01070037;
    public static final int STRING_43 = 0x0107001c;
    public static final int STRING_44 = 0x0107001f;
    public static final int STRING_45 = 0x01070015;
    public static final int STRING_46 = 0x01070036;
    public static final int STRING_47 = 0x0107001e;
    public static final int STRING_48 = 0x01070025;
    public static final int STRING_49 = 0x01070005;
    public static final int STRING_50 = 0x01070019;
    public static final int STRING_51 = 0x0107003b;
    public static final int STRING_52 = 0x01070018;
    public static final int STRING_53 = 0x0107000c;
    public static final int STRING_54 = 0x0107003e;
    public static final int STRING_55 = 0x01070032;
    public static final int STRING_56 = 0x0107002a;
    public static final int STRING_57 = 0x0107003c;
    public static final int STRING_58 = 0x0107003f;
    public static final int STRING_59 = 0x0107002d;
    public static final int STRING_60 = 0x01070029;
    public static final int STRING_61 = 0x01070002;
    public static final int STRING_62 = 0x01070017;
    /**
     * STRING_63 comes last by suffix but holds the smallest value, 0x01070000, whose lower half is
     * zero.
     */
    public static final int STRING_63 = 0x01070000;
}
