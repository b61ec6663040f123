/*
 * Models one side of a grid cell, flagged as vertical or horizontal, with its set state and the
 * squares it borders; getCoherence counts the chain of edges that would each become a square's
 * last open edge once this one is set.
 */
package com.lanrevo.android.squares;

import java.util.ArrayList;
import java.util.List;

public class Edge {
	public final static char UNSETTED = 0;
	public final static char SETTED = 1;
	public boolean isVertical;
	public char setted;
	public int row, col;
	public List <Square> neighborSquares;
	
	public Edge (boolean isVertical, int row, int col) {
		this.isVertical = isVertical;
		this.row = row;
		this.col = col;
		setted = UNSETTED;
		neighborSquares = new ArrayList<Square>();
	}
	
	public int getId () {
		// Row 2, col 5 gives the start id plus 2005, so ids stay distinct only while col is below
		// 1000.
		return (this.isVertical ? Main.START_EDGEV_ID : Main.START_EDGEH_ID) + this.row*1000 + this.col;
	}
	
	public int getCoherence () {
		int coherence = 0;
		char settedOld = this.setted;
		// This edge stays set through the recursion, so a neighbour left with three set edges
		// yields its final edge, which is counted and followed in turn; the old state is put back
		// afterwards.
		this.setted = SETTED;
		for (Square square : neighborSquares) {
			Edge e = square.getLastUnsettedEdge();
			if (e != null) {
				coherence += e.getCoherence() + 1 ;
			}
		}
		this.setted = settedOld;
		return coherence;
	}
	
	@Override
	public String toString () {
		return "Edge [isVertical=" + isVertical + ", setted=" + (int) setted + ", row=" + row + ", col=" + col + "]";
	}
	
	
}
