/*
 * Drives the PNR Status screen of home tile 4 end to end against the stubbed railway API. check
 * types a number and presses the button. awaitStatus then waits for the status fragment and runs
 * the SavePNRService intent the app started, so the saved row exists before a test goes back to
 * the input screen. laidOut forces a layout so RecyclerView rows can be read. The tests cover a
 * lookup with sharing, input validation with the busy alert, and the saved list with its re-check
 * and delete.
 */
package com.alridor.indianrailway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alridor.indianrailway.database.RailwayDatabaseHelper;
import com.alridor.indianrailway.fragment.pnr.PnrInputFragment;
import com.alridor.indianrailway.fragment.pnr.PnrStatusFragment;
import com.alridor.indianrailway.model.PNRStatusModel;
import com.alridor.indianrailway.service.SavePNRService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PnrStatusTest {

	/** Types the PNR on the PNR home and presses the button. */
	static void check(MainActivity main, String pnr) {
		// The PNR home is whatever fragment fills the content frame, so this must run while the
		// input fragment is shown.
		View home = TestSupport.screen(main).getView();
		((EditText) home.findViewById(R.id.pnrnumber)).setText(pnr);
		home.findViewById(R.id.pnrStatus).performClick();
	}

	/** Waits for the status screen and runs the save that the app started in the background. */
	static View awaitStatus(MainActivity main) throws Exception {
		// waitFor gives up after its bounded wait and returns false, which fails the assert
		// instead of hanging the test.
		assertTrue(TestSupport.waitFor(() -> TestSupport.screen(main) instanceof PnrStatusFragment && TestSupport.shown(TestSupport.screen(main).getView())));
		Intent save;
		while ((save = shadowOf(main.getApplication()).getNextStartedService()).getComponent() == null);
		assertEquals(SavePNRService.class.getName(), save.getComponent().getClassName());
		// Robolectric records started services without running them, so handleIntent runs the save
		// on the test thread. The saved list in aSavedPnrIsListedCheckedAgainAndDeleted depends on
		// this row.
		Robolectric.buildIntentService(SavePNRService.class, save).create().handleIntent();
		return TestSupport.screen(main).getView();
	}

	static RecyclerView laidOut(View root, int id) {
		RecyclerView list = (RecyclerView) root.findViewById(id);
		// measure(0, 0) passes UNSPECIFIED specs, and the fixed 1000 by 2000 layout makes the
		// RecyclerView create its child views. Without it, getChildAt and findViewByPosition
		// return null.
		list.measure(0, 0);
		list.layout(0, 0, 1000, 2000);
		return list;
	}

	@Test
	public void aPnrShowsItsStatusAndShares() throws Exception {
		MainActivity main = TestSupport.startApp();
		TestSupport.tapTile(main, 4);
		// The spaces around the ten digits show that padded input is still looked up.
		check(main, " 4521378690 ");
		View status = awaitStatus(main);
		assertEquals("Mumbai Rajdhani", TestSupport.text(status, R.id.trainname));
		assertEquals("12951", TestSupport.text(status, R.id.trainnumber));
		assertTrue(TestSupport.text(status, R.id.dateofjourney).matches("\\d\\d-\\d\\d-\\d{4}"));
		assertEquals("Mumbai Central", TestSupport.text(status, R.id.fromstation));
		assertEquals("New Delhi", TestSupport.text(status, R.id.tostation));
		assertEquals("3A", TestSupport.text(status, R.id.classtype));
		RecyclerView passengers = laidOut(status, R.id.passengerlist);
		assertEquals(2, passengers.getAdapter().getItemCount());
		// Position 1 is the second passenger, whose serial number shows as 2.
		View row = passengers.getLayoutManager().findViewByPosition(1);
		assertEquals("2", TestSupport.text(row, R.id.no));
		assertEquals("CNF,B2,36,GN", TestSupport.text(row, R.id.bookingstatus));
		assertEquals("CNF", TestSupport.text(row, R.id.currentstatus));

		PackageInfo whatsapp = new PackageInfo();
		whatsapp.packageName = "com.whatsapp";
		// With a package named com.whatsapp installed, the button starts an activity. The share
		// text is read from the intent carried in its EXTRA_INTENT extra.
		shadowOf(main.getPackageManager()).installPackage(whatsapp);
		main.whatsappShareButton.performClick();
		Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		String shared = share.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(shared, shared.contains(" Booking status: CNF,B2,33,GN\n") && shared.contains(" Train name: Mumbai Rajdhani\n")
				&& shared.contains(" From: Mumbai Central\n") && shared.contains(" To: New Delhi\n"));
	}

	@Test
	public void onlyTenDigitsAreLookedUpAndAnUnknownPnrGetsTheBusyAlert() throws Exception {
		MainActivity main = TestSupport.startApp();
		TestSupport.tapTile(main, 4);
		View home = TestSupport.screen(main).getView();
		// Nine digits, eleven digits and only spaces each leave the input screen showing the PNR
		// error, with focus on the field and no dialog.
		for (String pnr : new String[] {"452137869", "45213786901", "    "}) {
			check(main, pnr);
			TestSupport.idle();
			assertEquals(pnr, main.getString(R.string.pnr_error), ((TextInputLayout) home.findViewById(R.id.input_layout_PNR)).getError());
			assertTrue(home.findViewById(R.id.pnrnumber).isFocused());
			assertTrue(TestSupport.screen(main) instanceof PnrInputFragment);
			assertEquals(null, ShadowDialog.getLatestDialog());
		}
		// Ten digits pass validation, but the stub does not know this number. The answer is the
		// busy alert, the input screen stays, and no save service is started.
		check(main, "1111111111");
		assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog));
		android.support.v7.app.AlertDialog alert = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(alert.isShowing());
		assertEquals(main.getString(R.string.indian_railway_server_is_busy), ((TextView) alert.findViewById(R.id.alertTitle)).getText().toString());
		assertTrue(TestSupport.screen(main) instanceof PnrInputFragment);
		assertFalse(shadowOf(main.getApplication()).getAllStartedServices().toString().contains("SavePNRService"));
	}

	@Test
	public void aSavedPnrIsListedCheckedAgainAndDeleted() throws Exception {
		MainActivity main = TestSupport.startApp();
		TestSupport.tapTile(main, 4);
		// Each Robolectric test starts with an empty database, so the recent-PNR card is hidden at
		// first.
		assertEquals(View.GONE, TestSupport.screen(main).getView().findViewById(R.id.recent_pnr).getVisibility());
		check(main, "2610045873");
		// The journey date is kept to compare with the saved row, since it depends on the day the
		// test runs.
		String date = TestSupport.text(awaitStatus(main), R.id.dateofjourney);
		main.onBackPressed();
		TestSupport.idle();
		// Going back after a completed lookup shows the card with the saved row.
		assertTrue(TestSupport.shown(TestSupport.screen(main).getView().findViewById(R.id.recent_pnr)));
		View row = laidOut(TestSupport.screen(main).getView(), R.id.pnrnumberrecyclerview).getChildAt(0);
		assertEquals("Howrah Rajdhani(12301)", TestSupport.text(row, R.id.trainname));
		assertEquals("Howrah Junction", TestSupport.text(row, R.id.from_station));
		assertEquals("New Delhi", TestSupport.text(row, R.id.to_station));
		assertEquals(date, TestSupport.text(row, R.id.start_time_show));
		assertEquals("2610045873", TestSupport.text(row, R.id.pnr_number_show));

		// Tapping the saved row looks the same PNR up again, and awaitStatus runs its save again.
		row.findViewById(R.id.clickable).performClick();
		assertEquals("2A", TestSupport.text(awaitStatus(main), R.id.classtype));
		main.onBackPressed();
		TestSupport.idle();
		// Deleting the only saved PNR hides the card at once. Leaving and reopening tile 4 shows
		// the card still GONE, so the row is gone from storage too.
		laidOut(TestSupport.screen(main).getView(), R.id.pnrnumberrecyclerview).getChildAt(0).findViewById(R.id.deletepnr).performClick();
		TestSupport.idle();
		assertFalse(TestSupport.shown(TestSupport.screen(main).getView().findViewById(R.id.recent_pnr)));
		main.onBackPressed();
		TestSupport.tapTile(main, 4);
		assertEquals(View.GONE, TestSupport.screen(main).getView().findViewById(R.id.recent_pnr).getVisibility());
		// A train number with a leading zero is listed as it was saved.
		new RailwayDatabaseHelper(main, "trainInformation", null, 1).insertPnr("3333333333", "04651", "Special", "01-01-2027", "Surat", "", "Kota Junction");
		assertEquals("04651", ((PNRStatusModel) TrainUtils.loadSavedPnrs(main).get(0)).getTrainNumber());
	}
}
