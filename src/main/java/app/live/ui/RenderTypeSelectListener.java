/*
 * Responds to render-type dialog events: option 0 applies a selection, any other option only moves
 * the adapter's highlight. Applying stores the index, swaps the video view's render factory,
 * reinitializes the render view and refreshes channel info.
 */
package app.live.ui;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;

import app.data.LiveConfig;
import app.contracts.OnItemFocusListener;
import app.contracts.OnOptionSelectListener;
import render.SurfaceRenderViewFactory;
import app.player.LiveVideoView;
import xyz.doikki.videoplayer.render.TextureRenderViewFactory;

public final class RenderTypeSelectListener implements OnItemFocusListener, OnOptionSelectListener {
    public final int option;
    public final RenderTypeDialog dialog;

    public RenderTypeSelectListener(RenderTypeDialog dialog, int option) {
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public void onSelect(int optionIndex) {
        switch (option) {
            case 0:
                dialog.adapter.selectOption(optionIndex);
                LiveConfig.getInstance();
                Hawk.put("渲染类型", optionIndex);
                LivePlayActivity activity = dialog.activity;
                // The cast assumes the activity's video view is a LiveVideoView; any other type
                // throws ClassCastException here.
                LiveVideoView videoView = (LiveVideoView) activity.videoView;
                LiveConfig.getInstance();
                Hawk.put("渲染类型", optionIndex);
                // Index 0 gives a TextureRenderViewFactory, 1 a SurfaceRenderViewFactory, and any
                // other index passes null.
                videoView.setRenderViewFactory(optionIndex == 0 ? TextureRenderViewFactory.create() : optionIndex == 1 ? new SurfaceRenderViewFactory() : null);
                // Called after the factory is set so initialization uses the factory just chosen.
                videoView.initRenderView();
                activity.updateChannelInfo();
                break;
            default:
                dialog.adapter.highlightOption(optionIndex);
                break;
        }
    }
}
