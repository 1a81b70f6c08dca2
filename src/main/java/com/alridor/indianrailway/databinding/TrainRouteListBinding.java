/*
 * Binding for the fragment_train_route_list layout that only exposes views: the constructor maps
 * 31 slots in one pass, casts each to its field's type and stores it, then marks the binding
 * dirty. Besides the toolbar parts, it holds text views from sudnayStatus to saturdayStatus at
 * slots 4 to 10, eight more from firstac to secondclassseater at 11 to 18, a heading row, a
 * RecyclerView inside a NestedScrollView, and an AdView. No variables or expressions exist, so
 * executeBindings only clears the dirty flag set by invalidateAll, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.alridor.indianrailway.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.alridor.indianrailway.R;

public class TrainRouteListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from appbar at 1 to adView at 30; slot 0 is the root coordinator.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView actualArrTime;
    /**
     * The AdView comes from Google Mobile Ads; this binding only holds it and loads nothing.
     */
    public final AdView adView;
    public final AppBarLayout appBar;
    public final ImageView backdrop;
    public final TextView cc;
    public final CardView childCardView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView expandAllView;
    public final TextView firstAc;
    public final TextView firstClassWithoutAc;
    public final TextView fridayStatus;
    public final LinearLayout headingTrainStatus;
    private final CoordinatorLayout coordinator;
    public final TextView mondayStatus;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView routeTrainExpandableListView;
    public final TextView saturdayStatus;
    /**
     * schudleArrTime, actualArrTime and textViewStatus use the same ids as StationStatusHolder's
     * row views, at slots 24, 25 and 23 here.
     */
    public final TextView schudleArrTime;
    public final TextView secondAc;
    public final TextView secondClassSeater;
    public final TextView sleeper;
    public final TextView sudnayStatus;
    public final TextView textViewStatus;
    public final TextView thirdAc;
    public final TextView thirdTeaEconomy;
    public final TextView thursdayStatus;
    public final TextView toolbarTitle;
    public final Toolbar toolbar;
    public final TextView tuesdayStatus;
    public final TextView wedStatus;
    public final ImageView whatsappShare;
    /**
     * -1 sets every bit dirty until the constructor's invalidateAll stores 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing, 2);
        sViewsWithIds.put(R.id.backdrop, 3);
        sViewsWithIds.put(R.id.sudnayStatus, 4);
        sViewsWithIds.put(R.id.mondayStatus, 5);
        sViewsWithIds.put(R.id.tuesdayStatus, 6);
        sViewsWithIds.put(R.id.wedStatus, 7);
        // The thrusdayStatus id fills the thursdayStatus field at slot 8.
        sViewsWithIds.put(R.id.thrusdayStatus, 8);
        sViewsWithIds.put(R.id.fridayStatus, 9);
        sViewsWithIds.put(R.id.saturdayStatus, 10);
        sViewsWithIds.put(R.id.firstac, 11);
        sViewsWithIds.put(R.id.secondac, 12);
        sViewsWithIds.put(R.id.thirdac, 13);
        sViewsWithIds.put(R.id.sleeper, 14);
        sViewsWithIds.put(R.id.cc, 15);
        sViewsWithIds.put(R.id.thirdtearecnomy, 16);
        sViewsWithIds.put(R.id.firstclasswithoutac, 17);
        sViewsWithIds.put(R.id.secondclassseater, 18);
        // The trainlistdetail id, at slot 19, is the Toolbar; toolbar_title at 20 is a separate
        // TextView.
        sViewsWithIds.put(R.id.trainlistdetail, 19);
        sViewsWithIds.put(R.id.toolbar_title, 20);
        sViewsWithIds.put(R.id.whatsappshare, 21);
        sViewsWithIds.put(R.id.heading_trainstatus, 22);
        sViewsWithIds.put(R.id.textViewstatus, 23);
        sViewsWithIds.put(R.id.schudle_arr_time, 24);
        sViewsWithIds.put(R.id.actual_arr_time, 25);
        sViewsWithIds.put(R.id.expand_all_view, 26);
        sViewsWithIds.put(R.id.nestedscrollview, 27);
        sViewsWithIds.put(R.id.childcardview, 28);
        sViewsWithIds.put(R.id.routetrainExpandableListView, 29);
        sViewsWithIds.put(R.id.adView, 30);
    }

    public TrainRouteListBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // 31 slots: the root plus 30 mapped ids, so index 30 is the highest valid one.
        Object[] bindings = mapBindings(bindingComponent, view, 31, sIncludes, sViewsWithIds);
        this.actualArrTime = (TextView) bindings[25];
        // Casts must match the layout's widget types; a different view at slot 30 would throw
        // ClassCastException here.
        this.adView = (AdView) bindings[30];
        this.appBar = (AppBarLayout) bindings[1];
        this.backdrop = (ImageView) bindings[3];
        this.cc = (TextView) bindings[15];
        this.childCardView = (CardView) bindings[28];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.expandAllView = (ImageView) bindings[26];
        this.firstAc = (TextView) bindings[11];
        this.firstClassWithoutAc = (TextView) bindings[17];
        this.fridayStatus = (TextView) bindings[9];
        this.headingTrainStatus = (LinearLayout) bindings[22];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared once mapping is done, leaving it for setRootTag to hold this
        // binding.
        this.coordinator.setTag(null);
        this.mondayStatus = (TextView) bindings[5];
        this.nestedScrollView = (NestedScrollView) bindings[27];
        this.routeTrainExpandableListView = (RecyclerView) bindings[29];
        this.saturdayStatus = (TextView) bindings[10];
        this.schudleArrTime = (TextView) bindings[24];
        this.secondAc = (TextView) bindings[12];
        this.secondClassSeater = (TextView) bindings[18];
        this.sleeper = (TextView) bindings[14];
        this.sudnayStatus = (TextView) bindings[4];
        this.textViewStatus = (TextView) bindings[23];
        this.thirdAc = (TextView) bindings[13];
        this.thirdTeaEconomy = (TextView) bindings[16];
        this.thursdayStatus = (TextView) bindings[8];
        this.toolbarTitle = (TextView) bindings[20];
        this.toolbar = (Toolbar) bindings[19];
        this.tuesdayStatus = (TextView) bindings[6];
        this.wedStatus = (TextView) bindings[7];
        this.whatsappShare = (ImageView) bindings[21];
        setRootTag(view);
        invalidateAll();
    }

    public static TrainRouteListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged fragment_train_route_list_0 passes; any other tag, or null, throws
        // with the tag in the message.
        if ("layout/fragment_train_route_list_0".equals(view.getTag())) {
            return new TrainRouteListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so running bindings only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that hasPendingBindings and executeBindings use.
            this.mDirtyFlags = 1;
        }
        // requestRebind asks the framework to run executeBindings later rather than at once.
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
