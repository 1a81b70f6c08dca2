/*
 * Robolectric tests of the cancelled trains screen. The one train cancelled on the device's
 * current weekday is listed and opens its route. A 204 answer shows the busy alert, closes the
 * progress dialog and opens no screen. The expected train is chosen from Calendar's day of week,
 * so the first test holds on any day.
 */
package com.alridor.indianrailway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alridor.indianrailway.fragment.cancelled.CancelledTrainsFragment;
import com.alridor.indianrailway.fragment.route.TrainRouteList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CancelledTrainsTest {

	@Test
	public void todaysCancelledTrainIsListedAndOpensItsRoute() throws Exception {
		MainActivity main = TestSupport.startApp();
		TestSupport.tapTile(main, 6);
		assertTrue(TestSupport.waitFor(() -> TestSupport.screen(main) instanceof CancelledTrainsFragment));
		TestSupport.idle();
		assertEquals("Cancelled Trains", main.titleText.getText().toString());
		// the data cancels 12903 on Mon, Wed, Fri and Sun and 12303 on the other days of the app's today
		int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		// For example, on a Tuesday mail is false, and the row must read 12303 (Poorva Express)
		// with 08:00 and Howrah Junction.
		boolean mail = day == Calendar.MONDAY || day == Calendar.WEDNESDAY || day == Calendar.FRIDAY || day == Calendar.SUNDAY;
		String name = mail ? "Golden Temple Mail" : "Poorva Express";
		RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerViewShowCancelledTrainList);
		assertEquals(1, list.getAdapter().getItemCount());
		View row = list.getChildAt(0);
		// Six view texts are concatenated with spaces, so the expected string fixes both their
		// contents and their order.
		assertEquals((mail ? "12903" : "12303") + " (" + name + ") " + (mail ? "21:25 MEX New Delhi Mumbai Central" : "08:00 SF New Delhi Howrah Junction"),
				TestSupport.text(row, R.id.trainname) + " " + TestSupport.text(row, R.id.traincode) + " " + TestSupport.text(row, R.id.start_time) + " " + TestSupport.text(row, R.id.end_time)
						+ " " + TestSupport.text(row, R.id.end_station) + " " + TestSupport.text(row, R.id.from_station));

		row.performClick();
		TrainRouteList route = TrainRouteTest.routeOpened(main);
		assertEquals(name, ((CollapsingToolbarLayout) route.findViewById(R.id.collapsing)).getTitle().toString());
		// The route adapter holds 7 items for 12903 and 4 for 12303.
		assertEquals(mail ? 7 : 4, ((RecyclerView) route.findViewById(R.id.routetrainExpandableListView)).getAdapter().getItemCount());
	}

	@Test
	public void busyServerShowsTheAlertAndNoList() throws Exception {
		MainActivity main = TestSupport.startApp();
		ProgressDialog progress = TrainUtils.createProgressDialog(main);
		progress.show();
		// The listener is fed a raw body with response_code 204 directly, without going through
		// the screen's request.
		new CancelledResponseListener(main, progress).onResponse("{\"response_code\":204}");
		TestSupport.idle();
		Dialog alert = ShadowDialog.getLatestDialog();
		assertTrue(alert instanceof AlertDialog && alert.isShowing());
		assertEquals("Indian Railway server is busy", TestSupport.text(alert.getWindow().getDecorView(), android.support.v7.appcompat.R.id.alertTitle));
		assertFalse(progress.isShowing());
		// No fragment was put in the content area, so the alert is the only visible result of the
		// 204.
		assertNull(TestSupport.screen(main));
	}
}
