// Stand-in for play-services-maps' MapView, written for this project (own code from the callers, not the maker's).
// The real MapView draws through the Google Play services app, which the host lacks: it never calls onMapReady there.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

/** A plain view holding one GoogleMap: made in onCreate, handed to each getMapAsync callback on the main thread. */
public class MapView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void onCreate(Bundle savedInstanceState) {
        if (map != null) return;
        map = new GoogleMap();
        for (OnMapReadyCallback callback : waiting) ready(callback);
        waiting.clear();
    }

    /** Nothing to redraw: the stand-in has no tiles. */
    public void onResume() {
    }

    /** Lets go of the map; a later onCreate makes a new one. */
    public void onDestroy() {
        map = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) waiting.add(callback);
        else ready(callback);
    }

    private void ready(OnMapReadyCallback callback) {
        main.post(() -> callback.onMapReady(map));
    }
}
