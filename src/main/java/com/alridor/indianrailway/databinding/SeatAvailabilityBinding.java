/*
 * Binding for the fragment_seat_availabilty layout that only exposes views: twelve slots are
 * mapped once in the constructor, cast to the fields' widget types and stored, then the binding is
 * marked dirty. It uses the same ids at slots 1 to 9 as FairHomeBinding, with the seat class
 * spinner at slot 10 and the button at 11 using the calculatefair id. The dirty flag is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.alridor.indianrailway.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alridor.indianrailway.R;

public class SeatAvailabilityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 10 holds seatclassid where the fair home layout has age; the other ids match it.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button calculateButton;
    public final TextView datePicker;
    public final TextInputLayout dateInputLayout;
    public final AutoCompleteTextView fromStation;
    public final TextInputLayout fromStationInputLayout;
    private final LinearLayout rootLayout;
    public final AppCompatSpinner quotaSpinner;
    public final AppCompatSpinner seatClassSpinner;
    public final AutoCompleteTextView toStation;
    public final TextInputLayout toStationInputLayout;
    public final AutoCompleteTextView trainCode;
    public final TextInputLayout trainCodeInputLayout;
    /**
     * -1 means all bits are dirty; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.traincodeinputlayout, 1);
        sViewsWithIds.put(R.id.traincode, 2);
        sViewsWithIds.put(R.id.fromstationinputlayout, 3);
        sViewsWithIds.put(R.id.fromstation, 4);
        sViewsWithIds.put(R.id.tostationinputlayout, 5);
        sViewsWithIds.put(R.id.tostation, 6);
        sViewsWithIds.put(R.id.dateinputlayout, 7);
        sViewsWithIds.put(R.id.date_picker, 8);
        sViewsWithIds.put(R.id.quota, 9);
        sViewsWithIds.put(R.id.seatclassid, 10);
        sViewsWithIds.put(R.id.calculatefair, 11);
    }

    public SeatAvailabilityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // 12 slots: index 0 is the root LinearLayout, and 1 to 11 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds);
        // calculateButton is the view with id calculatefair, at slot 11.
        this.calculateButton = (Button) bindings[11];
        this.datePicker = (TextView) bindings[8];
        this.dateInputLayout = (TextInputLayout) bindings[7];
        this.fromStation = (AutoCompleteTextView) bindings[4];
        this.fromStationInputLayout = (TextInputLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping leaves it free for setRootTag to store this
        // binding.
        this.rootLayout.setTag(null);
        this.quotaSpinner = (AppCompatSpinner) bindings[9];
        this.seatClassSpinner = (AppCompatSpinner) bindings[10];
        this.toStation = (AutoCompleteTextView) bindings[6];
        this.toStationInputLayout = (TextInputLayout) bindings[5];
        this.trainCode = (AutoCompleteTextView) bindings[2];
        this.trainCodeInputLayout = (TextInputLayout) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public static SeatAvailabilityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, makes this throw with the tag in the
        // message.
        if ("layout/fragment_seat_availabilty_0".equals(view.getTag())) {
            return new SeatAvailabilityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions there is nothing to apply, so only the flag is reset.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Any nonzero flag, whether the initial -1 or invalidateAll's 1, counts as
                // pending.
                pending = true;
            }
        }
        return pending;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables, so none is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are bound, so a field change never needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
