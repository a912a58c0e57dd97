/*
 * One reminder: a day and 1-based month, start and end values, charm flags packed as in LingFu,
 * and text. toString unpacks type and id from the flags.
 */
package oms.mmc.fu.core.module.push;

import oms.mmc.fu.core.module.bean.LingFu;

public class PushModule {
	public int day;
	public int month;
	public int start;
	public int end;
	public int fuFlags;
	public String content;

	@Override
	public String toString() {
		return "PushModule [day=" + day + ", month=" + month + ", start=" + start + ", end=" + end + ", fuType=" + LingFu.getType(fuFlags) + ", fuId="
				+ LingFu.getId(fuFlags) + ", content=" + content + "]";
	}

}
