package oms.mmc.action;

import oms.mmc.base.BasePresenter;

/**
 * A one-off action the application creates for a screen; it works on that screen through
 * getActivity().
 */
public abstract class AbstractAction extends BasePresenter {
}
