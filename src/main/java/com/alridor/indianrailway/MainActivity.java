/*
 * Loads the train and station suggestions from the assets, then builds the home grid, the toolbar
 * and the banner in the header. Every enquiry and result screen then replaces the fragment in
 * content_frame through showScreen and is pushed on the back stack. A back-stack listener restores
 * the home look whenever the stack empties. Result methods pack their data into a Bundle under
 * fixed keys, and showResult then shows the share and sort buttons. The adShown flag, together
 * with whether the interstitial has loaded, decides whether opening a titled screen or pressing
 * Back first shows the ad.
 */
package com.alridor.indianrailway;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alridor.indianrailway.adapter.HomeGridAdapter;
import com.alridor.indianrailway.fair.model.FairHomeModel;
import com.alridor.indianrailway.fair.model.FairModelFull;
import com.alridor.indianrailway.fair.view.FairDetailFragment;
import com.alridor.indianrailway.fair.view.FairHomeFragment;
import com.alridor.indianrailway.fragment.arrival.StationSearchFragment;
import com.alridor.indianrailway.fragment.arrival.TrainListFragment;
import com.alridor.indianrailway.fragment.booking.SeatAvailabilityFragment;
import com.alridor.indianrailway.fragment.booking.ShowSeatsFragment;
import com.alridor.indianrailway.fragment.cancelled.CancelledTrainsFragment;
import com.alridor.indianrailway.fragment.livestatus.HomeLiveStatusFragment;
import com.alridor.indianrailway.fragment.livestatus.LiveStatusFragment;
import com.alridor.indianrailway.fragment.pnr.PnrInputFragment;
import com.alridor.indianrailway.fragment.pnr.PnrStatusFragment;
import com.alridor.indianrailway.fragment.route.RouteSearchFragment;
import com.alridor.indianrailway.fragment.route2.HomeTrainFragment;
import com.alridor.indianrailway.fragment.route2.SearchTrainFragment;
import com.alridor.indianrailway.lookup.CodeLookupImpl;
import com.alridor.indianrailway.model.SeatAvailableModel;

import java.util.ArrayList;

/**
 * Home screen: the toolbar, the grid of the eight enquiries and the container that every screen
 * of the app is shown in. Back goes one screen back; an interstitial ad, when one has loaded,
 * is shown once on the way back.
 */
public class MainActivity extends AppCompatActivity {

	/**
	 * Suggestions from the assets: trainNames holds the trains ("NUMBER-Name") for the train
	 * fields, stationNames the stations ("Name-CODE") for the station fields.
	 */
	public static String[] trainNames;
	/**
	 * Both arrays are static and refilled on every onCreate, so they are null until the first
	 * MainActivity has been created.
	 */
	public static String[] stationNames;

	/**
	 * Checked before each interstitial show. Nothing in this class sets it, so it stays false
	 * unless other code changes it.
	 */
	public boolean adShown;
	public Toolbar toolbar;
	public TextView titleText;
	public View headerView;
	public View footerView;
	public View changeDataButton;
	public View whatsappShareButton;
	public View sortTrainButton;
	GridView homeGrid;
	/**
	 * One instance per activity, handed out by getHideBottomBar, so callers toggle this activity's
	 * own strips.
	 */
	final HideBottomBar hideBottomBar = new HideBottomBar();

	/**
	 * Hides (true) or shows (false) the header and footer strips around the screens.
	 */
	public class HideBottomBar {
		/**
		 * The Boolean is unboxed, so passing null throws NullPointerException.
		 */
		public void setFooterState(Boolean hide) {
			footerView.setVisibility(hide ? View.GONE : View.VISIBLE);
		}

