/*
 * Packs a charm's state into one int: an 8-bit id, a 4-bit type, and 4-bit markers for free, new,
 * qingfu, kaiguang and jiachi. The name, fuId, a timestamp and an optional chain of user labels
 * sit alongside it. Static helpers read and build packed values for code that holds only the int,
 * such as push modules, while instance methods read and set the same fields on flags. Setters only
 * OR bits in, and reset clears the three paid markers.
 */
package oms.mmc.fu.core.module.bean;

import java.io.Serializable;
import java.util.List;

public class LingFu implements Serializable, Cloneable {

	/**
	 * id(bit 0~7)，type(bit 8~11)，isFree(bit 12~15)，isNew(bit 16~19)，isQingfu(bit 20~23)，isKaiguang(bit 24~27)，isJiachi(bit 28~31)
	 */
	public int flags = 0;

	private static final int MASK_ID = 0x000000FF;
	private static final int MASK_TYPE = 0x00000F00;
	private static final int MASK_NEW = 0x000F0000;
	private static final int MASK_FREE = 0x0000F000;
	private static final int MASK_PAY_QINGFU = 0x00F00000;
	private static final int MASK_PAY_KAIGUANG = 0x0F000000;
	private static final int MASK_PAY_JIACHI = 0xF0000000;
	private static final long serialVersionUID = -6039715060918348910L;

	public LingFu() {
	}

	public String fuName = null;

	public String fuId = null;

	public long lastTime = 0;// 上一次住灵时间 或 开光时间

	/**
	 * Builds the packed value as type shifted into bits 8 to 11, ORed with id; getFlags(2, 7)
	 * gives 0x207, or 519. An id above 255 or a type above 15 spills into the next field.
	 */
	public static int getFlags(int type, int id) {
		int flags = 0;
		flags |= type << 8;
		flags |= id;
		return flags;
	}

	public static int getId(int flags) {
		return flags & MASK_ID;
	}

	public static int getType(int flags) {
		return (flags & MASK_TYPE) >> 8;
	}

	public static boolean isJiachi(int flags) {
		// A marker counts as set only when all four bits of its nibble are set, so 0xF0000000
		// reads true and 0x10000000 reads false.
		return (flags & MASK_PAY_JIACHI) == 0xF0000000;
	}

	public static boolean isKaiguang(int flags) {
		return (flags & MASK_PAY_KAIGUANG) == 0x0F000000;
	}

	/**
	 * The copy shares fuName, fuId and list but gets its own clone of the label chain. Name, addr
	 * and time are cleared on the first two labels, while the label fields are kept.
	 */
	@Override
	public LingFu clone() {
		LingFu object = null;
		try {
			object = (LingFu) super.clone();
			if (userLabel != null) {
				object.userLabel = (UserLabel) userLabel.clone();
				object.userLabel.name = null;
				object.userLabel.addr = null;
				object.userLabel.time = null;
				if (object.userLabel.next != null) {
					object.userLabel.next.name = null;
					object.userLabel.next.time = null;
					object.userLabel.next.addr = null;
				}
			}
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return object;
	}

	public int getFlags() {
		return flags;
	}

	public String getFuId() {
		return fuId;
	}

	public int getId() {
		return flags & MASK_ID;
	}

	public List<LingFu> list;

	public int getType() {
		return (flags & MASK_TYPE) >> 8;
	}

	public boolean isFree() {
		return (flags & MASK_FREE) == 0x0000F000;
	}

	public boolean isJiachi() {
		return (flags & MASK_PAY_JIACHI) == 0xF0000000;
	}

	public boolean isKaiguang() {
		return (flags & MASK_PAY_KAIGUANG) == 0x0F000000;
	}

	public boolean isNew() {
		return (flags & MASK_NEW) == 0x000F0000;
	}

	public boolean isQingfu() {
		return (flags & MASK_PAY_QINGFU) == 0x00F00000;
	}

	/**
	 * 重置
	 */
	public void reset() {
		// Clears bits 20 to 31, the qingfu, kaiguang and jiachi markers, and keeps id, type, free
		// and new.
		flags &= 0xFF0FFFFF;
		flags &= 0xF0FFFFFF;
		flags &= 0xFFFFFFF;
	}

	/**
	 * @param flags
	 *            the flags to set
	 */
	public void setFlags(int flags) {
		this.flags = flags;
	}

	public void setFree() {
		flags |= 0x0000F000;
	}

	public void setFuId(String fuId) {
		this.fuId = fuId;
	}

	public void setId(int id) {
		// ORs without clearing, so the result holds the given id only when the id bits were zero.
		flags |= id;
	}

	public void setJiachi() {
		flags |= 0xF0000000;
	}

	public void setKaiguang() {
		flags |= 0x0F000000;
	}

	public void setNew() {
		flags |= 0x000F0000;
	}

	public void setQingfu() {
		flags |= 0x00F00000;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(int type) {
		flags |= (type << 8);
	}

	@Override
	public String toString() {
		return "LingFu [flags=" + flags + ", fuName=" + fuName + ", type=" + getType() + ", id=" + getId() + ", isNew=" + isNew() + ", isFree=" + isFree() + ", isQingfu="
				+ isQingfu() + ", isKaiguang=" + isKaiguang() + ", isJiachi=" + isJiachi() + ", fuId=" + fuId + ", userLabel=" + userLabel
				+ "]";
	}

	public UserLabel userLabel;
}
