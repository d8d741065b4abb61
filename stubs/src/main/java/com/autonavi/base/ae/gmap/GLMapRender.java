/*
 * Stand-in for the GL renderer (GLMapRender) of AMap's 3D map SDK; the rest of the SDK is the real
 * com.amap.api:3dmap 8.0.0 jar, and this class shadows only its renderer. The real renderer draws
 * each frame through the SDK's native engine on the GL thread, and that engine is the part that
 * applies camera moves to the map's state. Its native library cannot load on the JVM (Robolectric),
 * so no frame ever comes. This plain renderer draws nothing: when the map asks for a redraw it runs
 * a frame on the main looper that gives the map the size of its view (as the surface-changed call
 * would) and applies the queued camera updates to the map's configuration, from which
 * AMap.getCameraPosition() reads them back. Markers and polylines need no renderer: the SDK keeps
 * them in its Java overlay manager. Members: those the SDK calls.
 */
package com.autonavi.base.ae.gmap;

import android.graphics.Point;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.MapConfig;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLMapRender implements GLSurfaceView.Renderer {
    public IAMap mGLMapView;
    public volatile boolean mSurfacedestoryed = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean paused = false;
    private volatile boolean framePending = false;

    public GLMapRender(IAMap map) {
        this.mGLMapView = map;
    }

    public void setTrafficMode(boolean trafficMode) {
    }

    public void setRenderFps(float fps) {
    }

    public boolean isRenderPause() {
        return paused;
    }

    public void renderPause() {
        paused = true;
    }

    public void renderResume() {
        paused = false;
        resetTickCount(30);
    }

    public void onAttachedToWindow() {
        resetTickCount(2);
    }

    public void onDetachedFromWindow() {
    }

    public void onSurfaceDestory() {
        paused = true;
        mSurfacedestoryed = true;
    }

    /** The map asks for the next frames; one frame is queued unless one is waiting already. */
    public void resetTickCount(int ticks) {
        if (framePending) {
            return;
        }
        framePending = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                framePending = false;
                frame();
            }
        });
    }

    // GLSurfaceView.Renderer: no GL surface comes on the JVM, so these are never called there.
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    private void frame() {
        if (!(mGLMapView instanceof IAMapDelegate)) {
            return;
        }
        IAMapDelegate map = (IAMapDelegate) mGLMapView;
        MapConfig config = map.getMapConfig();
        GLMapEngine engine = map.getGLMapEngine();
        if (config == null || engine == null) {
            return;
        }
        View view = map.getGLMapView();
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0
                && (view.getWidth() != config.getMapWidth() || view.getHeight() != config.getMapHeight())) {
            map.changeSize(view.getWidth(), view.getHeight());
        }
        State state = new State(config);
        while (engine.getStateMessageCount() > 0) {
            AbstractCameraUpdateMessage message = engine.getStateMessage();
            if (message != null) {
                message.runCameraUpdate(state);
            }
        }
        config.setSX(state.centerX);
        config.setSY(state.centerY);
        config.setSZ(state.zoom);
        config.setSR(state.angle);
        config.setSC(state.cameraDegree);
    }

    /** The camera as the engine's map state holds it: centre in 20-level pixels, zoom, bearing, tilt. */
    private static final class State implements IGLMapState {
        double centerX;
        double centerY;
        float zoom;
        float angle;
        float cameraDegree;
        private final int width;
        private final int height;

        State(MapConfig config) {
            centerX = config.getSX();
            centerY = config.getSY();
            zoom = config.getSZ();
            angle = config.getSR();
            cameraDegree = config.getSC();
            width = config.getMapWidth();
            height = config.getMapHeight();
        }

        @Override
        public void setMapZoomer(float zoom) {
            this.zoom = zoom;
        }

        @Override
        public float getMapZoomer() {
            return zoom;
        }

        @Override
        public float getCameraDegree() {
            return cameraDegree;
        }

        @Override
        public float getMapAngle() {
            return angle;
        }

        /** A screen point as 20-level pixels, north up: one screen pixel is 2^(20 - zoom) of them. */
        @Override
        public void screenToP20Point(int x, int y, Point point) {
            double scale = Math.pow(2, 20 - zoom);
            point.x = (int) (centerX + (x - width / 2.0) * scale);
            point.y = (int) (centerY + (y - height / 2.0) * scale);
        }

        @Override
        public DPoint getMapGeoCenter() {
            return DPoint.obtain(centerX, centerY);
        }

        @Override
        public void getMapGeoCenter(IPoint point) {
            point.x = (int) centerX;
            point.y = (int) centerY;
        }

        @Override
        public void recycle() {
        }

        @Override
        public void setMapAngle(float angle) {
            this.angle = angle;
        }

        @Override
        public void setCameraDegree(float cameraDegree) {
            this.cameraDegree = cameraDegree;
        }

        @Override
        public void recalculate() {
        }

        @Override
        public void setMapGeoCenter(double x, double y) {
            centerX = x;
            centerY = y;
        }

        /** The zoom at which the span between the two 20-level points fills width x height. */
        @Override
        public float calculateMapZoomer(int x1, int y1, int x2, int y2, int padding) {
            double spanX = Math.max(1, Math.abs(x2 - x1)) / (double) Math.max(1, width - 2 * padding);
            double spanY = Math.max(1, Math.abs(y2 - y1)) / (double) Math.max(1, height - 2 * padding);
            return (float) (20 - Math.log(Math.max(spanX, spanY)) / Math.log(2));
        }
    }
}
