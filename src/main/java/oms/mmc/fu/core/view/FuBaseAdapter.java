package oms.mmc.fu.core.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class FuBaseAdapter<T> {
	/**
	 * Defaults to 0 items and no footer; subclasses override these to supply content.
	 */
	public int getCount(){
		return 0;
	}
	
	/** The top bar of LingFuLayout. */
	public abstract View getHeaderView(ViewGroup parent);
	
	/** The label strip at the top of the box; passed to updateChildView with each page. */
	public abstract View getTopLabelView(ViewGroup root);
	
	/** The bottom bar. */
	public abstract View getBottomView();
	
	/** The tail page after the talismans (request another). */
	public abstract View getEndView();
	
	/** The option shown under the zoomed preview (set as wallpaper). */
	public abstract View getPreOptionView();
	
	
	public abstract View getView(int position, View root, ViewGroup parent);
	
	public View getFooterView(ViewGroup root){
		
		return null;
	}
	
	/**
	 * 绑定数据
	 */
	public abstract void updateChildView(int pos, View root, View cell, int index, boolean status);

	/**
	 * 0: the box opens halfway and waits for the first request; otherwise it opens fully and shows
	 * the talismans already held.
	 */
	public int getMode() {
		return getCount() > 0 ? 1 : 0;
	}

}
