package oms.mmc.app.peach.sync;

import oms.mmc.user.PersonMap;

/**
 * 客户端存储该用户的订单信息状态
 * 
 * 
 */
public class OrderState {

	/** 其他所有选项都在这里 */
	public static final int[] buyItems = new int[] { 16 };

	PersonMap person;
	int buyFlags = 0;

	/**
	 * 构造方法
	 * 
	 * @param person 输入该用户的信息
	 */
	public OrderState(PersonMap person) {
		this.person = person;
	}

	/**
	 * 返回某对象
	 * @return 返回person对象
	 */
	public PersonMap getPerson() {
		return person;
	}

	/**
	 * 添加item类型
	 * @param items 所添加的item类型
	 */
	public void addBuyItem(int items) {
		// Items are bit flags; adding 16 sets bit 4.
		buyFlags |= items;
	}

	/**
	 * @return 是否含有vipItem
	 */
	public boolean hasVipItem() {
		// The mask covers bits 4 to 7, so item 16 counts as a VIP item.
		return (buyFlags & 0xf0) != 0;
	}

	/**
	 * @return 是否含有任意购买项
	 */
	public boolean hasAnyItem() {
		return buyFlags != 0;
	}
}
