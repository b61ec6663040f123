/*
 * Runs a dots-and-boxes game on a grid of views, a human (gamer) against the device (droid).
 * onCreate builds the board and links squares and edges both ways. Edge clicks reach onClick,
 * which plays the gamer's move and then the droid's replies, both through setEdge.
 */
package com.lanrevo.android.squares;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import java.util.ArrayList;
import java.util.List;

public class Main extends Activity implements View.OnClickListener {
	public final static int SIZE = 3;
	public final static int START_SQUARE_ID = 10000;
	public final static int START_EDGEH_ID = 20000;
	public final static int START_EDGEV_ID = 30000;
	public List <Square> squares = new ArrayList<Square>();
	public List <Edge> edges = new ArrayList<Edge>();
	/**
	 * Indexed by the owner char; the title reads slot 1 as the gamer and slot 2 as the droid.
	 */
	private int[] score = new int[3];
	
	protected void onCreate (Bundle state) {
		super.onCreate(state);
		GridLayout grid = new GridLayout(this);
		grid.setColumnCount(2*SIZE + 1);
		for (int r = 0; r <= 2*SIZE; r++) {
			for (int c = 0; c <= 2*SIZE; c++) {
				View v = new View(this);
				// Odd row and odd column make a square; cells of mixed parity are edges; even/even
				// cells are black corner dots.
				if (r%2 + c%2 == 2) {
					Square square = new Square(r/2, c/2);
					squares.add(square);
					v.setId(square.getId());
				} else if (r%2 != c%2) {
					Edge edge = new Edge(r%2 == 1, r/2, c/2);
					edges.add(edge);
					v.setId(edge.getId());
					v.setTag(edge);
					v.setOnClickListener(this);
				} else {
					v.setBackgroundColor(Color.BLACK);
				}
				grid.addView(v, 48, 48);
			}
		}
		for (Square square : squares) {
			// Edges are stored row-major, 2*SIZE+1 per square row (SIZE along the top, then SIZE+1
			// down the sides), so k-SIZE is the top edge, k and k+1 the sides and k+SIZE+1 the
			// bottom; square (0,0) gets edges 0, 3, 4, 7.
			int k = square.row*(2*SIZE + 1) + square.col + SIZE;
			for (int i : new int[] {k - SIZE, k, k + 1, k + SIZE + 1}) {
				square.neighborEdges.add(edges.get(i));
				edges.get(i).neighborSquares.add(square);
			}
		}
		setContentView(grid);
	}
	
	public void onClick (View v) {
		Edge edge = (Edge) v.getTag();
		// A gamer move that closes a square returns early, so the gamer moves again.
		if (edge.setted == Edge.SETTED || setEdge(edge, Square.SETTED_GAMER)) return;
		do {
			edge = null;
			for (Edge e : edges) {
				if (e.setted == Edge.UNSETTED && (edge == null || e.getCoherence() < edge.getCoherence())) edge = e;
			}
			for (Square square : squares) {
				// Any square one edge short overrides the coherence choice; the last such square
				// in the list wins.
				if (square.getLastUnsettedEdge() != null) edge = square.getLastUnsettedEdge();
			}
		} while (edge != null && setEdge(edge, Square.SETTED_DROID));
	}
	
	private boolean setEdge (Edge edge, char owner) {
		int owned = score[owner];
		for (Square square : edge.neighborSquares) {
			// Checked before the edge is marked set, so a square closed by this edge still reports
			// it here.
			if (square.getLastUnsettedEdge() == edge) {
				square.setted = owner;
				score[owner]++;
				findViewById(square.getId()).setBackgroundColor(new int[] {0, Color.BLUE, Color.RED}[owner]);
			}
		}
		edge.setted = Edge.SETTED;
		findViewById(edge.getId()).setBackgroundColor(Color.BLACK);
		// With SIZE 3 there are 9 squares, an odd count, so the winner test never meets a tie.
		setTitle(score[1] + " : " + score[2] + (score[1] + score[2] < SIZE*SIZE ? "" : score[1] > score[2] ? " gamer won" : " droid won"));
		return score[owner] > owned;
	}
}
