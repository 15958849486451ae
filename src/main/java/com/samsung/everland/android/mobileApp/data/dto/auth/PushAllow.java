/*
 * Holds the request and response shapes for push-consent calls. SetPushAllowSend carries acntTkn
 * plus pushRcvYn and mrktPushYn. SetPushAllowRecv returns a single mdfDtm string, and
 * CheckPushAllowRecv returns the two consent flags plus reMrktPushYn. The flags are strings,
 * matching UserInfo's pushRcv and mrktPush, which hold "Y" or "N" and are compared
 * case-insensitively. All three are non-static inner classes, so they are created through the
 * factory methods on a PushAllow instance.
 */
package com.samsung.everland.android.mobileApp.data.dto.auth;

public class PushAllow {

    /**
     * Response to a consent update; every field starts as "".
     */
    public class SetPushAllowRecv {

        private String mdfDtm = "";

        public SetPushAllowRecv() {
        }

        public String getMdfDtm() {
            return mdfDtm;
        }

        public void setMdfDtm(String mdfDtm) {
            this.mdfDtm = mdfDtm;
        }
    }

    /**
     * Request to change consent. Each flag is sent as a string and defaults to "" when left unset.
     */
    public class SetPushAllowSend {

        private String acntTkn = "";
        private String pushRcvYn = "";
        private String mrktPushYn = "";

        public SetPushAllowSend() {
        }

        public String getAcntTkn() {
            return acntTkn;
        }

        public String getMrktPushYn() {
            return mrktPushYn;
        }

        public String getPushRcvYn() {
            return pushRcvYn;
        }

        public void setAcntTkn(String acntTkn) {
            this.acntTkn = acntTkn;
        }

        public void setMrktPushYn(String mrktPushYn) {
            this.mrktPushYn = mrktPushYn;
        }

        public void setPushRcvYn(String pushRcvYn) {
            this.pushRcvYn = pushRcvYn;
        }
    }

    /**
     * Response to a consent query. It carries a third flag, reMrktPushYn, beyond the two that
     * SetPushAllowSend sends.
     */
    public class CheckPushAllowRecv {

        private String pushRcvYn = "";
        private String mrktPushYn = "";
        private String reMrktPushYn = "";

        public CheckPushAllowRecv() {
        }

        public String getMrktPushYn() {
            return mrktPushYn;
        }

        public String getPushRcvYn() {
            return pushRcvYn;
        }

        public String getReMrktPushYn() {
            return reMrktPushYn;
        }

        public void setMrktPushYn(String mrktPushYn) {
            this.mrktPushYn = mrktPushYn;
        }

        public void setPushRcvYn(String pushRcvYn) {
            this.pushRcvYn = pushRcvYn;
        }

        public void setReMrktPushYn(String reMrktPushYn) {
            this.reMrktPushYn = reMrktPushYn;
        }

    }

    public PushAllow() {
    }

    /**
     * The factories exist because inner classes need an enclosing PushAllow object.
     */
    public CheckPushAllowRecv getCheckPushAllowRecv() {
        return new CheckPushAllowRecv();
    }

    public SetPushAllowRecv getSetPushAllowRecv() {
        return new SetPushAllowRecv();
    }

    public SetPushAllowSend getSetPushAllowSend() {
        return new SetPushAllowSend();
    }
}
