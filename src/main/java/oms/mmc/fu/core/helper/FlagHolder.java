/*
 * Holds one process-wide boolean flag, changed through a static setter.
 */
package oms.mmc.fu.core.helper;

public class FlagHolder {
	private static boolean enabled = false;

	public static void setEnabled(boolean enabled) {
		FlagHolder.enabled = enabled;
	}

}
