/*
 * Declares an empty package-private class with no fields or methods.
 */
package oms.mmc.fu.core.module.order;

class OrderPlaceholder {
}
