package app.live.ui;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.data.FocusDrawables;
import app.live.ui.ChannelAdapter;
import app.live.adapter.ChannelListAdapter;
import app.live.adapter.GroupAdapter;
import app.live.adapter.InfoBarAdapter;
import app.live.adapter.SourceAdapter;
import app.live.adapter.TimeAdapter;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;

/**
 * Key, click and focus handler for the live overlay. Focus state lives in static fields, so it is
 * shared by every instance and kept after an instance goes away. focusMode picks the list that
 * D-pad keys move in. Left/right walk 4 (time list) <-> 5 (info bar) <-> 0 (groups) <-> 1 (bottom
 * list) <-> 2 (channels) <-> 3 (sources). When containerLayout is GONE, mode 0 is skipped and 5
 * links straight to 1.
 */
public final class HintOverlay implements android.view.View.OnClickListener, android.view.View.OnKeyListener, android.view.View.OnFocusChangeListener {
    public static int focusMode = 1;
    public static int currentPosition = 0;
    public static int focusedRow = 0;
    public static boolean isNumberInputShown = false;
    public static boolean isChannelListShown = false;
    public static boolean isInfoShown = false;
    public static int index1 = 0;
    public static int index2 = 6;
    public static int index3 = 0;
    public static int index4 = 0;
    private static final short[] stringData;
    public boolean repeatPending;
    public final ChannelAdapter channelAdapter;
    public final PopupWindow popupWindow;
    public final ChannelListAdapter adapter2;
    public final CustomRecyclerView recyclerView;
    public final CustomRecyclerView sourceRecyclerView;
    public final InfoBarAdapter infoBarController;
    public final OverlayTask groupRunnable;
    public final OverlayTask sourceRunnable;
    public final OverlayTask okRunnable;
    public final OverlayTask confirmRunnable;
    public final EditText editField;
    public final TextView numberInputHint;
    public final LinearLayout sourceLayout;
    public final LinearLayout containerLayout;
    public final LinearLayout menuLayout;
    public final LinearLayout panelLayout;
    public final TimeAdapter timeAdapter;
    public final GroupAdapter adapter;
    public final SourceAdapter controller;
    public final CustomRecyclerView timeRecyclerView;
    public final CustomRecyclerView categoryRecyclerView;
    public final CustomRecyclerView groupRecyclerView;
    public final CustomRecyclerView bottomRecycler;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Read once so every post and remove call in this method uses the same handler.
        Handler handler = this.handler;
            // The number input views consume every D-pad key, so focus cannot wander away from
            // them until left is pressed.
            if( v == numberInputHint || v == editField)
            {
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    switch (keyCode)
                    {
                        case 21: // KEYCODE_DPAD_LEFT
                        {
                            // 处理按钮获取到焦点后，再按左方向键时焦点返回的逻辑
                            rootLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                            okButton.requestFocus();

                            if (containerLayout.getVisibility() == View.GONE){
                                focusMode = 5;
                                infoBarController.notifyItemChanged(currentPosition);

                            } else{
                                // Steps back one mode, from 1 to 0, and redraws the group row that
                                // now has focus.
                                focusMode -= 1;
                                adapter.notifyItemChanged(focusedRow);
                            }
                            return true;
                        }
                        case 19:
                        case 20:
                        {
                            if (v == editField)
                            {
                                // Up and down only swap focus between the two input views.
                                numberInputHint.requestFocus();
                            } else
                            {
                                editField.requestFocus();
                            }
                            return true; // 消费上下键
                        }
                        // Right is consumed so focus cannot leave the input views in that
                        // direction.
                        case 22: // KEYCODE_DPAD_RIGHT
                            return true;
                        case 66: // KEYCODE_ENTER
                        case 23: // KEYCODE_DPAD_CENTER
                        {
                            //调用系统键盘呼出逻辑
                            if (v == editField)
                            {
                                // The service name is read from stringData. The null check skips
                                // showing the keyboard when no manager is returned.
                                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(StringCodec.decode(stringData, 248, 12, 1803));
                                if (imm != null)
                                {
                                    imm.showSoftInput(editField, InputMethodManager.SHOW_IMPLICIT);
                                }
                            } else
                            {
                                // Enter on the hint view submits the typed number and does not
                                // open the keyboard.
                                submitInput();
                            }
                            // Both Enter paths cancel pendingTask. This case does not return, so
                            // it reaches the final return with handled set to true.
                            handler.removeCallbacks(pendingTask);
                            handled = true;
                        }
                    }
                }
            } else if (v == okButton)
            {
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    switch (keyCode)
                    {
                        // The menu opens only from the bottom list, but state is refreshed in
                        // every mode.
                        case 82: // KEYCODE_MENU
                        {
                            if (focusMode == 1)
                            {
                                showMenu(index1);
                            }
                            refreshState();
                            return true;
                        }
                        // 处理按向上键的逻辑
                        case 19:
                        case 20:
                        {
                            if (focusMode == 5)
                            {
                                if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
                                {
                                    if (currentPosition > 0)
                                    {
                                        currentPosition -= 1;
                                        // Every up/down step below follows the same order. First
                                        // the row that lost the highlight is redrawn with payload
                                        // 0, then the new row is redrawn after the branch. That
                                        // makes exactly two rows rebind per step. Moving past
                                        // either end wraps to the other end and uses the second
                                        // scroll call instead of the one-step call. Example: 10
                                        // items, index 0, up goes to index 9 and redraws rows 0
                                        // and 9.
                                        infoBarController.notifyItemChanged(currentPosition + 1, 0);
                                        categoryRecyclerView.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(currentPosition);
                                    } else
                                    {
                                        // With an empty list this sets the index to -1. The
                                        // left/right moves that enter a list reset any
                                        // out-of-range index to 0 before using it.
                                        currentPosition = infoBarController.getItemCount() - 1;
                                        infoBarController.notifyItemChanged(0, 0);
                                        categoryRecyclerView.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo(currentPosition);
                                    }
                                } else // KeyEvent.KEYCODE_DPAD_DOWN
                                {
                                    if (currentPosition < infoBarController.getItemCount() - 1)
                                    {
                                        currentPosition += 1;
                                        infoBarController.notifyItemChanged(currentPosition - 1, 0);
                                        categoryRecyclerView.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(currentPosition);
                                    } else
                                    {
                                        currentPosition = 0;
                                        infoBarController.notifyItemChanged(infoBarController.getItemCount() - 1, 0);
                                        categoryRecyclerView.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo(currentPosition);
                                    }
                                }
                                infoBarController.notifyItemChanged(currentPosition, 0);
                                // Removing before posting keeps at most one info task pending.
                                // Holding the key then runs it once with the latest position, not
                                // once per step.
                                handler.removeCallbacks(infoRunnable);
                                handler.post(infoRunnable);

                            } else if (focusMode == 4)
                            {
                                if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
                                {
                                    if (index4 > 0)
                                    {
                                        index4 -= 1;
                                        timeAdapter.notifyItemChanged(index4 + 1, 0);
                                        timeRecyclerView.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(index4);
                                    } else
                                    {
                                        index4 = timeAdapter.getItemCount() - 1;
                                        timeAdapter.notifyItemChanged(0, 0);
                                        timeRecyclerView.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo(index4);
                                    }
                                } else // KeyEvent.KEYCODE_DPAD_DOWN
                                {
                                    if (index4 < timeAdapter.getItemCount() - 1)
                                    {
                                        index4 += 1;
                                        timeAdapter.notifyItemChanged(index4 - 1, 0);
                                        timeRecyclerView.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(index4);
                                    } else
                                    {
                                        index4 = 0;
                                        timeAdapter.notifyItemChanged(timeAdapter.getItemCount() - 1, 0);
                                        timeRecyclerView.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo(index4);
                                    }
                                }
                                timeAdapter.notifyItemChanged(index4, 0);
                            } else if (focusMode == 0)
                            {
                                if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
                                {
                                    if (focusedRow > 0)
                                    {
                                        focusedRow -= 1;
                                        adapter.notifyItemChanged(focusedRow + 1, 0);
                                        groupRecyclerView.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(focusedRow);
                                    } else
                                    {
                                        focusedRow = adapter.getItemCount() - 1;
                                        adapter.notifyItemChanged(0, 0);
                                        groupRecyclerView.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo(focusedRow);
                                    }
                                } else // KeyEvent.KEYCODE_DPAD_DOWN
                                {
                                    if (focusedRow < adapter.getItemCount() - 1)
                                    {
                                        focusedRow += 1;
                                        adapter.notifyItemChanged(focusedRow - 1, 0);
                                        groupRecyclerView.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(focusedRow);
                                    } else
                                    {
                                        focusedRow = 0;
                                        adapter.notifyItemChanged(adapter.getItemCount() - 1, 0);
                                        groupRecyclerView.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo(focusedRow);
                                    }
                                }
                                adapter.notifyItemChanged(focusedRow, 0);
                                // Same rule for the group task: only one pending run, using the
                                // latest focusedRow.
                                handler.removeCallbacks(groupRunnable);
                                handler.post(groupRunnable);
                            } else if (focusMode == 1)
                            {
                                if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
                                {
                                    if (index1 > 0)
                                    {
                                        index1 -= 1;
                                        adapter2.notifyItemChanged(index1 + 1, 0);
                                        bottomRecycler.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(index1);
                                    } else
                                    {
                                        index1 = adapter2.getItemCount() - 1;
                                        adapter2.notifyItemChanged(0, 0);
                                        bottomRecycler.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo(index1);
                                    }
                                } else // KeyEvent.KEYCODE_DPAD_DOWN
                                {
                                    if (index1 < adapter2.getItemCount() - 1)
                                    {
                                        index1 += 1;
                                        adapter2.notifyItemChanged(index1 - 1, 0);
                                        bottomRecycler.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(index1);
                                    } else
                                    {
                                        index1 = 0;
                                        adapter2.notifyItemChanged(adapter2.getItemCount() - 1, 0);
                                        bottomRecycler.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo(index1);
                                    }
                                }
                                adapter2.notifyItemChanged(index1, 0);
                                // Modes 1 and 2 share okRunnable, so moving in either list cancels
                                // a pending run from the other.
                                handler.removeCallbacks(okRunnable);
                                handler.post(okRunnable);
                            } else if (focusMode == 2)
                            {
                                if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
                                {
                                    if (index2 > 0)
                                    {
                                        index2 -= 1;
                                        channelAdapter.notifyItemChanged(index2 + 1, 0);
                                        recyclerView.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(index2);
                                    } else
                                    {
                                        index2 = channelAdapter.getItemCount() - 1;
                                        channelAdapter.notifyItemChanged(0, 0);
                                        recyclerView.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo(index2);
                                    }
                                } else // KeyEvent.KEYCODE_DPAD_DOWN
                                {
                                    if (index2 < channelAdapter.getItemCount() - 1)
                                    {
                                        index2 += 1;
                                        channelAdapter.notifyItemChanged(index2 - 1, 0);
                                        recyclerView.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(index2);
                                    } else
                                    {
                                        index2 = 0;
                                        channelAdapter.notifyItemChanged(channelAdapter.getItemCount() - 1, 0);
                                        recyclerView.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo(index2);
                                    }
                                }
                                channelAdapter.notifyItemChanged(index2, 0);

                                handler.removeCallbacks(okRunnable);
                                handler.post(okRunnable);
                            } else if (focusMode == 3)
                            {
                                if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
                                {
                                    if (index3 > 0)
                                    {
                                        index3 -= 1;
                                        controller.notifyItemChanged(index3 + 1, 0);
                                        sourceRecyclerView.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(index3);
                                    } else
                                    {
                                        index3 = controller.getItemCount() - 1;
                                        controller.notifyItemChanged(0, 0);
                                        sourceRecyclerView.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo(index3);
                                    }
                                } else // KeyEvent.KEYCODE_DPAD_DOWN
                                {
                                    if (index3 < controller.getItemCount() - 1)
                                    {
                                        index3 += 1;
                                        controller.notifyItemChanged(index3 - 1, 0);
                                        sourceRecyclerView.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(index3);
                                    } else
                                    {
                                        index3 = 0;
                                        controller.notifyItemChanged(controller.getItemCount() - 1, 0);
                                        sourceRecyclerView.O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo(index3);
                                    }
                                }
                                controller.notifyItemChanged(index3, 0);

                                // Unlike the other lists, a source step is applied at once on
                                // every move, not through a posted task.
                                selectSource(index3);
                            }
                            refreshState();
                            return true; // 消费上下键
                        }
                        // 处理按向左键的逻辑
                        case 21: // KEYCODE_DPAD_LEFT
                        {
                            if (focusMode == 5)
                            {
                                // Leaving the info bar to the left needs live enabled and a
                                // non-empty time list. If live is enabled but the time list is
                                // empty, focusMode stays 5 and the rows are still redrawn.
                                if (FocusDrawables.LiveConfig.getSettings().isLiveEnabled())
                                {
                                    if (timeAdapter.getItemCount() != 0)
                                    {
                                        focusMode -= 1;
                                        // index4 can be left over from an earlier, longer list, so
                                        // it is reset to 0 when out of range.
                                        if (index4 < 0 || index4 >= timeAdapter.getItemCount())
                                        {
                                            index4 = 0;
                                        }
                                    }

                                    infoBarController.notifyItemChanged(currentPosition, 0);
                                    timeAdapter.notifyItemChanged(index4, 0);
                                    timeRecyclerView.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(index4);
                                }
                            } else if (focusMode == 0)
                            {
                                focusMode = 5;

                                adapter.notifyItemChanged(focusedRow, 0);
                                infoBarController.notifyItemChanged(currentPosition, 0);
                            } else if (focusMode == 1)
                            {
                                // In settings mode 0 with the channel list open, left closes the
                                // panel and focus does not move.
                                if (isChannelListShown && FocusDrawables.LiveConfig.getSettings().getMode() == 0)
                                {
                                    collapsePanel();
                                } else
                                {
                                    // With the group container hidden, focus skips mode 0 and
                                    // returns to the info bar.
                                    if (containerLayout.getVisibility() == View.GONE)
                                    {
                                        focusMode = 5;
                                        infoBarController.notifyItemChanged(currentPosition, 0);
                                    } else
                                    {
                                        focusMode -= 1;
                                        adapter.notifyItemChanged(focusedRow, 0);
                                    }

                                    // Redraws the bottom row that lost focus in both of the
                                    // branches above.
                                    adapter2.notifyItemChanged(index1, 0);
                                }
                            } else if (focusMode == 2)
                            {
                                focusMode -= 1;
                                channelAdapter.notifyItemChanged(index2, 0);
                                adapter2.notifyItemChanged(index1, 0);
                            } else if (focusMode == 3)
                            {
                                focusMode -= 1;

                                controller.notifyItemChanged(index3, 0);
                                channelAdapter.notifyItemChanged(index2, 0);
                                // Leaving the source list runs the source task once, dropping any
                                // copy still pending.
                                handler.removeCallbacks(sourceRunnable);
                                handler.post(sourceRunnable);
                            }

                            refreshState();

                            return true; // 表示事件已被处理
                        }
                        // 处理按向右键的逻辑
                        case 22: // KEYCODE_DPAD_RIGHT
                        {
                            if (focusMode == 4)
                            {
                                // Right from the time list only moves when the info bar has rows.
                                // currentPosition may be stale, so it is reset to 0 if out of
                                // range.
                                if (infoBarController.getItemCount() > 0)
                                {
                                    focusMode += 1;

                                    if (currentPosition < 0 || currentPosition >= infoBarController.getItemCount())
                                    {
                                        currentPosition = 0;
                                    }
                                }

                                timeAdapter.notifyItemChanged(index4, 0);
                                infoBarController.notifyItemChanged(currentPosition, 0);
                            } else if (focusMode == 5)
                            {
                                if (containerLayout.getVisibility() == View.GONE)
                                {
                                    // While info is shown, right moves focus into the edit field
                                    // instead of the bottom list.
                                    if (isInfoShown)
                                    {
                                        // Descendants must be unblocked before requestFocus. While
                                        // the root uses FOCUS_BLOCK_DESCENDANTS, the edit field
                                        // cannot take focus.
                                        rootLayout.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                                        editField.requestFocus();
                                        focusMode = 1;
                                    } else if (!isNumberInputShown && adapter2.getItemCount() > 0)
                                    {
                                        focusMode = 1;
                                        if (index1 < 0 || index1 >= adapter2.getItemCount())
                                        {
                                            index1 = 0;
                                        }
                                    }
                                    infoBarController.notifyItemChanged(currentPosition, 0);
                                    adapter2.notifyItemChanged(index1, 0);
                                    bottomRecycler.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(index1);
                                } else
                                {
                                    // With the group container visible, focus goes to the groups
                                    // and focusedRow is reset to 0 if out of range.
                                    focusMode = 0;
                                    if (focusedRow < 0 || focusedRow >= adapter.getItemCount())
                                    {
                                        focusedRow = 0;
                                    }

                                    infoBarController.notifyItemChanged(currentPosition, 0);
                                    adapter.notifyItemChanged(focusedRow, 0);
                                }
                            } else if (focusMode == 0)
                            {
                                // Same choice as leaving the info bar with the container hidden,
                                // but focusMode advances from 0 to 1.
                                if (isInfoShown)
                                {
                                    rootLayout.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                                    editField.requestFocus();
                                    focusMode += 1;
                                } else if (!isNumberInputShown && adapter2.getItemCount() > 0)
                                {
                                    focusMode += 1;
                                    if (index1 < 0 || index1 >= adapter2.getItemCount())
                                    {
                                        index1 = 0;
                                    }
                                }

                                adapter.notifyItemChanged(focusedRow, 0);
                                adapter2.notifyItemChanged(index1, 0);
                                bottomRecycler.O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(index1);
                            } else if (focusMode == 1)
                            {
                                // Right is ignored while info is shown or the settings are locked.
                                if (!isInfoShown && !FocusDrawables.LiveConfig.getSettings().isLocked())
                                {
                                    // Focus moves into the channel list only if it is already
                                    // shown or settings mode is 1. Otherwise the panel is expanded
                                    // first and focusMode stays 1.
                                    if (isChannelListShown || FocusDrawables.LiveConfig.getSettings().getMode() == 1)
                                    {
                                        focusMode += 1;

                                        adapter2.notifyItemChanged(index1, 0);
                                        channelAdapter.notifyItemChanged(index2, 0);
                                    } else
                                    {
                                        expandPanel();
                                    }
                                }
                            } else if (focusMode == 2)
                            {
                                // Focus enters the source list only when it has items. The current
                                // source is applied right away.
                                if (controller.getItemCount() > 0)
                                {
                                    focusMode += 1;
                                    if (index3 < 0 || index3 >= controller.getItemCount())
                                    {
                                        index3 = 0;
                                    }

                                    channelAdapter.notifyItemChanged(index2, 0);
                                    controller.notifyItemChanged(index3, 0);

                                    selectSource(index3);
                                }
                            }

                            refreshState();
                            return true; // 表示事件已被处理
                        }
                        case 23: // KEYCODE_DPAD_CENTER
                        case 66: // KEYCODE_ENTER
                        {
                            handled = true;
                            // Post the confirm task only once until the key is released
                            if (!repeatPending)
                            {
                                repeatPending = true;
                                handler.post(confirmRunnable);
                            }
                            break;
                        }
                        // Any other key is not consumed, so handled is still false and the event
                        // goes on to other handlers. State is still refreshed.
                        default:
                        {
                            refreshState();
                            return handled;
                        }
                    }
                } else if (event.getAction() == KeyEvent.ACTION_UP)
                {
                    switch (keyCode)
                    {
                        case 22: // KEYCODE_DPAD_RIGHT
                        {
                            // On release of right in modes 1 and 2, the ok task is posted without
                            // removing a pending copy first.
                            if (focusMode == 1 || focusMode == 2)
                            {
                                handler.post(okRunnable);
                            }
                            refreshState();
                            return true; // 表示事件已被处理
                        }
                        case 23: // KEYCODE_DPAD_CENTER
                        case 66: // KEYCODE_ENTER
                        {
                            // Re-arms the confirm task for the next press (see the guard on key
                            // down). No return here, so this falls out to return handled, which is
                            // true.
                            repeatPending = false;
                            handled = true;
                        }
                    }
                }
            }
        return handled;
        }
}
