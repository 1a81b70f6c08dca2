/*
 * Covers the Train Route feature of home tile 1. A search opens TrainRouteList, which shows
 * running days, classes, stops and a share text, and recent trains saved in the database reopen a
 * route or are deleted. routeOpened waits for the asynchronous route answer to start the activity,
 * then builds it with Robolectric from that intent, because a started activity is only recorded.
 * badge reads which drawable resource a day or class badge was created from.
 */
package com.alridor.indianrailway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.alridor.indianrailway.database.RailwayDatabaseHelper;
import com.alridor.indianrailway.fragment.route.TrainRouteList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrainRouteTest {

	static View searchScreen(MainActivity main) {
		TestSupport.tapTile(main, 1);
		return TestSupport.screen(main).getView();
	}

	/** Waits for the route answer and opens the TrainRouteList it starts. */
	static TrainRouteList routeOpened(MainActivity main) throws Exception {
		// peek leaves the intent in the queue so getNextStartedActivity below can take it.
		assertTrue(TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
		return Robolectric.buildActivity(TrainRouteList.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	static int badge(TrainRouteList route, int id) {
		// getCreatedFromResId gives the drawable resource id the background came from, which is
		// compared with the blue and red circle drawables.
		return shadowOf(route.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void searchOpensTheRouteWithItsDaysClassesStopsAndShare() throws Exception {
		MainActivity main = TestSupport.startApp();
		View search = searchScreen(main);
		// A fresh test has an empty database, so no recent trains card is shown.
		assertFalse(TestSupport.shown(search.findViewById(R.id.cardviewrecenttrains)));
		AutoCompleteTextView input = (AutoCompleteTextView) search.findViewById(R.id.editTextTrainNumber);
		input.setText("Kranti");
		// Typing part of a name waits for the autocomplete adapter to filter down to one train.
		// That suggestion's text is then used as the input.
		assertTrue(TestSupport.waitFor(() -> input.getAdapter().getCount() == 1));
		input.setText(input.getAdapter().getItem(0).toString());
		search.findViewById(R.id.statusButton).performClick();
		TrainRouteList route = routeOpened(main);

		assertEquals("August Kranti Rajdhani", ((CollapsingToolbarLayout) route.findViewById(R.id.collapsing)).getTitle().toString());
		assertEquals("Train Route", ((TextView) route.findViewById(R.id.toolbar_title)).getText().toString());
		// 12953 runs every day but Sunday and has 1A, 2A and 3A only
		int blue = R.drawable.circlelayout_blue, red = R.drawable.circlelayout_redish;
		assertEquals(red, badge(route, R.id.sudnayStatus));
		for (int id : new int[]{R.id.mondayStatus, R.id.tuesdayStatus, R.id.wedStatus, R.id.thrusdayStatus, R.id.fridayStatus, R.id.saturdayStatus, R.id.firstac, R.id.secondac, R.id.thirdac})
			assertEquals(blue, badge(route, id));
		for (int id : new int[]{R.id.sleeper, R.id.cc, R.id.thirdtearecnomy, R.id.firstclasswithoutac, R.id.secondclassseater})
			assertEquals(red, badge(route, id));

		RecyclerView stops = (RecyclerView) route.findViewById(R.id.routetrainExpandableListView);
		// Six stops show when collapsed. Tapping Surat adds its detail row right under it, at
		// position 2.
		assertEquals(6, stops.getAdapter().getItemCount());
		View surat = stops.getChildAt(1);
		assertEquals("Surat|20:13|20:18|1", TestSupport.text(surat, R.id.textViewstatus) + "|" + TestSupport.text(surat, R.id.schudle_arr_time) + "|"
				+ TestSupport.text(surat, R.id.actual_arr_time) + "|" + TestSupport.text(surat, R.id.time_diffrence));
		surat.performClick();
		TestSupport.idle();
		View child = stops.getChildAt(2);
		assertEquals("ST|263", TestSupport.text(child, R.id.stationcode) + "|" + TestSupport.text(child, R.id.distance_from_station));
		route.findViewById(R.id.expand_all_view).performClick();
		// Expand all doubles the rows to twelve, and a second tap collapses them back to six.
		assertEquals(12, stops.getAdapter().getItemCount());
		route.findViewById(R.id.expand_all_view).performClick();
		assertEquals(6, stops.getAdapter().getItemCount());

		PackageInfo whatsapp = new PackageInfo();
		whatsapp.packageName = "com.whatsapp";
		shadowOf(route.getPackageManager()).installPackage(whatsapp);
		route.findViewById(R.id.whatsappshare).performClick();
		Intent shared = shadowOf(route).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		String share = shared.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(share, share.contains("Train Name:- August Kranti Rajdhani\n Running days:\n Mon Tue Wed Thu Fri Sat\n Classes:\n 1A 2A 3A\n"));
		// The halt is departure minus arrival: 20:18 minus 20:13 gives 5 min.
		assertTrue(share, share.contains("Station: Surat(ST)\n Arrival: 20:13\n Departure: 20:18\n Halt: 5 min"));

		// The toolbar home item finishes the route activity.
		shadowOf(route).clickMenuItem(android.R.id.home);
		assertTrue(route.isFinishing());
	}

	@Test
	public void emptyFieldShowsItsErrorAndAnUnknownTrainTheBusyAlert() throws Exception {
		MainActivity main = TestSupport.startApp();
		View search = searchScreen(main);
		search.findViewById(R.id.statusButton).performClick();
		// An empty field stops at validation, with an error and no dialog.
		assertEquals("Please enter a train number", ((TextInputLayout) search.findViewById(R.id.input_layout_name)).getError().toString());
		assertNull(ShadowDialog.getLatestDialog());

		((TextView) search.findViewById(R.id.editTextTrainNumber)).setText("99999-Nothing");
		// A train the stub does not know gives the busy alert and starts no route activity.
		search.findViewById(R.id.statusButton).performClick();
		assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
		Dialog alert = ShadowDialog.getLatestDialog();
		assertEquals("Indian Railway server is busy", TestSupport.text(alert.getWindow().getDecorView(), android.support.v7.appcompat.R.id.alertTitle));
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void aRecentTrainOpensItsRouteAndItsDeleteIconRemovesIt() throws Exception {
		MainActivity main = TestSupport.startApp();
		// the row a live status of 12951 saves (SaveTrainInfoIntentService)
		new RailwayDatabaseHelper(main, "trainInformation", null, 1)
				.insertTrainInformation("Mumbai Rajdhani", "Mumbai Central", "New Delhi", "12951", "", "17:00", "08:32");
		View search = searchScreen(main);
		// With one saved train, the recent card is shown and its first row is built from the
		// inserted values.
		assertTrue(TestSupport.shown(search.findViewById(R.id.cardviewrecenttrains)));
		RecyclerView recent = (RecyclerView) search.findViewById(R.id.recent_train_route);
		View row = recent.getChildAt(0);
		// The name view combines name and number as name(number).
		assertEquals("Mumbai Rajdhani(12951) Mumbai Central New Delhi", TestSupport.text(row, R.id.trainname) + " " + TestSupport.text(row, R.id.from_station)
				+ " " + TestSupport.text(row, R.id.to_station));

		row.findViewById(R.id.clickable).performClick();
		TrainRouteList route = routeOpened(main);
		assertEquals("Mumbai Rajdhani", ((CollapsingToolbarLayout) route.findViewById(R.id.collapsing)).getTitle().toString());
		assertEquals(6, ((RecyclerView) route.findViewById(R.id.routetrainExpandableListView)).getAdapter().getItemCount());

		// Deleting the last row empties the adapter and the database and shows the toast.
		row.findViewById(R.id.deleteroutestatusicon).performClick();
		TestSupport.idle();
		assertEquals(0, recent.getAdapter().getItemCount());
		assertTrue(TrainUtils.loadTrainInfoList(main).isEmpty());
		assertEquals("No more saved trains", ShadowToast.getTextOfLatestToast());

		// A train number with a leading zero is shown and deleted as it was saved.
		new RailwayDatabaseHelper(main, "trainInformation", null, 1)
				.insertTrainInformation("Special", "Surat", "Kota Junction", "04651", "", "06:00", "12:00");
		main.onBackPressed();
		TestSupport.idle();
		// Reopening tile 1 rebuilds the recent list from the database, which now holds only the
		// new row.
		row = ((RecyclerView) searchScreen(main).findViewById(R.id.recent_train_route)).getChildAt(0);
		assertEquals("Special(04651)", TestSupport.text(row, R.id.trainname));
		// Deleting it empties the database, so the delete matches the number with its leading
		// zero.
		row.findViewById(R.id.deleteroutestatusicon).performClick();
		assertTrue(TrainUtils.loadTrainInfoList(main).isEmpty());
	}
}
