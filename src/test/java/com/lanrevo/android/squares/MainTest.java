/*
 * Drives Main under Robolectric by clicking edge views and checks ownership, turn order and the
 * title.
 */
package com.lanrevo.android.squares;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	Main main = Robolectric.setupActivity(Main.class);
	
	int tap (int edge) {
		main.findViewById(main.edges.get(edge).getId()).performClick();
		int setted = 0;
		// Counts set edges by summing each edge's setted field.
		for (Edge e : main.edges) setted += e.setted;
		return setted;
	}
	
	@Test
	public void playsByTheRules () {
		for (Square square : main.squares) assertEquals(4, square.neighborEdges.size());
		// squares 0, 1, 2 have edges 0 3 4 7, 1 4 5 8, 2 5 6 9
		for (int i : new int[] {0, 1, 3, 6, 7}) main.edges.get(i).setted = Edge.SETTED;
		// Edges 0, 3, 4, 7 close square 0, so the gamer scores and keeps the turn; the repeat tap
		// on 4 is ignored, leaving six set edges.
		tap(4);
		assertEquals(6, tap(4));
		tap(8);
		for (Square square : main.squares) assertNull(square.getLastUnsettedEdge());
		assertEquals("1 : 1", main.getTitle());
		// Tapping all 24 edges ends the game; edges already set are ignored.
		for (int i = 0; i < 24; i++) tap(i);
		assertEquals("2 : 7 droid won", main.getTitle());
	}
}
