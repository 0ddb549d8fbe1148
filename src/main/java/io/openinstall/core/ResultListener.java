/*
 * Callback interface that receives a ResultHolder when a result is available.
 */
package io.openinstall.core;

public interface ResultListener {
    void onResult(ResultHolder result);
}
