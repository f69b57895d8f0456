/*
 * Payment order response offering two forms: aliSign as a single String and wxSign as a structured
 * object of the inner WxSign class. Either may be null, and both getters return the stored value
 * with no default. WxSign's snake_case field names mirror the payment response keys, so accessors
 * such as getPrepay_id and getNonce_str keep the underscore. Each of those fields has a plain
 * getter and setter.
 */
package com.valbevo.lib.entity;

public class OrderRes {

    private String aliSign; //支付宝支付订单
    private WxSign wxSign; //微信支付订单

    public void setWxSign(WxSign wxSign) {
        this.wxSign = wxSign;
    }

    public WxSign getWxSign() {
        return wxSign;
    }

    public void setAliSign(String aliSign) {
        this.aliSign = aliSign;
    }

    public String getAliSign() {
        return aliSign;
    }

    /**
     * Non-static inner class, so in Java each WxSign object is bound to an enclosing OrderRes.
     */
    public class WxSign {
        private String prepay_id;
        private String appid;
        private String nonce_str;
        /**
         * The only numeric field of WxSign, held as a long; every other value, including the codes
         * and sign, is a String.
         */
        private long timestamp;
        private String mch_id;
        private String sign;
        private String trade_type;
        private String return_msg;
        /**
         * result_code and return_code are separate Strings with separate getters; this class
         * neither checks nor combines them.
         */
        private String result_code;
        private String return_code;

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getAppid() {
            return appid;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSign() {
            return sign;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }

        public String getTrade_type() {
            return trade_type;
        }

        public void setReturn_msg(String return_msg) {
            this.return_msg = return_msg;
        }

        public String getReturn_msg() {
            return return_msg;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public String getResult_code() {
            return result_code;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getMch_id() {
            return mch_id;
        }

        public void setReturn_code(String return_code) {
            this.return_code = return_code;
        }

        public String getReturn_code() {
            return return_code;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
