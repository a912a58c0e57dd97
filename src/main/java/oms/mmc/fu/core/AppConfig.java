/*
 * Holds a public, non-final, static app ID shared by the module.
 */
package oms.mmc.fu.core;

public class AppConfig
{
    public static String appId = "1004";
}
