package oms.mmc.widget;

/**
 * Told when a wheel's current item changes, by a scroll or by setCurrentItem.
 */
public interface OnWheelChangedListener {
    /**
     * Both values are item indexes. The call comes before the wheel lays itself out again.
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