		public void setHeaderState(Boolean hide) {
			headerView.setVisibility(hide ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which would otherwise find no views.
		setContentView(R.layout.activity_main);
		CodeLookupImpl lookup = new CodeLookupImpl();
		trainNames = lookup.loadTrains();
		// Loaded before any screen that offers suggestions can be opened from the grid.
		stationNames = lookup.loadStationCodes();
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		titleText = (TextView) findViewById(R.id.main_title);
		headerView = findViewById(R.id.header_view);
		footerView = findViewById(R.id.footer_view);
		changeDataButton = findViewById(R.id.change_data_button);
		whatsappShareButton = findViewById(R.id.whatsapp_share_button);
		sortTrainButton = findViewById(R.id.sort_train_button);
		homeGrid = (GridView) findViewById(R.id.home_grid);
		// Installs the toolbar as the action bar that the later getSupportActionBar calls act on,
		// and hides its built-in title so that only main_title shows.
		setupToolbar(toolbar);
		// Labels and icons come from two resource arrays that are handed to the adapter together.
		homeGrid.setAdapter(new HomeGridAdapter(this, getResources().getStringArray(R.array.home_grid_labels),
				getResources().obtainTypedArray(R.array.home_grid_icons)));
		TrainUtils.showBannerAd(this, (LinearLayout) headerView);
		// Runs after each push or pop, so a pop back to an empty stack resets the home screen.
		getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
			@Override
			public void onBackStackChanged() {
				showHomeWhenEmpty();
			}
		});
	}

	/**
	 * With an empty stack it shows the grid, puts the app name back as the title, removes the up
	 * arrow, hides the sort, share and change-data buttons and shows the header and footer. With
	 * screens on the stack it only hides the grid.
	 */
	void showHomeWhenEmpty() {
		boolean home = getSupportFragmentManager().getBackStackEntryCount() == 0;
		homeGrid.setVisibility(home ? View.VISIBLE : View.GONE);
		if (home) {
			titleText.setText(getString(R.string.indianrailway));
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
			hideSortAndShareButtons();
			changeDataButton.setVisibility(View.GONE);
			TrainUtils.setHeaderAndFooterHidden(this, false);
		}
	}

	public void setupToolbar(Toolbar toolbar) {
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}

	public void enableToolbarBackButton() {
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	public void hideSortAndShareButtons() {
		sortTrainButton.setVisibility(View.GONE);
		whatsappShareButton.setVisibility(View.GONE);
	}

	/**
	 * A title of 0 keeps the current title and never triggers the ad; showResult relies on that.
	 */
	void showScreen(Fragment fragment, String tag, int title) {
		if (title != 0) {
			titleText.setText(getString(title));
		}
		changeDataButton.setVisibility(View.GONE);
		// Example: opening PNR status with adShown false and an ad loaded sets ToggleAdListener
		// and shows the ad, then still commits the screen underneath it.
		if (title != 0 && !adShown && TrainUtils.isInterstitialLoaded(this)) {
			GlobalClass.interstitialAd.setAdListener(new ToggleAdListener(this));
			GlobalClass.interstitialAd.show();
		}
		// The fragment is replaced and pushed under the same tag, which may be null, so Back pops
		// exactly this screen.
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, tag)
				.addToBackStack(tag).commit();
		// Logs the fragment's simple class name, for example "PnrInputFragment", with its tag
		// under SHOWFRAGMENT.
		TrainUtils.trackFragmentEvent(this, "SHOWFRAGMENT", fragment.getClass().getSimpleName(), tag);
	}

	/**
	 * A result screen: shows the share button, and the sort button when the list can be sorted.
	 */
	void showResult(Fragment fragment, Bundle args, String tag, boolean sortable) {
		// Arguments must be set before the fragment is added, so this runs before showScreen
		// commits.
		fragment.setArguments(args);
		showScreen(fragment, tag, 0);
		// Set after showScreen, which itself only hides the change-data button.
		whatsappShareButton.setVisibility(View.VISIBLE);
		sortTrainButton.setVisibility(sortable ? View.VISIBLE : View.GONE);
	}

	public void showSearchTrainHome() {
		showScreen(new HomeTrainFragment(), getString(R.string.homefragmentsearchfragment), R.string.searchtraintitle);
	}

	public void showTrainRouteHome() {
		// A null tag leaves this back-stack entry and fragment without a name.
		showScreen(new RouteSearchFragment(), null, R.string.trainroute);
	}

	public void showStationInfoHome() {
		showScreen(new StationSearchFragment(), null, R.string.arrivaltraintitle);
	}

	public void showRunningStatusHome() {
		showScreen(new HomeLiveStatusFragment(), getString(R.string.homefragmentlivestatus), R.string.runningstatus);
	}

