/*
 * Lets the user pick a day on a calendar and opens the private conversation with targetId
 * positioned at that day. The extras are read in init, so they are set before the listener can use
 * them.
 */
package com.valbevo.lib.conversation.ui.activity;

import android.os.Bundle;
import android.widget.CalendarView;

import com.valbevo.lib.conversation.viewmodel.ImSettingViewModel;
import com.valbevo.lib.databinding.ActivitySearchDateBinding;
import com.welroro.library.base.BaseActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.Calendar;
import java.util.Date;

public class SearchDateActivity extends BaseActivity<ImSettingViewModel, ActivitySearchDateBinding> {
    String title = "";
    String targetId = "";

    @Override
    public void init(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        targetId = getIntent().getStringExtra("targetId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBarTitle("聊天管理");
        mBinding.calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth) {
                // Example: choosing 5 March gives month 2, and set(year, 2, 5, 0, 0, 0) yields
                // local midnight of that day.
                Calendar calendar = Calendar.getInstance();
                // CalendarView's month is 0-based like Calendar's, so it is passed through
                // unchanged. The timestamp is the start of the chosen day.
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                Date time = calendar.getTime();
                // Milliseconds since the epoch, computed in the device's time zone.
                long dateTime = time.getTime();
                startConversationWithTime(dateTime);
            }
        });

    }


    /**
     * Hands the time to RongIM.startConversation together with the title taken from the intent.
     */
    private void startConversationWithTime(long time) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        RongIM.getInstance().startConversation(this, conversationType, targetId, title, time);
    }

}
