/*
 * Holds one upgradeable charm entry: its name, index and group, plus a flags bit set that callers
 * add to with addFlag and test in four-bit ranges. The ids and scores arrays start with three
 * slots each. The setters replace these arrays wholesale and keep the passed array itself.
 */
package oms.mmc.fu.core.module.lingfu;

public class UpgradeItem {
    int group = 0;
    boolean legacy = false;
    int flags = 0;
    String[] ids = new String[3];
    float[] scores = new float[3];
    String name;
    int id;

    /**
     * 创建一个升级项
     */
    public UpgradeItem(String name, int id, int group, boolean legacy) {
        this.name = name;
        this.id = id;
        this.group = group;
        this.legacy = legacy;
    }

    public String getFirstId() {
        return ids[0];
    }

    public void addFlag(int flag) {
        // Flags only accumulate: OR-ing 0x0010 into 0x0001 gives 0x0011, which makes both
        // hasLowFlags and hasMidFlags true. No method clears a bit.
        this.flags |= flag;
    }

    public void setScores(float[] scores) {
        this.scores = scores;
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }

    public int getGroup() {
        return group;
    }

    /**
     * 是否有一项支持
     */
    public boolean hasFlags() {
        return (flags != 0);
    }

    /**
     * 是否属于第0组
     */
    public boolean isFree() {
        return (group == 0);
    }

    /**
     * 是否有低位标记 (0x000F)
     */
    public boolean hasLowFlags() {
        return (flags & 0x000F) != 0;
    }

    /**
     * 是否有中位标记 (0x00F0)
     */
    public boolean hasMidFlags() {
        return (flags & 0x00F0) != 0;
    }

    /**
     * 是否有高位标记 (0x0F00)
     */
    public boolean hasHighFlags() {
        return (flags & 0x0F00) != 0;
    }

    public int getId() {
        return id;
    }
}
