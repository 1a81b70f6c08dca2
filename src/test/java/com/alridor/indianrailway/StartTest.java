/*
 * Checks the launch path: the splash leads to MainActivity, whose home grid has eight tiles, each
 * with a label and an image. Each tile with a title in the table opens its screen, and back
 * returns to the grid. Tile 6 has no title and is checked after the loop by waiting for the
 * cancelled trains fragment.
 */
package com.alridor.indianrailway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alridor.indianrailway.fragment.cancelled.CancelledTrainsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensTheHomeGridAndEachTileOpensItsScreen() throws Exception {
		MainActivity main = TestSupport.startApp();
		GridView grid = (GridView) main.findViewById(R.id.home_grid);
		assertEquals("Indian Railway", main.titleText.getText().toString());
		assertEquals(8, grid.getAdapter().getCount());
		String[] labels = main.getResources().getStringArray(R.array.home_grid_labels);
		// A null title marks tile 6, which is checked separately after the loop.
		String[] titles = {"Trains Between Stations", "Train Route", "Station Arrivals", "Running Status", "PNR Status", "Seat Availability", null, "Fare Enquiry"};
		android.view.View cell = null;
		for (int tile = 0; tile < 8; tile++) {
			// Each tile's cell is the last one recycled, as a scrolled grid hands it back.
			cell = grid.getAdapter().getView(tile, cell, grid);
			assertEquals(labels[tile], ((TextView) cell.findViewById(R.id.grid_name)).getText().toString());
			assertTrue(((ImageView) cell.findViewById(R.id.grid_image)).getDrawable() != null);
			if (titles[tile] == null) {
				continue;
			}
			TestSupport.tapTile(main, tile);
			assertEquals(titles[tile], main.titleText.getText().toString());
			// The grid is hidden while a tile's screen fills the content frame.
			assertEquals(TestSupport.shown(grid), false);
			main.onBackPressed();
			TestSupport.idle();
			assertTrue(TestSupport.shown(grid));
			assertEquals("Indian Railway", main.titleText.getText().toString());
		}
		TestSupport.tapTile(main, 6);
		assertTrue(TestSupport.waitFor(() -> TestSupport.screen(main) instanceof CancelledTrainsFragment));
		Fragment shown = TestSupport.screen(main);
		assertTrue(shown.getView().isShown());
	}
}
