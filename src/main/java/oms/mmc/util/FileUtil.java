package oms.mmc.util;

/**
 * Marker of the classes that keep the app's files and data (CoreCallback extends it). It declares
 * nothing, so its implementers owe no methods.
 */
public interface FileUtil {
}
