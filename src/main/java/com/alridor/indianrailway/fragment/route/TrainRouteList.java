/*
 * Shows a train's route screen from data in the launching intent: running days and coach classes
 * as colored circles, and the stations as an expandable list. onCreate runs in a set order: it
 * finds the views, reads the extras, paints the circles, gives each station model a child row,
 * then builds and restores the list before binding the listeners. Separate listener classes read
 * and write this activity's package-private fields, such as expanded, routeAdapter and
 * whatsappShareButton. buildShareText turns the same intent data into plain text for sharing.
 */
package com.alridor.indianrailway.fragment.route;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alridor.indianrailway.KeyValueItem;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.adapter.LiveStatusAdapter;
import com.alridor.indianrailway.model.LiveStatusModel;
import com.alridor.indianrailway.model.RunningDayModel;

import java.util.ArrayList;

public class TrainRouteList extends AppCompatActivity {

    TextView trainInfoText;
    /**
     * Read from the "liveStatusTrain" extra. Used for both the list rows and the station part of
     * the share text.
     */
    ArrayList<LiveStatusModel> liveStatusTrains;
    /**
     * updateDayStatus reads only element 0, while buildShareText walks every element.
     */
    ArrayList<RunningDayModel> runningDays;


    TextView mondayStatus;
    TextView tuesdayStatus;
    TextView wedStatus;
    TextView thursdayStatus;
    TextView fridayStatus;
    TextView saturdayStatus;
    TextView sundayStatus;

    TextView firstAcStatus;
    TextView secondAcStatus;
    TextView thirdAcStatus;
    TextView chairCarStatus;
    TextView sleeperStatus;
    TextView firstWithoutAcStatus;
    TextView secondSeaterStatus;
    TextView seaterClassStatus;


    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView expandAllView;
    /**
     * After setupList runs it holds only the text after the first dash, and that shortened form
     * appears in the share text.
     */
    String trainName;
    RecyclerView routeList;
    /**
     * Holds the same model objects as liveStatusTrains, in the same order, after each has been
     * given its child row.
     */
    ArrayList liveStatusRecords;
    LiveStatusAdapter routeAdapter;
    /**
     * Defaults to false and is flipped only by ExpandToggleClickListener. It must match the
     * adapter's real state for the toggle to stay correct.
     */
    boolean expanded;
    /**
     * Its visibility is changed by AppBarOffsetListener as the app bar scrolls.
     */
    ImageView whatsappShareButton;
    CollapsingToolbarLayout collapsingToolbar;
    AppBarLayout appBarLayout;

    /**
     * Needs trainName non-null and collapsingToolbar already found, which findStatusViews does, or
     * this throws NullPointerException.
     */
    private void setupList(Bundle savedInstanceState) {

        if (trainName.contains("-")) {
            // Keeps the text after the first dash: "12951-CITY EXPRESS" has its dash at index 5
            // and becomes "CITY EXPRESS", while "A-B-C" becomes "B-C". A name without a dash is
            // left unchanged.
            int index=trainName.indexOf('-');
            trainName = trainName.substring(index+1);
        }

        collapsingToolbar.setTitle(trainName);
        routeAdapter = new LiveStatusAdapter(this, liveStatusRecords);
        routeList.setAdapter(routeAdapter);

        // Restoring happens after setAdapter, so the adapter already holds the records whose
        // expanded state it restores.
        routeAdapter.onRestoreInstanceState(savedInstanceState);


        routeList.setLayoutManager(new LinearLayoutManager(this));
        // turn off nested scrolling of the route list
        ViewCompat.setNestedScrollingEnabled(routeList, false);


    }


    private void bindShareClick() {
        // The listener builds its text at click time, so it reflects trainName as setupList left
        // it.
        whatsappShareButton.setOnClickListener(new ShareRouteClickListener(this));
    }

