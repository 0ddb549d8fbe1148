/*
 * Gates location use in V10MomentFragment behind the fine-location permission.
 * checkLocationPermission either calls retryInit at once or starts a request.
 * onLocationPermissionResult handles the answer: a grant retries, a permanent denial points to
 * settings, and any other denial shows a plain notice.
 */
package com.meldatra.tmyl.view10.fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class V10LocationPermissionHelper {

    private static final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION};

    static void checkLocationPermission(V10MomentFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), locationPermissions)) {
            fragment.retryInit();
        } else {
            // Request code 11 must match the check in onLocationPermissionResult, or the result is
            // ignored.
            fragment.requestPermissions(locationPermissions, 11);
        }
    }

    static void onLocationPermissionResult(V10MomentFragment fragment, int requestCode, int[] grantResults) {
        if (requestCode != 11) return;
        if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.retryInit();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, locationPermissions)) {
            // denied with "don't ask again"
            fragment.showLocationDeniedSettings();
        } else {
            // The rationale can still be shown, so the user may be asked again later.
            fragment.showLocationDenied();
        }
    }
}
