/*
 * Gives DKPlayer a render view drawn on a SurfaceView: createRenderView builds it, the player
 * attaches itself, and the view listens to its own SurfaceHolder to hand the surface to that
 * player once it is created. Sizing goes through a MeasureHelper that is fed the video size,
 * rotation and scale type and is read back in onMeasure.
 */
package render;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.MeasureHelper;
import xyz.doikki.videoplayer.render.RenderViewFactory;

/** Render views drawn on a SurfaceView (DKPlayer serves only the Texture variant). */
public class SurfaceRenderViewFactory extends RenderViewFactory {
    @Override
    public IRenderView createRenderView(Context context) {
        return new SurfaceRenderView(context);
    }

    public static class SurfaceRenderView extends SurfaceView implements IRenderView, SurfaceHolder.Callback {
        private final MeasureHelper measureHelper = new MeasureHelper();
        private AbstractPlayer player;

        public SurfaceRenderView(Context context) {
            super(context);
            // The callback is registered here, before any surface exists, so that surfaceCreated
            // reaches this view.
            getHolder().addCallback(this);
        }

        @Override
        public void attachToPlayer(AbstractPlayer player) {
            // The player is only stored here and gets its display in surfaceCreated, so it has to
            // be attached before the surface is created.
            this.player = player;
        }

        @Override
        public void setVideoSize(int width, int height) {
            // Zero or negative sizes are ignored, so the last valid video size keeps driving
            // measurement.
            if (width > 0 && height > 0) {
                measureHelper.setVideoSize(width, height);
                requestLayout();
            }
        }

        @Override
        public void setVideoRotation(int degree) {
            measureHelper.setVideoRotation(degree);
            // Rotation goes both to the helper, for measuring, and to the view's own rotation, for
            // drawing.
            setRotation(degree);
        }

        @Override
        public void setScaleType(int scaleType) {
            measureHelper.setScreenScale(scaleType);
            // A new scale mode only takes effect on the next measure pass, which is why a relayout
            // is requested.
            requestLayout();
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public Bitmap doScreenShot() {
            return null;
        }

        @Override
        public void release() {
            // After release, surface callbacks stop, so a later surface creation no longer reaches
            // the player.
            getHolder().removeCallback(this);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The helper turns the parent's specs plus the stored video size, scale and rotation
            // into {width, height}.
            int[] size = measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(size[0], size[1]);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Without an attached player, the new surface is handed to no one.
            if (player != null) {
                player.setDisplay(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    }
}
