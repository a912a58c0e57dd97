/*
 * Screen with two pages in a ViewPager, TaohuaGeFragment and TaohuaShiFragment, for one person.
 * The person's id, name, gender and birth datetime arrive as intent extras and are copied into
 * both fragments' arguments. Tab clicks and page changes go through small listener classes, and
 * selectTab recolors the two tabs and their indicators for page 0 or 1. A PeachPayBase presenter
 * from the application's pay factory is created in onCreate, receives onDestroy and activity
 * results, and is exposed through getPresenter.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.fragment.BaseMMCFragmentActivity;
import oms.mmc.app.peach.sync.PeachPayBase;
import oms.mmc.app.peach.taohua.TaohuaGeFragment;
import oms.mmc.app.peach.taohua.TaohuaShiFragment;
import oms.mmc.fortunetelling.fate.peach_lib.R;

public class TaohuayunActivity extends BaseMMCFragmentActivity {
    
    private TextView geTextView;
    private TextView shiTextView;
    private View geIndicator;
    private View shiIndicator;
    ViewPager viewPager;
    private TextView kaiyunTextView; // 开运灵符
    private TextView cuiwangTextView; // 催旺桃花
    
    private PeachPayBase presenter;
    
    private TaohuayunPagerAdapter pagerAdapter;
    
    /**
     * Filled in initViews with the ge page at index 0 and the shi page at index 1, the same
     * indexes selectTab checks.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    
    @Override
    protected void setupTopTitle(TextView textView) {
        super.setupTopTitle(textView);
        textView.setText(R.string.peach_taohua_yun);
    }
    
    @Override
    protected void setupTopRightButton(Button button) {
        super.setupTopRightButton(button);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new TaohuayunShareListener(this));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peach_taohua_yun_activity_layout);
        // The cast requires the factory to return a PeachPayBase for this pay key; otherwise a
        // ClassCastException is thrown.
        presenter = (PeachPayBase) getMMCApplication().getPayFactory().create(getPayKey());
        // The presenter exists before initViews runs, so getPresenter already returns it once the
        // fragments are created.
        presenter.onCreate(savedInstanceState);
        initViews();
    }
    
    private void initViews() {
        geTextView = (TextView) findViewById(R.id.taohua_ge_textView_taohua_yun);
        shiTextView = (TextView) findViewById(R.id.taohua_shi_textView_taohua_yun);
        geIndicator = findViewById(R.id.taohua_ge_indicator_taohua_yun);
        shiIndicator = findViewById(R.id.taohua_shi_indicator_taohua_yun);
        
        viewPager = (ViewPager) findViewById(R.id.liunian_yuncheng_viewpager_taohua_yun);
        
        String personId = getIntent().getStringExtra("key_person_id");
        String personName = getIntent().getStringExtra("key_person_name");
        // Missing extras default to null for the strings, 0 for gender and 0L for the datetime.
        int gender = getIntent().getIntExtra("key_person_gender", 0);
        long datetime = getIntent().getLongExtra("key_person_datetime", 0L);
        
        // Both fragments share this one Bundle as their arguments.
        Bundle bundle = new Bundle();
        bundle.putString("key_person_id", personId);
        bundle.putString("key_person_name", personName);
        bundle.putInt("key_person_gender", gender);
        bundle.putLong("key_person_datetime", datetime);
        
        TaohuaGeFragment geFragment = new TaohuaGeFragment();
        geFragment.setArguments(bundle);
        TaohuaShiFragment shiFragment = new TaohuaShiFragment();
        shiFragment.setArguments(bundle);
        
        // The fragments are added before the adapter is set, because the pager asks for its pages
        // once it has an adapter.
        fragments.add(geFragment);
        fragments.add(shiFragment);
        pagerAdapter = new TaohuayunPagerAdapter(this, getSupportFragmentManager());
        viewPager.setOnPageChangeListener(pagerAdapter);
        viewPager.setAdapter(pagerAdapter);
        
        // 获取判断条件
        int item = getIntent().getIntExtra("key_viewpager_item", 0);
        // The caller picks the page through "key_viewpager_item", which is 0 (the ge page) when
        // absent. ViewPager clamps an index outside its page range.
        viewPager.setCurrentItem(item);
        
        geTextView.setOnClickListener(new TaohuayunGeTabListener(this));
        shiTextView.setOnClickListener(new TaohuayunShiTabListener(this));
        
        // 催旺桃花
        cuiwangTextView = (TextView) findViewById(R.id.cuiwang_taohua_textView_taohua_yun);
        cuiwangTextView.setOnClickListener(new TaohuayunMallClickListener(this));
        // 开运灵符
        kaiyunTextView = (TextView) findViewById(R.id.kaiyun_lingfu_textView_taohua_yun);
        kaiyunTextView.setOnClickListener(new TaohuayunFortuneClickListener(this));
        
    }
    
    /**
     * Highlights tab item with the title text color and title background on its text and
     * indicator, gives the other tab white text and the white background, and logs an analytics
     * event. Any item other than 0 or 1 changes nothing.
     */
    public void selectTab(int item) {
        int selectedColor = getResources().getColor(R.color.peach_color_top_title_text);
        int unselectColor = getResources().getColor(R.color.oms_mmc_white);
        
        int selectedBackgroudColor = getResources().getColor(R.color.peach_color_top_title_backgroud);
        int unselectBackgroudColor = getResources().getColor(R.color.peach_color_top_title_white_backgroud);
        
        if (item == 0) {
            com.umeng.analytics.MobclickAgent.onEvent(this, "桃花格");
            
            geTextView.setTextColor(selectedColor);
            shiTextView.setTextColor(unselectColor);
            
            geTextView.setBackgroundColor(selectedBackgroudColor);
            shiTextView.setBackgroundColor(unselectBackgroudColor);
            
            geIndicator.setBackgroundColor(selectedBackgroudColor);
            shiIndicator.setBackgroundColor(unselectBackgroudColor);
            
        } else if (item == 1) {
            com.umeng.analytics.MobclickAgent.onEvent(this, "桃花势");
            
            geTextView.setTextColor(unselectColor);
            shiTextView.setTextColor(selectedColor);
            
            geTextView.setBackgroundColor(unselectBackgroudColor);
            shiTextView.setBackgroundColor(selectedBackgroudColor);
            
            geIndicator.setBackgroundColor(unselectBackgroudColor);
            shiIndicator.setBackgroundColor(selectedBackgroudColor);
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's onDestroy runs after the activity's own teardown.
        presenter.onDestroy();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to the presenter, whatever the request code.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * Returns the presenter created in onCreate; it is null before onCreate runs.
     */
    public PeachPayBase getPresenter() {
        return presenter;
    }
    
}
