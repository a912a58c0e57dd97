/*
 * Marker interface that adds no members of its own to FileUtil's.
 */
package oms.mmc.fu.core;

import oms.mmc.util.FileUtil;

public interface CoreCallback extends FileUtil {
}
