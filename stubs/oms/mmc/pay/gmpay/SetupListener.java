package oms.mmc.pay.gmpay;

/**
 * Stand-in (with IabHelper): the setup listener type GmPayManager keeps; it declares nothing.
 */
public interface SetupListener {
}
