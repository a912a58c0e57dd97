/*
 * Turns a tap on a month tab into an empty message whose what is the tapped position, queued on
 * the activity's handler rather than redrawn inside the click.
 */
package oms.mmc.app.peach.activity;

import android.view.View;
import android.widget.AdapterView;

class LiuyueTabClickListener implements AdapterView.OnItemClickListener {
	
	final LiuyueTaohuaActivity activity;
	
	LiuyueTabClickListener(LiuyueTaohuaActivity activity) {
		
		this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
    	activity.handler.sendEmptyMessage(position);
    }
}
