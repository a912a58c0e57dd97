/*
 * Holds the only menu resource ID, for use with MenuInflater.inflate.
 */
package oms.mmc.fortunetelling.fate.peach_lib;

public final class R$menu {
	public static final int oms_mmc_main = 0x7f0f0000;
}
