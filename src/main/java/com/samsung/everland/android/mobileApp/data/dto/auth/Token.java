/*
 * Holds the shapes for token calls. Send extends Base, so it carries acntTkn plus ip, while Recv
 * returns only acntEp. All are non-static inner classes created through the factory methods on a
 * Token instance, and every field starts as "".
 */
package com.samsung.everland.android.mobileApp.data.dto.auth;

public class Token {

    public class Send extends Base {


        private String ip = "";

        public Send() {
            super();
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }
    }

    /**
     * Shared parent of Send. getBase returns one with only acntTkn for calls that need no ip.
     */
    public class Base {

        private String acntTkn = "";

        public String getAcntTkn() {
            return acntTkn;
        }

        public void setAcntTkn(String acntTkn) {
            this.acntTkn = acntTkn;
        }
    }

    public class Recv {

        private String acntEp = "";

        public String getAcntEp() {
            return acntEp;
        }

        public void setAcntEp(String acntEp) {
            this.acntEp = acntEp;
        }
    }

    public Token() {
    }

    public Base getBase() {
        return new Base();
    }

    public Recv getRecv() {
        return new Recv();
    }

    public Send getSend() {
        return new Send();
    }
}
