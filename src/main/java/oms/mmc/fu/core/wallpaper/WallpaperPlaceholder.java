/*
 * An empty class in the wallpaper package with no state or behaviour.
 */
package oms.mmc.fu.core.wallpaper;

class WallpaperPlaceholder {
}
