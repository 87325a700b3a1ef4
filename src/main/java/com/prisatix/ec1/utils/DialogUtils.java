package com.prisatix.ec1.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.prisatix.ec1.interfaces.CustomReturnTwoStringsListener;
import com.prisatix.ec1.interfaces.ListSelectListener1;

public class DialogUtils {

    /**
     * A single-choice list with checkedIndex checked and the note below it. A pick hands the
     * item's text and position to the listener, then closes the dialog.
     */
    public static void showCustomListDialog(Activity activity, boolean cancelable, String title
            , String[] items, int checkedIndex, String note, ListSelectListener1 listener) {
        TextView tvNote = new TextView(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        tvNote.setPadding(padding, padding, padding, padding);
        tvNote.setText(note);

        new AlertDialog.Builder(activity)
                .setCancelable(cancelable)
                .setTitle(title)
                .setSingleChoiceItems(items, checkedIndex, (dialog, which) -> {
                    listener.action(dialog, items[which], which);
                    dialog.dismiss();
                })
                .setView(tvNote)
                .show();
    }

    /**
     * With negativeText null the dialog has no negative button.
     */
    public static void showMessageDialog(Context context, String title, String message
            , String positiveText, String negativeText
            , DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positive);
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negative);
        }
        builder.show();
    }

    /**
     * One text field of inputType that starts with content and shows hint. Each button hands
     * content and the typed text to its listener. iconId -1 shows no icon, neutralText null shows
     * no neutral button, multiLine false keeps the field on one line, maxLength -1 sets no limit
     * and a null dismissListener is not called.
     */
    public static void showEditTextDialog(int iconId, int inputType, Context context
            , String title, String message, String content, String hint
            , String positiveText, CustomReturnTwoStringsListener positive
            , String negativeText, CustomReturnTwoStringsListener negative
            , String neutralText, CustomReturnTwoStringsListener neutral
            , boolean multiLine, int maxLength, DialogInterface.OnDismissListener dismissListener) {
        EditText editText = new EditText(context);
        editText.setInputType(multiLine ? inputType | InputType.TYPE_TEXT_FLAG_MULTI_LINE : inputType);
        editText.setText(content);
        editText.setHint(hint);
        if (maxLength != -1) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(editText)
                .setOnDismissListener(dismissListener)
                .setPositiveButton(positiveText, (dialog, which) ->
                        positive.action(content, editText.getText().toString()))
                .setNegativeButton(negativeText, (dialog, which) ->
                        negative.action(content, editText.getText().toString()));
        if (iconId != -1) {
            builder.setIcon(iconId);
        }
        if (neutralText != null) {
            builder.setNeutralButton(neutralText, (dialog, which) ->
                    neutral.action(content, editText.getText().toString()));
        }
        builder.show();
    }
}
