// Stand-in for play-services-maps' GoogleMap, written for this project (own code from the callers, not the maker's).
// The real one is made only by the Google Play services app's renderer, which the host lacks.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * The camera of a map with nothing drawn on it. A move or an animation sets the camera at once and then reports
 * on the main thread, as the renderer does after its frame: "move started" once, then "camera idle" once the
 * moves made meanwhile are done.
 */
public class GoogleMap {
    public interface OnCameraMoveStartedListener {
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraPosition position = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraIdleListener idleListener;
    private boolean moving;
    private final Runnable idle = () -> {
        moving = false;
        if (idleListener != null) idleListener.onCameraIdle();
    };

    GoogleMap() {
    }

    public void moveCamera(CameraUpdate update) { move(update); }

    public void animateCamera(CameraUpdate update) { move(update); }

    /** No markers, shapes or overlays are ever added, so there is nothing to remove. */
    public void clear() {
    }

    public CameraPosition getCameraPosition() { return position; }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { moveStartedListener = listener; }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { idleListener = listener; }

    private void move(CameraUpdate update) {
        position = new CameraPosition(update.target, Float.isNaN(update.zoom) ? position.zoom : update.zoom,
                position.tilt, position.bearing);
        if (!moving) {
            moving = true;
            main.post(() -> {
                if (moveStartedListener != null)
                    moveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            });
        }
        main.removeCallbacks(idle);
        main.post(idle);
    }
}
