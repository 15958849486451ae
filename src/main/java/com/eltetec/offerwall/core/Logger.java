/*
 * Static logging calls at six levels, each taking a destination and a message. Every body is
 * empty, so calls such as the view model's Logger.debug write nothing.
 */
package com.eltetec.offerwall.core;

/**
 * 로그 기록을 위한 클래스
 */
public class Logger {

    public static void verbose(String destination, String message) {
    }

    public static void debug(String destination, String message) {
    }


    public static void info(String destination, String message) {
    }

    public static void warn(String destination, String message) {
    }

    public static void error(String destination, String message) {
    }

    public static void wtf(String destination, String message) {
    }
}
