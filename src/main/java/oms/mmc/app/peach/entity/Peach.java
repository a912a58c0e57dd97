package oms.mmc.app.peach.entity;

import java.io.Serializable;

/**
 * 桃花术类
 * 
 * 
 */
public class Peach implements Serializable {

	/**
	 * 作为一个唯一性标准来定义这个序列化对象
	 */
	private static final long serialVersionUID = -6442533564583298121L;

	/** 保存桃花术在列表中的序号 */
	private int mIndex;
	/** 保存桃花术的美术图ID */
	private int mPhotoId;
	/** 保存桃花术的名称 */
	private String mName;
	/** 保存桃花术权重 */
	private int mTaohuaPower;
	/** 保存桃花术主管能力的具体描述 */
	private String mTaohuaLeixiang;
	/** 保存桃花术对人的影响 */
	private String mYingxiang;
	/** 保存桃花术对命局的影响 */
	private String mMinggeTaohua;
	/** 保存桃花术是如何发挥作用的 */
	private String mMyPeach;
	/** 保存桃花术的出现数量 */
	private int mCount;

	/**
	 * 获得桃花的出现次数
	 * 
	 * @return 桃花术的出现次数
	 */
	public int getCount() {
		// 0 unless setCount was called.
		return mCount;
	}

	/**
	 * 桃花术列表下标函数
	 * 
	 * @return 桃花术列表下标
	 */
	public int getIndex() {
		// Position in the list as set by setIndex, not checked against any list size.
		return mIndex;
	}

	/**
	 * 获得桃花术对命局的影响
	 * 
	 * @return 命局影响桃花术
	 */
	public String getMinggeTaohua() {
		return mMinggeTaohua;
	}

	/**
	 * 获得桃花术如何起效
	 * 
	 * @return 桃花术如何起效
	 */
	public String getMyPeach() {
		return mMyPeach;
	}

	/**
	 * 获得桃花术的名字
	 * 
	 * @return 桃花术的名称
	 */
	public String getName() {
		return mName;
	}

	/**
	 * 获得桃花术的ID号
	 * 
	 * @return 桃花术的ID号
	 */
	public int getPhotoId() {
		// A resource id for the artwork, despite the getter's wording.
		return mPhotoId;
	}

	/**
	 * 获得桃花术主管能力
	 * 
	 * @return 桃花术主管能力
	 */
	public String getTaohuaLeixiang() {
		return mTaohuaLeixiang;
	}

	/**
	 * 获得桃花术权重
	 * 
	 * @return 桃花术的权重
	 */
	public int getTaohuaPower() {
		return mTaohuaPower;
	}

	/**
	 * 获得桃花术的对人影响
	 * 
	 * @return 桃花术的对人影响
	 */
	public String getYingxiang() {
		return mYingxiang;
	}

	/**
	 * 设置桃花的出现次数
	 * 
	 * @param count 桃花术的出现次数
	 */
	public void setCount(int count) {
		// No range check; negative values are stored as given.
		mCount = count;
	}

	/**
	 * 设置桃花术在列表中的下标
	 * 
	 * @param index 桃花术在列表中的下标
	 */
	public void setIndex(int index) {
		mIndex = index;
	}

	/**
	 * 设置桃花术命局影响
	 * 
	 * @param minggeTaohua 桃花术命局影响
	 */
	public void setMinggeTaohua(String minggeTaohua) {
		mMinggeTaohua = minggeTaohua;
	}

	/**
	 * 设置桃花术发挥作用的方法
	 * 
	 * @param myPeach 桃花术发挥作用的方法
	 */
	public void setMyPeach(String myPeach) {
		mMyPeach = myPeach;
	}

	/**
	 * 设置桃花术名字
	 * 
	 * @param name 桃花术的名字
	 */
	public void setName(String name) {
		mName = name;
	}

	/**
	 * 设置桃花术ID
	 * 
	 * @param photoId 用来设置桃花术所对应的ID
	 */
	public void setPhotoId(int photoId) {
		mPhotoId = photoId;
	}

	/**
	 * 设置桃花术主管能力
	 * 
	 * @param taohuaLeixiang 桃花术主管的能力
	 */
	public void setTaohuaLeixiang(String taohuaLeixiang) {
		mTaohuaLeixiang = taohuaLeixiang;
	}

	/**
	 * 设置桃花术权重
	 * 
	 * @param taohuaPower 桃花术的权重
	 */
	public void setTaohuaPower(int taohuaPower) {
		mTaohuaPower = taohuaPower;
	}

	/**
	 * 设置桃花术对人的影响
	 * 
	 * @param yingxiang 设置桃花术对人的影响
	 */
	public void setYingxiang(String yingxiang) {
		mYingxiang = yingxiang;
	}
}
