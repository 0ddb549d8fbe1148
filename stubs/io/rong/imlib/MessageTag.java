// Stand-in for RongCloud IMLib, written from the app's calls: the tag that names a message type.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** The type's name in storage, e.g. "RC:TxtMsg". */
    String value();

    /** 0 none, 1 stored, 3 stored and counted as unread. */
    int flag() default 0;
}
