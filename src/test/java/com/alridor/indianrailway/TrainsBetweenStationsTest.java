/*
 * Tests the trains-between-stations search of home tile 0 against the stubbed API. search fills
 * source and destination on the NEW TRAINS form and presses search, starting the app first when
 * given null. listed waits for the result fragment with rows, and numbers binds each adapter
 * position into a fresh holder so every row is read. alertMessage reads the showing alert, and
 * popup taps an item in a row's menu. The tests cover a dated search with station swap, share and
 * parcel round trips, validation and error answers, sorting, the saved search list, and the
 * popup's route and live status entries.
 */
package com.alridor.indianrailway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.alridor.indianrailway.fragment.livestatus.LiveStatusFragment;
import com.alridor.indianrailway.fragment.route2.SearchTrainFragment;
import com.alridor.indianrailway.model.SearchTrainModel;
import com.alridor.indianrailway.service.SaveSeachInfromationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrainsBetweenStationsTest {

	static RecyclerView results(MainActivity main) {
		return (RecyclerView) main.findViewById(R.id.recyclerViewShowTrainList);
	}

	/** Opens tile 0, fills the NEW TRAINS form and presses its button. */
	static MainActivity search(MainActivity main, String from, String to) throws Exception {
		// Null means a fresh app with tile 0 opened. Otherwise the form already on screen is
		// refilled, so later calls stay in the same activity.
		if (main == null)
			TestSupport.tapTile(main = TestSupport.startApp(), 0);
		((TextView) main.findViewById(R.id.editTextSourceName)).setText(from);
		((TextView) main.findViewById(R.id.editTextDestinationName)).setText(to);
		main.findViewById(R.id.statusButton).performClick();
		return main;
	}

	static boolean listed(MainActivity main) throws Exception {
		return TestSupport.waitFor(() -> TestSupport.screen(main) instanceof SearchTrainFragment && results(main).getChildCount() > 0);
	}

	/** The train numbers of the rows, each bound as the list binds it. */
	static String numbers(MainActivity main) {
		String s = "";
		RecyclerView.Adapter adapter = results(main).getAdapter();
		for (int i = 0; i < adapter.getItemCount(); i++) {
			// A new holder is created and bound for each position, the way the list binds it, so
			// rows off screen are read too.
			RecyclerView.ViewHolder row = adapter.createViewHolder(results(main), 0);
			adapter.bindViewHolder(row, i);
			s += TestSupport.text(row.itemView, R.id.trainname) + " ";
		}
		// Names are joined with spaces and the trailing space is trimmed.
		return s.trim();
	}

	static String alertMessage() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Returns null unless the latest dialog is an AlertDialog that is still showing;
		// android.R.id.message holds its text.
		return d instanceof AlertDialog && d.isShowing() ? TestSupport.text(d.getWindow().getDecorView(), android.R.id.message) : null;
	}

	/** Taps item position of the first result row's popup menu. */
	static void popup(MainActivity main, int position) {
		results(main).getChildAt(0).findViewById(R.id.popMenu).performClick();
		TestSupport.idle();
		// The popup is its own window, so the last view in WindowManagerGlobal's private mViews
		// list is taken as the popup's root.
		List<View> windows = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
		View menu = windows.get(windows.size() - 1);
		// Descends through first children until the menu's ListView is reached.
		while (!(menu instanceof ListView))
			menu = ((ViewGroup) menu).getChildAt(0);
		((ListView) menu).performItemClick(null, position, position);
	}

	@Test
	public void searchFromTheHomeTileListsTheTrainsBetweenTwoStations() throws Exception {
		MainActivity main = TestSupport.startApp();
		TestSupport.tapTile(main, 0);
		TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
		// The search screen opens on the NEW TRAINS tab.
		assertEquals("NEW TRAINS", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
		AutoCompleteTextView from = (AutoCompleteTextView) main.findViewById(R.id.editTextSourceName);
		// The source field's autocomplete adapter offers ten stations.
		assertEquals(10, from.getAdapter().getCount());
		TextView date = (TextView) main.findViewById(R.id.calendarView);
		// The date field starts at today, formatted as dd-MMM-yyyy.
		assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), date.getText().toString());
		date.performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months are zero-based, so 0 is January, matching the Jan read from the
		// fragment arguments later.
		picker.getDatePicker().updateDate(2027, 0, 9);
		picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		from.setText("New Delhi-NDLS");
		((TextView) main.findViewById(R.id.editTextDestinationName)).setText("Mumbai Central-MMCT");
		// The swap button exchanges the two fields, so the source becomes Mumbai Central.
		main.changeDataButton.performClick();
		assertEquals("Mumbai Central-MMCT", from.getText().toString());
		main.findViewById(R.id.statusButton).performClick();
		assertTrue(listed(main));
		assertEquals("Trains Between Stations", main.titleText.getText().toString());
		// The chosen date reaches the result fragment in its datestring argument.
		assertEquals("09-Jan-2027", TestSupport.screen(main).getArguments().getString("datestring"));
		View row = results(main).getChildAt(0);
		assertEquals("12951 (Mumbai Rajdhani) Mumbai Central New Delhi 17:00 08:32 15:32 hrs",
				TestSupport.text(row, R.id.trainname, R.id.traincode, R.id.start_station, R.id.end_station, R.id.start_time, R.id.end_time, R.id.travel_time));
		// 1A runs, SL does not: struck through.
		assertEquals("0 16", (((TextView) row.findViewById(R.id.first_ac)).getPaintFlags() & 16) + " " + (((TextView) row.findViewById(R.id.sleeper)).getPaintFlags() & 16));
		assertEquals("12951 12903", numbers(main));
		main.whatsappShareButton.performClick();
		// Without a com.whatsapp package, the share button only shows a toast.
		assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
		// buildShareText is checked directly, because no share activity starts.
		assertTrue(((SearchTrainFragment) TestSupport.screen(main)).buildShareText().contains("2 trains from Mumbai Central to New Delhi \n\n Mumbai Rajdhani(12951)\n 17:00 -> 08:32\n MMCT -> NDLS"));
		// A train passes between screens whole, also with a flag that was never set.
		SearchTrainModel copy = parcelled((SearchTrainModel) ((List) TestSupport.screen(main).getArguments().get("SearchTrainList")).get(0));
		copy.setFirstClassAvailable(null);
		// Each parcelled call makes a new copy, and both station codes survive with the flag left
		// null.
		assertEquals("MMCT NDLS", parcelled(copy).getFromStationCode() + " " + parcelled(copy).getToStationCode());
		SearchTrainModel bare = new SearchTrainModel();
		bare.setFromStationCode("ST");
		// A model with only a source code set also survives the round trip.
		assertEquals("ST", parcelled(bare).getFromStationCode());
	}

	static SearchTrainModel parcelled(SearchTrainModel model) {
		Parcel parcel = Parcel.obtain();
		model.writeToParcel(parcel, 0);
		// Rewinding to position 0 makes createFromParcel read from the start; otherwise reading
		// would begin after the written data.
		parcel.setDataPosition(0);
		return SearchTrainModel.CREATOR.createFromParcel(parcel);
	}

	@Test
	public void emptyFieldsAnEmptyAnswerAndABusyServerAreReported() throws Exception {
		MainActivity main = search(null, "", "New Delhi-NDLS");
		// Concatenating with an empty string turns a null error into the text null instead of
		// throwing.
		assertEquals("Please enter a station", "" + ((TextInputLayout) main.findViewById(R.id.input_layout_name)).getError());
		// A destination of only a space counts as empty.
		search(main, "Surat-ST", " ");
		assertEquals("Please enter the destination station", "" + ((TextInputLayout) main.findViewById(R.id.input_layout_destination_name)).getError());
		search(main, "Surat-ST", "Howrah Junction-HWH");
		// This pair gives the drop-down alert message and no result screen.
		assertTrue(TestSupport.waitFor(() -> "Please make sure you choose from the drop-down list.".equals(alertMessage())));
		assertTrue(!(TestSupport.screen(main) instanceof SearchTrainFragment));
		// The listener is called directly with a 204 code to show the apology message.
		new SearchResponseListener(main, "12-Dec-2026", "Surat", "Howrah Junction", "ST", "HWH", TrainUtils.createProgressDialog(main))
				.parseSearch("{\"response_code\":\"204\"}");
		assertEquals("Please try again after some time. Sorry for the inconvenience.", alertMessage());
	}

	@Test
	public void sortOrdersTheListByTheChosenOption() throws Exception {
		MainActivity main = search(null, "Surat-ST", "Kota Junction-KOTA");
		assertTrue(listed(main));
		// The first character of each string is the sort option index and the rest is the expected
		// train order. For example, option 4 orders 12953, 12903, 12951.
		String[] expected = {"4 12953 12903 12951", "0 12951 12953 12903", "3 12903 12951 12953"};
		for (String order : expected) {
			main.sortTrainButton.performClick();
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			// charAt(0) minus '0' turns the option digit into the list position to tap before
			// confirming.
			dialog.getListView().performItemClick(null, order.charAt(0) - '0', 0);
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			TestSupport.idle();
			// Prefixing the index again makes a failure message show which option produced the
			// order.
			assertEquals(order, order.charAt(0) + " " + numbers(main));
		}
	}

	@Test
	public void theSearchedPairIsSavedSearchedAgainForAnotherDayAndDeleted() throws Exception {
		MainActivity main = search(null, "Mumbai Central-MMCT", "New Delhi-NDLS");
		assertTrue(listed(main));
		Intent save;
		while (!String.valueOf((save = shadowOf(main).getNextStartedService()).getComponent()).contains("SaveSeachInfromationService"));
		// Running the service on the test thread stores the pair before the saved list is read.
		Robolectric.buildIntentService(SaveSeachInfromationService.class, save).create().handleIntent();
		main.onBackPressed();
		TestSupport.idle();
		((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(0, false);
		TestSupport.idle();
		RecyclerView saved = (RecyclerView) main.findViewById(R.id.recent_live_train);
		assertEquals(1, saved.getChildCount());
		View row = saved.getChildAt(0);
		assertEquals(" Mumbai Central  New Delhi", TestSupport.text(row, R.id.from_station, R.id.to_station));
		// plus_date moves the row's date one day ahead.
		row.findViewById(R.id.plus_date).performClick();
		// Tomorrow is now plus 86400000 ms, one day, in the row's date format.
		String tomorrow = new SimpleDateFormat("dd-MMM-yyyy").format(new Date(System.currentTimeMillis() + 86400000L));
		assertEquals(tomorrow, TestSupport.text(row, R.id.currentDate));
		// Searching from the saved row uses the advanced date, which reaches the result fragment's
		// datestring.
		row.findViewById(R.id.getstatus).performClick();
		assertTrue(listed(main));
		assertEquals(tomorrow, TestSupport.screen(main).getArguments().getString("datestring"));
		assertEquals("12951 12903", numbers(main));
		main.onBackPressed();
		TestSupport.idle();
		saved = (RecyclerView) main.findViewById(R.id.recent_live_train);
		// Deleting the only saved search clears the list and the stored searches, and shows the
		// toast.
		saved.getChildAt(0).findViewById(R.id.deleteSearchSaveRow).performClick();
		TestSupport.idle();
		assertEquals(0, saved.getChildCount());
		assertEquals(0, TrainUtils.loadRecentSearches(main).size());
		assertEquals("No more saved train", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theRowPopupOpensTheRouteAndTheRunningStatusOfThatTrain() throws Exception {
		// The first row's train has left its first station (17:00) on the list's date, today.
		railwayapi.RailwayApiStub.clock = Clock.fixed(LocalDate.now().atTime(23, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
		try {
			MainActivity main = search(null, "Mumbai Central-MMCT", "New Delhi-NDLS");
			assertTrue(listed(main));
			// Item 0 starts TrainRouteList for the row's train, named in the trainNameToShow
			// extra.
			popup(main, 0);
			assertTrue(TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
			Intent route = shadowOf(main).getNextStartedActivity();
			assertEquals(".fragment.route.TrainRouteList Mumbai Rajdhani", route.getComponent().getShortClassName() + " " + route.getStringExtra("trainNameToShow"));
			// Item 1 opens the live status fragment in the content frame.
			popup(main, 1);
			assertTrue(TestSupport.waitFor(() -> TestSupport.screen(main) instanceof LiveStatusFragment));
		} finally {
			railwayapi.RailwayApiStub.clock = Clock.systemDefaultZone();
		}
	}
}
