/*
 * Contract through which a payment handler reports success or failure.
 */
package oms.mmc.app.peach.sync;

public interface PayCallback {

	void onSuccess();

	void onError();

}
