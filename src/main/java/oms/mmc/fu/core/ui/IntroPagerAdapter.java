/*
 * Builds the intro pages. Each item's Integer data is a drawable resource shown as the page image,
 * and the start button appears only on the page at position 4. That button's click goes to
 * IntroStartListener, which reaches the activity through this adapter.
 */
package oms.mmc.fu.core.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import oms.mmc.app.adapter.BaseItemAdapter;
import oms.mmc.fu.core.R;
import oms.mmc.util.ViewUtil;

class IntroPagerAdapter extends BaseItemAdapter<Integer> {
    final IntroActivity activity;

    IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, Integer data) {
        return inflater.inflate(R.layout.fy_layout_intro_items, null);
    }

    @Override
    public void bindView(View view, int position, Integer data) {
        ImageView imageView = (ImageView) ViewUtil.findView(view, R.id.fy_intro_items_image);
        TextView startView = (TextView) ViewUtil.findView(view, R.id.fy_intro_items_btn);
        imageView.setImageResource(data);

        if (position == 4) {
            startView.setVisibility(View.VISIBLE);
            startView.setOnClickListener(new IntroStartListener(this));
        } else {
            // On the other positions the listener is cleared as well as the button hidden, so a
            // view bound earlier at position 4 carries no start action.
            startView.setVisibility(View.GONE);
            startView.setOnClickListener(null);
        }
    }
}
