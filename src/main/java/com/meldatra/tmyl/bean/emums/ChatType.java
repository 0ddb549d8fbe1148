/*
 * Enum with a single constant and no data attached.
 */
package com.meldatra.tmyl.bean.emums;

/** The kind of chat a before-send check is for. */
public enum ChatType {
    PRIVATE
}
