// Stand-in for android-youtube-player 10 (com.pierfrancescosoffritti.androidyoutubeplayer), not the real
// library: written for this project from what its code calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The player's controls: a row of views at the bottom of the player holding the two custom action
 * buttons (hidden until set) and any view added; {@link #showUi(boolean)} shows or hides the row.
 */
public class PlayerUiController {

    private final LinearLayout controls;
    private final ImageView customAction1;
    private final ImageView customAction2;

    public PlayerUiController(FrameLayout player) {
        Context context = player.getContext();
        controls = new LinearLayout(context);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        customAction1 = new ImageView(context);
        customAction2 = new ImageView(context);
        customAction1.setVisibility(View.GONE);
        customAction2.setVisibility(View.GONE);
        controls.addView(customAction1);
        controls.addView(customAction2);
        player.addView(controls, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public PlayerUiController showUi(boolean show) {
        controls.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public boolean isUiShown() {
        return controls.getVisibility() == View.VISIBLE;
    }

    /** Adds a view to the controls row. */
    public PlayerUiController addView(View view) {
        controls.addView(view);
        return this;
    }

    public PlayerUiController setCustomAction1(Drawable icon, View.OnClickListener clickListener) {
        setAction(customAction1, icon, clickListener);
        return this;
    }

    public PlayerUiController setCustomAction2(Drawable icon, View.OnClickListener clickListener) {
        setAction(customAction2, icon, clickListener);
        return this;
    }

    private static void setAction(ImageView button, Drawable icon, View.OnClickListener clickListener) {
        button.setImageDrawable(icon);
        button.setOnClickListener(clickListener);
        button.setVisibility(View.VISIBLE);
    }

    /** The row of controls. */
    public ViewGroup getControlsView() {
        return controls;
    }

    public ImageView getCustomAction1View() {
        return customAction1;
    }

    public ImageView getCustomAction2View() {
        return customAction2;
    }
}
