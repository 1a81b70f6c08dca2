/*
 * Runs the PNR entry screen. onCreateView inflates the layout, binds the views, attaches the text
 * watcher, the clear-on-touch listener and the search button handler, and shows saved PNRs if any
 * exist. The listener classes call back into validatePnr, isTextEmpty and the package-private view
 * fields, so bindViews must run before any of them fire.
 */
package com.alridor.indianrailway.fragment.pnr;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.SavedPnrAdapter;

import java.util.ArrayList;

public class PnrInputFragment extends Fragment {

    ArrayList recentPnrs;
    EditText pnrInput;
    Button statusButton;
    RecyclerView recentPnrList;
    TextInputLayout pnrInputLayout;
    LinearLayout recentPnrContainer;

    private View rootView;

    private void requestFocusWithKeyboard(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Hides both the list and its container when TrainUtils returns null or an empty list;
     * otherwise it shows them with an adapter that also holds this fragment.
     */
    private void loadRecentPnrs() {
        recentPnrs = TrainUtils.loadSavedPnrs(getActivity());
        if (recentPnrs == null || recentPnrs.size() == 0) {
            recentPnrList.setVisibility(View.GONE);
            recentPnrContainer.setVisibility(View.GONE);
        } else {
            SavedPnrAdapter adapter = new SavedPnrAdapter(getActivity(), recentPnrs, this);
            recentPnrList.setAdapter(adapter);
            recentPnrList.setLayoutManager(new LinearLayoutManager(getActivity()));
            recentPnrList.setVisibility(View.VISIBLE);
            recentPnrContainer.setVisibility(View.VISIBLE);
        }
    }

    private void bindViews(View view) {
        pnrInput = (EditText) view.findViewById(R.id.pnrnumber);
        statusButton = (Button) view.findViewById(R.id.pnrStatus);
        pnrInputLayout = (TextInputLayout) view.findViewById(R.id.input_layout_PNR);
        recentPnrList = (RecyclerView) view.findViewById(R.id.pnrnumberrecyclerview);
        recentPnrContainer = (LinearLayout) view.findViewById(R.id.recent_pnr);

        // The watcher receives pnrInput itself, so its identity checks against fragment.pnrInput
        // match.
        pnrInput.addTextChangedListener(new PnrTextWatcher(this, pnrInput));
    }

    private void attachClearListener(EditText editText) {
        editText.setOnTouchListener(new ClearTextTouchListener(this, editText));
    }

    private void setupButtonListener() {
        statusButton.setOnClickListener(new PnrSearchClickListener(this));
    }

    final boolean validatePnr() {
        boolean isValid = true;

        // Only the trimmed length is checked, so " 1234567890 " passes while nine or eleven
        // characters fail; the characters are not checked to be digits.
        if (pnrInput.getEditableText().toString().trim().length() != 10) {
            pnrInputLayout.setError(getString(R.string.pnr_error));
            isValid = false;
            // On failure the field takes focus and the window asks for the soft keyboard to stay
            // visible.
            requestFocusWithKeyboard(pnrInput);
        }

        return isValid;
    }

    public void hideRecentPnrs() {
        recentPnrContainer.setVisibility(View.GONE);
    }

    public boolean isTextEmpty(EditText target) {
        return target.getEditableText().toString().trim().isEmpty();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so no layout params from the container are applied.
        rootView = inflater.inflate(R.layout.pnr_home_layout, null);
        bindViews(rootView);
        setupButtonListener();
        // Must follow bindViews because it needs recentPnrList and recentPnrContainer.
        loadRecentPnrs();
        TrainUtils.setHeaderAndFooterHidden(getActivity(), true);
        attachClearListener(pnrInput);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard on each return to this screen; a later failed validation asks for it
        // again.
        TrainUtils.hideKeyboard(rootView, getActivity());
        ((MainActivity)getActivity()).hideSortAndShareButtons();
    }
}
