/*
 * Each method forwards its arguments to one platform or RecyclerView call and does nothing more.
 * Two build video-codec performance points, one sets the allowed capture policy on an
 * AudioAttributes builder, and one saves styleable attribute data for a RecyclerView.
 */
package app.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.media.MediaCodecInfo;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Static wrappers around newer platform APIs, so that each one is referenced from a single place.
 */
public abstract class ApiCompat {

    /**
     * Fixed at 1280 by 720 pixels and 60 frames per second.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createHdPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    public static void saveStyleableAttributes(RecyclerView view, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // The trailing 0 is passed as defStyleRes.
        view.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, 0);
    }
}
