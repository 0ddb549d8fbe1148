/*
 * Names the global UI generations V3 to V10 in order, so ordinal() and compareTo rank a later
 * version above an earlier one.
 */
package com.meldatra.tmyl.bean.emums;

/**
 * 全局UI版本枚举
 */
public enum GlobalUIVersion {
    /**
     * 2021-04-12 before add
     */
    V3("2021-04-12 before add"),
    /**
     * 2021-04-12 add
     */
    V4("2021-04-12 add"),

    /**
     * 2021-07-26 add
     */
    V5("2021-07-26 add"),

    /**
     * 2021-08-16 add
     */
    V6("2021-08-16 add"),

    /**
     * 2021-08-26 add
     */
    V7("2021-08-26 add"),

    /**
     * 2021-09-24 add
     */
    V8("2021-09-24 add"),

    /**
     * 2021-10-12 add
     */
    V9("2021-10-12 add"),

    /**
     * 2022-07-04 add
     */
    V10("2022-07-04 add"),
    /**
     * This lone semicolon closes the list after the trailing comma, so a new version can go above
     * it in the same form.
     */
    ;

    private String des;

    GlobalUIVersion(String des) {
        this.des = des;
    }
}