    /*
    Load the ad on the list page
     */
    private void loadAd() {
        // Works only after setContentView, since the ad view is looked up in the inflated layout.
        AdView adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /*
    Attach a single key/value child row to every station model
    so that it can be shown in the station list
     */
    private ArrayList buildLiveStatusList() {


        ArrayList decorated = new ArrayList();

        // Walks the intent models in order, so the list rows follow the station order of the
        // extra.
        for (LiveStatusModel model : liveStatusTrains) {

            ArrayList stations=new ArrayList();
            // The key is the distance as a String, e.g. distance 42 becomes "42", and the value is
            // the station code.
            stations.add(new KeyValueItem(""+model.getDistance(),model.getStationCode()));
            // setStations is called on the model itself, not on a copy, so liveStatusTrains sees
            // the same child row.
            model.setStations(stations);
            decorated.add(model);

        }


        return decorated;
    }


    // get plain text schedule to share
    public String buildShareText() {


        // The text has a header with the app lines, a title and the train name; then one
        // running-days line and one classes block per RunningDayModel; then one block per station.
        StringBuilder shareBuilder = new StringBuilder();


        shareBuilder.append(getResources().getString(R.string.checkout_the_awesome_ind_rail_app) + "\n");
        shareBuilder.append(getResources().getString(R.string.url_play_stroe) + "\n\n");
        shareBuilder.append("Train Schedule\n\n");
        shareBuilder.append(" Train Name:- " + trainName + "\n");

        shareBuilder.append(" " + getResources().getString(R.string.running_day) + "\n");

        // Each model adds one line, checking days from Sunday to Saturday and prefixing each with
        // a space. A model running Monday and Friday gives " " + is_monday + " " + is_friday, then
        // "\n". A model running no days adds only the newline.
        for (RunningDayModel dayModel : runningDays) {

            if (dayModel.isSunday()) {
                shareBuilder.append(" " + getResources().getString(R.string.is_sunday));
            }

            if (dayModel.isMonday()) {
                shareBuilder.append(" " + getResources().getString(R.string.is_monday));
            }

            if (dayModel.isTuesday()) {
                shareBuilder.append(" " + getResources().getString(R.string.is_tuesday));
            }

            if (dayModel.isWednesday()) {
                shareBuilder.append(" " + getResources().getString(R.string.is_wed));
            }

            if (dayModel.isThursday()) {
                shareBuilder.append(" " + getResources().getString(R.string.is_thursday));
            }

            if (dayModel.isFriday()) {
                shareBuilder.append(" " + getResources().getString(R.string.is_friday));
            }

            if (dayModel.isSaturday()) {
                shareBuilder.append(" " + getResources().getString(R.string.is_satrday));
            }

            shareBuilder.append("\n");

        }


        shareBuilder.append(" " + getResources().getString(R.string.is_seat_avail) + "\n");

        // Same pattern for coach classes, but each model ends with two newlines, leaving a blank
        // line before the station blocks.
        for (RunningDayModel running : runningDays) {

            if (running.isFirstAc()) {
                shareBuilder.append(" " + getResources().getString(R.string.is_first_ac));
            }

            if (running.isSecondAc()) {
                shareBuilder.append(" " + getResources().getString(R.string.is_second_ac));
            }

            if (running.isThirdAc()) {
                shareBuilder.append(" " + getResources().getString(R.string.is_third_ac));
            }

            if (running.isSleeper()) {
                shareBuilder.append(" " + getResources().getString(R.string.is_sleeper));
            }

            if (running.isChairCar()) {
                shareBuilder.append(" " + getResources().getString(R.string.is_chair_car));
            }

            if (running.isFirstWithoutAc()) {
                shareBuilder.append(" " + getResources().getString(R.string.is_fst_without_ac));
            }

            if (running.isSeaterClass()) {
                shareBuilder.append(" " + getResources().getString(R.string.is_seater_class));
            }

            if (running.isSecondSeater()) {
                shareBuilder.append(" " + getResources().getString(R.string.is_second_seater));
            }

            shareBuilder.append("\n\n");

        }

        // Each station adds four lines: the label with the name and the code in parentheses, e.g.
        // "NAME(CODE)", two time lines, and the halt with its minutes label. A blank line follows.
        for (LiveStatusModel liveStatusModel : liveStatusTrains) {


            shareBuilder.append(" " + getResources().getString(R.string.station_schedule) + " "
                    + liveStatusModel.getStationName() + "(" + liveStatusModel.getStationCode() + ")" + "\n");

            shareBuilder.append(" " + getResources().getString(R.string.arr_sch) + " " + liveStatusModel.getScheduledArrival() + "\n");
            shareBuilder.append(" " + getResources().getString(R.string.arr_act) + " " + liveStatusModel.getScheduledDeparture() + "\n");
            shareBuilder.append(" " + getResources().getString(R.string.halt) + " " + liveStatusModel.getHaltTime()
                    + " " + getResources().getString(R.string.schedule_halt_min));
            shareBuilder.append("\n\n");


        }

        // With empty lists only the header, the title, the name and the two section labels remain.
        return shareBuilder.toString();
    }

    /**
     * Must run after setContentView; before that findViewById returns null for every id.
     */
    public void findTopViews() {
        routeList = (RecyclerView) findViewById(R.id.routetrainExpandableListView);
        trainInfoText = (TextView) findViewById(R.id.trianinfo);
        toolbar = (Toolbar) findViewById(R.id.trainlistdetail);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        expandAllView = (ImageView) findViewById(R.id.expand_all_view);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        whatsappShareButton = (ImageView) findViewById(R.id.whatsappshare);
    }

    /**
     * The toggle listener uses routeAdapter and expanded, so this must run after setupList has
     * created the adapter.
     */
    public void bindListeners() {
        expandAllView.setOnClickListener(new ExpandToggleClickListener(this));
        // Registers an offset listener on the app bar.
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    /**
     * Also finds collapsingToolbar, which setupList sets a title on, so onCreate calls this before
     * setupList.
     */
    public void findStatusViews() {
        sundayStatus = (TextView) findViewById(R.id.sudnayStatus);
        mondayStatus = (TextView) findViewById(R.id.mondayStatus);
        tuesdayStatus = (TextView) findViewById(R.id.tuesdayStatus);
        wedStatus = (TextView) findViewById(R.id.wedStatus);
        thursdayStatus = (TextView) findViewById(R.id.thrusdayStatus);
        fridayStatus = (TextView) findViewById(R.id.fridayStatus);
        saturdayStatus = (TextView) findViewById(R.id.saturdayStatus);
        firstAcStatus = (TextView) findViewById(R.id.firstac);
        secondAcStatus = (TextView) findViewById(R.id.secondac);
        thirdAcStatus = (TextView) findViewById(R.id.thirdac);
        sleeperStatus = (TextView) findViewById(R.id.sleeper);
        firstWithoutAcStatus = (TextView) findViewById(R.id.firstclasswithoutac);
        secondSeaterStatus = (TextView) findViewById(R.id.secondclassseater);
        seaterClassStatus = (TextView) findViewById(R.id.thirdtearecnomy);
        chairCarStatus = (TextView) findViewById(R.id.cc);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing);
    }


    /**
     * Paints each day and class circle from runningDays.get(0): blue when the flag is true, redish
     * when false. The label is set either way. The list must be non-null and non-empty, or this
     * throws.
     */
    public void updateDayStatus() {
        if (runningDays.get(0).isSunday()) {
            sundayStatus.setBackgroundResource(R.drawable.circlelayout_blue);
        } else {
            sundayStatus.setBackgroundResource(R.drawable.circlelayout_redish);
        }

        sundayStatus.setText(getResources().getString(R.string.is_sunday));

        if (runningDays.get(0).isMonday()) {
            mondayStatus.setBackgroundResource(R.drawable.circlelayout_blue);
        } else {
            mondayStatus.setBackgroundResource(R.drawable.circlelayout_redish);
        }
        mondayStatus.setText(getResources().getString(R.string.is_monday));

        if (runningDays.get(0).isTuesday()) {
            tuesdayStatus.setBackgroundResource(R.drawable.circlelayout_blue);
        } else {
            tuesdayStatus.setBackgroundResource(R.drawable.circlelayout_redish);
        }
        tuesdayStatus.setText(getResources().getString(R.string.is_tuesday));

        if (runningDays.get(0).isWednesday()) {
            wedStatus.setBackgroundResource(R.drawable.circlelayout_blue);
        } else {
            wedStatus.setBackgroundResource(R.drawable.circlelayout_redish);
        }
        wedStatus.setText(getResources().getString(R.string.is_wed));

        if (runningDays.get(0).isThursday()) {
            thursdayStatus.setBackgroundResource(R.drawable.circlelayout_blue);
        } else {
            thursdayStatus.setBackgroundResource(R.drawable.circlelayout_redish);
        }
        thursdayStatus.setText(getResources().getString(R.string.is_thursday));

        if (runningDays.get(0).isFriday()) {
            fridayStatus.setBackgroundResource(R.drawable.circlelayout_blue);
        } else {
            fridayStatus.setBackgroundResource(R.drawable.circlelayout_redish);
        }
        fridayStatus.setText(getResources().getString(R.string.is_friday));

        if (runningDays.get(0).isSaturday()) {
            saturdayStatus.setBackgroundResource(R.drawable.circlelayout_blue);
        } else {
            saturdayStatus.setBackgroundResource(R.drawable.circlelayout_redish);
        }
        saturdayStatus.setText(getResources().getString(R.string.is_satrday));

        // The coach-class circles read their flags from the same first model as the days.
        if (runningDays.get(0).isFirstAc()) {
            firstAcStatus.setBackgroundResource(R.drawable.circlelayout_blue);
        } else {
            firstAcStatus.setBackgroundResource(R.drawable.circlelayout_redish);
        }
        firstAcStatus.setText(getResources().getString(R.string.is_first_ac));

        if (runningDays.get(0).isSecondAc()) {
            secondAcStatus.setBackgroundResource(R.drawable.circlelayout_blue);
        } else {
            secondAcStatus.setBackgroundResource(R.drawable.circlelayout_redish);
        }
        secondAcStatus.setText(getResources().getString(R.string.is_second_ac));

        if (runningDays.get(0).isThirdAc()) {
            thirdAcStatus.setBackgroundResource(R.drawable.circlelayout_blue);
        } else {
            thirdAcStatus.setBackgroundResource(R.drawable.circlelayout_redish);
        }
        thirdAcStatus.setText(getResources().getString(R.string.is_third_ac));

        if (runningDays.get(0).isSleeper()) {
            sleeperStatus.setBackgroundResource(R.drawable.circlelayout_blue);
        } else {
            sleeperStatus.setBackgroundResource(R.drawable.circlelayout_redish);
        }
        sleeperStatus.setText(getResources().getString(R.string.is_sleeper));


        if (runningDays.get(0).isFirstWithoutAc()) {
            firstWithoutAcStatus.setBackgroundResource(R.drawable.circlelayout_blue);
        } else {
            firstWithoutAcStatus.setBackgroundResource(R.drawable.circlelayout_redish);
        }
        firstWithoutAcStatus.setText(getResources().getString(R.string.is_fst_without_ac));


        if (runningDays.get(0).isSecondSeater()) {
            secondSeaterStatus.setBackgroundResource(R.drawable.circlelayout_blue);
        } else {
            secondSeaterStatus.setBackgroundResource(R.drawable.circlelayout_redish);
        }
        secondSeaterStatus.setText(getResources().getString(R.string.is_second_seater));


        if (runningDays.get(0).isSeaterClass()) {
            seaterClassStatus.setBackgroundResource(R.drawable.circlelayout_blue);
        } else {
            seaterClassStatus.setBackgroundResource(R.drawable.circlelayout_redish);
        }
        seaterClassStatus.setText(getResources().getString(R.string.is_seater_class));

        if (runningDays.get(0).isChairCar()) {
            chairCarStatus.setBackgroundResource(R.drawable.circlelayout_blue);
        } else {
            chairCarStatus.setBackgroundResource(R.drawable.circlelayout_redish);
        }
        chairCarStatus.setText(getResources().getString(R.string.is_chair_car));


    }


    /**
     * The order matters: views first, then the extras each step needs, then the list, and the
     * listeners last, since they depend on routeAdapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_train_route_list);

        findTopViews();

        // getParcelableArrayListExtra and getStringExtra return null when the launcher did not set
        // these keys, and the later steps then fail.
        runningDays = getIntent().getParcelableArrayListExtra("runningTrainDays");
        trainName = getIntent().getStringExtra("trainNameToShow");


        // Must run before updateDayStatus, which writes to every status view found here.
        findStatusViews();

        loadAd();

        // Needs both the status views and runningDays, which are set above.
        updateDayStatus();

        // Read only now, because buildLiveStatusList on the next line is its first user.
        liveStatusTrains = getIntent().getParcelableArrayListExtra("liveStatusTrain");
        liveStatusRecords = buildLiveStatusList();

        // Gets the bundle so expanded groups come back after the screen is recreated.
        setupList(savedInstanceState);

        bindListeners();

        bindShareClick();


    }

    /**
     * Saves which stations are expanded, for setupList to restore when the screen is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // routeAdapter was created in onCreate, so it is set by the time state is saved.
        routeAdapter.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up arrow closes this screen by finishing the activity.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        toolbarTitle.setText(getString(R.string.trainroute));

        // The toolbar is installed on every resume. The two calls after it need
        // getSupportActionBar to be non-null, which this ensures.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
