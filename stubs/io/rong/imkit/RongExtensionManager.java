// Stand-in for RongCloud IMKit, written from the app's calls: holds the app-wide IExtensionProxy.
package io.rong.imkit;

public final class RongExtensionManager {
    private static IExtensionProxy extensionProxy;

    private RongExtensionManager() {
    }

    public static void setExtensionProxy(IExtensionProxy proxy) {
        extensionProxy = proxy;
    }

    public static IExtensionProxy getExtensionProxy() {
        return extensionProxy;
    }
}
