/*
 * Robolectric tests of the fare enquiry. They cover filling train, from and to, choosing quota and
 * age, and reading the fare per class. They also cover sharing it, switching to another train
 * between the same stations, the form's field checks, and the fare screen opened from a seat
 * popup. rows reads the whole fare list by binding fresh holders until it matches or
 * TestSupport.waitFor gives up, so each assertion also waits for the asynchronous answer. The form
 * filling and popup helpers come from SeatAvailabilityTest.
 */
package com.alridor.indianrailway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Spinner;
import android.widget.TextView;

import com.alridor.indianrailway.fair.view.FairDetailFragment;
import com.alridor.indianrailway.fair.view.ServiceFoundBetweenStation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FareEnquiryTest {

	/** "code=fare ..." of the whole fare list, once it reads as expected or after ten seconds. */
	static String rows(MainActivity main, String expected) throws Exception {
		RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerviewfairenquiry);
		StringBuilder b = new StringBuilder();
		TestSupport.waitFor(() -> {
			// Cleared on every poll so a later read never appends to an earlier partial one; what
			// remains is what the last poll saw.
			b.setLength(0);
			for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
				// Every row is created as view type 0; binding a new holder reads rows that are
				// off screen too.
				RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
				list.getAdapter().bindViewHolder(row, i);
				b.append(((TextView) row.itemView.findViewById(R.id.seatclassid)).getText()).append('=')
						.append(((TextView) row.itemView.findViewById(R.id.fair)).getText()).append(' ');
			}
			return b.toString().trim().equals(expected);
		});
		// Returned even when it never matched, so the caller's assertEquals shows what the list
		// held.
		return b.toString().trim();
	}

	static String title(MainActivity main) {
		return ((Toolbar) main.findViewById(R.id.fairdetailtoolbar)).getTitle().toString().trim();
	}

	/** Asks the fare of the Mumbai Rajdhani from Mumbai Central to New Delhi. */
	static void ask(MainActivity main, int quota, int age) throws Exception {
		TestSupport.tapTile(main, 7);
		SeatAvailabilityTest.fill(main, "12951-Mumbai Rajdhani", "Mumbai Central-MMCT", "New Delhi-NDLS");
		((Spinner) main.findViewById(R.id.quota)).setSelection(quota);
		((Spinner) main.findViewById(R.id.age)).setSelection(age);
		main.findViewById(R.id.calculatefair).performClick();
		assertTrue(TestSupport.waitFor(() -> TestSupport.screen(main) instanceof FairDetailFragment));
	}

	static String share(MainActivity main) {
		// A package under the share app's name is installed so the share button goes ahead; the
		// text comes from the intent inside the chooser's EXTRA_INTENT.
		PackageInfo whatsApp = new PackageInfo();
		whatsApp.packageName = "com.whatsapp";
		shadowOf(main.getPackageManager()).installPackage(whatsApp);
		main.whatsappShareButton.performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void fareEnquiryShowsFarePerClassSharesItAndAsksAnotherTrainBetween() throws Exception {
		MainActivity main = TestSupport.startApp();
		// Quota 1 with age 1 is the Tatkal quota, as the shared text shows, and gives 4982 for 1A.
		ask(main, 1, 1);
		assertEquals("1A=4982 2A=2906 3A=2076", rows(main, "1A=4982 2A=2906 3A=2076"));
		assertEquals("Mumbai Rajdhani(12951)", title(main));
		String text = share(main);
		assertTrue(text, text.contains("Quota- Tatkal Quota\n") && text.contains("Class Code- 1A\n Fare- 4982/-"));
		// The system runs the service that the fare screen started.
		Intent service;
		// Started services are taken in order until the one for ServiceFoundBetweenStation
		// appears; any started before it are skipped.
		do {
			service = shadowOf(main).getNextStartedService();
		} while (!String.valueOf(service.getComponent()).contains(ServiceFoundBetweenStation.class.getName()));
		Robolectric.buildService(ServiceFoundBetweenStation.class, service).create().startCommand(0, 1);
		Spinner trains = (Spinner) main.findViewById(R.id.betweenstationspinner);
		assertTrue(TestSupport.waitFor(() -> trains.getCount() == 2));
		TestSupport.idle();
		assertEquals("12951- Mumbai Rajdhani", trains.getSelectedItem());
		// Picking the second train asks again: Golden Temple Mail adds an SL fare of 830 to the
		// same three AC fares.
		trains.setSelection(1);
		assertEquals("1A=4982 2A=2906 3A=2076 SL=830", rows(main, "1A=4982 2A=2906 3A=2076 SL=830"));
		assertEquals("Golden Temple Mail(12903)", title(main));
	}

	@Test
	public void formChecksTrainFromToInOrderAndUnknownPairAlerts() throws Exception {
		MainActivity main = TestSupport.startApp();
		TestSupport.tapTile(main, 7);
		main.findViewById(R.id.calculatefair).performClick();
		assertEquals("Train number is required", SeatAvailabilityTest.error(main, R.id.traincodeinputlayout));
		// Checks stop at the first empty field, so the from field still carries no error, reported
		// as null.
		assertEquals("null", SeatAvailabilityTest.error(main, R.id.fromstationinputlayout));
		// A from station of a single space counts as missing, as the next check shows.
		SeatAvailabilityTest.fill(main, "12951-Mumbai Rajdhani", " ", "");
		main.findViewById(R.id.calculatefair).performClick();
		assertEquals("From station is required", SeatAvailabilityTest.error(main, R.id.fromstationinputlayout));
		assertEquals("null", SeatAvailabilityTest.error(main, R.id.tostationinputlayout));
		SeatAvailabilityTest.fill(main, "12951-Mumbai Rajdhani", "Mumbai Central-MMCT", "");
		main.findViewById(R.id.calculatefair).performClick();
		assertEquals("To station is required", SeatAvailabilityTest.error(main, R.id.tostationinputlayout));
		// The train does not run from New Delhi to Mumbai Central: 204 alerts and the form stays.
		SeatAvailabilityTest.fill(main, "12951-Mumbai Rajdhani", "New Delhi-NDLS", "Mumbai Central-MMCT");
		main.findViewById(R.id.calculatefair).performClick();
		assertTrue(TestSupport.waitFor(() -> "Error".equals(SeatAvailabilityTest.alertTitle())));
		// The calculate button is still shown, so no fare screen replaced the form.
		assertTrue(main.findViewById(R.id.calculatefair).isShown());
	}

	@Test
	public void ageConcessionIsAskedAndAskedAgainOnTheFareScreen() throws Exception {
		MainActivity main = TestSupport.startApp();
		// Quota 0 with age 3 gives 2491 for 1A, and the fare screen's own age spinner opens at
		// that same position 3.
		ask(main, 0, 3);
		assertEquals("1A=2491 2A=1453 3A=1038", rows(main, "1A=2491 2A=1453 3A=1038"));
		Spinner age = (Spinner) main.findViewById(R.id.ageSpinner);
		assertEquals(3, age.getSelectedItemPosition());
		// Changing the age on the fare screen asks again without going back to the form; age 2
		// gives 2989 for 1A.
		age.setSelection(2);
		assertEquals("1A=2989 2A=1744 3A=1246", rows(main, "1A=2989 2A=1744 3A=1246"));
		assertTrue(share(main).contains("Quota- General Quota\n\n Class Name- First AC\n Class Code- 1A\n Fare- 2989/-"));
	}

	@Test
	public void popupOpensTheFareScreenOfThatTrain() throws Exception {
		MainActivity main = TestSupport.startApp();
		// Popup item 2 of the seat availability list opens the fare screen of that train, which
		// sits at position 1 of a three-entry train spinner.
		SeatAvailabilityTest.popup(main, 2);
		assertTrue(TestSupport.waitFor(() -> TestSupport.screen(main) instanceof FairDetailFragment));
		assertEquals("1A=4982 2A=2906 3A=2076", rows(main, "1A=4982 2A=2906 3A=2076"));
		assertEquals("Mumbai Rajdhani(12951)", title(main));
		Spinner trains = (Spinner) main.findViewById(R.id.betweenstationspinner);
		assertEquals(3, trains.getCount());
		assertEquals("12903- Golden Temple Mail", trains.getItemAtPosition(2));
		assertEquals(1, trains.getSelectedItemPosition());
		// The screen's view made again keeps one label for each train.
		FragmentManager screens = main.getSupportFragmentManager();
		Fragment fare = TestSupport.screen(main);
		screens.beginTransaction().detach(fare).commit();
		// executePendingTransactions runs each step at once, so the view is really destroyed
		// before it is made again.
		screens.executePendingTransactions();
		screens.beginTransaction().attach(fare).commit();
		screens.executePendingTransactions();
		assertEquals(3, ((Spinner) main.findViewById(R.id.betweenstationspinner)).getCount());
	}
}
