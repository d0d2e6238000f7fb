package livesupport;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;

/** The channel rows the popup shows, shared with the live screen. */
public class LiveViewModel extends ViewModel {
    public final MutableLiveData<ArrayList> liveData = new MutableLiveData<>();
}
