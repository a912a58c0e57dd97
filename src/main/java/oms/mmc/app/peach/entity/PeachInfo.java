package oms.mmc.app.peach.entity;

/**
 * 桃花运档案实体类
 * 
 * 
 */
public class PeachInfo {

	/** 用户名 */
	private String name;
	/** 指纹 */
	private String fingerPrint;
	/** 命运文字内容 */
	private String text;
	/** 使用次数 */
	private int count;

	/**
	 * 构造方法
	 */
	public PeachInfo() {
	}

	/**
	 * 构造方法
	 * 
	 * @param name 用户名
	 * @param fingerPrint 指纹
	 * @param count 使用次数
	 * @param jsonText json格式的命运文字内容
	 */
	public PeachInfo(String name, String fingerPrint, int count, String jsonText) {
		super();
		this.name = name;
		this.fingerPrint = fingerPrint;
		this.count = count;
		this.text = jsonText;
	}

	/**
	 * Usage count, 0 for the no-argument constructor.
	 */
	public int getCount() {
		return count;
	}

	/**
	 * 返回json格式的命运文字内容
	 * 
	 * @return 命运文字内容
	 */
	public String getText() {
		return text;
	}

	/**
	 * 用户名
	 * 
	 * @return 用户名
	 */
	public String getName() {
		return name;
	}

	/**
	 * 获得指纹 用来标识该用户信息
	 * 
	 * @return 指纹
	 */
	public String getFingerPrint() {
		// Null when built with the no-argument constructor, since no setter exists.
		return fingerPrint;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Replaces the raw JSON text; no validation is done.
	 */
	public void setText(String fateText) {
		this.text = fateText;
	}
}
