/*
 * Builds a platform date picker dialog inside a support DialogFragment. It takes the start date
 * from the fragment's arguments when present and from the current date otherwise.
 */
package com.ixsarex.mhexpress.common.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;

/**
 * 日期选择对话框。宿主 Activity 需实现 {@link DatePickerDialog.OnDateSetListener}，选定后由它接收日期。
 * 默认显示今天，{@link #newInstance(int, int, int)} 可指定初始日期（月份从 0 开始）。
 */
public class DatePickerDialogFragment extends DialogFragment {

    private static final String KEY_YEAR = "year";
    private static final String KEY_MONTH = "month";
    private static final String KEY_DAY = "day";

    /**
     * Stores the date in the arguments Bundle rather than in fields, because the framework keeps
     * arguments when it recreates the fragment.
     */
    public static DatePickerDialogFragment newInstance(int year, int month, int day) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_YEAR, year);
        args.putInt(KEY_MONTH, month);
        args.putInt(KEY_DAY, day);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Bundle args = getArguments();
        // Each key falls back to today's value on its own, so a Bundle holding only a year keeps
        // today's month and day.
        if (args != null) {
            year = args.getInt(KEY_YEAR, year);
            month = args.getInt(KEY_MONTH, month);
            day = args.getInt(KEY_DAY, day);
        }
        // The activity is cast to the listener when the dialog is built, so a host that does not
        // implement it fails here with a ClassCastException.
        return new DatePickerDialog(getActivity(), (DatePickerDialog.OnDateSetListener) getActivity(), year, month, day);
    }
}
