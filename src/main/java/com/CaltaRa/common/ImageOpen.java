/*
 * Shows a tapped image in a dialog, loading it with Picasso and opening and closing the dialog
 * with a circular reveal centred just below the source ImageView. showDiag builds the dialog and
 * wires pinch-zoom, the close button and the back key before showing it. The show listener runs
 * revealShow forward; the close button and the back key run it in reverse, and the dialog is
 * dismissed when that animation ends. The Activity given to the constructor supplies the context
 * for inflation, the dialog and Picasso. Touches on the image go to one ScaleGestureDetector whose
 * listener multiplies mScaleFactor, a field that showDiag never resets.
 */
package com.CaltaRa.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.widget.ImageView;

import com.CaltaRa.R;
import com.squareup.picasso.Picasso;

public class ImageOpen extends Activity {

    ImageView imageView;
    TouchImageView image_view;
    /**
     * The host screen used as context; this object is created with new and is driven only through
     * showDiag.
     */
    Activity activity;

    public ImageOpen(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the image at url in a dialog with a circular reveal that starts near view_img; an empty
     * url shows the placeholder. url must not be null, because equalsIgnoreCase is called on it.
     */
    public void showDiag(final ImageView view_img, String url) {


        final View dialogView = View.inflate(activity, R.layout.dialog, null);

        //Construct a Dialog and pass the theme
        final Dialog builder = new Dialog(activity, R.style.MyAlertDialogStyle);


        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Inflate the layout onto this dialog
        builder.setContentView(dialogView);
        imageView = builder.findViewById(R.id.closeDialogImg);
        image_view = builder.findViewById(R.id.image_set);
        // The detector is recreated on each showDiag call, but mScaleFactor is kept, so a later
        // dialog from the same instance continues the earlier zoom once a pinch starts.
        mScaleGestureDetector = new ScaleGestureDetector(activity, new ScaleListener());
        image_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch on the image is sent through onTouchEvent to the scale detector, and
                // its result decides whether the touch is consumed.
                return onTouchEvent(event);
            }
        });


        if (!url.equalsIgnoreCase("")) {

            // Picasso shows the placeholder while a non-empty url loads and shows the error
            // drawable if the load fails.
            Picasso.with(activity)
                    .load(url)
                    .placeholder(R.drawable.home_no_exclusive)
                    .error(R.drawable.progress_animation)
                    .into(image_view);


        } else {


            // With no url, the placeholder drawable itself is loaded and fitted to the view.
            Picasso.with(activity)
                    .load(R.drawable.home_no_exclusive)
                    .fit()
                    .placeholder(R.drawable.home_no_exclusive)
                    .error(R.drawable.progress_animation)
                    .into(image_view);


        }

        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Passes the dialog so the reverse animation can dismiss it when it finishes.
                revealShow(dialogView, false, builder, view_img);
            }
        });


        builder.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The dialog is null on the forward path because revealShow uses it only when
                // closing.
                revealShow(dialogView, true, null, view_img);
            }
        });

        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    revealShow(dialogView, false, builder, view_img);
                    // Returning true consumes the back key, so the dialog closes through the
                    // animation rather than being dismissed straight away.
                    return true;
                }
                return false;
            }
        });

        //Make the dialog window background transparent
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        builder.show();
    }

    private void revealShow(View dialogView, boolean b, final Dialog dialog, ImageView view_img) {

        final View view = dialogView.findViewById(R.id.dialog);

        // The animation covers the dialog's root view, so its size sets how large the circle must
        // grow.
        int w = view.getWidth();
        int h = view.getHeight();

        // The diagonal is long enough to cover the whole view from any centre inside it; for
        // example, a 300 by 400 view gives a radius of 500.
        int endRadius = (int) Math.hypot(w, h);

        // The centre is the horizontal middle of the source image and a point 56 pixels below its
        // bottom edge, measured in the source view's parent coordinates.
        int cx = (int) (view_img.getX() + (view_img.getWidth() / 2));
        int cy = (int) (view_img.getY()) + view_img.getHeight() + 56;


        if (b) {
            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, endRadius);

            // The view is made visible before the animation starts so that the growing circle is
            // drawn.
            view.setVisibility(View.VISIBLE);
            revealAnimator.setDuration(700);
            revealAnimator.start();

        } else {

            // Closing runs the same circle in reverse, shrinking from endRadius to zero.
            Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, endRadius, 0);

            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The dialog is dismissed only after the shrink ends; the dialog argument must
                    // be non-null on this path.
                    dialog.dismiss();
                    view.setVisibility(View.INVISIBLE);
                }
            });
            anim.setDuration(700);
            anim.start();

        }
    }

    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * This cumulative zoom starts at 1.0 (no scaling) and persists for the object's lifetime.
     */
    private float mScaleFactor = 1.0f;

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Let the ScaleGestureDetector inspect all events.
        return mScaleGestureDetector.onTouchEvent(motionEvent);
    }

    /*
     * When a scale gesture is detected, use it to resize the image
     */
    public class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // Each pinch step multiplies the running factor; for example, 1.0 times 1.2 gives 1.2,
            // and a later 0.5 step gives 0.6. No bounds are applied here.
            mScaleFactor *= scaleGestureDetector.getScaleFactor();

            image_view.setScaleX(mScaleFactor);
            image_view.setScaleY(mScaleFactor);
            // Returning true tells the detector that the step was used, so the next scale factor
            // is measured from this event.
            return true;
        }
    }

}
