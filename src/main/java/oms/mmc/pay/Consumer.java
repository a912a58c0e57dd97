/*
 * Callback that takes one value of type T and returns nothing.
 */
package oms.mmc.pay;

public interface Consumer<T> {
    void accept(T t);
}
