// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which no registry
// serves: show() opens a plain list of the years in range when only the year is shown (the rest
// of the date is today's), else a DatePickerDialog; the chosen Date goes to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final boolean[] type;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar startDate, Calendar endDate, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
    }

    public void show() {
        int firstYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int lastYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        Calendar chosen = Calendar.getInstance();
        if (!type[1]) {
            CharSequence[] years = new CharSequence[lastYear - firstYear + 1];
            for (int i = 0; i < years.length; i++) {
                years[i] = String.valueOf(firstYear + i);
            }
            new AlertDialog.Builder(context)
                    .setItems(years, (dialog, which) -> {
                        chosen.set(Calendar.YEAR, firstYear + which);
                        listener.onTimeSelect(chosen.getTime(), null);
                    })
                    .show();
            return;
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            chosen.set(year, month, day);
            listener.onTimeSelect(chosen.getTime(), null);
        }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
        dialog.show();
    }
}
