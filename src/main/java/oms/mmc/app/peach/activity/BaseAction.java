/*
 * Abstract action base: each subclass must supply a no-argument execute method.
 */
package oms.mmc.app.peach.activity;

import oms.mmc.action.AbstractAction;

public abstract class BaseAction extends AbstractAction {
	public abstract void execute();
}
