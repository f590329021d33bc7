/*
 * Integer codes for the health display setting; ModSettings defaults to PERCENT.
 */
package net.obrilor.aurora.settings;

public class HealthDisplayMode {
	public static final int HP = 0;
	public static final int HP_FRACTION = 1;
	public static final int PERCENT = 2;
}
