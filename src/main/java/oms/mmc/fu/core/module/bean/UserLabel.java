/*
 * Serializable, cloneable record of a name, address and time with matching label texts, linked to
 * an optional next label. It converts to and from org.json objects recursively along the chain.
 */
package oms.mmc.fu.core.module.bean;

import java.io.Serializable;

import oms.mmc.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLabel implements Serializable, Cloneable {

	private static final long serialVersionUID = 4411523831148373743L;
	public String name;
	public String addr;
	public String time;

	public String labelName;
	public String labelAddr;
	public String labelTime;

	public UserLabel next;

	public static UserLabel toUserLabel(JSONObject j) {
		UserLabel label = new UserLabel();
		// optString yields an empty string for a missing key, so fields that toJson left out come
		// back as empty strings rather than null.
		label.name = j.optString("name");
		label.addr = j.optString("addr");
		label.time = j.optString("time");
		label.labelName = j.optString("labelName");
		label.labelAddr = j.optString("labelAddr");
		label.labelTime = j.optString("labelTime");
		JSONObject nextJ = j.optJSONObject("next");
		if (nextJ != null) {
			label.next = toUserLabel(nextJ);
		}
		return label;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// super.clone copies fields shallowly; recursing on next gives the copy its own chain, so
		// LingFu.clone can clear fields on it without touching the original.
		UserLabel label = (UserLabel) super.clone();
		if (next != null) {
			label.next = (UserLabel) next.clone();
		}
		return label;
	}

	public JSONObject toJson() {
		JSONObject j = new JSONObject();
		try {
			// A put with a null value leaves the key out, so unset fields are absent from the
			// JSON; on a JSONException the partly filled object is still returned.
			j.put("name", name);
			j.put("addr", addr);
			j.put("time", time);
			j.put("labelName", labelName);
			j.put("labelAddr", labelAddr);
			j.put("labelTime", labelTime);
			if (next != null) {
				j.put("next", next.toJson());
			}
		} catch (JSONException e) {
			Logger.error("UserLabel to Json err!");
		}
		return j;
	}

	@Override
	public String toString() {
		return "UserLabel [name=" + name + ", addr=" + addr + ", time=" + time + ", labelName=" + labelName + ", labelAddr=" + labelAddr
				+ ", labelTime=" + labelTime + ", next=" + next + "]";
	}
}
