/*
 * Holds sixteen int constants, each named after its own hex value, all sharing the high half
 * 0x010C, with low halves running 0x0000 through 0x000F without gaps but declared out of numeric
 * order.
 */
package com.cmcm.gl.ids;

/**
 * Each field is a compile-time constant, so javac copies its value into any class that reads it,
 * and those readers keep the old number until they are recompiled.
 */
public final class ColorIdTable {
	public static final int COLOR_ID_010C0000 = 0x010c0000;
	public static final int COLOR_ID_010C000D = 0x010c000d;
	public static final int COLOR_ID_010C000E = 0x010c000e;
	public static final int COLOR_ID_010C0002 = 0x010c0002;
	public static final int COLOR_ID_010C0009 = 0x010c0009;
	public static final int COLOR_ID_010C000B = 0x010c000b;
	public static final int COLOR_ID_010C000F = 0x010c000f;
	public static final int COLOR_ID_010C0005 = 0x010c0005;
	public static final int COLOR_ID_010C000C = 0x010c000c;
	public static final int COLOR_ID_010C0007 = 0x010c0007;
	public static final int COLOR_ID_010C0008 = 0x010c0008;
	public static final int COLOR_ID_010C0001 = 0x010c0001;
	public static final int COLOR_ID_010C000A = 0x010c000a;
	public static final int COLOR_ID_010C0004 = 0x010c0004;
	public static final int COLOR_ID_010C0006 = 0x010c0006;
	public static final int COLOR_ID_010C0003 = 0x010c0003;
}
