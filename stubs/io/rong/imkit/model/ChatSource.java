// Stand-in for the app's addition to RongCloud IMKit, written from the app's calls: where a chat
// was opened from (sent to the server with the before-chat request).
package io.rong.imkit.model;

public enum ChatSource {
    /** A user's home page. */
    SPACE
}
