/*
 * Holds a version string, a forceYn flag and an everland value.
 */
package com.samsung.everland.android.mobileApp.data.dto.auth;

public class Version {
    private String ver;
    private String everland;
    private String forceYn;

    /**
     * Leaves everland null, whereas the no-arg constructor sets all three fields to "".
     */
    public Version(String ver, String forceYn) {
        this.ver = ver;

        this.forceYn = forceYn;
    }

    public Version() {
        this.everland = "";
        this.forceYn = "";
        this.ver = "";
    }

    public String getEverland() {
        return everland;
    }

    public String getForceYn() {
        return forceYn;
    }

    public String getVersion() {
        return ver;
    }

    public void setEverland(String everland) {
        this.everland = everland;
    }

    public void setForceYn(String forceYn) {
        this.forceYn = forceYn;
    }

    public void setVersion(String ver) {
        this.ver = ver;
    }
}
