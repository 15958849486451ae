/*
 * Counts people in four age groups, identified by code strings, and leaves it to subclasses to
 * turn the counts into text through getAgeString. The constructor and clear both set every counter
 * to zero. After that, addAge or removeAge changes at most one counter per call.
 */
package com.samsung.everland.android.mobileApp.view.facility.common;

import android.content.Context;

public abstract class AgeComposer {
    protected int seniorCnt;
    protected int adultCnt;
    protected int teenagerCnt;
    protected int kidCnt;

    protected Context context;

    public AgeComposer(Context context) {
        this.context = context;

        initialize();
    }

    private void initialize() {
        seniorCnt = 0;
        adultCnt = 0;
        teenagerCnt = 0;
        kidCnt = 0;
    }

    public void addAge(String age) {
        if ("B003".equals(age)) {
            seniorCnt++;
        } else if ("B000".equals(age)) {
            adultCnt++;
        } else if ("B001".equals(age)) {
            teenagerCnt++;
        } else if ("B002".equals(age)) {
            kidCnt++;
        }
    }

    /**
     * Unknown or null codes change nothing, and no lower bound is applied, so a count can drop
     * below zero.
     */
    public void removeAge(String age) {
        if ("B003".equals(age)) {
            seniorCnt--;
        } else if ("B000".equals(age)) {
            adultCnt--;
        } else if ("B001".equals(age)) {
            teenagerCnt--;
        } else if ("B002".equals(age)) {
            kidCnt--;
        }
    }

    public abstract String getAgeString();

    public void clear() {
        initialize();
    }
}
