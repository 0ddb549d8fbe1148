// Stand-in for RongCloud IMKit, written from the app's calls: an input-bar module (emoticons).
// The stand-in bar has none; the type is only passed through IExtensionProxy.
package io.rong.imkit;

/**
 * Empty here; IMKit's IExtensionModule declares callbacks such as onInit.
 */
public interface IExtensionModule {
}
