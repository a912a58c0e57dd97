package oms.mmc.app.peach.entity;

/**
 * 商品信息实体类
 * 
 * 
 */
public class PeachInfo {

	/** 商品名称 */
	private String name;
	/** 商品介绍 */
	private String introduction;
	/** 商品页面地址 */
	private String url;
	/** 商品图片的资源ID */
	private int photoId;

	/**
	 * 构造方法
	 */
	public PeachInfo() {
	}

	/**
	 * 构造方法
	 * 
	 * @param name 商品名称
	 * @param introduction 商品介绍
	 * @param photoId 商品图片的资源ID
	 * @param url 商品页面地址
	 */
	public PeachInfo(String name, String introduction, int photoId, String url) {
		super();
		this.name = name;
		this.introduction = introduction;
		this.photoId = photoId;
		this.url = url;
	}

	/**
	 * Drawable resource id of the picture, 0 for the no-argument constructor.
	 */
	public int getPhotoId() {
		return photoId;
	}

	/**
	 * 返回商品页面地址
	 * 
	 * @return 商品页面地址
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * 商品名称
	 * 
	 * @return 商品名称
	 */
	public String getName() {
		return name;
	}

	/**
	 * 获得商品介绍
	 * 
	 * @return 商品介绍
	 */
	public String getIntroduction() {
		// Null when built with the no-argument constructor, since no setter exists.
		return introduction;
	}

	public void setPhotoId(int photoId) {
		this.photoId = photoId;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Replaces the page address; no validation is done.
	 */
	public void setUrl(String url) {
		this.url = url;
	}
}
