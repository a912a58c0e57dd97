package oms.mmc.app.fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the pages that a {@link BaseMMCFragmentActivity} hosts.
 */
public class BaseFragment extends Fragment {
}
