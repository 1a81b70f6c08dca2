/*
 * Hosts tabbed pages in a ViewPager paired with a TabLayout. onCreateView inflates and binds the
 * views, calls TrainUtils.setHeaderAndFooterHidden with true and adds a HomePageListener. onResume
 * then attaches a fresh TrainsPagerAdapter built on the child fragment manager and moves to the
 * page stored in currentPage.
 */
package com.alridor.indianrailway.fragment.route2;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.adapter.TrainsPagerAdapter;

public class HomeTrainFragment extends Fragment {

    ViewPager viewPager;
    TabLayout tabLayout;
    /**
     * Starts at 1, so the first resume opens the second tab; HomePageListener then overwrites it
     * with each selected position.
     */
    int currentPage = 1;

    private void addPageChangeListener() {

        viewPager.addOnPageChangeListener(new HomePageListener(this));
    }

    public void bindViews(View rootView) {
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_home_live_train_status, container, false);
        bindViews(rootView);
        TrainUtils.setHeaderAndFooterHidden(getActivity(), true);
        addPageChangeListener();
        return rootView;
    }

    @Override
    public void onResume() {

        super.onResume();
        // A new adapter is built on every resume and setupWithViewPager rebuilds the tabs from it;
        // setCurrentItem then jumps to the remembered page without animation.
        viewPager.setAdapter(new TrainsPagerAdapter(getChildFragmentManager(), getActivity()));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentPage, false);
    }
}
