/*
 * Exercises the seat availability screen of home tile 5, and the seat path from the
 * trains-between-stations popup, against the stubbed API. fill sets the train and station fields,
 * and firstRow waits for the first result row to show an expected status, then returns its date
 * and status. error and alertTitle read validation text and the current alert. The tests cover a
 * dated search, field-by-field validation with non-200 answers, re-queries from the tatkal switch
 * and quota spinner on the same screen, and the popup shortcut.
 */
package com.alridor.indianrailway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alridor.indianrailway.fragment.booking.ShowSeatsFragment;
import com.alridor.indianrailway.fragment.route2.SearchTrainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SeatAvailabilityTest {

	/** Types the train and the two stations into the form on screen. */
	static void fill(MainActivity main, String train, String from, String to) {
		((TextView) main.findViewById(R.id.traincode)).setText(train);
		((TextView) main.findViewById(R.id.fromstation)).setText(from);
		((TextView) main.findViewById(R.id.tostation)).setText(to);
	}

	/** "date status" of the first shown row once its status is expected, or null after the wait. */
	static String firstRow(MainActivity main, String status) throws Exception {
		RecyclerView list = (RecyclerView) main.findViewById(R.id.showseatavailibity);
		// The wait result is ignored. If the status never appears, the method still reads the row,
		// or returns null when the list is empty, so the caller's assertEquals shows the actual
		// text.
		TestSupport.waitFor(() -> list.getChildCount() > 0 && ((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString().equals(status));
		View row = list.getChildAt(0);
		return row == null ? null : ((TextView) row.findViewById(R.id.date)).getText() + " " + ((TextView) row.findViewById(R.id.status)).getText();
	}

	static String error(MainActivity main, int layout) {
		// String.valueOf turns a null error into the text null, so assertNotEquals works on a
		// field that has no error yet.
		return String.valueOf(((TextInputLayout) main.findViewById(layout)).getError());
	}

	static String alertTitle() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Returns null when no dialog was shown or the latest one is no longer showing, so a test
		// can assert that no alert is up.
		TextView title = d == null || !d.isShowing() ? null : (TextView) d.findViewById(android.support.v7.appcompat.R.id.alertTitle);
		return title == null ? null : title.getText().toString();
	}

	/** Searches the trains from Mumbai Central to New Delhi for today and picks a popup item of the first row. */
	static void popup(MainActivity main, int item) throws Exception {
		// Tile 0 is the trains-between-stations search; its result rows carry the popup menu.
		TestSupport.tapTile(main, 0);
		((TextView) main.findViewById(R.id.editTextSourceName)).setText("Mumbai Central-MMCT");
		((TextView) main.findViewById(R.id.editTextDestinationName)).setText("New Delhi-NDLS");
		main.findViewById(R.id.statusButton).performClick();
		assertTrue(TestSupport.waitFor(() -> TestSupport.screen(main) instanceof SearchTrainFragment && TestSupport.screen(main).getView() != null));
		RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerViewShowTrainList);
		assertTrue(TestSupport.waitFor(() -> list.getChildCount() > 0));
		list.getChildAt(0).findViewById(R.id.popMenu).performClick();
		View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// The popup's content view is either the list itself or a container whose first child is
		// the list.
		ListView menu = (ListView) (content instanceof ListView ? content : ((ViewGroup) content).getChildAt(0));
		// The adapter's id for the position is passed so the menu's item listener gets a matching
		// position and id.
		menu.performItemClick(null, item, menu.getAdapter().getItemId(item));
	}

	@Test
	public void seatCheckShowsAvailabilityByDate() throws Exception {
		MainActivity main = TestSupport.startApp();
		TestSupport.tapTile(main, 5);
		TextView date = (TextView) main.findViewById(R.id.date_picker);
		// With no date chosen, the field shows today followed by the OPTIONAL hint.
		assertEquals(TrainUtils.getCurrentDate() + " (OPTIONAL)", date.getText().toString());
		fill(main, "12951-Mumbai Rajdhani", "Mumbai Central-MMCT", "New Delhi-NDLS");
		((Spinner) main.findViewById(R.id.seatclassid)).setSelection(3);
		date.performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DATE, 1);
		// Calendar months are zero-based like DatePicker's, so the month passes through unchanged.
		// formatDateParts below is given the month plus one.
		picker.getDatePicker().updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
		picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		String day = TrainUtils.formatDateParts(tomorrow.get(Calendar.DATE), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.YEAR));
		assertEquals(day, date.getText().toString());
		main.findViewById(R.id.calculatefair).performClick();
		assertTrue(TestSupport.waitFor(() -> TestSupport.screen(main) instanceof ShowSeatsFragment));
		// The first row is the chosen day, tomorrow, with the stub's count for it.
		assertEquals(day + " AVAILABLE 62", firstRow(main, "AVAILABLE 62"));
		RecyclerView list = (RecyclerView) main.findViewById(R.id.showseatavailibity);
		// The list holds six dated rows, and the second has its own count.
		assertEquals(6, list.getAdapter().getItemCount());
		assertEquals("AVAILABLE 64", ((TextView) list.getChildAt(1).findViewById(R.id.status)).getText().toString());
	}

	@Test
	public void formReportsTheFirstMissingFieldAndAnswersOtherThan200Alert() throws Exception {
		MainActivity main = TestSupport.startApp();
		TestSupport.tapTile(main, 5);
		fill(main, " ", "", "");
		// Only the first empty field gets an error: the train error is set while the source layout
		// has none.
		main.findViewById(R.id.calculatefair).performClick();
		assertEquals("Please enter the train number", error(main, R.id.traincodeinputlayout));
		assertNotEquals("Please enter the source station", error(main, R.id.fromstationinputlayout));
		fill(main, "12951-Mumbai Rajdhani", "", "");
		main.findViewById(R.id.calculatefair).performClick();
		assertEquals("Please enter the source station", error(main, R.id.fromstationinputlayout));
		assertNotEquals("Please enter the destination station", error(main, R.id.tostationinputlayout));
		fill(main, "12951-Mumbai Rajdhani", "Mumbai Central-MMCT", "");
		main.findViewById(R.id.calculatefair).performClick();
		assertEquals("Please enter the destination station", error(main, R.id.tostationinputlayout));
		// Sleeper is not on this train: the API answers 404 and the form stays with an error alert.
		fill(main, "12951-Mumbai Rajdhani", "Mumbai Central-MMCT", "New Delhi-NDLS");
		main.findViewById(R.id.calculatefair).performClick();
		assertTrue(TestSupport.waitFor(() -> "Error".equals(alertTitle())));
		// The calculate button is still on screen, so the 404 answer left the form in place.
		assertTrue(main.findViewById(R.id.calculatefair).isShown());
		// A 204 answer fed straight to the listener gives the busy alert rather than the Error
		// title.
		new SeatResponseListener("", "", main, null, new ProgressDialog(main)).onResponse("{\"response_code\":204}");
		assertEquals(main.getString(R.string.indian_railway_server_is_busy), alertTitle());
	}

	@Test
	public void tatkalSwitchAndClassSpinnerAskAgainInPlace() throws Exception {
		MainActivity main = TestSupport.startApp();
		TestSupport.tapTile(main, 5);
		fill(main, "12951-Mumbai Rajdhani", "Mumbai Central-MMCT", "New Delhi-NDLS");
		((Spinner) main.findViewById(R.id.seatclassid)).setSelection(3);
		main.findViewById(R.id.calculatefair).performClick();
		assertTrue(TestSupport.waitFor(() -> TestSupport.screen(main) instanceof ShowSeatsFragment));
		// Kept so assertSame can prove that the switch and spinner re-query without replacing the
		// fragment.
		Fragment seats = TestSupport.screen(main);
		String today = TrainUtils.getCurrentDate();
		assertEquals(today + " AVAILABLE 64", firstRow(main, "AVAILABLE 64"));
		CompoundButton tatkal = (CompoundButton) main.findViewById(R.id.toggleButton);
		// Checking the switch triggers a new query, and firstRow waits for the changed count.
		tatkal.setChecked(true);
		assertEquals(today + " AVAILABLE 16", firstRow(main, "AVAILABLE 16"));
		assertEquals("Tatkal Seat", tatkal.getText().toString());
		((Spinner) main.findViewById(R.id.quataAvail_spinner)).setSelection(2);
		assertEquals(today + " AVAILABLE 8", firstRow(main, "AVAILABLE 8"));
		// Unchecking tatkal gives 46, not the first 64, while spinner position 2 is still
		// selected.
		tatkal.setChecked(false);
		assertEquals(today + " AVAILABLE 46", firstRow(main, "AVAILABLE 46"));
		assertSame(seats, TestSupport.screen(main));
		assertNull(alertTitle());
	}

	@Test
	public void popupShowsTheFirstClassOfTheTrainForTheListDate() throws Exception {
		MainActivity main = TestSupport.startApp();
		// Item 3 of the row popup opens the seat screen for the first listed train on today's list
		// date.
		popup(main, 3);
		assertTrue(TestSupport.waitFor(() -> TestSupport.screen(main) instanceof ShowSeatsFragment));
		assertEquals(TrainUtils.getCurrentDate() + " AVAILABLE 4", firstRow(main, "AVAILABLE 4"));
		// The popup path leaves the quota spinner at position 1.
		assertEquals(1, ((Spinner) main.findViewById(R.id.quataAvail_spinner)).getSelectedItemPosition());
	}
}
