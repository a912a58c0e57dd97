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
	
	public abstract View createHeaderView();
	
	public abstract View createCellView(ViewGroup root);
	
	public abstract View createFooterView();
	
	public abstract View createEmptyView();
	
	
	public abstract View getView(int position, View root, ViewGroup parent);
	
	public View getFooterView(ViewGroup root){
		
		return null;
	}
	
	/**
	 * 绑定数据
	 */
	public abstract void bindView(int pos, View root, View cell, int index, boolean status);

}
