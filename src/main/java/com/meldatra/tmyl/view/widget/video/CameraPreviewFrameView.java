/*
 * A GLSurfaceView for the camera preview that sends every touch event to a tap detector and a
 * pinch-scale detector, and reports results to one optional GestureListener. Pinching changes a
 * running zoom value kept inside the scale listener. That value is clamped to 0.01 to 1 and passed
 * to onZoom. Single tap-ups are forwarded to onSingleTapUp.
 */
package com.meldatra.tmyl.view.widget.video;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 显示摄像头预览，以及使用代理处理各种触摸事件，并暴露基本的缩放方法
 */

public class CameraPreviewFrameView extends GLSurfaceView {

    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;

    /**
     * May stay null; both detector callbacks check it before use.
     */
    private GestureListener listener;

    public CameraPreviewFrameView(Context context) {
        super(context);
        initialize(context);
    }

    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public void setListener(GestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the tap detector reports the event handled, the scale detector never sees it and
        // the view returns false; otherwise the scale detector's answer is returned.
        if (mGestureDetector.onTouchEvent(event)) {
            return false;
        }
        return mScaleDetector.onTouchEvent(event);
    }


    /**
     * Runs from both constructors after super(). Field initializers run before the constructor
     * body, so tapListener and scaleListener are already set when the detectors are built here.
     */
    private void initialize(Context context) {
        Log.i("CameraPreviewFrameView", "initialize");

        mScaleDetector = new ScaleGestureDetector(context, scaleListener);

        mGestureDetector = new GestureDetector(context, tapListener);
    }

    private GestureDetector.SimpleOnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (listener != null) {
                listener.onSingleTapUp(e);
            }
            // Returns false whatever the client returns, so the tap detector never counts a tap-up
            // as handled.
            return false;
        }
    };

    private ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        // Persists across gestures, so a new pinch continues from the last zoom rather than from
        // 1.
        private float currentScale = 1f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            currentScale *= detector.getScaleFactor();
            // Example: at 0.5 a factor of 1.5 gives 0.75; at 0.8 a factor of 2 gives 1.6, which is
            // clamped to 1.
            currentScale = Math.max(0.01f, Math.min(currentScale, 1.0f));

            // With no listener the detector is told the event was not handled.
            return listener != null && listener.onZoom(currentScale);
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true lets the detector go on with the gesture.
            return true;
        }
    };

    public interface GestureListener {

        /**
         * 缩放动作。
         *
         * @param currentValue 当前值，【0.01,1】
         * @return 作为 onScale 的返回值
         */
        boolean onZoom(float currentValue);


        /**
         * 点击手势
         */
        boolean onSingleTapUp(MotionEvent e);

    }
}
