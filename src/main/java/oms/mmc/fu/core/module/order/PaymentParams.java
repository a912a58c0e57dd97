/*
 * Carries one payment request: the lingfu, its fuId, price and pay type, plus the shop name and
 * content that OrderPayBase.pay fills in.
 */
package oms.mmc.fu.core.module.order;

import java.io.Serializable;

import oms.mmc.fu.core.module.bean.LingFu;

public class PaymentParams implements Serializable {
    private static final long serialVersionUID = -7123553447670880977L;

    public String id;
    public LingFu fu;
    public int payType;
    public float price;
    public String shopName;
    public String shopContent;
    public PayType type;

    public enum PayType {
        INVALID(0),
        QING(1),
        KAIGUANG(2),
        JIACHI(3);

        private int value;

        private PayType(int value) {
            this.value = value;
        }

        /**
         * Maps a stored number back to its type; any unmatched value, for example 5, gives
         * INVALID.
         */
        public static PayType valueOf(int value) {
            for (PayType type : PayType.values()) {
                if (value == type.getValue()) return type;
            }
            return INVALID;
        }

        public int getValue() {
            return value;
        }
    }
}
