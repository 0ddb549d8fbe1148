/*
 * Read from MomentBean.browserType for promoted rows.
 */
package com.meldatra.tmyl.bean.emums;

/** How a promoted moment's link opens: the system browser or the app's web page. */
public enum BrowserType {
    WEB_VIEW, DEFAULT
}