	public void showPnrHome() {
		showScreen(new PnrInputFragment(), null, R.string.pnrstatus);
	}

	public void showSeatAvailabilityHome() {
		showScreen(new SeatAvailabilityFragment(), null, R.string.seatavailability);
	}

	public void showFairEnquiryHome() {
		showScreen(new FairHomeFragment(), null, R.string.fairenquiry);
	}

	/**
	 * Raw list: its elements must be Parcelable for putParcelableArrayList to write them.
	 */
	public void showSearchResults(ArrayList trains, String date, String fromStationName, String toStationName) {
		Bundle args = new Bundle();
		args.putParcelableArrayList("SearchTrainList", trains);
		args.putString("datestring", date);
		args.putString("fromstationname", fromStationName);
		args.putString("tostationname", toStationName);
		showResult(new SearchTrainFragment(), args, getString(R.string.searchtrainlist), true);
	}

	public void showTrainArrivals(ArrayList trains, String stationName) {
		Bundle args = new Bundle();
		args.putParcelableArrayList("trainList", trains);
		args.putString("stationNameShow", stationName);
		showResult(new TrainListFragment(), args, getString(R.string.trainarrivalfragment), true);
	}

	public void showCancelledTrains(ArrayList trains) {
		Bundle args = new Bundle();
		args.putParcelableArrayList("cancelledTrainModelArrayList", trains);
		// Passing a title of 0 means showResult sets no title, so the title is set afterwards. The
		// share button that showResult just showed is then hidden again.
		showResult(new CancelledTrainsFragment(), args, null, false);
		titleText.setText(getString(R.string.cancelledtrains));
		whatsappShareButton.setVisibility(View.GONE);
	}

	public void showLiveStatus(ArrayList trains, String position) {
		Bundle args = new Bundle();
		args.putParcelableArrayList("liveStatusTrain", trains);
		args.putString("position", position);
		showResult(new LiveStatusFragment(), args, null, false);
	}

	public void showPnrStatus(ArrayList pnrStatus) {
		Bundle args = new Bundle();
		args.putParcelableArrayList("pnrStatusModelArrayList", pnrStatus);
		showResult(new PnrStatusFragment(), args, null, false);
	}

	public void showSeatAvailability(SeatAvailableModel seats) {
		Bundle args = new Bundle();
		args.putParcelable("trainList", seats);
		showResult(new ShowSeatsFragment(), args, null, false);
		// Seat results hide the share button again after showResult has shown it.
		whatsappShareButton.setVisibility(View.GONE);
	}

	public void showFairEnquiry(FairModelFull fullFair, FairHomeModel homeModel, ArrayList trains, int position) {
		Bundle args = new Bundle();
		args.putParcelable("fullfairmodlekey", fullFair);
		args.putParcelable("fairhomemodel", homeModel);
		args.putParcelableArrayList("fairModelTrainNameCode", trains);
		// Index of the chosen train in the list passed beside it.
		args.putInt("selectedTrain", position);
		showResult(new FairDetailFragment(), args, null, false);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow takes the same path as the device Back key, including the ad
		// check.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// The count picks the listener: 0 gives ResetTitleAdListener, 1 gives MainTitleAdListener,
		// and 2 or more give MainAdListener.
		int screens = getSupportFragmentManager().getBackStackEntryCount();
		if (!adShown && TrainUtils.isInterstitialLoaded(this)) {
			// The listeners pop the screen when the ad opens; on the home screen the ad stays there.
			GlobalClass.interstitialAd.setAdListener(screens == 0 ? new ResetTitleAdListener(this)
					: screens == 1 ? new MainTitleAdListener(this) : new MainAdListener(this));
			GlobalClass.interstitialAd.show();
			return;
		}
		// Without an ad to show, this pops one screen, or finishes the activity when the stack is
		// empty.
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// The shared banner was built with this activity: drop it, so that it does not keep the
		// activity alive; the next MainActivity builds its own.
		if (TrainUtils.adContainer != null && TrainUtils.adContainer.getContext() == this) {
			TrainUtils.adContainer = null;
		}
		super.onDestroy();
	}

	public HideBottomBar getHideBottomBar() {
		return hideBottomBar;
	}
}
