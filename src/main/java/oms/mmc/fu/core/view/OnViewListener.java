/*
 * Callback that hands its implementer a View through onViewChanged.
 */
package oms.mmc.fu.core.view;

import android.view.View;

public interface OnViewListener {
    void onViewChanged(View view);
}
