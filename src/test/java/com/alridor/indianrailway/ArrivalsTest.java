/*
 * Robolectric tests of the station arrivals screen: searching a station, listing and sorting the
 * trains due there, sharing the list as text, and opening a train's route or running status from a
 * row's popup menu. They also check that an empty station is refused and that an unknown station
 * gets the busy alert. The helpers fix the clock that railwayapi.RailwayApiStub reads, bind list
 * rows through the adapter directly, and drive the search form reached through tile 2 of the main
 * screen.
 */
package com.alridor.indianrailway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alridor.indianrailway.fragment.arrival.TrainListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;

@RunWith(RobolectricTestRunner.class)
public class ArrivalsTest {

	static void clock(LocalDateTime now) {
		// Clock.fixed pins the stub's "now" to this local time in the system zone, so every read
		// of it returns the same instant.
		railwayapi.RailwayApiStub.clock = Clock.fixed(now.atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
	}

	/** Row i of a list, bound by its adapter. */
	static View row(RecyclerView list, int i) {
		// A freshly created and bound holder gives the row's content even when that row is not
		// laid out on screen.
		RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
		list.getAdapter().bindViewHolder(h, i);
		return h.itemView;
	}

	/** Taps item i of the popup menu of row 1 of the list. */
	static void popup(RecyclerView list, int i) {
		// Row 1 must be laid out for findViewHolderForAdapterPosition to return it; the menu is
		// taken from the latest popup window, whose content view is cast to a ListView.
		list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.popMenuArrTrain).performClick();
		ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		menu.performItemClick(menu.getChildAt(i), i, i);
	}

	static MainActivity search(String station) throws Exception {
		MainActivity main = TestSupport.startApp();
		TestSupport.tapTile(main, 2);
		((TextView) main.findViewById(R.id.editTextStationNameArr)).setText(station);
		main.findViewById(R.id.getLiveStationButton).performClick();
		return main;
	}

	@Test
	public void trainsDueAtAStationAreListedSortedSharedAndOpenTheirRoute() throws Exception {
		clock(LocalDateTime.of(2026, 12, 12, 2, 0));
		MainActivity main = search("Kota Junction-KOTA");
		assertTrue(TestSupport.waitFor(() -> TestSupport.screen(main) instanceof TrainListFragment));
		RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerViewShowTrainList);
		// Kota gives two trains; the first row's texts are name, number, the scheduled and
		// estimated arrival and departure times, and the delay.
		assertEquals(2, list.getAdapter().getItemCount());
		assertEquals("Mumbai Rajdhani (12951)  03:15 03:20 03:25 03:30 00:05 hrs late", TestSupport.text(row(list, 0), R.id.trainname_arrival, R.id.traincode_arrival,
				R.id.schedule_Arrival_time, R.id.estimat_arrival_time, R.id.schedule_depart_time, R.id.estimat_depart_time, R.id.delay_arrival_time));

		main.sortTrainButton.performClick();
		AlertDialog sort = (AlertDialog) ShadowDialog.getLatestDialog();
		// Sort option 2 is picked and confirmed with the positive button, after which the other
		// train comes first.
		sort.getListView().performItemClick(null, 2, 2);
		sort.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		assertEquals("August Kranti Rajdhani", TestSupport.text(row(list, 0), R.id.trainname_arrival));

		// A package under the share app's name is installed so the share button goes ahead; the
		// shared text is read from the intent wrapped in the chooser's EXTRA_INTENT.
		PackageInfo whatsapp = new PackageInfo();
		whatsapp.packageName = "com.whatsapp";
		shadowOf(main.getPackageManager()).installPackage(whatsapp);
		main.whatsappShareButton.performClick();
		String shared = ((Intent) shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(shared, shared.contains("There are 2 trains arriving at station Kota Junction\n\nTrain 1\n August Kranti Rajdhani(12953)\n")
				&& shared.contains(" Mumbai Rajdhani(12951)\n Scheduled arrival:  03:15\n Actual arrival:  03:20\n"));

		popup(list, 0);
		assertTrue(TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
		assertEquals("Mumbai Rajdhani", shadowOf(main).getNextStartedActivity().getStringExtra("trainNameToShow"));
		// Running status goes through the start date dialog (see LiveStatusTest).
		popup(list, 1);
		// The clock is moved to 02:00 today before the start date dialog is answered with date 1.
		clock(java.time.LocalDate.now().atTime(2, 0));
		assertEquals("Mumbai Rajdhani", TestSupport.text(LiveStatusTest.status(main, 1), R.id.toolbar_title));
	}

	@Test
	public void anEmptyStationIsRefusedAndAnUnknownOneGetsTheBusyAlert() throws Exception {
		// An empty station sets the field's error; a station unknown to the stub ends in an alert
		// titled with the busy message.
		MainActivity main = search("");
		TextInputLayout field = (TextInputLayout) main.findViewById(R.id.input_layout_station_name_arr);
		assertEquals(main.getString(R.string.errMsg_SearchTrainFrom), field.getError().toString());
		((TextView) main.findViewById(R.id.editTextStationNameArr)).setText("Nowhere-XYZ");
		main.findViewById(R.id.getLiveStationButton).performClick();
		assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
		assertEquals(main.getString(R.string.indian_railway_server_is_busy), TestSupport.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.alertTitle));
	}
}
