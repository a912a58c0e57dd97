package oms.mmc.app.peach.entity;

import android.text.SpannableStringBuilder;

import java.util.List;

/**
 * 命运详情内容
 * 
 */
public class PeachDetail {

	/** 保存运势内容的标题内容 */
	private String title;
	/** 运势内容标题下面的部分 */
	private String subtitle;
	// 运势内容分析
	private String analysis;
	// 桃花运概述
	private String overview;
	// 事业
	private String career;
	// 姻缘
	private String love;
	// 健康
	private String health;
	// 财运
	private String wealth;
	// 幸运情况
	private String luck;
	// 你的桃花运
	private String advice;
	// 危机情况
	private String warning;
	// 桃花运等级,代表运势的好坏
	private int score;
	// 桃花术关键词
	private String keyword;

	// 桃花术 各分项标签
	private String tag;
	// 桃花术 尾部内容
	private String footer;
	// 桃花运势的归属
	private SpannableStringBuilder highlight;
	/**
	 * No meaning is attached to hint and note here; they are stored and returned as given.
	 */
	private String hint;
	private String note;

	/**
	 * The list reference is stored and returned as given, so changes by the caller show here.
	 */
	private List<Peach> peaches;

	/**
	 * 获得建议方案
	 * 
	 * @return 建议方案内容
	 */
	public String getAdvice() {
		return advice;
	}

	public String getHint() {
		return hint;
	}

	/**
	 * 获得运势概述内容
	 * 
	 * @return 概述内容
	 */
	public String getAnalysis() {
		return analysis;
	}

	/**
	 * 获得运势详批分论内容
	 * 
	 * @return 运势详批分论内容
	 */
	public String getCareer() {
		return career;
	}

	/**
	 * 获得桃花运状况的尾部内容
	 * 
	 * @return 尾部内容
	 */
	public String getFooter() {
		return footer;
	}

	/**
	 * 获得桃花运的归属
	 * 
	 * @return 桃花运的归属
	 */
	public SpannableStringBuilder getHighlight() {
		// Returns the same mutable builder that was set, not a copy.
		return highlight;
	}

	/**
	 * 获得健康运势
	 * 
	 * @return 健康运势
	 */
	public String getHealth() {
		return health;
	}

	/**
	 * 获得桃花运提升的关键词
	 * 
	 * @return 桃花运提升的关键词
	 */
	public String getKeyword() {
		return keyword;
	}

	/**
	 * 获得幸运运势
	 * 
	 * @return 幸运运势
	 */
	public String getLuck() {
		return luck;
	}

	/**
	 * 获得姻缘运势
	 * 
	 * @return 姻缘运势
	 */
	public String getLove() {
		return love;
	}

	public String getNote() {
		return note;
	}

	/**
	 * 获得桃花运列表内容
	 * 
	 * @return 桃花运列表内容
	 */
	public List<Peach> getPeaches() {
		// May be null if setPeaches was never called.
		return peaches;
	}

	/**
	 * 获得运势等级
	 * 
	 * @return 运势等级
	 */
	public int getScore() {
		// 0 until setScore is called; no range is enforced.
		return score;
	}

	/**
	 * 获得桃花术标签内容
	 * 
	 * @return 桃花术标签内容
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * 获得运势标题
	 * 
	 * @return 标题内容
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 获得桃花运概述
	 * 
	 * @return 桃花运概述
	 */
	public String getOverview() {
		return overview;
	}

	/**
	 * 获得标题下面的部分
	 * 
	 * @return 标题下面的部分
	 */
	public String getSubtitle() {
		return subtitle;
	}

	/**
	 * 获得财运运势
	 * 
	 * @return 财运运势
	 */
	public String getWealth() {
		return wealth;
	}

	/**
	 * 获得危机运势内容
	 * 
	 * @return 危机运势
	 */
	public String getWarning() {
		return warning;
	}

	/**
	 * 设置解决方案 内容
	 * 
	 * @param advice 决方案内容
	 */
	public void setAdvice(String advice) {
		this.advice = advice;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	/**
	 * 设置运势概述内容
	 * 
	 * @param analysis 运势概述内容
	 */
	public void setAnalysis(String analysis) {
		this.analysis = analysis;
	}

	/**
	 * 设置详批分论的具体内容
	 * 
	 * @param career 详批分论的具体内容
	 */
	public void setCareer(String career) {
		this.career = career;
	}

	/**
	 * 设置桃花术尾部内容
	 * 
	 * @param footer 桃花术尾部内容
	 */
	public void setFooter(String footer) {
		this.footer = footer;
	}

	/**
	 * 设置健康区分内容
	 * 
	 * @param health 健康区内容
	 */
	public void setHealth(String health) {
		this.health = health;
	}

	/**
	 * 设置桃花运的提升方案，就是设置关键字
	 * 
	 * @param keyword 关键字
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	 * 设置幸运区内容
	 * 
	 * @param luck 幸运区内容
	 */
	public void setLuck(String luck) {
		this.luck = luck;
	}

	/**
	 * 设置姻缘区内容
	 * 
	 * @param love 姻缘区内容
	 */
	public void setLove(String love) {
		this.love = love;
	}

	/**
	 * 设置运势等级
	 * 
	 * @param score 运势等级
	 */
	public void setScore(int score) {
		// Stored as given with no range check.
		this.score = score;
	}

	/**
	 * 设置桃花术标签内容
	 * 
	 * @param tag 标签内容
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * 设置标题内容
	 * 
	 * @param title 标题内容
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 设置桃花运概述
	 * 
	 * @param overview 桃花运概述
	 */
	public void setOverview(String overview) {
		this.overview = overview;
	}

	/**
	 * 设置标题下面的部分
	 * 
	 * @param subtitle 标题下面的部分
	 */
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	/**
	 * 设置财运内容
	 * 
	 * @param wealth 财运内容
	 */
	public void setWealth(String wealth) {
		this.wealth = wealth;
	}

	/**
	 * 设置危机内容
	 * 
	 * @param warning 危机内容
	 */
	public void setWarning(String warning) {
		this.warning = warning;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * 设置桃花术的状况归属
	 * 
	 * @param highlightSpannable 状况归属
	 */
	public void setHighlight(SpannableStringBuilder highlightSpannable) {
		// Keeps the caller's instance, so later edits to it change this value.
		this.highlight = highlightSpannable;
	}

	/**
	 * 设置列表内容
	 * 
	 * @param peaches 桃花术列表内容
	 */
	public void setPeaches(List<Peach> peaches) {
		// Stores the reference; a null list is accepted.
		this.peaches = peaches;
	}
}
