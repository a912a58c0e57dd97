package oms.mmc.helper;

/**
 * Handles the keys of a home screen.
 */
public interface KeyHelper {

    /**
     * Back on the home screen: the exit handling, its dialog showing the given icon.
     */
    void handleBackKey(int iconRes);
}
