/*
 * Home screen presenter. It supplies a default key helper, and on each creation it initialises the
 * treasury helper with the saved state and requests an interstitial ad.
 */
package oms.mmc.fortunetelling.fate.peach;

import android.os.Bundle;

import oms.mmc.ad.InterstitialAd;
import oms.mmc.fortunetelling.cn.treasury.TreasuryHelper;
import oms.mmc.helper.DefaultKeyHelper;
import oms.mmc.helper.KeyHelper;
import oms.mmc.base.PresenterHelper;

public class PeachHomeActivity extends PresenterHelper {
	@Override
	public KeyHelper createKeyHelper() {
		return new DefaultKeyHelper(getActivity());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		new TreasuryHelper(getActivity()).init(savedInstanceState);
        new InterstitialAd(getActivity(), "9", "bazitaohuayun").requestAd();
	}
}
