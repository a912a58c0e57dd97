/*
 * Five-icon star rating bar that inflates its layout into itself and looks up the same five icon
 * ids as the peach bar. setItemResourse gives all five icons one background, and setRating then
 * paints the first n icons with the star drawable. setRating never restores an icon, so a lower
 * rating shown after a higher one needs a setItemResourse call first.
 */
package oms.mmc.app.peach.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import oms.mmc.fortunetelling.fate.peach_lib.R;

public class StarRatingBar extends LinearLayout {

	private ImageView imageView1,imageView2,imageView3,imageView4,imageView5;
	
	public StarRatingBar(Context context) {
		super(context);
		initViews(context);
	}

	public StarRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	/**
	 * The star layout must contain the five ids below; each icon is looked up once and kept.
	 */
	private void initViews(Context context){
		LayoutInflater.from(context).inflate(R.layout.peach_star_ratingbar_layout, this);
		imageView1 = (ImageView) findViewById(R.id.rating_item_imageView1_rating_item);
		imageView2 = (ImageView) findViewById(R.id.rating_item_imageView2_rating_item);
		imageView3 = (ImageView) findViewById(R.id.rating_item_imageView3_rating_item);
		imageView4 = (ImageView) findViewById(R.id.rating_item_imageView4_rating_item);
		imageView5 = (ImageView) findViewById(R.id.rating_item_imageView5_rating_item);
	}
	
	/**
	 * Sets all five backgrounds to the given drawable resource, the base state that setRating
	 * paints over.
	 */
	public void setItemResourse(int peach_taohua_normal){
		imageView1.setBackgroundResource(peach_taohua_normal);
		imageView2.setBackgroundResource(peach_taohua_normal);
		imageView3.setBackgroundResource(peach_taohua_normal);
		imageView4.setBackgroundResource(peach_taohua_normal);
		imageView5.setBackgroundResource(peach_taohua_normal);
	}

	
	public void setMax(int max){
		
	}
	
	public void setRating(float intValue) {
		// Only the whole values 1 to 5 change anything, and 4.0f equals 4 here. A rating of 0
		// returns early, and values such as 3.5 or 7 match no branch and leave the icons as they
		// are.
		if (intValue == 0) {
			return;
		}else if (intValue == 1) {
			imageView1.setBackgroundResource(R.drawable.peach_star_normal);
		}else if (intValue == 2) {
			imageView1.setBackgroundResource(R.drawable.peach_star_normal);
			imageView2.setBackgroundResource(R.drawable.peach_star_normal);
		}else if (intValue == 3) {
			imageView1.setBackgroundResource(R.drawable.peach_star_normal);
			imageView2.setBackgroundResource(R.drawable.peach_star_normal);
			imageView3.setBackgroundResource(R.drawable.peach_star_normal);
		}else if (intValue == 4) {
			imageView1.setBackgroundResource(R.drawable.peach_star_normal);
			imageView2.setBackgroundResource(R.drawable.peach_star_normal);
			imageView3.setBackgroundResource(R.drawable.peach_star_normal);
			imageView4.setBackgroundResource(R.drawable.peach_star_normal);
		}else if (intValue == 5) {
			imageView1.setBackgroundResource(R.drawable.peach_star_normal);
			imageView2.setBackgroundResource(R.drawable.peach_star_normal);
			imageView3.setBackgroundResource(R.drawable.peach_star_normal);
			imageView4.setBackgroundResource(R.drawable.peach_star_normal);
			imageView5.setBackgroundResource(R.drawable.peach_star_normal);
		}
	}
	
}
