package com.lanrevo.android.squares;

import java.util.ArrayList;
import java.util.List;

public class Square {
	public final static char UNSETTED = 0;
	public final static char SETTED_GAMER = 1;
	public final static char SETTED_DROID = 2;
	public char setted;
	public int row, col;
	public String name;
	public List <Edge> neighborEdges;
	
	public Square (int row, int col) {
		this.row = row;
		this.col = col;
		setted = UNSETTED;
		name = "square_"+row+"_"+col;
		neighborEdges = new ArrayList<Edge>();
	}
	
	public int getId () {
		// Row 2, col 5 gives START_SQUARE_ID + 2005.
		return Main.START_SQUARE_ID + this.row*1000 + this.col;
	}
	
	/**
	 * die folgenden Funktion schaut nach ob noch mehr als 1 Kante nicht gesetzt ist
	 * @return Edge wenn es eine ungesetzte Kante gibt. null wenn mehr als 1 oder keine Kante ungesetzt
	 */
	public Edge getLastUnsettedEdge () {
		int count = 0;
		Edge result = null;
		for (Edge edge : neighborEdges) {
			if (edge.setted == Edge.SETTED) {
				count ++;
			} else {
				result = edge;
			}
		}
		// Only exactly three set edges count; with four edges this leaves result as the single
		// open one, otherwise null.
		if (count != 3) result = null;
		return result;
	}
	
	
}
