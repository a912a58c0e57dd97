package oms.mmc.fu.core.view;

/**
 * 当postion发生变化时，回调所使用的接口。
 */
public interface OnPositionListener {
    /**
     * On position changed.
     *
     * @param postion current postion.
     */
    void onPositionChanged(int postion);
}
