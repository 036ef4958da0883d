// Stand-in for the abdeveloper MultiSelectDialog library, written for this project (own code from the callers, not the maker's).
package com.abdeveloper.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import java.util.ArrayList;

/**
 * A multi-choice dialog built with the setters below and shown with show(FragmentManager, tag).
 * It hands on to an AlertDialog with setMultiChoiceItems; the pre-selected ids start checked.
 * "Done" reports the checked ids and names in list order (and the names joined with ", ") once
 * at least the minimum is checked; more than the maximum cannot be checked.
 */
public class MultiSelectDialog extends DialogFragment {
    public interface SubmitCallbackListener {
        void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString);

        void onCancel();
    }

    private String title = "";
    private float titleSize = 20f;
    private String positiveText = "Done";
    private String negativeText = "Cancel";
    private int minSelection = 0;
    private int maxSelection = Integer.MAX_VALUE;
    private ArrayList<Integer> preSelectedIds = new ArrayList<>();
    private ArrayList<MultiSelectModel> items = new ArrayList<>();
    private SubmitCallbackListener callback;

    public MultiSelectDialog title(String title) { this.title = title; return this; }

    /** Title text size in sp. */
    public MultiSelectDialog titleSize(float size) { titleSize = size; return this; }

    public MultiSelectDialog positiveText(String text) { positiveText = text; return this; }

    public MultiSelectDialog negativeText(String text) { negativeText = text; return this; }

    public MultiSelectDialog setMinSelectionLimit(int limit) { minSelection = limit; return this; }

    public MultiSelectDialog setMaxSelectionLimit(int limit) { maxSelection = limit; return this; }

    public MultiSelectDialog preSelectIDsList(ArrayList<Integer> ids) {
        preSelectedIds = ids == null ? new ArrayList<>() : ids;
        return this;
    }

    public MultiSelectDialog multiSelectList(ArrayList<MultiSelectModel> list) {
        items = list == null ? new ArrayList<>() : list;
        return this;
    }

    public MultiSelectDialog onSubmit(SubmitCallbackListener callback) { this.callback = callback; return this; }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Choices show in a plain AlertDialog check list with no search box, unlike the library's
        // dialog, which lets the user filter the list by typing.
        final String[] names = new String[items.size()];
        final boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i).getName());
            checked[i] = preSelectedIds.contains(items.get(i).getId());
        }
        TextView titleView = new TextView(requireContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        titleView.setPadding(pad, pad, pad, pad / 2);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        titleView.setText(title);
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setCustomTitle(titleView)
                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> {
                    if (isChecked && count(checked) > maxSelection) {
                        checked[which] = false;
                        ((AlertDialog) d).getListView().setItemChecked(which, false);
                        Toast.makeText(requireContext(), "You can select up to " + maxSelection, Toast.LENGTH_SHORT).show();
                    }
                })
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, (d, which) -> {
                    if (callback != null) callback.onCancel();
                })
                .create();
        // The positive button is wired after showing, so a selection under the minimum keeps the dialog open.
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (count(checked) < minSelection) {
                Toast.makeText(requireContext(), "Select at least " + minSelection, Toast.LENGTH_SHORT).show();
                return;
            }
            ArrayList<Integer> ids = new ArrayList<>();
            ArrayList<String> selectedNames = new ArrayList<>();
            for (int i = 0; i < checked.length; i++) {
                if (!checked[i]) continue;
                ids.add(items.get(i).getId());
                selectedNames.add(names[i]);
            }
            if (callback != null) callback.onSelected(ids, selectedNames, TextUtils.join(", ", selectedNames));
            dismiss();
        }));
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) callback.onCancel();
    }

    private static int count(boolean[] checked) {
        int n = 0;
        for (boolean b : checked) if (b) n++;
        return n;
    }
}
