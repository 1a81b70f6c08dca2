/*
 * Binding for the fair_home_screen layout that only exposes its views: the constructor maps twelve
 * slots once, casts each to its field's widget type and then marks the binding dirty. There are no
 * variables or expressions, so executeBindings just clears the dirty flag that invalidateAll set
 * to 1, and hasPendingBindings reports true while it is nonzero. The static bind method refuses
 * any view whose tag is not this layout's.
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

public class FairHomeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow this order: train code, from and to stations, date, quota, age, then the
     * calculate button as 11.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatSpinner ageSpinner;
    public final Button calculateFairButton;
    public final TextView datePicker;
    public final TextInputLayout dateInputLayout;
    public final AutoCompleteTextView fromStation;
    public final TextInputLayout fromStationInputLayout;
    private final LinearLayout rootLayout;
    public final AppCompatSpinner quotaSpinner;
    public final AutoCompleteTextView toStation;
    public final TextInputLayout toStationInputLayout;
    public final AutoCompleteTextView trainCode;
    public final TextInputLayout trainCodeInputLayout;
    /**
     * -1 marks every bit dirty until invalidateAll replaces it with 1.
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
        sViewsWithIds.put(R.id.age, 10);
        sViewsWithIds.put(R.id.calculatefair, 11);
    }

    public FairHomeBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // 12 slots: slot 0 for the root LinearLayout plus ids 1 to 11.
        Object[] bindings = mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds);
        this.ageSpinner = (AppCompatSpinner) bindings[10];
        this.calculateFairButton = (Button) bindings[11];
        this.datePicker = (TextView) bindings[8];
        this.dateInputLayout = (TextInputLayout) bindings[7];
        this.fromStation = (AutoCompleteTextView) bindings[4];
        this.fromStationInputLayout = (TextInputLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag held the layout marker checked in bind; it is cleared after mapping, and
        // setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        this.quotaSpinner = (AppCompatSpinner) bindings[9];
        this.toStation = (AutoCompleteTextView) bindings[6];
        this.toStationInputLayout = (TextInputLayout) bindings[5];
        this.trainCode = (AutoCompleteTextView) bindings[2];
        this.trainCodeInputLayout = (TextInputLayout) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public static FairHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Matches the tag string exactly; a null or different tag falls through to the exception
        // below, with the tag in its message.
        if ("layout/fair_home_screen_0".equals(view.getTag())) {
            return new FairHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The framework calls this when a rebind runs; with nothing to evaluate, clearing the
            // flag is all it does.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    public void invalidateAll() {
        // Synchronized like hasPendingBindings, so the flag is read and written under the same
        // lock.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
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
