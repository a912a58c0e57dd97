package oms.mmc.viewpaper.data;

/**
 * The promotion server's answer for an app key: status 1 with the recommended app as JSON array
 * text, any other status when there is nothing to show.
 */
public class GuideDataResult {

	private final int status;
	private final String data;

	/**
	 * Both fields are final, so a result built on the loader thread is seen whole on the main
	 * thread.
	 */
	public GuideDataResult(int status, String data) {
		this.status = status;
		this.data = data;
	}

	public int getStatus() {
		return status;
	}

	public String getData() {
		return data;
	}
}
