/*
 * Declares an empty package-private class with no members.
 */
package oms.mmc.app.peach.adapter;

class CommodityAdapterHelper {
}
