package app.live.ui;

import androidx.lifecycle.Observer;
import java.util.ArrayList;

/** Puts the channel rows published by bindRows into the channel list. */
public final class LiveDataObserver implements Observer<ArrayList> {
    public final AppointController controller;

    public LiveDataObserver(AppointController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(ArrayList rows) {
        controller.channelListAdapter.setItems(rows);
    }
}
