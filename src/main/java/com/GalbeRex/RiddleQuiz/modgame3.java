package com.GalbeRex.RiddleQuiz;

/**
 * The game screen of world Game3 (" Desert "): modgame1's screen on this world's riddles.
 */
public class modgame3 extends modgame1 {
	public modgame3() {
		// Set in the constructor, before onCreate, so activity_create loads Game3.txt.
		_world = "Game3";
	}
}
