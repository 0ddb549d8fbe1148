// Stand-in for Material Dialogs' DialogAction (see MaterialDialog for why); written from the app's calls.
package com.afollestad.materialdialogs;

/**
 * This enum has only POSITIVE; the library's DialogAction also has NEUTRAL and NEGATIVE.
 */
public enum DialogAction { POSITIVE }
