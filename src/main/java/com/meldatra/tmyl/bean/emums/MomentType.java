/*
 * Ordinals are 0, 1 and 2; adding or reordering constants shifts the layout keys.
 */
package com.meldatra.tmyl.bean.emums;

/** Row kinds of the moment list; the adapters key their layouts by ordinal. */
public enum MomentType {
    PIC, VIDEO, PROMOTE
}
