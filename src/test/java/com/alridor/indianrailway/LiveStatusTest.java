/*
 * Robolectric tests of the live running status: the train form with its saved and new tabs, the
 * start date dialog, the status screen's list of stops, and saving trains through
 * SaveTrainInfoIntentService. The saved row's status, route and delete buttons are tested too.
 * open fixes the stub clock at a whole hour of today before starting the app. At 23 the status
 * opens directly; at 2 the start date dialog comes first. status answers that dialog when given a
 * date index and then waits for the status fragment. Started services are run by hand from their
 * captured intents.
 */
package com.alridor.indianrailway;

import static com.alridor.indianrailway.ArrivalsTest.clock;
import static com.alridor.indianrailway.ArrivalsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alridor.indianrailway.fragment.livestatus.LiveStatusFragment;
import com.alridor.indianrailway.model.LiveStatusModel;
import com.alridor.indianrailway.model.TrainInformation;
import com.alridor.indianrailway.service.SaveTrainInfoIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LiveStatusTest {

	/**
	 * Start date buttons in dialog order; index 0 shows today and index 3 shows three days before.
	 */
	static final int[] DATES = {R.id.firststartdate, R.id.secondstartdate, R.id.thirdstartdate, R.id.fourthstartdate};

	static Dialog dates(MainActivity main) throws Exception {
		// The tag is polled because the dialog may not yet be added when this is called.
		assertTrue(TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DateDialog") != null));
		return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DateDialog")).getDialog();
	}

	/** Picks start date 0-3 in the date dialog first unless -1, then waits for the status screen. */
	static View status(MainActivity main, int date) throws Exception {
		if (date >= 0) {
			Dialog dialog = dates(main);
			dialog.findViewById(DATES[date]).performClick();
			dialog.findViewById(R.id.buttonOK).performClick();
		}
		assertTrue(TestSupport.waitFor(() -> TestSupport.screen(main) instanceof LiveStatusFragment));
		TestSupport.idle();
		// content_frame is returned so callers can read toolbar and position texts from the whole
		// status screen.
		return main.findViewById(R.id.content_frame);
	}

	static MainActivity open(int hour, String train) throws Exception {
		clock(LocalDate.now().atTime(hour, 0));
		MainActivity main = TestSupport.startApp();
		TestSupport.tapTile(main, 3);
		if (train != null)
			((TextView) main.findViewById(R.id.editText)).setText(train);
		main.findViewById(R.id.statusButton).performClick();
		return main;
	}

	@Test
	public void statusOfATrainShowsItsStopsWithTheCurrentOneAndTheBadges() throws Exception {
		MainActivity main = open(23, "12951-Mumbai Rajdhani");
		TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
		// The form opens on the second tab, position 1.
		assertEquals("SAVED TRAINS NEW TRAINS 1", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getSelectedTabPosition());
		View screen = status(main, -1);
		assertEquals("Mumbai Rajdhani", TestSupport.text(screen, R.id.toolbar_title));
		assertEquals("Train has departed from Vadodara Junction(BRC), late by 5 minutes.", TestSupport.text(screen, R.id.position));
		assertEquals("Current position- Vadodara Junction", TestSupport.text(screen, R.id.showcurrentPosition));
		RecyclerView stops = (RecyclerView) main.findViewById(R.id.livetrainExpandableListView);
		assertEquals(6, stops.getAdapter().getItemCount());
		// Stop 2 is marked selected as the current station; rebinding the same holder to stop 3
		// must clear the mark, or a recycled row would keep the highlight.
		assertTrue(stops.findViewHolderForAdapterPosition(2).itemView.isSelected());
		RecyclerView.ViewHolder recycled = stops.getAdapter().createViewHolder(stops, stops.getAdapter().getItemViewType(2));
		stops.getAdapter().bindViewHolder(recycled, 2);
		stops.getAdapter().bindViewHolder(recycled, 3);
		assertFalse(recycled.itemView.isSelected());
		assertEquals("Mumbai Central On Time false", TestSupport.text(row(stops, 0), R.id.textViewstatus, R.id.time_diffrence) + " " + row(stops, 0).isSelected());
		String today = LocalDate.now().format(DateTimeFormatter.ofPattern("EEE, dd MMM", Locale.ENGLISH));
		// Each time cell holds the stop date as EEE, dd MMM in English with the time on the next
		// line; 5 late minutes read as 5 min then late.
		assertEquals(today + "\n19:43 " + today + "\n19:48 5 min\n late", TestSupport.text(row(stops, 1), R.id.schudle_arr_time, R.id.actual_arr_time, R.id.time_diffrence));
		((List<LiveStatusModel>) TestSupport.screen(main).getArguments().get("liveStatusTrain")).get(1).setLateMinutes(-10);
		// Setting -10 late minutes on the model in the fragment's arguments makes the rebound row
		// read 10 min before, so the adapter reads those same list objects.
		assertEquals("10 min\n before", TestSupport.text(row(stops, 1), R.id.time_diffrence));
		main.findViewById(R.id.expand_all_view).performClick();
		// Expand all raises the item count from 6 to 12.
		assertEquals(12, stops.getAdapter().getItemCount());
		// A stop date in another form is shown as it came.
		JSONObject odd = new JSONObject("{route:[{actarr_date:'Today',scharr_date:'Today',actarr:'10:00',scharr:'10:00',latemin:0,day:0,"
				+ "station_:{name:'Surat',code:'ST'},no:1,distance:0,has_arrived:false,has_departed:false,schdep:'10:05'}]}");
		// getScheduledTime joins the scheduled date and time with a newline, here Today and 10:00.
		assertEquals("Today\n10:00", ((LiveStatusModel) TrainUtils.parseLiveStatusRoute(odd, "ST").get(0)).getScheduledTime());
	}

	@Test
	public void twoTrainsSavedBeforeEitherAnswerKeepTheirOwnStations() throws Exception {
		MainActivity main = open(23, "12951-Mumbai Rajdhani");
		status(main, -1);
		main.onBackPressed();
		TestSupport.idle();
		((TextView) main.findViewById(R.id.editText)).setText("12952");
		main.findViewById(R.id.statusButton).performClick();
		status(main, -1);
		// One service instance takes both captured intents with rising start ids, as two commands
		// delivered by the system would be.
		SaveTrainInfoIntentService service = Robolectric.buildIntentService(SaveTrainInfoIntentService.class).create().get();
		int startId = 0;
		for (Intent started : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices())
			if (new ComponentName(main, SaveTrainInfoIntentService.class).equals(started.getComponent()))
				service.onStartCommand(started, 0, ++startId);
		assertEquals(2, startId);
		// Both intents are handled before the main looper delivers either answer.
		Thread.sleep(500);
		assertTrue(TestSupport.waitFor(() -> TrainUtils.loadTrainInfoList(main).size() == 2));
		List<String> saved = new ArrayList<>();
		for (TrainInformation train : (List<TrainInformation>) TrainUtils.loadTrainInfoList(main))
			saved.add(train.getTrainNumber() + " " + train.getDepartureStation() + " " + train.getArrivalStation());
		// The stored list is sorted before the check, so the result does not depend on which save
		// finished first.
		Collections.sort(saved);
		// Each train keeps its own stations: 12952 runs New Delhi to Mumbai Central and 12951 the
		// other way, so neither save took the other's answer.
		assertEquals("[12951 Mumbai Central New Delhi, 12952 New Delhi Mumbai Central]", saved.toString());
	}

	@Test
	public void theFormRefusesAnEmptyTrainAndTakesABareNumber() throws Exception {
		MainActivity main = open(23, null);
		assertEquals(main.getString(R.string.err_msg_TrainNumber), ((TextInputLayout) main.findViewById(R.id.input_layout_name)).getError().toString());
		((TextView) main.findViewById(R.id.editText)).setText("12952");
		main.findViewById(R.id.statusButton).performClick();
		assertEquals("12952", TestSupport.text(status(main, -1), R.id.toolbar_title));
	}

	@Test
	public void aWrongStartDateOpensTheDateDialogAndTheTrainIsSavedWithStatusRouteAndDelete() throws Exception {
		MainActivity main = open(2, "12951-Mumbai Rajdhani");
		View dialog = dates(main).getWindow().getDecorView();
		// At 02:00 the dialog opens; its first and last buttons show today and three days before.
		assertEquals(TrainUtils.getDateFromToday(0) + " " + TrainUtils.getDateFromToday(-3), TestSupport.text(dialog, DATES[0], DATES[3]));
		assertEquals("Current position- Ratlam Junction", TestSupport.text(status(main, 1), R.id.showcurrentPosition));

		// The service saves the train from the intent the status started, parcelled as on a device.
		Intent saving;
		do {
			saving = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		} while (!new ComponentName(main, SaveTrainInfoIntentService.class).equals(saving.getComponent()));
		Parcel parcel = Parcel.obtain();
		saving.writeToParcel(parcel, 0);
		// setDataPosition(0) rewinds the parcel so Intent.CREATOR reads from its start; without it
		// the read would begin after the written data.
		parcel.setDataPosition(0);
		Robolectric.buildIntentService(SaveTrainInfoIntentService.class, Intent.CREATOR.createFromParcel(parcel)).create().startCommand(0, 1);
		assertTrue(TestSupport.waitFor(() -> TrainUtils.loadTrainInfoList(main).size() == 1));

		main.onBackPressed();
		TestSupport.idle();
		assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
		((TabLayout) main.findViewById(R.id.tabs)).getTabAt(0).select();
		TestSupport.idle();
		View row = ((RecyclerView) main.findViewById(R.id.recent_live_train)).findViewHolderForAdapterPosition(0).itemView;
		// The saved row shows name, number, stations and today's short date as its start date.
		assertEquals("Mumbai Rajdhani 12951 Mumbai Central New Delhi " + TrainUtils.getTodayShortDate(),
				TestSupport.text(row, R.id.traincode, R.id.trainnumber, R.id.from_station, R.id.to_station, R.id.currentDate));
		row.findViewById(R.id.statuslive).performClick();
		// Status from the saved row first asks for a start date, and cancelling opens nothing.
		// After minus_date is tapped, status opens without the dialog, since the status call
		// passes -1.
		dates(main).findViewById(R.id.buttonCancel).performClick();
		row.findViewById(R.id.minus_date).performClick();
		row.findViewById(R.id.statuslive).performClick();
		assertEquals("Mumbai Rajdhani", TestSupport.text(status(main, -1), R.id.toolbar_title));
		main.onBackPressed();
		TestSupport.idle();
		row = ((RecyclerView) main.findViewById(R.id.recent_live_train)).findViewHolderForAdapterPosition(0).itemView;
		row.findViewById(R.id.routebutton).performClick();
		assertTrue(TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
		assertEquals("Mumbai Rajdhani", shadowOf(main).getNextStartedActivity().getStringExtra("trainNameToShow"));
		row.findViewById(R.id.deleteLiveStatusSaveRow).performClick();
		// Delete empties both the shown list and the stored list.
		assertEquals(0, ((RecyclerView) main.findViewById(R.id.recent_live_train)).getAdapter().getItemCount());
		assertEquals(0, TrainUtils.loadTrainInfoList(main).size());
	}
}
