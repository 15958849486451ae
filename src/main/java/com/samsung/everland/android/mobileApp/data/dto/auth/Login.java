/*
 * Groups the request and response shapes used for login. The send types share one chain: Base
 * holds pushTkn and ip; MemberBase adds secret and a fixed osTypeCd of "AND"; MemberSend and
 * NonMemberSend extend MemberBase. SnsSend extends Base directly and carries the social-login
 * fields. LoginRecv holds acntTkn, memberNm, acntFg, acntEp and memberUid, which mirror UserInfo's
 * session fields. All of these are non-static inner classes, so instances are obtained through the
 * factory methods on a Login object. Every String field starts as "".
 */
package com.samsung.everland.android.mobileApp.data.dto.auth;

public class Login {
    /**
     * Extends Base rather than MemberBase, so it declares its own osTypeCd with the same "AND"
     * default and has no secret. snsSecret is a separate field.
     */
    public class SnsSend extends Base {

        private String id = "";
        private String providerId = "";
        private String osTypeCd = "AND";
        private String displayname = "";
        private String profileurl = "";
        private String imageurl = "";
        private String accesstoken = "";
        private String snsSecret = "";
        private String refreshtoken = "";
        /**
         * -1 stays in place when setExpiretime is never called.
         */
        private int expiretime = -1;

        public SnsSend() {
            super();
        }

        public String getId() {
            return id;
        }

        public String getOsTypeCd() {
            return osTypeCd;
        }

        public String getProviderId() {
            return providerId;
        }

        public void setAccesstoken(String accesstoken) {
            this.accesstoken = accesstoken;
        }

        public void setDisplayname(String displayname) {
            this.displayname = displayname;
        }

        public void setExpiretime(int expiretime) {
            this.expiretime = expiretime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public void setProfileurl(String profileurl) {
            this.profileurl = profileurl;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public void setRefreshtoken(String refreshtoken) {
            this.refreshtoken = refreshtoken;
        }

        public void setSnsSecret(String snsSecret) {
            this.snsSecret = snsSecret;
        }
    }

    /**
     * Adds profile codes to the shared secret, osTypeCd, pushTkn and ip fields.
     */
    public class NonMemberSend extends MemberBase {

        private String nickNm = "";
        private String birthDt = "";
        private String sexFgCd = "";
        private String regnFgCd = "";
        private String areaFgCd = "";

        public NonMemberSend() {
            super();
        }

        public String getAreaFgCd() {
            return areaFgCd;
        }

        public String getBirthDt() {
            return birthDt;
        }

        public String getNickNm() {
            return nickNm;
        }

        public String getRegnFgCd() {
            return regnFgCd;
        }

        public String getSexFgCd() {
            return sexFgCd;
        }

        public void setAreaFgCd(String areaFgCd) {
            this.areaFgCd = areaFgCd;
        }

        public void setBirthDt(String birthDt) {
            this.birthDt = birthDt;
        }

        public void setNickNm(String nickNm) {
            this.nickNm = nickNm;
        }

        public void setRegnFgCd(String regnFgCd) {
            this.regnFgCd = regnFgCd;
        }

        public void setSexFgCd(String sexFgCd) {
            this.sexFgCd = sexFgCd;
        }
    }

    /**
     * Adds only id to the fields inherited from MemberBase.
     */
    public class MemberSend extends MemberBase {

        private String id = "";
        public MemberSend() {
            super();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }

    public class MemberBase extends Base {

        private String secret = "";
        /**
         * Has no setter, so it is always "AND" in the shown code.
         */
        private String osTypeCd = "AND";

        public MemberBase() {
            super();
        }

        public String getOsTypeCd() {
            return osTypeCd;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

    }

    /**
     * Base of every send type in this class. Any instance carries pushTkn and ip.
     */
    public class Base {

        private String pushTkn = "";
        private String ip = "";

        public String getIp() {
            return ip;
        }

        public String getPushTkn() {
            return pushTkn;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setPushTkn(String pushTkn) {
            this.pushTkn = pushTkn;
        }
    }

    /**
     * The inner classes need an enclosing instance, so callers write new Login().getMemberSend()
     * rather than calling new MemberSend() directly.
     */
    public Login() {
    }

    public MemberSend getMemberSend() {
        return new MemberSend();
    }

    public LoginRecv getLoginRecv() {
        return new LoginRecv();
    }

    public NonMemberSend getNonMemberSend() {
        return new NonMemberSend();
    }

    public SnsSend getSnsSend() {
        return new SnsSend();
    }

    /**
     * Only acntTkn has a setter here. The other fields can only be read through their getters.
     */
    public class LoginRecv {

        private String acntTkn = "";
        private String memberNm = "";
        private String acntFg = "";
        private String acntEp = "";
        private String memberUid = "";

        public LoginRecv() {
        }


        public String getAcntEp() {
            return acntEp;
        }

        public String getAcntFg() {
            return acntFg;
        }

        public String getAcntTkn() {
            return acntTkn;
        }

        public String getMemberNm() {
            return memberNm;
        }

        public String getMemberUid() {
            return memberUid;
        }


        public void setAcntTkn(String acntTkn) {
            this.acntTkn = acntTkn;
        }
    }

}
