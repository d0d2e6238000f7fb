package app.live.ui;

import app.data.LiveConfig;
import app.contracts.OnItemFocusListener;
import app.contracts.OnOptionSelectListener;
import com.orhanobut.hawk.Hawk;

/**
 * One instance per event source. The dialog passes 0 for the adapter's selection and 1 for the
 * recycler view's item events.
 */
public final class EpgDisplayListener implements OnOptionSelectListener, OnItemFocusListener
{
    public final int type;
    public final EpgDisplayDialog dialog;

    public EpgDisplayListener(EpgDisplayDialog dialog, int type)
    {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onSelect(int position)
    {
        // type 0 handles the adapter's selection, any other type the recycler view's item events
        switch (type)
        {
            case 0:
                dialog.adapter.selectOption(position);
                // getClass() throws a NullPointerException if getInstance() returns null, so the
                // setting is then not stored.
                LiveConfig.getInstance().getClass();
                // The stored index follows the option order in EpgDisplayDialog, so reordering that
                // list changes what saved values mean.
                Hawk.put("EPG展示", position);
                break;

            default:
                dialog.adapter.highlightOption(position);
        }
    }
}
