/*
 * Static intro screen. It sets the top title to the intro string, shows the top right button wired
 * to TaohuaIntroShareListener, and in onCreate only inflates its layout.
 */
package oms.mmc.app.peach.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.fortunetelling.fate.peach_lib.R;

public class TaohuaJieshaoActivity extends BaseMMCActivity {
    
    @Override
    protected void setupTopTitle(TextView textView) {
        super.setupTopTitle(textView);
        textView.setText(R.string.peach_taohua_jieshao);
    }
    
    @Override
    protected void setupTopRightButton(Button button) {
        super.setupTopRightButton(button);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new TaohuaIntroShareListener(this));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No views are looked up here, so the layout alone supplies all the content.
        setContentView(R.layout.peach_taohua_jieshao_activity_layout);
    }
}
