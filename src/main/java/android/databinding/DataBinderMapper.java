/*
 * getLayoutId turns a root view's tag into a layout id, and getDataBinder with that id builds the
 * binding through the matching generated class's bind method. Only single-root layouts are mapped.
 * The view-array overload returns null for every input, and convertBrIdToString names only id 0.
 */
package android.databinding;

import android.view.View;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.databinding.FairDetailBinding;
import com.alridor.indianrailway.databinding.FairHomeBinding;
import com.alridor.indianrailway.databinding.SeatAvailabilityBinding;
import com.alridor.indianrailway.databinding.TrainRouteListBinding;

/**
 * Stands for the mapper that the data binding compiler generates: it ties each binding layout, by
 * id and by its root tag, to its binding class.
 */
class DataBinderMapper {
    /**
     * Fixed at 15 in this class and never changed here.
     */
    static int TARGET_MIN_SDK = 15;

    /**
     * Any id outside the four listed layouts falls through to null, including the 0 that
     * getLayoutId returns for an unknown tag.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.fair_home_screen:
                return FairHomeBinding.bind(view, bindingComponent);
            case R.layout.fair_detail_screen:
                return FairDetailBinding.bind(view, bindingComponent);
            case R.layout.fragment_seat_availabilty:
                return SeatAvailabilityBinding.bind(view, bindingComponent);
            case R.layout.fragment_train_route_list:
                return TrainRouteListBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * Always null, since none of the mapped layouts binds through an array of root views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Tags take the form "layout/<name>_0". A null or unmatched tag fails every equals check and
     * yields 0.
     */
    int getLayoutId(String tag) {
        if ("layout/fair_home_screen_0".equals(tag)) {
            return R.layout.fair_home_screen;
        } else if ("layout/fair_detail_screen_0".equals(tag)) {
            return R.layout.fair_detail_screen;
        } else if ("layout/fragment_seat_availabilty_0".equals(tag)) {
            return R.layout.fragment_seat_availabilty;
        } else if ("layout/fragment_train_route_list_0".equals(tag)) {
            return R.layout.fragment_train_route_list;
        }
        return 0;
    }

    /**
     * Only BR id 0 has a name, "_all"; every other id maps to null.
     */
    String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
