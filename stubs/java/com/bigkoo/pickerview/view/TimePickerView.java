// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (library not served), written
// from the app's callers: the custom layout's wheels (ids year, month, day, hour, min, second) start at the
// set date, and returnData() hands their date to the OnTimeSelectListener. Shown in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final PickerOptions options;
    private final WheelView[] wheels = new WheelView[6];
    private final ViewGroup contentContainer;
    private final Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        FrameLayout dialogView = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        dialogView.addView(contentContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        View layout = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
        contentContainer.addView(layout);
        options.customListener.customLayout(layout);

        Calendar date = options.date;
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            wheels[i] = layout.findViewById(context.getResources().getIdentifier(IDS[i], "id", context.getPackageName()));
            wheels[i].setStyle(options.textSizeContent, options.labels[i], options.lineSpacingMultiplier, options.dividerColor);
            wheels[i].setRange(RANGES[i][0], RANGES[i][1]);
            wheels[i].setValue(values[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        updateDays();
        wheels[0].setOnItemSelectedListener(value -> updateDays());
        wheels[1].setOnItemSelectedListener(value -> updateDays());

        // The picker always sits in a Dialog here. The library places it in the activity's decor
        // view unless dialog mode is set, and getDialog() returns a dialog only in that mode.
        dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** The day wheel runs to the last day of the chosen month. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setRange(1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void returnData() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        // The listener is called without a null check and is given a null view. The library checks
        // for a listener and passes the view that was clicked.
        options.timeSelectListener.onTimeSelect(date.getTime(), null);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The layout's parent, a child of a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
