/*
 * Application subclass that only runs MMCApplication's own onCreate.
 */
package oms.mmc.fu.core;

import oms.mmc.app.MMCApplication;

public class DaDeApplication extends MMCApplication
{
    @Override
    public void onCreate()
    {
        super.onCreate();
    }
}
