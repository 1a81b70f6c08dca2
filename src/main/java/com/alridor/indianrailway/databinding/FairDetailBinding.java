/*
 * Binding for the fair_detail_screen layout that only looks up views: it maps the layout's views
 * into an array once and exposes them as fields, with no variables or expressions to evaluate. The
 * dirty flag follows the data binding cycle, set by invalidateAll, which requests a rebind, and
 * cleared by executeBindings, with hasPendingBindings reporting whether it is nonzero. bind checks
 * the root's layout tag before building.
 */
package com.alridor.indianrailway.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.alridor.indianrailway.R;

public class FairDetailBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root
     * coordinator.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatSpinner ageSpinner;
    public final AppBarLayout appBar;
    public final ImageView backdrop;
    public final AppCompatSpinner betweenStationSpinner;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    private final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing, 2);
        sViewsWithIds.put(R.id.backdrop, 3);
        sViewsWithIds.put(R.id.betweenstationspinner, 4);
        sViewsWithIds.put(R.id.ageSpinner, 5);
        sViewsWithIds.put(R.id.fairdetailtoolbar, 6);
        sViewsWithIds.put(R.id.recyclerviewfairenquiry, 7);
    }

    public FairDetailBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // 8 slots: the root plus the seven ids in sViewsWithIds, numbered 1 to 7.
        Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.ageSpinner = (AppCompatSpinner) bindings[5];
        this.appBar = (AppBarLayout) bindings[1];
        this.backdrop = (ImageView) bindings[3];
        this.betweenStationSpinner = (AppCompatSpinner) bindings[4];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[6];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the root's layout tag once the views are mapped; setRootTag then ties this
        // binding to the view.
        this.coordinator.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        setRootTag(view);
        invalidateAll();
    }

    public static FairDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from fair_detail_screen carries this tag; any other tag, including
        // null, throws.
        if ("layout/fair_detail_screen_0".equals(view.getTag())) {
            return new FairDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag.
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
