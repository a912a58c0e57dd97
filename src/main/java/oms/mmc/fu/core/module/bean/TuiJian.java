/*
 * Serializable holder for one recommendation entry: title, subtitle, icon value, link and content
 * text, plus two Items, each with a name, description and int flag. It has no behavior beyond
 * toString, which includes both nested items.
 */
package oms.mmc.fu.core.module.bean;

import java.io.Serializable;

public class TuiJian implements Serializable {
	private static final long serialVersionUID = -3990114415265737022L;
	public String title; // 标头
	public String subTitle; // 副标头
	public int icon; // 图标
	public String link; // 跳转链接
	public String content; // 内容

	public Items item;

	public Items next;

	@Override
	public String toString() {
		return "TuiJian [title=" + title + ", subTitle=" + subTitle + ", icon=" + icon + ", link=" + link + ", content=" + content + ", item=" + item
				+ ", next=" + next + "]";
	}

	public static class Items implements Serializable {
		private static final long serialVersionUID = 3019893380612321084L;
		public String name;
		public String desc;
		public int flag;

		@Override
		public String toString() {
			return "Items [name=" + name + ", desc=" + desc + ", flag=" + flag + "]";
		}
	}

}
