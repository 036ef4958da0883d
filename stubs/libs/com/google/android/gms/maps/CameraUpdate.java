// Stand-in for play-services-maps' CameraUpdate, written for this project (own code from the callers, not the maker's).
// The real one wraps an object of the Google Play services app, which the host lacks.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Where a camera move goes: a target, and a zoom level or NaN to keep the current one. */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
