/*
 * Pairs a lingfu with the fuId that its merged orders share.
 */
package oms.mmc.fu.core.module.order;

import oms.mmc.fu.core.module.bean.LingFu;

class LingFuGroup {
    public LingFu lingFu;
    public String fuId;
}
