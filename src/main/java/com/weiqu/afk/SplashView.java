/*
 * Shows a splash image from a raw resource on top of the Unity player. The image keeps the ratio
 * of the given width and height along the side that is not fitted to the screen.
 */
package com.weiqu.afk;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.unity3d.player.UnityPlayer;

public class SplashView {
    private final Activity activity;
    private final UnityPlayer unityPlayer;

    public SplashView(Activity activity, UnityPlayer unityPlayer) {
        this.activity = activity;
        this.unityPlayer = unityPlayer;
    }

    /** A null scaleType stretches the image over the computed size; null callbacks are skipped. */
    public void show(int resId, int width, int height, ImageView.ScaleType scaleType, boolean fitWidth,
                     boolean fitHeight, View.OnClickListener onClick, Runnable onShown) {
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        int viewWidth = screen.widthPixels;
        int viewHeight = screen.heightPixels;
        if (fitWidth && !fitHeight) {
            viewHeight = viewWidth * height / width;
        } else if (fitHeight && !fitWidth) {
            viewWidth = viewHeight * width / height;
        }
        ImageView image = new ImageView(activity);
        image.setImageBitmap(BitmapFactory.decodeStream(activity.getResources().openRawResource(resId)));
        image.setScaleType(scaleType != null ? scaleType : ImageView.ScaleType.FIT_XY);
        if (onClick != null) {
            image.setOnClickListener(onClick);
        }
        unityPlayer.addView(image, new FrameLayout.LayoutParams(viewWidth, viewHeight, Gravity.CENTER));
        if (onShown != null) {
            onShown.run();
        }
    }
}
